/*
 * Shows and saves the general-info step of a loan survey: it loads the survey whose id is kept in
 * preferences into the view model, fills the known-to-merchant spinner, the social-link fields and
 * a summary list, and shows a courier grid. Saving is a chain: loadDalbeRen updates or creates the
 * survey, submitSurvey then sends the couriers, and the list observer calls proceedToNext, which
 * sends the family members. showSent ends the chain by opening the next step. The methods share
 * their state through viewModel.loanData and the preference keys for the survey id, user id and
 * access token. binding must be set in onCreateView before any other method runs.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loan.ui.ScheduleDateAdapter
import dravorio.ProfileSurveyPresenter

import app.loan.ui.LoanInfoAdapter
import dravorio.GeneralInfoClickListener
import dravorio.GeneralInfoListObserver
import dravorio.GeneralInfoProgressObserver
import dravorio.GeneralInfoSaveObserver
import dravorio.GeneralInfoSubmitListener
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import app.binding.ItemBinding2
import app.binding.ProfileFormBinding
import app.dalberen.ApplicantInfo
import app.dalberen.SocialMedia
import app.dalberen.UpdateProgress
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import app.date.picker.CourierSelector
import helper.FragmentHelper
import dallanor.DalbeRenViewModel

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The form's state lives in viewModel.loanData; the fields below only track the spinner, the
 * summary list and the save flow.
 */
class FragmentGeneralInfo : Fragment() {

    /**
     * Set in onCreateView; every other method reads it, so none may run before the view exists.
     */
    lateinit var binding: ProfileFormBinding
    /**
     * Resolved through Koin on first use; its loanData is the survey being edited and is replaced
     * when a kept survey loads.
     */
    val viewModel by inject<DalbeRenViewModel>()
    /**
     * Index 0 is the prompt entry: the spinner listener stores an empty duration for it rather
     * than the text.
     */
    var knownToMerchantOptions = arrayListOf(
        "বেছে নিন",
        "০-১",
        "১-২",
        "২-৪",
        "৪-৬",
        "৬-৮",
        "৮-১০",
        "১০-১৫",
        "১৫-২০"
    )
    /**
     * Backs the summary adapter; each setupProgressList call clears and refills it.
     */
    var selectedItems = arrayListOf<UpdateProgress>()
    /**
     * Created anew by each setupProgressList call, so it exists only once a survey has loaded.
     */
    lateinit var dataAdapterProgress: LoanInfoAdapter
    var selectedOption = 0
    /**
     * Chooses in submitAnswers between updating the family members (true) and adding them (false).
     */
    var isFinalSubmit = false
    /**
     * Exposed as a plain field for Java callers; showSent shows its message and navigates only
     * while this is true.
     */
    @JvmField
    var hasPendingSave = false

    /**
     * Uses the default locale and formats the new survey's applicationDate as year, month and day
     * joined by hyphens.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Read by setupSpinner when it picks the first selection, so it must be set before
     * setupSpinner is called.
     */
    var hasSpinnerSelection = false

    /**
     * A new adapter replaces any earlier one on every load, and the list height is reset to the
     * collapsed size. Tapping a row passes that row's position to DialogUtils.navigateToStep.
     */
    fun setupProgressList(progressList: List<UpdateProgress>) {
        dataAdapterProgress = LoanInfoAdapter()
        binding.apply {
            rcvGeneralInfo.setHasFixedSize(true)
            rcvGeneralInfo.adapter = dataAdapterProgress
        }
        selectedItems.clear()
        selectedItems.addAll(progressList)
        dataAdapterProgress.setItems(selectedItems)
        setupExpandableList()

        dataAdapterProgress.onItemClick = { position: Int, _: ItemBinding2 ->
            DialogUtils.navigateToStep(
                FragmentHelper.navController(this@FragmentGeneralInfo),
                position
            )
        }
    }

    /**
     * Returns the text read back from the edit text, so the caller stores what the field now
     * shows, not the argument as passed.
     */
    fun bindSocialField(
        checkBox: CheckBox,
        layout: TextInputLayout,
        editText: TextInputEditText,
        urlValue: String
    ): String {
        // A non-empty URL ticks the box and shows the field. An empty one unticks it and hides the
        // field, which is still cleared so no earlier text remains.
        return if (urlValue.isNotEmpty()) {
            checkBox.isChecked = true
            layout.visibility = View.VISIBLE
            editText.setText(urlValue)
            editText.text.toString()
        } else {
            checkBox.isChecked = false
            layout.visibility = View.GONE
            editText.setText(urlValue)
            editText.text.toString()
        }
    }

