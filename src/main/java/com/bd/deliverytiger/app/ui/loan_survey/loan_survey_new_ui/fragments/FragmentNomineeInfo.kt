/*
 * Collects a nominee's details, relation and three photos (nominee, NID front, NID back) for a
 * loan survey, and checks them before saving, submitting or moving to the next screen. The form's
 * single record is the injected view model's loanData, which every handler reads and writes. When
 * the view is created, the stored survey is loaded, copied into the view model and shown in the
 * form. The relation spinner translates between English keys stored in the record and Bengali
 * labels shown on screen. A picked photo goes from the activity-result launcher through loadImage
 * to collectImages, whose upload observer writes the hosted link back into loanData.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.NomineeFormBinding
import app.loan.ui.LoanInfoAdapter
import app.dalberen.ApplicantInfo
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import helper.FragmentHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import support.ImageBinder
import imagepicker.ImagePickerBuilder
import dallanor.DalbeRenViewModel
import dravorio.NomineeInfoClickListener
import dravorio.NomineeInfoClickListener2
import dravorio.NomineeProgressVisibility
import dravorio.LiveDataObserverAdapter
import dravorio.ProfileSurveyPresenter
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * binding is assigned in onCreateView and must exist before any other method touches the views.
 */
class FragmentNomineeInfo : Fragment() {
    lateinit var binding: NomineeFormBinding
    /**
     * Selects which image slot the next picker result fills: 1 is the nominee photo, 2 the NID
     * front and 3 the NID back, matching the loadImage cases. Any other value shows and uploads
     * nothing. Nothing in this class assigns it after it is initialised.
     */
    @JvmField
    var status = 0
    /**
     * Decides whether setupSpinner restores the saved relation label or resets the spinner to the
     * placeholder at position 0.
     */
    var hasRelation = false
    var relationKey: String? = null
    private lateinit var dataAdapterProgress: LoanInfoAdapter
    /**
     * Spinner labels, with position 0 as the placeholder. Each entry must be a key of
     * relationsBnToEn, or choosing it stores the text "null". Each entry must also be a value of
     * relationsEnToBn, or a saved relation cannot be found again.
     */
    var bengaliRelations = arrayListOf<String>(
        "বেছে নিন",
        "পতি/পত্নী",
        "ভাই",
        "বোন",
        "দুলাভাই/শ্যালক",
        "সন্তান",
        "কাজিন",
        "শ্বশুর",
        "নাতি/নাতনী",
        "দাদা/দাদী/নানা/নানী",
        "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf",
        "চাচা/মামা/চাচী/মামী",
        "নাতি/নাত্নী",
        "শালী/ননদ",
        "সহকর্মী",
        "অন্যান্য",
    )
    /**
     * Maps the English key stored in loanData.relation to its spinner label. It is used only when
     * a saved relation is restored.
     */
    var relationsEnToBn = linkedMapOf(
        "Choose" to "বেছে নিন",
        "Spouse" to "পতি/পত্নী",
        "Brother" to "ভাই",
        "Sister" to "বোন",
        "Brother-In-Law" to "দুলাভাই/শ্যালক",
        "Child" to "সন্তান",
        "Cousin" to "কাজিন",
        "Father-In-Law" to "শ্বশুর",
        "Grandchild" to "নাতি/নাতনী",
        "Grandparents" to "দাদা/দাদী/নানা/নানী",
        "Mother-In-Law" to "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf",
        "Parent's Sibling" to "চাচা/মামা/চাচী/মামী",
        "Sibling's Child" to "নাতি/নাত্নী",
        "Sister-In-Low" to "শালী/ননদ",
        "Colleague" to "সহকর্মী",
        "Others" to "অন্যান্য",
    )

    /**
     * The inverse of relationsEnToBn. It is used when the user picks a relation, so the record
     * always holds the English key.
     */
    var relationsBnToEn = linkedMapOf(
        "বেছে নিন" to "Choose",
        "পতি/পত্নী" to "Spouse",
        "ভাই" to "Brother",
        "বোন" to "Sister",
        "দুলাভাই/শ্যালক" to "Brother-In-Law",
        "সন্তান" to "Child",
        "কাজিন" to "Cousin",
        "শ্বশুর" to "Father-In-Law",
        "নাতি/নাতনী" to "Grandchild",
        "দাদা/দাদী/নানা/নানী" to "Grandparents",
        "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf" to "Mother-In-Law",
        "চাচা/মামা/চাচী/মামী" to "Parent's Sibling",
        "নাতি/নাত্নী" to "Sibling's Child",
        "শালী/ননদ" to "Sister-In-Low",
        "সহকর্মী" to "Colleague",
        "অন্যান্য" to "Others",
    )

