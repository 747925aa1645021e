/*
 * Shows and edits the address part of a loan survey: the current and permanent address, house and
 * shop ownership, office details and up to five document images, all kept in the view model's
 * applicantInfo. When the view is created it loads a stored survey by the id kept in preferences
 * and either fills the form or loads empty district spinners, then wires radio groups, check boxes
 * and buttons whose handlers write straight into applicantInfo. Each address's district spinner
 * pushes the chosen district id into its own LiveData, and that LiveData's observer loads the
 * thana list. A picked image goes through setBillImage, which shows it and calls uploadDocument to
 * store a remote path in applicantInfo and start the upload. handleAction copies the text fields
 * into applicantInfo, runs isValidForm, and then saves, moves to the next step, or submits.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputEditText
import app.loan.ui.LoanInfoAdapter
import binding.AddressFormBinding as FormViewHolder
import helper.FragmentHelper
import support.ImageBinder
import imagepicker.ImagePickerBuilder
import app.dalberen.ApplicantInfo
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import prefs.AppPrefs
import dravorio.AddressInfoCheckedListener
import dravorio.AddressInfoClickListener
import dravorio.AddressInfoToggleClickListener
import dravorio.ImageCheckedChangeListener
import dravorio.ProfileSurveyPresenter
import dravorio.ShopOwnershipCheckedListener
import app.ui.common.DialogUtils
import dallanor.DalbeRenViewModel

/**
 * State shared across methods: binding (set in onCreateView and read everywhere else),
 * viewModel.applicantInfo (written by every listener, by the spinners, by uploadDocument and by
 * handleAction), and selectedIndex (which document slot the next picked image goes to).
 */
class FragmentAddressInfo : Fragment() {
    /**
     * Assigned only in onCreateView, so any method that touches the views must run after that
     * call.
     */
    lateinit var binding: FormViewHolder
    /**
     * Replaced by a new adapter on every showAddressItems call, so only the latest one is attached
     * to rcvAdressInfo.
     */
    lateinit var dataAdapterProgress: LoanInfoAdapter

    /**
     * Created on first access through the resolver object passed to lazy; the first read in the
     * shown code is in onViewCreated.
     */
    val viewModel: DalbeRenViewModel by lazy(AddressInfoViewModelResolver(this))