    /**
     * Both branches set the flag and then bind the spinner with the stored duration; only the flag
     * differs.
     */
    fun bindKnownToMerchant(applicantInfo: ApplicantInfo) {
        if (applicantInfo.knownToMerchantDuration.isNotEmpty()) {
            hasSpinnerSelection = true
            binding.spinneraverKnownToMerchnat.setupSpinner(knownToMerchantOptions, applicantInfo.knownToMerchantDuration)
        } else {
            hasSpinnerSelection = false
            binding.spinneraverKnownToMerchnat.setupSpinner(knownToMerchantOptions, applicantInfo.knownToMerchantDuration)
        }

        // Run again here so the social fields show the survey that has just loaded, not what was
        // bound before loading.
        bindSocialLinks()
    }

    /**
     * Example: on a screen 2000 px tall the list gets 2000 × 0.2 = 400 px and the full width.
     */
    fun setupExpandableList() {
        // Collapsed list height is a fifth of the screen height
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height: Int = (displayMetrics.heightPixels * 0.2).toInt()
        val linParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        binding.rcvGeneralInfo.layoutParams = linParam

        // Puts the expand arrow back, matching the collapsed height set just before.
        binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }



    /**
     * Only the last entry of socialMedia is bound. With an empty list a fresh SocialMedia supplies
     * the values, and the view model's list is left unchanged.
     */
    fun bindSocialLinks() {
        var social = SocialMedia()
        for (media in viewModel.loanData.socialMedia) {
            social = media
        }

        social.fbProfileUrl = bindSocialField(
            binding.facebookCheckBox as CheckBox,
            binding.facebookEtLayout as TextInputLayout,
            binding.facebookET as TextInputEditText,
            social.fbProfileUrl
        )

        social.fbPageUrl = bindSocialField(
            binding.facebookPageCheckBox as CheckBox,
            binding.facebookPageEtLayout as TextInputLayout,
            binding.facebookPageET as TextInputEditText,
            social.fbPageUrl
        )

        social.youtubeUrl = bindSocialField(
            binding.youtubeCheckBox as CheckBox,
            binding.youtubeEtLayout as TextInputLayout,
            binding.youtubeET as TextInputEditText,
            social.youtubeUrl
        )

        social.linkedInUrl = bindSocialField(
            binding.linkedInCheckBox as CheckBox,
            binding.linkedInEtLayout as TextInputLayout,
            binding.linkedInET as TextInputEditText,
            social.linkedInUrl
        )

        social.instagramUrl = bindSocialField(
            binding.instagramCheckBox as CheckBox,
            binding.instagramEtLayout as TextInputLayout,
            binding.instagramET as TextInputEditText,
            social.instagramUrl
        )

        // Toggles are attached after the boxes are ticked. They are click listeners, so ticking a
        // box in code does not run them; bindSocialField sets visibility itself.
        setCheckBoxToggle(
            binding.facebookCheckBox as CheckBox,
            binding.facebookEtLayout as TextInputLayout
        )

        setCheckBoxToggle(
            binding.facebookPageCheckBox as CheckBox,
            binding.facebookPageEtLayout as TextInputLayout
        )

        setCheckBoxToggle(
            binding.youtubeCheckBox as CheckBox,
            binding.youtubeEtLayout as TextInputLayout
        )

        setCheckBoxToggle(
            binding.linkedInCheckBox as CheckBox,
            binding.linkedInEtLayout as TextInputLayout
        )

        setCheckBoxToggle(
            binding.instagramCheckBox as CheckBox,
            binding.instagramEtLayout as TextInputLayout
        )

    }

