/*
 * Shows and edits the applicant's personal details as one step of a loan survey, backed by the
 * injected view model's shared loanData object. On view creation it loads the stored applicant
 * record for the saved user id, replaces nulls with defaults, then fills the text fields, gender
 * radios and four spinners. The spinner and radio listeners write each choice straight into
 * loanData. The bottom buttons and the signature image hand control to click listener objects.
 * handleAction copies the text fields into loanData, checks them, then saves, submits or
 * navigates, and a picked signature image is shown and uploaded through uploadSignature.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import app.loan.ui.LoanInfoAdapter
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import databinding.LayoutPersonalInfoBinding
import app.dalberen.ApplicantInfo
import app.dalberen.UpdateProgress as SummaryItem
import app.dalberen.LoadableImagesInformation as UploadImageItem
import org.koin.android.ext.android.inject
import prefs.AppPrefs as SessionManager
import dravorio.PersonalInfoNavClickListener
import dravorio.PersonalInfoSaveClickListener
import dravorio.ProfileSurveyPresenter
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import app.ui.common.UiState
import dallanor.DalbeRenViewModel
import java.text.SimpleDateFormat

class FragmentPersonalInfo : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Injected by Koin; its loanData object is the one record that every listener and handleAction
     * writes into.
     */
    val viewModel: DalbeRenViewModel by inject()
    lateinit var binding: LayoutPersonalInfoBinding

    var position: Int = DEFAULT_VALUE
    /**
     * Read by setupSpinner to choose between restoring the stored option and selecting the
     * placeholder. All four spinners share this one field, so populateForm must set it right
     * before each setupSpinner call.
     */
    var spinnerHasValue: Boolean = false // initially false
    lateinit var dataAdapter: LoanInfoAdapter

    /**
     * Index 0 in each option list is the placeholder. The spinner listener treats position 0 as no
     * choice and stores an empty string, which handleAction then rejects with a dialog.
     */
    var educationOptions: ArrayList<String> = arrayListOf(
        "বেছে নিন","প্রাতিষ্ঠানিক শিক্ষা নেই","পি এস সি","জে এস সি","এস এস সি","এইচ এস সি","স্নাতক","স্নাতকোত্তর"
    )

    var religionOptions: ArrayList<String> = arrayListOf(
        "বেছে নিন","ব্রিষ্টান","হিন্দু", "ইসলাম","জৈন","ইহুদি","শিখ","অন্যান্য"
    )
    var maritalOptions: ArrayList<String> = arrayListOf(
        "বেছে নিন" ,"বিবাহিত","অবিবাহিত", "তালাকপ্রাপ্ত","বিধবা/ বিপত্নীক"
    )

    var ageOptions: ArrayList<String> = arrayListOf(
        "বেছে নিন" ,"১৮-২৫","২৫-৩০", "৩০-৩৫","৩৫-৬৫"
    )

    /**
     * Maps a stored religion code to its displayed label, which populateForm uses to find the
     * spinner index; religionLabelMap is its inverse for writing the choice back. Example: stored
     * HINDUISM gives the label at index 2 of religionOptions, and picking index 3 stores ISLAM.
     */
    var religionCodeMap: LinkedHashMap<String, String> = linkedMapOf(
        "Choose" to "বেছে নিন",
        "CHRISTIANITY" to "ব্রিষ্টান",
        "HINDUISM" to "হিন্দু",
        "ISLAM" to "ইসলাম",
        "JAINISM" to "জৈন",
        "JUDAISAM" to "ইহুদি",
        "SIKHISM" to "শিখ",
        "OTHERS" to "অন্যান্য",
    )

    /**
     * Its keys must match the religionOptions strings exactly; a label missing here would be
     * stored as the text null, because the lookup result goes through toString.
     */
    var religionLabelMap: LinkedHashMap<String, String> = linkedMapOf(
        "বেছে নিন" to "Choose",
        "ব্রিষ্টান" to "CHRISTIANITY",
        "হিন্দু" to "HINDUISM",
        "ইসলাম" to "ISLAM",
        "জৈন" to "JAINISM",
        "ইহুদি" to "JUDAISAM",
        "শিখ" to "SIKHISM",
        "অন্যান্য" to "OTHERS"
    )
    /**
     * Backing list for the summary adapter; setDataItems clears and refills it on each save or
     * submit.
     */
    var dataItems = ArrayList<SummaryItem>()

    @SuppressLint("SimpleDateFormat")
    val formatter = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so nothing may touch it before this inflation has run.
        return LayoutPersonalInfoBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onResume() {
        // Assumes the host is HomeActivity, since the cast throws a ClassCastException otherwise.
        // The toolbar title is set again on every resume.
        super.onResume()
        (activity as HomeActivity).supportActionBar?.show()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.personal))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE rather than GONE keeps the bottom bar's layout. The page progress bar stays
        // visible until populateForm hides it after the stored record arrives.
        binding.bottomLayoutIncluded.previousIV.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE

        val context = requireContext()
        Glide.with(context)
            .load("https://static.shop.example/images/dt/loan_bondhu_banner/ic_loan_bondhu_banner.png")
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivBannerLoanBondhu)

        // The signature tap uses the save listener type with argument 1, while the save button
        // below uses argument 0.
        binding.signatureImageAddIv.setOnClickListener(PersonalInfoSaveClickListener(this, 1))

        observeLoadingState()

        // This listener is registered before the stored record loads, so when populateForm checks
        // a radio it also fires here and writes gender into loanData. Ids other than the two
        // radios are ignored.
        binding.merchantGenderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.merchantGenderFemale -> {
                    viewModel.loanData.gender = "female"
                }
                R.id.merchantGenderMale -> {
                    viewModel.loanData.gender = "male"
                }
            }
        }

        // Next and submit share the navigation listener type and are told apart by the second
        // argument, 0 or 1.
        binding.bottomLayoutIncluded.nextIV.setOnClickListener(PersonalInfoNavClickListener(this, 0))
        binding.bottomLayoutIncluded.saveLayout.setOnClickListener(PersonalInfoSaveClickListener(this, 0))
        binding.bottomLayoutIncluded.submitLayout.setOnClickListener(PersonalInfoNavClickListener(this, 1))

        testInit()
    }

    private fun testInit() {
        observeLoadingState()
        // The user id falls back to 0 when none is stored. Each emission first has its nulls
        // replaced, so populateForm can read religion, photo and the other fields as non-null.
        val userId = SessionManager.pref.getInt("userIdKey", 0)
        viewModel.fetchNidDetails(userId).observe(viewLifecycleOwner) { data ->
            fillEmptyFields(data)
            populateForm(data)
        }
    }

    fun observeLoadingState() {
        // Observing with the view lifecycle owner drops the observer with the view. Only
        // ProgressState has an effect, toggling the list's progress view; Idle and ShowMessage are
        // ignored.
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            when(it){
                UiState.Idle -> {}
                is UiState.ProgressState -> {
                    if (it.isShow) binding.progressPIRCV.visibility = View.VISIBLE
                    else binding.progressPIRCV.visibility = View.GONE
                }
                is UiState.ShowMessage -> {}
            }
        })
    }

    /**
     * Builds a presenter over the current loanData and calls its saveRequest. Only the submit
     * action calls this, after viewModel.save.
     */
    private fun saveRequest() {
        ProfileSurveyPresenter(
            requireContext(),
            viewModel,
            viewLifecycleOwner,
            viewModel.loanData
        ).saveRequest()
    }

    /**
     * Called with save, submit or next; any other string runs the reads and checks but does
     * nothing after them. All the text fields are read before any check, so every empty required
     * field gets its error hint in one pass.
     */
    fun handleAction(action: String) {
        // for ui
        with(viewModel.loanData) {
            name = readTextOrError(binding.merchantNameET,"Please type your name")
            fatherName = readTextOrError(binding.fatherNameET,"Please type your father name")
            motherName = readTextOrError(binding.motherNameET,"Please type your mother name")
            spouseName = readTextOrError(binding.spouseNameET,"Please type your spouse name")
            occupation = readTextOrError(binding.occupationET,"Please enter your occupation")

            // Example: " 12 " trims to 12, while "1.5" gives -1.
            val experienceText = binding.experienceET.text.toString().trim()
            // Empty experience becomes 0. Any other text is parsed as an integer; text that is not
            // an integer gets an error and becomes -1, which stops the action below.
            experience = if (experienceText.isEmpty()){
                0
            }else{
                experienceText.toIntOrNull() ?: run {
                    binding.experienceET.requestFocus()
                    binding.experienceET.error = "Please enter a valid number"
                    -1
                }
            }
        }

        // readTextOrError has already flagged the empty fields, so this only stops. The spouse
        // name is read with an error hint but is not in this check, so leaving it empty does not
        // block the action.
        if (viewModel.loanData.name.isEmpty() ||
            viewModel.loanData.fatherName.isEmpty() ||
            viewModel.loanData.motherName.isEmpty() ||
            viewModel.loanData.occupation.isEmpty() ||
            viewModel.loanData.experience < 0){
            return
        }

        // Spinner choices are checked one at a time in this order, and only the first missing one
        // is reported in a dialog. Religion is nullable, and a null value passes its check.
        if (viewModel.loanData.education.isEmpty()){
            DialogUtils.showMessage(requireContext(),"শিক্ষাগত যোগ্যতা নির্বাচন করুন", 0)
            return
        }
        if (viewModel.loanData.marital.isEmpty()){
            DialogUtils.showMessage(requireContext(),"বৈবাহিক অবস্থা নির্বাচন করুন", 0)
            return
        }
        if (viewModel.loanData.religion?.isEmpty() == true){
            DialogUtils.showMessage(requireContext(),"আপনার ধর্ম নির্বাচন করুন", 0)
            return
        }
        if (viewModel.loanData.age.isEmpty()){
            DialogUtils.showMessage(requireContext(),"আপনার বয\u09BCস নির্বাচন করুন", 0)
            return
        }

        // Save and submit both record the action under loanTrack, save loanData and rebuild the
        // summary list, and submit also sends the presenter request. Next only saves and moves to
        // the NID verification destination, without building a summary.
        when(action){
            "save" -> {
                SessionManager.pref.edit {
                    putString("loanTrack", action)
                }
                viewModel.save(viewModel.loanData)
                setDataItems(
                    ProfileSurveyPresenter(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        viewModel.loanData
                    ).buildSummaryItems()
                )
            }
            "submit" -> {
                SessionManager.pref.edit {
                    putString("loanTrack",action)
                }
                viewModel.save(viewModel.loanData)
                saveRequest()
                setDataItems(
                    ProfileSurveyPresenter(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        viewModel.loanData
                    ).buildSummaryItems()
                )
            }
            "next" -> {
                viewModel.save(viewModel.loanData)
                view?.findNavController()?.navigate(R.id.fragmentNIDVerification,null)
            }
        }
    }

    /**
     * It is registered as a property initializer so that it exists before the fragment starts, as
     * the Activity Result API requires. A result without a data uri is ignored. Otherwise the uri
     * text goes to uploadSignature with the type set before launch.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri: Uri? = result.data?.data
            if (uri != null) {
                uploadSignature(imageRequestType, uri.toString())
            }
        }

    /** The image the picker was opened for (4: the signature), set by `PersonalInfoSaveClickListener`. */
    @JvmField
    var imageRequestType: Int = DEFAULT_VALUE

    /**
     * Each call builds a fresh adapter and resets the list, so repeated saves replace the items
     * rather than append them. Tapping an item navigates to the survey step at that item's
     * position.
     */
    fun setDataItems(items: List<SummaryItem>) {
        dataAdapter = LoanInfoAdapter()
        binding.rcvPersonalInfo.setHasFixedSize(true)
        binding.rcvPersonalInfo.adapter = dataAdapter
        dataItems.clear()
        dataItems.addAll(items)
        dataAdapter.setItems(dataItems)
        dataAdapter.onItemClick = { position, binding ->
            DialogUtils.navigateToStep(findNavController(), position)
        }
    }

    // position 4 is the signature image; the local uri is uploaded, the remote url is only shown
    fun uploadSignature(
        position: Int,
        uriStr: String = "",
        croppedUri: String = ""
    ){
        // Only position 4 has an effect. The preview prefers croppedUri, but the upload uses only
        // uriStr. populateForm passes just croppedUri, so a stored photo is displayed and the
        // dialog opens and closes with no upload. A picked image comes in as uriStr and is
        // uploaded.
        when (position) {
            4 -> {
                Glide.with(this)
                    .load(if (croppedUri.isEmpty()) uriStr else croppedUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.ic_banner_place))
                    .into(binding.signatureImageAddIv)

                val dialog = DialogUtils.createProgressDialog(this)
                val imageList = ArrayList<UploadImageItem>()
                val imageType = "sign"
                if (imageType == "sign") {
                    dialog.show()
                    if (uriStr.isNotEmpty()) {
                        // The file name is built from the saved user id, so user 42 gives
                        // sign_42.jpg. Every upload for that user therefore targets the same name
                        // under the sign folder.
                        val fileName = imageType + '_' + SessionManager.pref.getInt("userIdKey", 0) + ".jpg"
                        val imageUrl = "https://static.shop.example/" + "delivery_tiger/sign" + '/' + fileName
                        imageList.add(UploadImageItem(fileName, "delivery_tiger/sign", uriStr, imageType, imageUrl))
                    }
                }
                // The progress dialog closes when the upload LiveData emits, or at once when
                // nothing was queued.
                if (imageList.size > 0) {
                    viewModel.uploadImage(requireContext(), imageList).observe(viewLifecycleOwner) {
                        dialog.dismiss()
                    }
                } else {
                    dialog.dismiss()
                }
            }
            else -> {}
        }
    }

    /**
     * The text is returned untrimmed, so whitespace-only input counts as filled. Empty input
     * focuses the field, sets its error and returns an empty string, which handleAction treats as
     * missing.
     */
    fun readTextOrError(editText: TextInputEditText, errorMessage: String): String{
        return if (editText.text.toString().isEmpty()){
            editText.requestFocus()
            editText.error = errorMessage
            ""
        }else{
            editText.text.toString()
        }
    }

    /**
     * Any gender other than female, including an empty one, checks the male radio.
     */
    fun populateForm(data: ApplicantInfo) {
        // for UI
        if (data.gender == "female") binding.merchantGenderFemale.isChecked = true
        else binding.merchantGenderMale.isChecked = true

        binding.merchantNameET.setText(data.name)
        binding.fatherNameET.setText(data.fatherName)
        binding.motherNameET.setText(data.motherName)
        binding.spouseNameET.setText(data.spouseName)
        binding.occupationET.setText(data.occupation)
        // A stored experience of 0 is shown as the text 0.
        binding.experienceET.setText(data.experience.toString())

        // Reassigned before each call because setupSpinner reads this shared field, not a
        // parameter.
        spinnerHasValue = data.education.isNotEmpty()
        setupSpinner(binding.spinnereducationType, educationOptions, data.education, "eduLevel")

        spinnerHasValue = data.marital.isNotEmpty()
        setupSpinner(binding.spinnerMaritalStatusType, maritalOptions, data.marital, "married")

        // When religion is empty, spinnerHasValue is false, so the looked-up label is ignored and
        // the placeholder is selected.
        spinnerHasValue = data.religion?.isNotEmpty() == true
        setupSpinner(binding.spinnerReligionType,
            religionOptions, religionCodeMap[data.religion].toString(), "religion")

         spinnerHasValue = data.age.isNotEmpty()
         setupSpinner(binding.ageLimitType, ageOptions, data.age, "age")

        // A stored photo is shown in the signature slot through croppedUri, which skips the
        // upload.
        if (data.photo?.isNotEmpty() == true){
            data.photo?.let { uploadSignature(4, croppedUri = it) }
        }
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Binds the options to the spinner, restores the stored choice and installs a listener that
     * writes each choice into the loanData field named by spinnerType.
     */
    fun setupSpinner(
        mSpinner: AppCompatSpinner,
        options : List<String>,
        dataOption: String,
        spinnerType: String
    ) {
        // Spinner adapter for selecting options
        val aa = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item, options)
        mSpinner.adapter = aa

        // Set initial selection based on spinnerHasValue
        if (spinnerHasValue) {
            // dataOption must equal an option string exactly for indexOf to find it. Example: a
            // stored education equal to the fifth entry selects index 4.
            mSpinner.setSelection(options.indexOf(dataOption))
        } else {
            mSpinner.setSelection(0) // Set to the first option as initial selection
        }
        // Set up the listener for handling selection changes
        mSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Android reports the initial selection to this listener once the spinner is laid out,
            // so a restored option is also written back into loanData. Position 0 clears the
            // field. Religion stores the code from religionLabelMap, and the other spinners store
            // the displayed text.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (spinnerType) {
                    "religion" -> {
                        if (position == 0){ viewModel.loanData.religion = "" }
                        else { viewModel.loanData.religion = religionLabelMap[options[position]].toString() }
                    }
                    "age" ->{
                        if (position == 0){ viewModel.loanData.age = "" }
                        else { viewModel.loanData.age = options[position] }
                    }
                    "married" -> {
                        if (position == 0){ viewModel.loanData.marital = "" }
                        else { viewModel.loanData.marital = options[position] }
                    }
                    "eduLevel" -> {
                        if (position == 0){ viewModel.loanData.education = "" }
                        else { viewModel.loanData.education = options[position] }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    // Replaces missing values with empty defaults
    fun fillEmptyFields(data: ApplicantInfo) {
        // Runs before populateForm on each emission and changes the record in place. Strings
        // become empty, counts become 0 and isActive becomes false, and fields that are already
        // set stay as they are.
        if (data.religion == null) data.religion = ""
        if (data.loanType == null) data.loanType = ""
        if (data.bankName == null) data.bankName = ""
        if (data.photo == null) data.photo = ""
        if (data.email == null) data.email = ""
        if (data.fatherNid == null) data.fatherNid = ""
        if (data.tradeLicenseImage == null) data.tradeLicenseImage = ""
        if (data.nomineeType == null) data.nomineeType = ""
        if (data.nomineePhone == null) data.nomineePhone = ""
        if (data.nomineeOccupation == null) data.nomineeOccupation = ""
        if (data.presentAddress == null) data.presentAddress = ""
        if (data.permanentAddress == null) data.permanentAddress = ""
        if (data.nomineeAddress == null) data.nomineeAddress = ""
        if (data.nomineeNid == null) data.nomineeNid = ""
        if (data.nomineeImage == null) data.nomineeImage = ""
        if (data.nomineeDob == null) data.nomineeDob = ""
        if (data.nomineeName == null) data.nomineeName = ""
        if (data.nomineeRelation == null) data.nomineeRelation = ""
        if (data.guarantorAddress == null) data.guarantorAddress = ""
        if (data.guarantorName == null) data.guarantorName = ""
        if (data.guarantorOccupation == null) data.guarantorOccupation = ""
        if (data.houseOwnership == null) data.houseOwnership = ""
        if (data.homeThana == null) data.homeThana = ""
        if (data.homeAddress == null) data.homeAddress = ""
        if (data.guarantorRelation == null) data.guarantorRelation = ""
        if (data.homeDistrict == null) data.homeDistrict = ""
        if (data.loanPurpose == null) data.loanPurpose = ""
        if (data.nomineeSignature == null) data.nomineeSignature = ""
        if (data.officeAddress == null) data.officeAddress = ""
        if (data.officePhone == null) data.officePhone = ""
        if (data.landmark == null) data.landmark = ""
        if (data.isActive == null ) data.isActive = false
        if (data.tradeLicense == null) data.tradeLicense = ""
        if (data.totalIncome == null) data.totalIncome = 0
        if (data.noOfFamilyMembers == null) data.noOfFamilyMembers = 0
        if (data.noOfChildren == null) data.noOfChildren = 0
        if (data.totalExpense == null) data.totalExpense = 0
        if (data.guarantorPhone == null) data.guarantorPhone = ""
        if (data.guarantorNid == null) data.guarantorNid = ""
    }

}