    /**
     * Pinned to UTC so a formatted date does not shift with the device's time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The summary adapter's backing list. showItems replaces its contents but keeps the same list
     * object.
     */
    private val items = ArrayList<UpdateProgress>()
    /**
     * Builds a fresh adapter on every call, so an earlier adapter and its click handler are
     * dropped. The summary is copied into items, the list is resized, and tapping a row navigates
     * to the progress step at that row's position.
     */
    fun showItems(updateProgress: List<UpdateProgress>) {
        dataAdapterProgress = LoanInfoAdapter()
        binding.recyclerView!!.apply {
            setHasFixedSize(true)
            adapter = dataAdapterProgress
        }
        items.clear()
        items.addAll(updateProgress)
        dataAdapterProgress.setItems(items)
        adjustRecyclerHeight()
        dataAdapterProgress.onItemClick = { position, item ->
            DialogUtils.navigateToProgressStep(FragmentHelper.controllerOf(this@FragmentNomineeInfo), position)
        }


    }

    // Fills the form from the saved nominee data
    fun setNomineeInfo(applicantInfo: ApplicantInfo) {
        // Stored values go into the fields as they are; a null value leaves its field empty.
        binding.inputSix.setText(applicantInfo.name)
        binding.inputFour.setText(applicantInfo.mobile)
        binding.inputThree.setText(applicantInfo.father)
        binding.inputFive.setText(applicantInfo.mother)
        binding.inputOne.setText(applicantInfo.dob)
        binding.inputTwo.setText(applicantInfo.nidNumber)
        // With a stored relation such as "Brother", the map gives its label and setupSpinner
        // selects index 2. Without one, hasRelation is false, so setupSpinner ignores the label
        // and selects the placeholder.
        if (!applicantInfo.relation.isNullOrEmpty()) {
            hasRelation = true
            setupSpinner(
                binding.relationSpinner,
                bengaliRelations,
                relationsEnToBn[applicantInfo.relation].toString()
            )
        } else {
            hasRelation = false
            setupSpinner(
                binding.relationSpinner,
                bengaliRelations,
                relationsEnToBn[applicantInfo.relation].toString()
            )
        }
        // Saved images arrive as URLs with an empty local path, so loadImage only displays them
        // and collectImages uploads nothing.
        applicantInfo.nomImage?.let { loadImage(1, "", it) }
        applicantInfo.nidFront?.let { loadImage(2, "", it) }
        applicantInfo.nidBack?.let { loadImage(3, "", it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated with no parent, and binding is stored before any later callback
        // reads it.
        val binding1 = NomineeFormBinding.bind(
            layoutInflater.inflate(
                R.layout.layout_nominee_details,
                null,
                false
            )
        )

        binding = binding1

        return binding.rootLayout
    }


    override fun onResume() {
        // Hides the action bar on every resume. The cast requires the host to be HomeActivity and
        // throws otherwise.
        super.onResume()
        (activity as HomeActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        getViewModel().uiState.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(NomineeProgressVisibility(this), 1)
        )

        // The survey id comes from preferences and is 0 when none was stored. Each emission
        // replaces the view model's copy and refills the form, so anything typed on screen is
        // overwritten if the data emits again.
        getViewModel().getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).observe(viewLifecycleOwner) { info ->
            // What the R8-merged dravorio.ObserverDispatcher's nominee branch does (that observer
            // waits on other parts' screens): the kept survey fills the form.
            getViewModel().updateLoanData(info)
            setNomineeInfo(info)
        }

        (binding.bottomLayout.prevButton as ImageView).setOnClickListener(NomineeInfoClickListener2(this, 0))
        binding.inputOne.setOnClickListener(NomineeInfoClickListener(this, 0))
        (binding.bottomLayout.nextButton as ImageView).setOnClickListener(NomineeInfoClickListener2(this, 1))
        (binding.bottomLayout.saveButton as LinearLayout).setOnClickListener(NomineeInfoClickListener(this, 1))
        (binding.bottomLayout.submitButton as LinearLayout).setOnClickListener(NomineeInfoClickListener2(this, 2))
        // These image views are nullable in the binding, so a layout without one of them simply
        // gets no listener.
        binding.imageOne?.setOnClickListener(NomineeInfoClickListener(this, 2))

        binding.imageTen?.setOnClickListener(NomineeInfoClickListener2(this, 3))
        binding.imageThree?.setOnClickListener(NomineeInfoClickListener(this, 3))
        binding.imageTwo?.setOnClickListener(NomineeInfoClickListener2(this, 4))
        binding.imageFour?.setOnClickListener(NomineeInfoClickListener(this, 4))
        binding.imageEight?.setOnClickListener(NomineeInfoClickListener2(this, 5))
        binding.imageSix?.setOnClickListener(NomineeInfoClickListener(this, 5))
    }


    /**
     * Every text field is written into loanData before validation, so a rejected attempt still
     * leaves the typed values, or "" for blanks, in the view model. Fields are read in the order
     * name, mobile, father, mother, birth date, NID number. Each blank field takes focus in turn,
     * so the last blank one ends up focused.
     */
    fun handleButtonAction(action: String) {
        var isValid = true

        val nomineeBasicInfo = getViewModel().loanData

        nomineeBasicInfo.name =
            getTextOrError(
                binding.inputSix,
                "নমিনীর নাম উল্লেখ করুন"
            )
        nomineeBasicInfo.mobile =
            getTextOrError(
                binding.inputFour,
                "নমিনীর মোবাইল নাম্বার উল্লেখ করুন"
            )
        nomineeBasicInfo.father =
            getTextOrError(
                binding.inputThree,
                "নমিনীর পিতার নাম উল্লেখ করুন"
            )
        nomineeBasicInfo.mother =
            getTextOrError(
                binding.inputFive,
                "নমিনীর মাতার নাম উল্লেখ করুন"
            )
        nomineeBasicInfo.dob =
            getTextOrError(
                binding.inputOne,
                "নমিনীর জন্মতারিখ"
            )
        nomineeBasicInfo.nidNumber =
            getTextOrError(
                binding.inputTwo,
                "নমিনীর এন.আই.ডি এর নাম্বার উল্লেখ করুন"
            )



        // relation is set only by the spinner, whose placeholder gives "". All seven values must
        // be non-empty for the form to pass.
        if (nomineeBasicInfo.name!="" && nomineeBasicInfo.mobile != "" && nomineeBasicInfo.father != "" && nomineeBasicInfo.mother != "" && nomineeBasicInfo.dob != "" && nomineeBasicInfo.nidNumber !="" && nomineeBasicInfo.relation != "") {
            isValid = true
        }else{
            isValid = false
        }


        if (isValid) {
            // Photos are checked in the order nominee, NID front, NID back, and only the first
            // missing one gets its own toast. These links are written by the upload observer in
            // collectImages, not by picking alone, so a picked photo counts as missing until its
            // upload reports 0.
            if (nomineeBasicInfo.nomImage == "") {
                isValid = false
                requireContext().let { DialogUtils.showToast(it, "নমিনীর ছবি আপলোড করুন", 0) }
            } else if (nomineeBasicInfo.nidFront == "") {
                isValid = false
                requireContext().let {
                    DialogUtils.showToast(
                        it,
                        "নমিনীর এর এন.আই.ডি কার্ড এর সামনের ছবি আপলোড করুন",
                        0
                    )
                }
            } else if (nomineeBasicInfo.nidBack == "") {
                isValid = false
                requireContext().let {
                    DialogUtils.showToast(
                        it,
                        "নমিনীর এর এন.আই.ডি কার্ড এর পেছনের ছবি আপলোড করুন",
                        0
                    )
                }
            }


            if (isValid) {
                // Any action string other than these three passes validation and then does
                // nothing.
                when (action) {
                    "submit" -> {
                        // loanTrack records whether submit or save ran last. apply() writes it
                        // asynchronously.
                        AppPrefs.pref.edit().apply {
                            putString("loanTrack", "submit")
                            apply()
                        }
                        // The record is stored locally before the request is sent and before the
                        // summary is built from the same loanData.
                        getViewModel().insertLoanApplyData(getViewModel().loanData)
                        ProfileSurveyPresenter(requireContext(), getViewModel(), viewLifecycleOwner, getViewModel().loanData).saveRequest();
                        val updateProgress =
                            ProfileSurveyPresenter(
                                requireContext(),
                                getViewModel(),
                                viewLifecycleOwner,
                                getViewModel().loanData
                            ).buildSummaryItems()


                        showItems(updateProgress)


                    }

                    "next" -> {
                        getViewModel().insertLoanApplyData(getViewModel().loanData)
                        // Stores the record and moves to the bank info screen; loanTrack is left
                        // unchanged.
                        view?.let { Navigation.findNavController(it).navigate(R.id.fragmentBankInfo) }
                    }

                    "save" -> {
                        AppPrefs.pref.edit().apply {
                            putString("loanTrack", "save")
                            apply()
                        }
                        getViewModel().insertLoanApplyData(getViewModel().loanData)
                        val updateProgress =
                            ProfileSurveyPresenter(
                                requireContext(),
                                getViewModel(),
                                viewLifecycleOwner,
                                getViewModel().loanData
                            ).buildSummaryItems()


                        showItems(updateProgress)
                    }
                }


            } else {
                requireContext().let { DialogUtils.showToast(it, "Fill-up all field", 0) }
            }

        } else {
            requireContext().let { DialogUtils.showToast(it, "Fill-up all field", 0) }
        }

    }

    /**
     * The URL takes priority when it is non-empty. A saved record passes its hosted link with an
     * empty path, while the picker passes an empty URL so the local path is shown instead. Slot 1
     * binds to imageFour, 2 to imageEight and 3 to imageSix. Only the picker's non-empty path
     * leads to an upload, and any imgfor outside 1 to 3 does nothing.
     */
    fun loadImage(imgfor: Int, imagePath: String, url: String) {
        when (imgfor) {
            1 -> {

                ImageBinder.bindImage(
                    R.drawable.ic_banner_place,
                    Glide.with(this)
                        .load(url.ifEmpty { imagePath })
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop(),
                    binding.imageFour!!
                )
                collectImages(imagePath, "nom_image")
            }

            2 -> {
                ImageBinder.bindImage(
                    R.drawable.ic_banner_place,
                    Glide.with(this)
                        .load(url.ifEmpty { imagePath })
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop(),
                    binding.imageEight!!
                )
                collectImages(imagePath, "nid_front")

            }
            3 -> {
                ImageBinder.bindImage(
                    R.drawable.ic_banner_place,
                    Glide.with(this)
                        .load(url.ifEmpty { imagePath })
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop(),
                    binding.imageSix!!
                )
                collectImages(imagePath, "nid_back")

            }


        }
    }


    /**
     * Returns "" rather than null for a blank field. Only isEmpty is tested, so input made only of
     * spaces counts as filled.
     */
    fun getTextOrError(editText: TextInputEditText, errorMessage: String): String {
        return if (editText.text.toString().isEmpty()) {
            editText.requestFocus()
            editText.error = errorMessage
            ""

        } else {
            editText.text.toString()
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment starts. A result
     * other than OK is ignored. An OK result without a URI passes an empty path, which uploads
     * nothing.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // What the R8-merged picker callback's nominee branch does: the picked image goes to
            // the slot [status] names.
            if (result.resultCode == Activity.RESULT_OK) loadImage(status, result.data?.data?.toString() ?: "", "")
        }

    /**
     * Cropping is enabled. The builder hands back an intent that is launched through
     * pickImageLauncher, so the result is handled there and not here.
     */
    fun openImagePicker() {
        ImagePickerBuilder(this).apply {
            crop = true
            createIntent { intent ->
                pickImageLauncher.launch(intent)
            }
        }
    }

    /**
     * Builds at most one upload entry, and only from a non-empty local path. The file name joins
     * the slot prefix with the stored user id: for example, id 57 in the nid_front slot gives
     * nom_nid_front_57.jpg, and the id is 0 when none is stored. path_type travels with the entry
     * so the observer can match image.type to the right loanData field.
     */
    fun collectImages(path: String, path_type: String) {
        val imageList = ArrayList<LoadableImagesInformation>()

        when (path_type) {
            "nom_image" -> if (path.isNotEmpty()) {
                val image = AppPrefs.pref.getInt("userIdKey", 0)
                val imgName = "nom_image_$image.jpg"

                imageList.add(
                    LoadableImagesInformation(
                        imgName, "parcel_hub/nom_image_", path, path_type,
                        "https://static.media.example/" + "parcel_hub/nom_image_/" + imgName
                    )
                )
            }

            "nid_front" -> if (path.isNotEmpty()) {
                val image = AppPrefs.pref.getInt("userIdKey", 0)
                val imgName = "nom_nid_front_$image.jpg"

                imageList.add(
                    LoadableImagesInformation(
                        imgName, "parcel_hub/nom_nid_front", path, path_type,
                        "https://static.media.example/" + "parcel_hub/nom_nid_front/" + imgName
                    )
                )

            }

            "nid_back" -> if (path.isNotEmpty()) {
                val image = AppPrefs.pref.getInt("userIdKey", 0)
                val imgName = "nom_nid_back_$image.jpg"

                imageList.add(
                    LoadableImagesInformation(
                        imgName, "parcel_hub/nom_nid_back", path, path_type,
                        "https://static.media.example/" + "parcel_hub/nom_nid_back/" + imgName
                    )
                )
            }
        }

        // When the path was empty, nothing is uploaded and no dialog appears. The progress dialog
        // is dismissed on every emitted state, and any state other than 0 leaves loanData
        // unchanged.
        if (imageList.size > 0) {
            val showDialog: Dialog = DialogUtils.createProgressDialog(this)
            showDialog.show()
            getViewModel().uploadImages(requireContext(), imageList)
                .observe(viewLifecycleOwner) { state ->
                    // The R8-merged upload observer's nominee branch: once every upload was tried
                    // (0), each image's link goes into the survey.
                    showDialog.dismiss()
                    if (state == 0) for (image in imageList) when (image.type) {
                        "nom_image" -> getViewModel().loanData.nomImage = image.totalURL
                        "nid_front" -> getViewModel().loanData.nidFront = image.totalURL
                        "nid_back" -> getViewModel().loanData.nidBack = image.totalURL
                    }
                }
        }
    }

    /**
     * Fixes the summary list at a fifth of the screen height and at full width; for example, a
     * screen 2,000 px tall gives 400 px. The new params are LinearLayout params, so they assume
     * the list sits in a LinearLayout. imageTwo is then switched to the expand icon.
     */
    fun adjustRecyclerHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels

        val desiredHeight = (screenHeight * 0.20).toInt() // 20% of screen height
        val desiredWidth = ViewGroup.LayoutParams.MATCH_PARENT // Full width of the parent

        // Apply new layout params
        val layoutParams = LinearLayout.LayoutParams(desiredWidth, desiredHeight)
        binding.recyclerView!!.layoutParams = layoutParams

        binding.imageTwo?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_expand_rcv
            )
        )
    }

    /**
     * Koin resolves the view model on first use and then keeps it, so onViewCreated and every
     * handler share the same loanData.
     */
    private val viewModelLazy: Lazy<DalbeRenViewModel> = inject()

    fun getViewModel(): DalbeRenViewModel = viewModelLazy.value

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * selectedIndex is a label, not an index. It is looked up in category only when hasRelation is
     * true, and a fresh adapter is set on each call.
     */
    fun setupSpinner(spinner: AppCompatSpinner, category: List<String>, selectedIndex: String) {
        spinner.adapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item, category)

        if (hasRelation) {
            spinner.setSelection(category.indexOf(selectedIndex))
        } else {
            spinner.setSelection(0)
        }


        // Handle item selection
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0, the placeholder, clears the relation so validation fails. Any other
                // position maps its label back to the English key; for example, position 2 gives
                // "Brother".
                getViewModel().loanData.relation = if(position==0)"" else relationsBnToEn[category[position]].toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

}