    /**
     * An existing survey is updated with the stored access token, and GeneralInfoSaveObserver
     * receives the result. A new survey is created, and the observer below continues the chain.
     */
    fun loadDalbeRen() {
        if (viewModel.loanData.isUpdate) {
            viewModel.updateDalbeRen(
                viewModel.loanData,
                AppPrefs.pref.getString(
                    "accessTokenKey",
                    ""
                )!!
            ).observe(viewLifecycleOwner, GeneralInfoSaveObserver(this@FragmentGeneralInfo))
        } else {
            viewModel.apply {
                // A new survey starts with status 0, today's date, and the user id from
                // preferences, which is 0 when none is stored.
                loanData.surveyStatus = 0
                loanData.applicationDate = sdf.format(Calendar.getInstance().time)
                loanData.courierUserId = AppPrefs.pref.getInt("userIdKey", 0)
                // What the later version's observer does with the new survey, as this step needs it:
                // its id is kept, then the couriers follow.
                submitDalbeRen(loanData).observe(viewLifecycleOwner) { info ->
                    loanData.dalbeRenId = info.dalbeRenId
                    // The id is also saved to preferences, so onViewCreated loads this survey the
                    // next time the step opens.
                    AppPrefs.pref.edit { putInt("dalbeRenIdKey", info.dalbeRenId) }
                    // Runs only after the id is known, because submitSurvey stamps that id on
                    // every courier.
                    submitSurvey()
                }
            }
        }

    }