    // Receives the picked image and shows it for the document type chosen last
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The path goes in as fileUrl and so is what uploadDocument receives, while the full
            // URI string is what gets displayed, because setBillImage prefers uri over fileUrl for
            // display.
            result.data?.data?.let { uri ->
                setBillImage(selectedIndex, uri.path ?: "", uri.toString())
            }
        }
    }

    /**
     * Written by the current-address district listener at the same moment as
     * applicantInfo.currentDistrictId.
     */
    var currentDistrictSpinnerId: Int? = null
    /**
     * Written by the permanent-address district listener together with
     * applicantInfo.permanentDistrictId.
     */
    var permanentDistrictSpinnerId: Int? = null
    /**
     * fillForm writes it twice, and the permanent-address result overwrites the current-address
     * one.
     */
    var hasSelectedDistrict = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater rather than the inflater parameter
        // and does not attach to container; the root is returned for the fragment to attach.
        return FormViewHolder.inflate(layoutInflater).also { binding = it }.root
    }

    /**
     * Hold the last district list delivered to setupCurrentSpinners and setupPermanentSpinners;
     * each delivery clears the list and refills it.
     */
    var currentSpinnerItems = arrayListOf<Any>()
    var permanentSpinnerItems = arrayListOf<Any>()

    /** The district and thana names the address observers show in the spinners. */
    @JvmField
    var districtNames: ArrayList<String> = arrayListOf()

    @JvmField
    var thanaNames: ArrayList<String> = arrayListOf()

    /** Whether the observers restore the kept choices (a survey being updated). */
    @JvmField
    var isUpdateMode = false

    /**
     * Both start at -1 so their observers skip loading a thana list until a district listener
     * posts a positive id.
     */
    var currentThanaLiveData = MutableLiveData(-1)
    var permanentThanaLiveData = MutableLiveData(-1)

    /**
     * Hides the action bar each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // Requires the host activity to be HomeActivity, because the cast is unchecked.
        with(activity as HomeActivity) {
            supportActionBar?.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null value is treated as not loading, because only an exact true shows the bar.
        viewModel.progressData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading == true
        }

        // With no stored survey id the key falls back to 0. A non-null result refills the form;
        // without one the district spinners load with nothing preselected.
        viewModel.loadSavedDataById(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).observe(
            viewLifecycleOwner
        ) {
            // LiveData delivers only once the view lifecycle is started, which is after
            // onViewCreated returns, so the radio and check box listeners set below are already
            // attached when fillForm checks buttons, and they copy those choices back into
            // applicantInfo.
            if (it != null) {
                this.fillForm(it)
            } else {
                // Passing -1 matches no district, so the spinners stay at their first entry, and
                // no thana list loads until a district is reported.
                setupCurrentSpinners(binding.spinnerCurrentDistrictType, binding.spinnerCurrentThanaType, -1, -1)
                setupPermanentSpinners(binding.spinnerPermanentDistrictType, binding.spinnerPermanentThanaType, -1, -1)
            }
        }

        // The integer given to each listener tells the shared listener classes which control they
        // are serving; the numbers are only meaningful to those classes.
        with(this.binding) {
            houseRentAgreementImageAddIV.setOnClickListener(AddressInfoToggleClickListener(this@FragmentAddressInfo, 0))
            officeInfoLayout.officeOwnershipDocImageAddIV.setOnClickListener(AddressInfoClickListener(this@FragmentAddressInfo, 0))
            electricBillImageAddIV.setOnClickListener(AddressInfoToggleClickListener(this@FragmentAddressInfo, 1))
            gasBillImageAddIV.setOnClickListener(AddressInfoClickListener(this@FragmentAddressInfo, 1))
            waterBillImageAddIV.setOnClickListener(AddressInfoToggleClickListener(this@FragmentAddressInfo, 2))

            // The "yes" button shows the monthly sales field; any other checked id, including a
            // cleared group, hides it. handleAction still reads the hidden field.
            merchantPhysicalShopExistsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (merchantPhysicalShopExistsYes.id == checkedId) {
                    viewModel.applicantInfo.hasPhysicalShop = true
                    totalMonthlyAverageSellETLayout.visibility = View.VISIBLE
                } else {
                    viewModel.applicantInfo.hasPhysicalShop = false
                    totalMonthlyAverageSellETLayout.visibility = View.GONE
                }
            }

            // Owning the office hides both the ownership choice and the document section; not
            // owning shows the ownership choice but leaves the document section as the place-info
            // group last set it.
            officeInfoLayout.merchantOfficeOwnershipRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (officeInfoLayout.merchantOfficeOwnershipYes.id == checkedId) {
                    viewModel.applicantInfo.isOfficeOwned = true
                    officeInfoLayout.merchantOfficeOwnershipLayout.visibility = View.GONE
                    officeInfoLayout.merchantOfficePlaceInfoLayout.visibility = View.GONE
                } else {
                    viewModel.applicantInfo.isOfficeOwned = false
                    officeInfoLayout.merchantOfficeOwnershipLayout.visibility = View.VISIBLE
                }
            }
            // Only the place-info text button maps to "Rental" and shows the document section;
            // every other checked id stores "Own".
            officeInfoLayout.merchantOfficePlaceInfoRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (officeInfoLayout.merchantOfficePlaceInfoText.id == checkedId) {
                    viewModel.applicantInfo.officeOwnershipType = "Rental"
                    officeInfoLayout.merchantOfficePlaceInfoLayout.visibility = View.VISIBLE
                } else {
                    viewModel.applicantInfo.officeOwnershipType = "Own"
                    officeInfoLayout.merchantOfficePlaceInfoLayout.visibility = View.GONE
                }
            }
            // Checked before the listener is attached, so this default does not run the copy or
            // clear logic.
            sameAddressNo.isChecked = true
            // Picking "same" copies the current address and house owner into the permanent
            // fields once; picking "no" again clears them (AddressInfoCheckedListener).
            sameAddressRadioGroup.setOnCheckedChangeListener(AddressInfoCheckedListener(this@FragmentAddressInfo, 1))
            // The stored labels are the ones fillForm matches to radio buttons; an unknown id
            // leaves the kept value as it was.
            ownerTypeOfHouseRadioGroup.setOnCheckedChangeListener(ShopOwnershipCheckedListener(this@FragmentAddressInfo, 2))
            // Shop ownership uses AddressInfoCheckedListener while house ownership uses
            // ShopOwnershipCheckedListener; each stores the label that fillForm later matches back
            // to a button.
            OwnertypeofoownershipInBuisnessRadioGroup.setOnCheckedChangeListener(AddressInfoCheckedListener(this@FragmentAddressInfo, 2))
            isOwnHouseRadioGroup.setOnCheckedChangeListener(ShopOwnershipCheckedListener(this@FragmentAddressInfo, 3))
        }
        // Checking a bill box shows its add button; unchecking hides it and clears that bill's
        // image (ImageCheckedChangeListener). The add button points selectedIndex at the bill.
        setBoxImage(3, binding.electricBillCheckBox, binding.electricBillImageAddIV)
        // The indices 3, 4 and 5 are the same type numbers setBillImage uses for the electric, gas
        // and water bill images.
        setBoxImage(4, binding.gasBillCheckBox, binding.gasBillImageAddIV)
        setBoxImage(5, binding.waterBillCheckBox, binding.waterBillImageAddIV)

        with(binding) {
            // The bottom back button and the top previous button both go back through the activity
            // without saving.
            bottomLayoutIncluded.backIV.setOnClickListener {
                activity?.onBackPressed()
            }
            // Save, submit and next are passed to the shared listener classes with the indices
            // shown; the top next button uses the same listener and index as the bottom one.
            bottomLayoutIncluded.saveLayout.setOnClickListener(AddressInfoToggleClickListener(this@FragmentAddressInfo, 5))
            bottomLayoutIncluded.submitLayout.setOnClickListener(AddressInfoClickListener(this@FragmentAddressInfo, 5))
            bottomLayoutIncluded.nextIV.setOnClickListener(AddressInfoClickListener(this@FragmentAddressInfo, 4))
            prevTop.setOnClickListener {
                activity?.onBackPressed()
            }
            nextTop.setOnClickListener(AddressInfoClickListener(this@FragmentAddressInfo, 4))
            // Toggles only the visibility of the progress list; its height is set by
            // setupRecyclerView.
            ivExpand.setOnClickListener {
                rcvAdressInfo.isVisible = !rcvAdressInfo.isVisible
            }
        }
    }

    /**
     * Returns the text, or "" after focusing the field and setting the given error when the field
     * is empty. Whitespace counts as filled. When several fields are empty, each one requests
     * focus in turn, so focus ends on the last empty field checked.
     */
    fun TextInputEditText.getRequiredText(errorMessage: String): String {
        if (text.toString().isEmpty()) {
            requestFocus()
            error = errorMessage
            return ""
        }
        return text.toString()
    }

    /**
     * Writes every field into the shared applicantInfo before validating, so invalid input stays
     * in applicantInfo even when nothing is saved. Only "save", "next" and "submit" do anything
     * after validation passes.
     */
    fun handleAction(type: String) {
        with(viewModel.applicantInfo) {
            //current address
            currentHouseNo = binding.currentHouseNoET.getRequiredText("আপনার বর্তমান হাউস নং লিখুন")
            // Each empty field gets its own error message here, and these errors are what
            // isValidForm relies on for text fields, since it shows no toast for them.
            currentRoadName = binding.currentRoadNameET.getRequiredText("আপনার বর্তমান রোডের নাম লিখুন")
            currentRoadNo = binding.currentRoadNoET.getRequiredText("আপনার বর্তমান রোড নং লিখুন")
            currentMohollaName = binding.currentMohollaNameET.getRequiredText("আপনার বর্তমান মহল্লার নাম লিখুন")
            currentPostOffice = binding.currentPostOfficeET.getRequiredText("আপনার বর্তমান পোস্ট অফিস এর নাম লিখুন")
            currentPostCode = binding.currentPostOfficeCodeET.getRequiredText("আপনার বর্তমান পোস্ট কোড লিখুন")
            houseOwnerName = binding.houseOwnerNameET.getRequiredText("বা\u09dcির মালিকের নাম লিখুন")
            // Reads the field twice. Input "12" stores 12. Empty input stores 0 and leaves the
            // error on the field, and 0 passes the later livingDuration < 0 check.
            val days =
                if (binding.livingDurationET.getRequiredText("আপনি বাসা\u09df কতদিন যাবত অবস্থান করছেন")
                        .isEmpty()
                ) 0 else binding.livingDurationET.getRequiredText("আপনি বাসা\u09df কতদিন যাবত অবস্থান করছেন")
                    .toInt()
            // Assigned after both reads, so livingDuration holds the parsed number or 0.
            livingDuration = days
            //permanent address
            permanentHouseNo = binding.permanentHouseNoET.getRequiredText("আপনার স্থা\u09dfী ঠিকানার হাউস নং লিখুন")
            permanentRoadName = binding.permanentRoadNameET.getRequiredText("আপনার স্থা\u09dfী ঠিকানার রোডের নাম লিখুন")
            permanentRoadNo = binding.permanentRoadNoET.getRequiredText("আপনার স্থা\u09dfী ঠিকানার রোড নং লিখু")
            permanentMohollaName = binding.permanentMohollaNameET.getRequiredText("আপনার স্থা\u09dfী ঠিকানার মহল্লার নাম লিখুন")
            permanentPostOffice = binding.permanentPostOfficeET.getRequiredText("আপনার স্থা\u09dfী ঠিকানার পোস্ট অফিস এর নাম লিখুন")
            permanentPostCode = binding.permanentPostOfficeCodeET.getRequiredText("আপনার স্থা\u09dfী ঠিকানার পোস্ট কোড লিখুন")
            permanentHouseOwnerName = binding.permanentOwnerNameET.getRequiredText("বা\u09dcির মালিকের নাম লিখুন")
            // The office address is required the same way as the other address fields.
            fullOfficeAddress = binding.officeInfoLayout.merchantOfficeAddressET.getRequiredText("আপনার প্রতিষ্ঠানের পূর্ণ ঠিকানা দিন ")
            // Not required. Unparseable text such as "abc" becomes 0.0, so only negative input
            // like "-5" fails the sales check in isValidForm.
            monthlyAverageSell = binding.totalMonthlyAverageSellET.text.toString().toDoubleOrNull() ?: 0.0
            Log.d(
                "fullOfficeAddress",
                "fullOfficeAddress get data: ${binding.officeInfoLayout.merchantOfficeAddressET}"
            )
            // Unchecked bill boxes drop their images before validation, so the rule that at least
            // one bill image is present counts only checked boxes.
            if (!binding.electricBillCheckBox.isChecked) {
                viewModel.applicantInfo.electricBillImage = ""
            }
            if (!binding.gasBillCheckBox.isChecked) {
                viewModel.applicantInfo.gasBillImage = ""
            }
            if (!binding.waterBillCheckBox.isChecked) {
                viewModel.applicantInfo.waterBillImage = ""
            }

            // Runs after all the copying above, so it sees both the text just read and the choices
            // the radio and spinner listeners stored earlier.
            if (isValidForm(this)) {
                when (type) {
                    "save" -> {
                        // The pref records that the last action was a save; the submit branch
                        // writes "submit" to the same key.
                        AppPrefs.pref.edit()
                            .putString("loanTrack", "save")
                            .apply()
                        // Saves and then rebuilds the progress list from a new presenter built on
                        // the same applicantInfo.
                        viewModel.save(viewModel.applicantInfo)
                        showAddressItems(ProfileSurveyPresenter(requireContext(),viewModel,viewLifecycleOwner,viewModel.applicantInfo).buildProgressList())
                    }
                    "next" -> {
                        viewModel.save(viewModel.applicantInfo)
                        // Navigation needs the fragment's view; if the view is already gone the
                        // save still happens but nothing navigates.
                        view?.let { Navigation.findNavController(it).navigate(R.id.fragmentGuarantorInfo) }
                    }
                    "submit" -> {
                        // Order matters: the pref is written, the data is saved, and only then is
                        // the survey submitted and the progress list rebuilt, each time through a
                        // new presenter.
                        AppPrefs.pref.edit()
                            .putString("loanTrack", "submit")
                            .apply()
                        viewModel.save(viewModel.applicantInfo)
                        ProfileSurveyPresenter(requireContext(),viewModel,viewLifecycleOwner,viewModel.applicantInfo).submitSurvey()
                        showAddressItems(ProfileSurveyPresenter(requireContext(),viewModel,viewLifecycleOwner,viewModel.applicantInfo).buildProgressList())
                    }

                }
            } else {
                // Shown for every failed validation, so checks that show their own toast produce
                // two messages in a row.
                DialogUtils.toast(requireContext(), "Fill-up all field", 0)
            }
        }
    }

    /**
     * Returns false at the first failing check. Text-field failures show no toast of their own and
     * rely on the errors getRequiredText set. District, thana, ownership and image failures show a
     * specific message. A negative district or thana id counts as not chosen, so 0 passes here
     * even though fillForm only preselects ids above 0.
     */
    private fun isValidForm(applicantInfo: ApplicantInfo): Boolean {
        with(applicantInfo) {
            // Current address fields
            if (currentHouseNo.isEmpty() || currentRoadNo.isEmpty() ||
                currentRoadName.isEmpty() || currentMohollaName.isEmpty() ||
                currentPostOffice.isEmpty()
            ) {
                return false
            }
            // A null post code passes; only an empty one fails.
            if (currentPostCode?.isEmpty() == true || houseOwnerName!!.isEmpty() || livingDuration < 0) {
                return false
            }
            if (currentDistrictId < 0) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার বর্তমান ঠিকানার জেলা সিলেক্ট করুন",
                    0
                )
                return false
            }
            if (currentThanaId < 0) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার বর্তমান ঠিকানার থানা সিলেক্ট করুন",
                    0
                )
                return false
            }
            //permanent address fields
            if (permanentHouseNo.isEmpty() || permanentRoadName.isEmpty() || permanentRoadNo.isEmpty() ||
                permanentMohollaName.isEmpty() || permanentPostOffice.isEmpty()
            ) {
                return false
            }
            if (permanentPostCode?.isEmpty() == true) {
                return false
            }
            if (permanentDistrictId < 0) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার স্থা\u09dfী ঠিকানার জেলা সিলেক্ট করুন",
                    0
                )
                return false
            } else if (permanentThanaId < 0) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার স্থা\u09dfী ঠিকানার থানা সিলেক্ট করুন",
                    0
                )
                return false
            }

            // Validation for ownership fields
            if (houseOwnership.isEmpty()) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার বাসার মালিকানা সিলেক্ট করুন",
                    0
                )
                return false
            } else if (shopOwnership.isEmpty()) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার দোকানের মালিকানা সিলেক্ট করুন",
                    0
                )
                return false
            } else if (hasPhysicalShop && monthlyAverageSell < 0.0) {
                DialogUtils.toast(
                    requireContext(),
                    "আপনার দোকানের মালিকানা সিলেক্ট করুন",
                    0
                )
                return false
            }
            // Only a not-owned office needs an ownership type, and only a "Rental" type also needs
            // the document image. A null type or null image does not count as empty in these
            // checks.
            if (!isOfficeOwned!!) {
                if (officeOwnershipType?.isEmpty() == true) {
                    DialogUtils.toast(
                        requireContext(),
                        "আপনার কর্মস্থলের মালিকানা নির্বাচন করুন",
                        0
                    )
                    return false
                }
                if (officeOwnershipType == "Rental" && officeOwnershipDocImage?.isEmpty() == true) {
                    DialogUtils.toast(
                        requireContext(),
                        "কর্মস্থল ভা\u09dcার চুক্তিপত্রের ছবি আপলোড করুন",
                        0
                    )
                    return false
                }
            }
            // Fails only when all three images are empty strings; a null image does not count as
            // empty. For example, electric "" and gas "" with water null passes.
            if (electricBillImage?.isEmpty() == true && gasBillImage
                    ?.isEmpty() == true && waterBillImage?.isEmpty() == true
            ) {
                DialogUtils.toast(
                    requireContext(),
                    "পানি/গ্যাস/ইলেকট্রিক বিল এর ছবি আপলোড করুন",
                    0
                )
                return false
            }
            // An empty office address fails without a toast of its own; a null one passes.
            if (fullOfficeAddress?.isEmpty() == true) {
                return false
            }
            Log.d("fullOfficeAddress", "isValidData: $fullOfficeAddress")

            return true // All validation checks passed
        }
    }

    /**
     * Builds a fresh adapter each time, copies the list into addressItems, shrinks the list view
     * through setupRecyclerView, and makes a tap on row n navigate to progress step n.
     */
    fun showAddressItems(list: List<UpdateProgress>) {
        dataAdapterProgress = LoanInfoAdapter()
        binding.rcvAdressInfo.apply {
            setHasFixedSize(true)
            adapter = dataAdapterProgress
        }
        addressItems.clear()
        // The adapter is given addressItems rather than the argument, so the adapter's data is
        // this fragment's own copy.
        addressItems.addAll(list)
        dataAdapterProgress.setDataList(addressItems)
        setupRecyclerView()
        dataAdapterProgress.onItemClick = { position, _ ->
            DialogUtils.navigateToProgressStep(FragmentHelper.getNavController(this), position)
        }
    }

    /**
     * Holds the rows last shown by showAddressItems; cleared and refilled on every call.
     */
    var addressItems = arrayListOf<UpdateProgress>()


    /**
     * Copies a stored survey into the views. Setting radio and check box states here runs the
     * listeners attached in onViewCreated, which write those choices back into applicantInfo and
     * update visibility.
     */
    fun fillForm(applicantInfo: ApplicantInfo) {
        binding.currentHouseNoET.setText(applicantInfo.currentHouseNo)
        binding.currentRoadNameET.setText(applicantInfo.currentRoadName)
        binding.currentRoadNoET.setText(applicantInfo.currentRoadNo)
        binding.currentMohollaNameET.setText(applicantInfo.currentMohollaName)
        binding.currentPostOfficeET.setText(applicantInfo.currentPostOffice)
        binding.currentPostOfficeCodeET.setText(applicantInfo.currentPostCode)
        binding.officeInfoLayout.merchantOfficeAddressET.setText(applicantInfo.fullOfficeAddress)
        Log.d("fullOfficeAddress", "fullOfficeAddress: ${applicantInfo.fullOfficeAddress}")

        // Checking a button here runs the house radio group's listener. The rent agreement section
        // is shown only when the house is not owned.
        if (applicantInfo.isOwnHouse) {
            binding.isOwnHouseYes.isChecked = true
            binding.houseRentAgreementPhotoLayout.visibility = View.GONE
        } else {
            binding.isOwnHouseNo.isChecked = true
            binding.houseRentAgreementPhotoLayout.visibility = View.VISIBLE
        }

        binding.houseOwnerNameET.setText(applicantInfo.houseOwnerName)
        // The number is written back as text, so a stored 0 shows as "0".
        binding.livingDurationET.setText(applicantInfo.livingDuration.toString())

        // Preselects only when both ids are above 0. Otherwise -1 is passed and the spinners stay
        // at their first entry.
        if (applicantInfo.currentDistrictId > 0 && applicantInfo.currentThanaId > 0)  {
            hasSelectedDistrict = true
            setupCurrentSpinners(
                binding.spinnerCurrentDistrictType, binding.spinnerCurrentThanaType,
                applicantInfo.currentDistrictId, applicantInfo.currentThanaId
            )
        }else {
            hasSelectedDistrict = false
            setupCurrentSpinners(
                binding.spinnerCurrentDistrictType, binding.spinnerCurrentThanaType,
                -1, -1
            )
        }

        // Unlike the current-address branch, the else branch still passes the stored permanent
        // ids, so a stored district with no thana is still preselected.
        if (applicantInfo.permanentDistrictId > 0 && applicantInfo.permanentThanaId > 0) {
            hasSelectedDistrict = true
            setupPermanentSpinners(
                binding.spinnerPermanentDistrictType, binding.spinnerPermanentThanaType,
               applicantInfo.permanentDistrictId,applicantInfo.permanentThanaId
            )
        }else {
            hasSelectedDistrict = false
            setupPermanentSpinners(
                binding.spinnerPermanentDistrictType, binding.spinnerPermanentThanaType,
                applicantInfo.permanentDistrictId,applicantInfo.permanentThanaId
            )
        }
        binding.permanentHouseNoET.setText(applicantInfo.permanentHouseNo)
        binding.permanentRoadNameET.setText(applicantInfo.permanentRoadName)
        binding.permanentRoadNoET.setText(applicantInfo.permanentRoadNo)
        binding.permanentMohollaNameET.setText(applicantInfo.permanentMohollaName)
        binding.permanentPostOfficeET.setText(applicantInfo.permanentPostOffice)
        binding.permanentPostOfficeCodeET.setText(applicantInfo.permanentPostCode)
        binding.permanentOwnerNameET.setText(applicantInfo.permanentHouseOwnerName)

        // Check ownerTypeOfHouse
        when (applicantInfo.houseOwnership) {
            "নিজের" -> binding.ownerTypeOfHouseRadioButtonOwn.isChecked = true
            "ভা\u09dcা" -> binding.ownerTypeOfHouseRadioButtonRental.isChecked = true
            "পরিবারের নিজস্ব" -> binding.ownerTypeOfHouseRadioButtonFamily.isChecked =
                true
        }


        // Check shop ownership
        when (applicantInfo.shopOwnership) {
            "নিজের" -> binding.InBuisnessRadioButtonOwner.isChecked = true
            "ভা\u09dcা" -> binding.InBuisnessRadioButtonRental.isChecked = true
            "পরিবারের নিজস্ব" -> binding.InBuisnessRadioButtonFamily.isChecked =
                true
        }

       // Check physical shop
        if (applicantInfo.hasPhysicalShop) {
            // The sales field is filled only when a shop exists; otherwise it keeps whatever it
            // held.
            binding.merchantPhysicalShopExistsYes.isChecked = true
            binding.totalMonthlyAverageSellETLayout.visibility = View.VISIBLE
            binding.totalMonthlyAverageSellET.setText(applicantInfo.monthlyAverageSell.toString())
        } else {
            binding.merchantPhysicalShopExistsNo.isChecked = true
            binding.totalMonthlyAverageSellETLayout.visibility = View.GONE
        }

        // Check office ownership
        if (applicantInfo.isOfficeOwned == true) {
            binding.officeInfoLayout.merchantOfficeOwnershipLayout.visibility = View.GONE
            binding.officeInfoLayout.merchantOfficePlaceInfoLayout.visibility = View.GONE
            binding.officeInfoLayout.merchantOfficeOwnershipYes.isChecked = true
        } else {
            binding.officeInfoLayout.merchantOfficePlaceInfoNo.isChecked = true
            binding.officeInfoLayout.merchantOfficeOwnershipLayout.visibility = View.VISIBLE
            if (applicantInfo.officeOwnershipType == "Rental") {
                binding.officeInfoLayout.merchantOfficePlaceInfoText.isChecked = true
                binding.officeInfoLayout.merchantOfficePlaceInfoLayout.visibility = View.VISIBLE
            } else {
                binding.officeInfoLayout.merchantOfficeOwnershipNo.isChecked = true
                binding.officeInfoLayout.merchantOfficePlaceInfoLayout.visibility = View.GONE
            }
        }


        // With only uri given, setBillImage shows the stored remote image; fileUrl is empty, so
        // uploadDocument queues nothing and no upload starts.
        applicantInfo.officeOwnershipDocImage?.let {
            if(it.isNotEmpty()){
                setBillImage(2, uri = applicantInfo.officeOwnershipDocImage!!)
            }
        }

        applicantInfo.officeOwnershipDocImage?.let {
            if(it.isNotEmpty()){
                setBillImage(2, uri = applicantInfo.officeOwnershipDocImage!!)
            }
        }

        // Checking the box runs its ImageCheckedChangeListener, then the stored image is shown in
        // slot 3 without being uploaded again.
        if (applicantInfo.electricBillImage?.isNotEmpty() == true) {
            binding.electricBillCheckBox.isChecked = true
            binding.electricBillImageAddIV.visibility = View.VISIBLE
            setBillImage(3, uri = applicantInfo.electricBillImage!!)
        } else {
            binding.electricBillCheckBox.isChecked = false
            binding.electricBillImageAddIV.visibility = View.GONE
            // A non-null but empty path still goes through setBillImage, which binds the empty
            // path and queues no upload.
            applicantInfo.electricBillImage?.let {
                setBillImage(3, uri = it)
            }
        }

        // Same handling as the electric bill, for slot 4.
        if (applicantInfo.gasBillImage?.isNotEmpty() == true) {
            binding.gasBillCheckBox.isChecked = true
            binding.gasBillImageAddIV.visibility = View.VISIBLE
            setBillImage(4, uri = applicantInfo.gasBillImage!!)
        } else {
            binding.gasBillCheckBox.isChecked = false
            binding.gasBillImageAddIV.visibility = View.GONE
            applicantInfo.gasBillImage?.let {
                setBillImage(4, uri = it)
            }
        }

        // Same handling again, for slot 5.
        if (applicantInfo.waterBillImage?.isNotEmpty() == true) {
            binding.waterBillCheckBox.isChecked = true
            binding.waterBillImageAddIV.visibility = View.VISIBLE
            setBillImage(5, uri = applicantInfo.waterBillImage!!)
        } else {
            binding.waterBillCheckBox.isChecked = false
            binding.waterBillImageAddIV.visibility = View.GONE
            applicantInfo.waterBillImage?.let {
                setBillImage(5, uri = it)
            }
        }

    }

    /** [setupRecyclerView] under the name `dravorio.AddressInfoToggleClickListener` calls. */
    fun collapseRecyclerView() = setupRecyclerView()

    /**
     * Sets the progress list height to 20 percent of the screen height, for example 2000 px gives
     * 400 px, and resets the expand icon.
     */
    fun setupRecyclerView() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Truncates toward zero, so 1999 px gives 399 px.
        val height = (metrics.heightPixels * 0.2).toInt()
        val params = android.widget.LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        binding.rcvAdressInfo.layoutParams = params
        binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

    /**
     * Builds the remote name from the document type and the stored user id (for example user 42
     * and "gas_bill" give "gas_bill_42.jpg"), stores the remote path in applicantInfo right away,
     * and starts the upload. An empty link or an unknown type adds nothing and shows no dialog.
     */
    fun uploadDocument(document_link: String, type: String) {

        val loadableImagesInformationList = arrayListOf<LoadableImagesInformation>()
        when (type) {
            "office_ownership_doc" -> {

                if (document_link.isNotEmpty()) {
                    // The user id falls back to 0 when none is stored, and the name does not
                    // change between picks, so each new image for a type reuses the same remote
                    // name.
                    val fileName =
                        "office_ownerShip_doc_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                    val remotePath = "https://static.assets.example/" + "delivery_tiger/office_ownerShip_doc/" + fileName
                    loadableImagesInformationList.add(
                        LoadableImagesInformation(
                            fileName,
                            "delivery_tiger/office_ownerShip_doc",
                            document_link,
                            "office_ownerShip_doc",
                            remotePath
                        )
                    )
                    // The remote path is stored before the upload finishes, so a save that happens
                    // meanwhile already holds the remote path.
                    viewModel.applicantInfo.officeOwnershipDocImage = remotePath
                }

            }
            "gas_bill" -> {

                if (document_link.isNotEmpty()) {
                    val fileName =
                        "gas_bill_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                    val remotePath = "https://static.assets.example/" + "delivery_tiger/gas_bill/" + fileName
                    loadableImagesInformationList.add(
                        LoadableImagesInformation(
                            fileName,
                            "delivery_tiger/gas_bill",
                            document_link,
                            "gas_bill",
                            remotePath
                        )
                    )
                    viewModel.applicantInfo.gasBillImage = remotePath
                }

            }
            "home_rent_agreement" -> {

                if (document_link.isNotEmpty()) {
                    val fileName =
                        "house_rent_agreement_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                    val remotePath = "https://static.assets.example/" + "delivery_tiger/house_rent_agreement/" + fileName
                    loadableImagesInformationList.add(
                        LoadableImagesInformation(
                            fileName,
                            "delivery_tiger/house_rent_agreement",
                            document_link,
                            "home_rent_agreement",
                            remotePath
                        )
                    )
                    viewModel.applicantInfo.homeRentDocUrl = remotePath
                }

            }
            "electric_bill" -> {

                if (document_link.isNotEmpty()) {
                    val fileName =
                        "electric_bill_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                    val remotePath = "https://static.assets.example/" + "delivery_tiger/electric_bill/" + fileName
                    loadableImagesInformationList.add(
                        LoadableImagesInformation(
                            fileName,
                            "delivery_tiger/electric_bill",
                            document_link,
                            "electric_bill",
                            remotePath
                        )
                    )
                    viewModel.applicantInfo.electricBillImage = remotePath
                }

            }
            "water_bill" -> {

                if (document_link.isNotEmpty()) {
                    val fileName =
                        "water_bill_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                    val remotePath = "https://static.assets.example/" + "delivery_tiger/water_bill/" + fileName
                    loadableImagesInformationList.add(
                        LoadableImagesInformation(
                            fileName,
                            "delivery_tiger/water_bill",
                            document_link,
                            "water_bill",
                            remotePath
                        )
                    )
                    viewModel.applicantInfo.waterBillImage = remotePath
                }

            }
        }

        // The dialog appears only when at least one image was queued.
        if (loadableImagesInformationList.size > 0) {
            val loadingDialog = DialogUtils.createProgressDialog(this)
            loadingDialog.show()
            viewModel.uploadImages(
                requireContext(),
                loadableImagesInformationList
            ).observe(viewLifecycleOwner) {
                // Closes on the first value the upload LiveData emits, whatever that value is.
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Loads the district list, preselects districtId when it matches, and posts each chosen
     * district to permanentThanaLiveData. Its observer loads that district's thanas through the
     * same list call and preselects thanaId. Every call adds another observer to
     * permanentThanaLiveData.
     */
    fun setupPermanentSpinners(spinner: AppCompatSpinner, thanaSpinner: AppCompatSpinner, districtId: Int, thanaId: Int) {
        viewModel.getDistrictList(0).observe(viewLifecycleOwner) { districtList ->
            permanentSpinnerItems.clear()
            permanentSpinnerItems.addAll(districtList)
            spinner.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                districtList.map { it.district }
            )
            // For districtId -1, indexOfFirst returns -1, so no selection is set and the spinner
            // stays at its first entry.
            val position = districtList.indexOfFirst { it.districtId == districtId }
            if (position >= 0) spinner.setSelection(position)
            // Attached after setSelection, and a Spinner still reports its current selection to
            // the listener once it lays out, so the preselected district (or the first one) is
            // stored and its thana list loads without any user tap.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, index: Int, id: Long) {
                    permanentDistrictSpinnerId = districtList[index].districtId
                    viewModel.applicantInfo.permanentDistrictId = districtList[index].districtId
                    permanentThanaLiveData.value = districtList[index].districtId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // Values of 0 or below, including the initial -1, load nothing.
        permanentThanaLiveData.observe(viewLifecycleOwner) { selectedDistrictId ->
            if (selectedDistrictId > 0) {
                viewModel.getDistrictList(selectedDistrictId).observe(viewLifecycleOwner) { thanaList ->
                    thanaSpinner.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        thanaList.map { it.district }
                    )
                    // thanaId is fixed when setup is called, so after the user picks another
                    // district no thana matches it and the spinner falls back to its first entry.
                    val thanaPosition = thanaList.indexOfFirst { it.districtId == thanaId }
                    if (thanaPosition >= 0) thanaSpinner.setSelection(thanaPosition)
                    thanaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, index: Int, id: Long) {
                            // Thana entries share the district model, so the thana id comes from
                            // districtId.
                            viewModel.applicantInfo.permanentThanaId = thanaList[index].districtId
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
            }
        }
    }

    /**
     * Same flow as setupPermanentSpinners, writing the current-address ids and posting to
     * currentThanaLiveData.
     */
    fun setupCurrentSpinners(spinner: AppCompatSpinner, thanaSpinner: AppCompatSpinner, districtId: Int, thanaId: Int) {
        viewModel.getDistrictList(0).observe(viewLifecycleOwner) { districtList ->
            currentSpinnerItems.clear()
            currentSpinnerItems.addAll(districtList)
            spinner.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                districtList.map { it.district }
            )
            val position = districtList.indexOfFirst { it.districtId == districtId }
            if (position >= 0) spinner.setSelection(position)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, index: Int, id: Long) {
                    currentDistrictSpinnerId = districtList[index].districtId
                    viewModel.applicantInfo.currentDistrictId = districtList[index].districtId
                    currentThanaLiveData.value = districtList[index].districtId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        currentThanaLiveData.observe(viewLifecycleOwner) { selectedDistrictId ->
            if (selectedDistrictId > 0) {
                // The thana list comes from the same view model call, keyed by the chosen district
                // id.
                viewModel.getDistrictList(selectedDistrictId).observe(viewLifecycleOwner) { thanaList ->
                    thanaSpinner.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        thanaList.map { it.district }
                    )
                    val thanaPosition = thanaList.indexOfFirst { it.districtId == thanaId }
                    if (thanaPosition >= 0) thanaSpinner.setSelection(thanaPosition)
                    thanaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, index: Int, id: Long) {
                            viewModel.applicantInfo.currentThanaId = thanaList[index].districtId
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
            }
        }
    }

    /**
     * The pick result arrives at activityResultLauncher and goes to whichever slot selectedIndex
     * names at that moment.
     */
    fun openImagePicker() {
        val builder = ImagePickerBuilder(this)
        builder.includeCamera = true
        builder.createIntent { intent ->
            activityResultLauncher.launch(intent)
        }
    }

    // Types: 1 home rent agreement, 2 office ownership doc, 3 electric bill, 4 gas bill, 5 water bill
    fun setBillImage(
        type: Int,
        fileUrl: String = "",
        uri: String = "",
    ) {
        // Type numbers above 5 or below 0 return here, with nothing shown or uploaded.
        val ivContract = when (type) {
            1 -> binding.houseRentAgreementImageAddIV
            2 -> binding.officeInfoLayout.officeOwnershipDocImageAddIV
            3 -> binding.electricBillImageAddIV
            4 -> binding.gasBillImageAddIV
            5 -> binding.waterBillImageAddIV
            0 -> throw NullPointerException()
            else -> return
        }
        // Prefers uri for display and falls back to fileUrl when uri is empty.
        val imageFile = uri.ifEmpty { fileUrl }
        // Loads the image into the chosen slot, with the banner drawable as the placeholder.
        ImageBinder.bind(
            R.drawable.ic_banner_place,
            Glide.with(this)
                .load(imageFile).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
            ivContract
        )
        // The else branch covers only type 5 here, because the earlier when already returned for
        // every type outside 1 to 5.
        val billType = when (type) {
            1 -> "home_rent_agreement"
            2 -> "office_ownership_doc"
            3 -> "electric_bill"
            4 -> "gas_bill"
            else -> "water_bill"
        }
        // Only fileUrl is uploaded, so calls that pass just uri, as fillForm does, show the image
        // without uploading it.
        uploadDocument(
            fileUrl,
            billType
        )
    }

    companion object {
        /**
         * The starting value of selectedIndex.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set through ImageCheckedChangeListener and the add-button listeners, and read when a picked
     * image comes back.
     */
    @JvmField
    var selectedIndex = DEFAULT_INDEX
       /**
        * Wires each bill box to its add button and its slot number in setBillImage.
        */
       fun setBoxImage(index: Int, box: CheckBox, view: ImageView) {
        box.setOnCheckedChangeListener(ImageCheckedChangeListener(view, this, index))
    }

}