    /**
     * Declared inside the fragment so it can reach requireContext and viewModel.
     */
    fun AppCompatSpinner.setupSpinner(
        options: List<String>,
        selectedOption: String,
    ) {
        this.adapter = SpinnerAdapter(
            requireContext(),
            R.layout.item_view_spinner_item, options
        )

        // Example: when the stored duration is the option at index 3, the spinner opens on index
        // 3. Without a selection it opens on the prompt at index 0.
        if (hasSpinnerSelection)
            this.setSelection(options.indexOf(selectedOption))
        else
            this.setSelection(0)

        this.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                selPosition: Int,
                p3: Long
            ) {
                // Choosing index 2 stores options[2]; choosing the prompt at index 0 stores an
                // empty string.
                viewModel.loanData.knownToMerchantDuration = if (selPosition != 0) options[selPosition] else ""
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // fragment adds the root itself.
        return ProfileFormBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onResume() {
        // Hides the bar on every resume; the cast requires the host to be HomeActivity.
        super.onResume()
        (activity as HomeActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All observers are tied to viewLifecycleOwner, so they stop when this view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, GeneralInfoProgressObserver(this))

        // Asks for the survey id stored in preferences, or 0 when none has been saved.
        viewModel.getAllLoanData(
            AppPrefs.pref.getInt(
                "dalbeRenIdKey",
                0
            )
        ).observe(viewLifecycleOwner) { applicantInfo ->
            // The kept survey (or, without one, the survey held) fills the form and the summary.
            if (applicantInfo != null) viewModel.loanData = applicantInfo
            bindKnownToMerchant(viewModel.loanData)
            setupProgressList(ProfileSurveyPresenter(requireContext(), viewModel, viewLifecycleOwner,
                viewModel.loanData).buildSummaryItems())
        }


        // Filled with an empty string and an empty list.
        CourierSelector(
            requireContext(),
            1,
            3,
            binding.recyclerViewOtherEcommerceServices,
            3,
            viewModel,
        ).populateItems("", emptyList())

        // Binds the social fields from the current loanData at once. bindKnownToMerchant binds
        // them again once the survey loads.
        bindSocialLinks()

        // The couriers fill a three-column grid whose taps keep the choice in the view model; the
        // couriers it already keeps show chosen.
        viewModel.fetchCourierList().observe(viewLifecycleOwner, GeneralInfoListObserver(this, 0))

        // Submit listeners sit on the end icon, the start icon, the end layout and the top next
        // button. Click listeners sit on the back, start-layout, previous and expand controls, and
        // each listener gets its own index.
        binding.bottomLayoutIncluded.iconEnd.setOnClickListener(GeneralInfoSubmitListener(this, 0))
        // Skipped when the binding has no such view.
        binding.backBtnTop?.setOnClickListener(GeneralInfoClickListener(this, 0))
        binding.bottomLayoutIncluded.iconStart.setOnClickListener(GeneralInfoSubmitListener(this, 1))
        binding.bottomLayoutIncluded.layoutStart.setOnClickListener(GeneralInfoClickListener(this, 1))
        binding.bottomLayoutIncluded.layoutEnd.setOnClickListener(GeneralInfoSubmitListener(this, 2))
        binding.prevTop.setOnClickListener(GeneralInfoClickListener(this, 2))
        binding.nextTop.setOnClickListener(GeneralInfoSubmitListener(this, 3))
        binding.ivExpand.setOnClickListener(GeneralInfoClickListener(this, 3))

    }

    fun submitSurvey() {
        // On both paths every courier is stamped with the current dalbeRenId before sending. The
        // preference flag only chooses between updating and submitting the list.
        if (AppPrefs.pref.getBoolean("userSurveyComplete", false)) {
            for (courier in viewModel.couriers) {
                courier.dalbeRenId = viewModel.loanData.dalbeRenId
            }
            // The update path sends the stored access token with the list, and its result goes to
            // the list observer with index 1.
            viewModel.updateCourierWithDalbeRen(
                viewModel.couriers,
                viewModel.loanData.dalbeRenId,
                AppPrefs.pref.getString(
                    "accessTokenKey",
                    ""
                )!!
            ).observe(viewLifecycleOwner, GeneralInfoListObserver(this, 1))

        } else {
            for (courier in viewModel.couriers) {
                courier.dalbeRenId = viewModel.loanData.dalbeRenId
            }
            // The submit path sends the list without a token, and its result goes to the list
            // observer with index 2.
            viewModel.submitCourierList(viewModel.couriers)
                .observe(viewLifecycleOwner, GeneralInfoListObserver(this, 2))

        }
    }


    /**
     * Every family member gets the survey id and the stored user id before sending. Only the
     * update path also calls clearFamilyMemberId on each member.
     */
    fun submitAnswers() {
        if (isFinalSubmit) {
            val loanApplicantId = viewModel.loanData.dalbeRenId

            for (familyMember in viewModel.loanData.familyMembers) {
                familyMember.dalbeRenId = viewModel.loanData.dalbeRenId
                familyMember.courierUserId = (
                    AppPrefs.pref.getInt(
                        "userIdKey",
                        0
                    )
                )
                familyMember.clearFamilyMemberId()
            }
            // The result is not read: once the update answers, showSent gets the fixed message.
            viewModel.updateLoanApplicantFamilyMember(
                loanApplicantId,
                viewModel.loanData.familyMembers
            )
                .observe(viewLifecycleOwner) { showSent("\u09b2\u09cb\u09a8 \u0986\u09ac\u09c7\u09a6\u09a8\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7") }
        } else {
            if (!isFinalSubmit) {
                val loanApplicantId = viewModel.loanData.dalbeRenId
                for (familyMember in viewModel.loanData.familyMembers) {
                    // On this path each member also takes dalbeRenId as its survey id.
                    familyMember.dalbeRenId = viewModel.loanData.dalbeRenId
                    familyMember.courierUserId = (
                        AppPrefs.pref.getInt(
                            "userIdKey",
                            0
                        )
                    )
                }
                // The result goes to the list observer with index 3.
                viewModel.addLoanApplicantFamilyMember(
                    loanApplicantId,
                    viewModel.loanData.familyMembers
                )
                    .observe(viewLifecycleOwner, GeneralInfoListObserver(this, 3))
            }
        }
    }


    /** The couriers were sent: the survey's family members follow ([GeneralInfoListObserver]). */
    fun proceedToNext() = submitAnswers()

    /**
     * The family members were updated: what the later version's `GeneralInfoObserver` (listed) does
     * then, written back: after "next" or save ([hasPendingSave]) [message] is shown and the
     * business data step opens.
     */
    fun showSent(message: String) {
        // When hasPendingSave is false the call does nothing, so neither a message nor navigation
        // follows.
        if (hasPendingSave) {
            DialogUtils.showToast(requireContext(), message, 1)
            FragmentHelper.findNavController(this).navigate(R.id.dalbeRenBusinessDataFragment, null, null)
        }
    }

    /**
     * Each click on the box shows or hides the matching field, following the box's checked state
     * after the click.
     */
    fun setCheckBoxToggle(checkBox: CheckBox, textInputLayout: TextInputLayout) {
        checkBox.setOnClickListener {
            if (checkBox.isChecked) {
                textInputLayout.visibility = View.VISIBLE
            } else {
                textInputLayout.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Zero, the same index setupSpinner falls back to when there is no stored selection.
         */
        const val defaultIndex = 0
    }
}
