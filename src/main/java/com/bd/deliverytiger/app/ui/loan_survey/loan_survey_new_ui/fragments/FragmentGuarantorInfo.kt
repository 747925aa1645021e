/*
 * Collects a loan applicant's guarantor details on one form screen: text fields, a birth date from
 * a date picker, a relation spinner and three photos (guarantor, ID card front and back). On view
 * creation it observes the stored application for the id kept in preferences, and bindData copies
 * each emission into the widgets. Picked photos come back through imagePickerLauncher, are shown
 * with Glide and uploaded, and the returned URLs are written into the view model's loanData. Next
 * and submit both run actionOnClick, which checks every field and photo before saving loanData and
 * then either moves to the nominee step or sends the request and shows a progress summary.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import app.loan.ui.LoanInfoAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import app.binding.GuarantorFormBinding
import app.binding.ItemBinding2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import helper.FragmentHelper
import support.ImageBinder
import imagepicker.ImagePickerBuilder
import app.dalberen.ApplicantInfo
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import dallanor.DalbeRenViewModel
import dravorio.GuarantorInfoActionListener
import dravorio.GuarantorProgressVisibility
import dravorio.ProfileSurveyPresenter
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The fields, the spinner and the upload results all write into the view model's shared loanData
 * object, and actionOnClick reads it back to check the form.
 */
class FragmentGuarantorInfo : Fragment() {
    /**
     * Injected by Koin and passed on to each presenter, so the presenters see the same loanData
     * this screen edits.
     */
    private val viewModel: DalbeRenViewModel by inject()
    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is created. On RESULT_OK with a non-null URI, pendingIndex picks the photo slot.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data?.toString()
            if (uri != null) {
                // Only 1, 2 and 3 are handled, so any other pendingIndex, including the initial 0,
                // drops the result. The empty remote URL makes loadImage both show and upload the
                // local file.
                when (pendingIndex) {
                    1 -> loadImage(1, uri, "")
                    2 -> loadImage(2, uri, "")
                    3 -> loadImage(3, uri, "")
                }
            }
        }
    }
    lateinit var binding: GuarantorFormBinding
    /**
     * Public and exposed as a plain field so code outside this class can set the slot before
     * opening the picker. The NID front button sets it to 2 here.
     */
    @JvmField
    var pendingIndex = 0
    /**
     * Set by bindData before setupRelationSpinner runs. It decides whether the spinner restores a
     * saved selection or starts at the placeholder.
     */
    private var hasSavedRelation = false
    /**
     * Parses the existing date before the picker opens, so a field in yyyy-MM-dd form reopens at
     * that date.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val progressItems = ArrayList<UpdateProgress>()
    var guarantorRelation: String? = null
    private lateinit var dataAdapterProgress: LoanInfoAdapter
    /**
     * Spinner labels. Index 0 is the placeholder that pairs with Choose, and the rest follow the
     * same order as the two maps below.
     */
    private val relationNamesBengali = arrayListOf<String>(
        "\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8", "\u09aa\u09a4\u09bf/\u09aa\u09a4\u09cd\u09a8\u09c0", "\u09ad\u09be\u0987",
        "\u09ac\u09cb\u09a8", "\u09a6\u09c1\u09b2\u09be\u09ad\u09be\u0987/\u09b6\u09cd\u09af\u09be\u09b2\u0995", "\u09b8\u09a8\u09cd\u09a4\u09be\u09a8",
        "\u0995\u09be\u099c\u09bf\u09a8", "\u09b6\u09cd\u09ac\u09b6\u09c1\u09b0", "\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09a8\u09c0",
        "\u09a6\u09be\u09a6\u09be/\u09a6\u09be\u09a6\u09c0/\u09a8\u09be\u09a8\u09be/\u09a8\u09be\u09a8\u09c0",
        "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf", "\u099a\u09be\u099a\u09be/\u09ae\u09be\u09ae\u09be/\u099a\u09be\u099a\u09c0/\u09ae\u09be\u09ae\u09c0",
        "\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09cd\u09a8\u09c0", "\u09b6\u09be\u09b2\u09c0/\u09a8\u09a8\u09a6",
        "\u09b8\u09b9\u0995\u09b0\u09cd\u09ae\u09c0", "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af"
    )
    /**
     * Turns the stored English relation key into the label shown in the spinner when a saved
     * record is bound.
     */
    private val relationBengaliByEnglish = linkedMapOf<String, String>(
        "Choose" to "\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8", "Spouse" to "\u09aa\u09a4\u09bf/\u09aa\u09a4\u09cd\u09a8\u09c0",
        "Brother" to "\u09ad\u09be\u0987", "Sister" to "\u09ac\u09cb\u09a8",
        "Brother-In-Law" to "\u09a6\u09c1\u09b2\u09be\u09ad\u09be\u0987/\u09b6\u09cd\u09af\u09be\u09b2\u0995",
        "Child" to "\u09b8\u09a8\u09cd\u09a4\u09be\u09a8", "Cousin" to "\u0995\u09be\u099c\u09bf\u09a8",
        "Father-In-Law" to "\u09b6\u09cd\u09ac\u09b6\u09c1\u09b0",
        "Grandchild" to "\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09a8\u09c0",
        "Grandparents" to "\u09a6\u09be\u09a6\u09be/\u09a6\u09be\u09a6\u09c0/\u09a8\u09be\u09a8\u09be/\u09a8\u09be\u09a8\u09c0",
        "Mother-In-Law" to "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf",
        "Parent's Sibling" to "\u099a\u09be\u099a\u09be/\u09ae\u09be\u09ae\u09be/\u099a\u09be\u099a\u09c0/\u09ae\u09be\u09ae\u09c0",
        "Sibling's Child" to "\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09cd\u09a8\u09c0",
        "Sister-In-Low" to "\u09b6\u09be\u09b2\u09c0/\u09a8\u09a8\u09a6",
        "Colleague" to "\u09b8\u09b9\u0995\u09b0\u09cd\u09ae\u09c0",
        "Others" to "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af"
    )
    /**
     * Reverse of the map above. It is used when the user picks a label, so loanData.relation holds
     * the English key.
     */
    private val relationEnglishByBengali = linkedMapOf<String, String>(
        "\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8" to "Choose", "\u09aa\u09a4\u09bf/\u09aa\u09a4\u09cd\u09a8\u09c0" to "Spouse",
        "\u09ad\u09be\u0987" to "Brother", "\u09ac\u09cb\u09a8" to "Sister",
        "\u09a6\u09c1\u09b2\u09be\u09ad\u09be\u0987/\u09b6\u09cd\u09af\u09be\u09b2\u0995" to "Brother-In-Law",
        "\u09b8\u09a8\u09cd\u09a4\u09be\u09a8" to "Child", "\u0995\u09be\u099c\u09bf\u09a8" to "Cousin",
        "\u09b6\u09cd\u09ac\u09b6\u09c1\u09b0" to "Father-In-Law",
        "\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09a8\u09c0" to "Grandchild",
        "\u09a6\u09be\u09a6\u09be/\u09a6\u09be\u09a6\u09c0/\u09a8\u09be\u09a8\u09be/\u09a8\u09be\u09a8\u09c0" to "Grandparents",
        "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf" to "Mother-In-Law",
        "\u099a\u09be\u099a\u09be/\u09ae\u09be\u09ae\u09be/\u099a\u09be\u099a\u09c0/\u09ae\u09be\u09ae\u09c0" to "Parent's Sibling",
        "\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09cd\u09a8\u09c0" to "Sibling's Child", "\u09b6\u09be\u09b2\u09c0/\u09a8\u09a8\u09a6" to "Sister-In-Low",
        "\u09b8\u09b9\u0995\u09b0\u09cd\u09ae\u09c0" to "Colleague", "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af" to "Others"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and handed back as the fragment's view. binding must be set
        // here because every later method reads it.
        binding = GuarantorFormBinding.bind(layoutInflater.inflate(R.layout.layout_guarantor_details, null, false))
        return binding.rootView
    }

    override fun onResume() {
        super.onResume()

        // The cast assumes the host is HomeActivity and throws otherwise. The action bar is hidden
        // again each time the screen resumes.
        val context = activity as HomeActivity
        val header = context.supportActionBar
        header?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wired before loadData so the progress state is observed from the first emission. It is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, GuarantorProgressVisibility(this))

        // Falls back to id 0 when dalbeRenIdKey is absent. bindData runs on every emission and
        // overwrites whatever is in the fields.
        loadData(AppPrefs.pref.getInt("dalbeRenIdKey", 0))

        binding.bottomLayoutIncluded.saveButton.setOnClickListener(GuarantorInfoActionListener(this, 4))

        binding.backBtnTop.setOnClickListener { v: View? -> activity?.onBackPressed() }

        binding.guarantorDOBET.setOnClickListener { v: View ->
            val cal = Calendar.getInstance()
            // Reads the current field so the picker opens on that date. An empty or unparsable
            // value leaves the calendar at today.
            val existingDob = binding.guarantorDOBET.text.toString().trim { it <= ' ' }
            if (existingDob.isNotEmpty()) {
                try {
                    val parsed = dateFormat.parse(existingDob)
                    if (parsed != null) cal.setTime(parsed)
                } catch (ignored: Throwable) {
                }
            }
            DatePickerDialog(
                requireContext(),
                { view1: DatePicker?, year: Int, month: Int, day: Int ->
                    cal.set(Calendar.YEAR, year)
                    // DatePicker months are zero-based like Calendar.MONTH, so the value goes in
                    // unchanged: picking 5 March 1990 passes month 2, and the format below gives
                    // 1990-03-05.
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, day)
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.getTime())
                    binding.guarantorDOBET.setText(date)
                },
                cal.get(Calendar.YEAR),
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // The bottom and top next buttons run the same checks, so neither can move on with an
        // incomplete form.
        binding.bottomLayoutIncluded.nextButton.setOnClickListener { v: View -> actionOnClick("next") }

        binding.bottomLayoutIncluded.submitButton.setOnClickListener { actionOnClick("submit") }

        binding.bottomLayoutIncluded.prevButton.setOnClickListener { v: View? ->
            activity?.onBackPressed()
        }

        binding.prevTop.setOnClickListener { v: View? -> activity?.onBackPressed() }
        binding.nextTop.setOnClickListener { v: View -> actionOnClick("next") }

        binding.ivExpand.setOnClickListener(GuarantorInfoActionListener(this, 6))

        binding.guarantorImageAddIV.setOnClickListener(GuarantorInfoActionListener(this, 0))
        // Sets the slot before launching, so the result handler routes the picture to the NID
        // front view and its upload.
        binding.guarantorNidFrontImageAddIV.setOnClickListener { v: View? ->
            pendingIndex = 2
            openImagePicker()
        }
        binding.guarantorNidBackImageAddIV.setOnClickListener(GuarantorInfoActionListener(this, 1))
    }

    /**
     * The checks run in two stages. First every text field must be non-empty and a relation
     * chosen; then the three photo URLs are checked in the order photo, front, back. Only when
     * both stages pass does type choose the action. Otherwise a generic toast is shown, after the
     * specific photo toast if one fired.
     */
    private fun actionOnClick(type: String) {
        val data = viewModel.loanData
        // Each requireText call writes into loanData even when it fails, storing an empty string,
        // and each failing field takes focus. With only name and mobile empty, both show errors
        // and the mobile field ends up focused.
        data.name = requireText(
            binding.guarantorNameEt,
            "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8"
        )
        data.mobile = requireText(
            binding.guarantorMobileNumberEt,
            "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8"
        )
        data.fatherName = requireText(
            binding.guarantorFatherNameEt,
            "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09aa\u09bf\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8"
        )
        data.motherName = requireText(
            binding.guarantorMotherNameEt,
            "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09ae\u09be\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8"
        )
        data.dob = requireText(
            binding.guarantorDOBET,
            "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09ae\u09a4\u09be\u09b0\u09bf\u0996"
        )
        data.nidNumber = requireText(
            binding.guarantorNidNumberET,
            "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u098f\u09a8.\u0986\u0987.\u09a1\u09bf \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8"
        )
        // A field holding only spaces has a length above zero and passes here. relation is empty
        // while the spinner sits on its placeholder.
        var formData: Boolean = viewModel.loanData.name != ""
                && viewModel.loanData.mobile != ""
                && viewModel.loanData.fatherName != ""
                && viewModel.loanData.motherName != ""
                && viewModel.loanData.dob != ""
                && viewModel.loanData.nidNumber != ""
                && viewModel.loanData.relation != ""
        if (formData) {
            // Only the first missing photo gets its own toast, so a missing front is not reported
            // while the guarantor photo is also missing.
            formData = if (viewModel.loanData.guarantorImage == "") {
                DialogUtils.showToast(
                    requireContext(),
                    "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
                    Toast.LENGTH_SHORT
                )
                false
            } else if (viewModel.loanData.nidFront == "") {
                DialogUtils.showToast(
                    requireContext(),
                    "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0 \u098f\u09b0 \u098f\u09a8.\u0986\u0987.\u09a1\u09bf \u0995\u09be\u09b0\u09cd\u09a1 \u098f\u09b0 \u09b8\u09be\u09ae\u09a8\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
                    Toast.LENGTH_SHORT
                )
                false
            } else if (viewModel.loanData.nidBack == "") {
                DialogUtils.showToast(
                    requireContext(),
                    "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0 \u098f\u09b0 \u098f\u09a8.\u0986\u0987.\u09a1\u09bf \u0995\u09be\u09b0\u09cd\u09a1 \u098f\u09b0 \u09aa\u09c7\u099b\u09a8\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
                    Toast.LENGTH_SHORT
                )
                false
            } else {
                true
            }
        }

        // The inline listeners in this class pass only next and submit, and validateAndSubmit can
        // pass save. Any other type string does nothing but still reaches the log line.
        if (formData) {
            when (type) {
                "save" -> {
                    val prefs = AppPrefs.pref
                    val newEditor = prefs.edit()
                    // Records in preferences which action last stored the application. Submit
                    // writes its own value the same way.
                    newEditor.putString("loanTrack", "save")
                    newEditor.apply()

                    viewModel.insertLoanApplyData(viewModel.loanData)

                    val presenter = ProfileSurveyPresenter(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        viewModel.loanData
                    )
                    // Builds the summary rows from the current loanData and shows them in the list
                    // below the form.
                    bindProgressListView(presenter.buildSummaryItems())
                }

                "next" -> {
                    viewModel.insertLoanApplyData(viewModel.loanData)
                    // Saves before navigating so the nominee step reads the latest data. If the
                    // fragment has no view, nothing happens.
                    view?.let { Navigation.findNavController(it).navigate(R.id.fragmentNomineeInfo) }
                }

                "submit" -> {
                    val prefs = AppPrefs.pref
                    val newEditor = prefs.edit()
                    newEditor.putString("loanTrack", "submit")
                    newEditor.apply()

                    viewModel.insertLoanApplyData(viewModel.loanData)

                    val presenter = ProfileSurveyPresenter(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        viewModel.loanData
                    )
                    // Sends the request. A second presenter, built from the same loanData, then
                    // produces the summary rows.
                    presenter.saveRequest()
                    val summaryPresenter = ProfileSurveyPresenter(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        viewModel.loanData
                    )
                    bindProgressListView(summaryPresenter.buildSummaryItems())
                }
            }
            Log.d("TAG", "bindDataToRoom: theReqBody " + viewModel.loanData)
        } else {
            DialogUtils.showToast(requireContext(), "Fill-up all field", Toast.LENGTH_SHORT)
        }
    }

    /**
     * Crop is enabled, so the picked image is cropped before it comes back. The resulting intent
     * is launched through imagePickerLauncher, whose handler reads pendingIndex.
     */
    fun openImagePicker() {
        val builder = ImagePickerBuilder(this)
        builder.crop = true
        builder.createIntent { intent: Intent -> imagePickerLauncher.launch(intent) }
    }

    // index: 1 = guarantor photo, 2 = NID front, 3 = NID back
    private fun loadImage(index: Int, localUri: String, remoteUrl: String) {
        // A remote URL, when present, wins for display. The upload below runs only for a local
        // URI, so images bound from the stored record are shown but never uploaded again.
        val source = if (remoteUrl.isEmpty()) localUri else remoteUrl
        when (index) {
            1 -> {
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(source).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    binding.guarantorImageAddIV
                )
                uploadImageIfPresent(localUri, "guarantor_image")
            }

            2 -> {
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(source).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    binding.guarantorNidFrontImageAddIV
                )
                uploadImageIfPresent(localUri, "nid_front")
            }

            3 -> {
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(source).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    binding.guarantorNidBackImageAddIV
                )
                uploadImageIfPresent(localUri, "nid_back")
            }
        }
    }

    /**
     * Builds at most one upload entry per call, since field selects a single branch and each
     * branch adds one item only for a non-empty URI. An unknown field or an empty URI leaves the
     * list empty, and nothing is shown or sent.
     */
    private fun uploadImageIfPresent(localUri: String, field: String) {
        val images = ArrayList<LoadableImagesInformation>()

        when (field) {
            "guarantor_image" -> if (localUri.isNotEmpty()) {
                // The file name uses the saved user id, falling back to 0. User 42 gives
                // guarantor_image_42.jpg, so later uploads for the same user reuse that name.
                val publicName = "guarantor_image_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                val preferredUrl = "https://static.media.example/" + "courier_app/guarantor_image" + '/' + publicName
                images.add(
                    LoadableImagesInformation(
                        publicName,
                        "courier_app/guarantor_image",
                        localUri,
                        field,
                        preferredUrl
                    )
                )
            }

            "nid_front" -> if (localUri.isNotEmpty()) {
                val publicName = "guarantor_nid_front_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                val preferredUrl = "https://static.media.example/" + "courier_app/guarantor_nid_front" + '/' + publicName
                images.add(
                    LoadableImagesInformation(
                        publicName,
                        "courier_app/guarantor_nid_front",
                        localUri,
                        field,
                        preferredUrl
                    )
                )
            }

            "nid_back" -> if (localUri.isNotEmpty()) {
                val publicName = "guarantor_nid_back_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
                val preferredUrl = "https://static.media.example/" + "courier_app/guarantor_nid_back" + '/' + publicName
                images.add(
                    LoadableImagesInformation(
                        publicName,
                        "courier_app/guarantor_nid_back",
                        localUri,
                        field,
                        preferredUrl
                    )
                )
            }
        }

        // The progress dialog is shown only when an upload is actually started, and it is
        // dismissed on the first value the upload reports.
        if (images.isNotEmpty()) {
            val progress = DialogUtils.createProgressDialog(this)
            progress.show()
            viewModel.uploadImages(requireContext(), images)
                .observe(viewLifecycleOwner) { value ->
                    // The R8-merged observer's guarantor branch (app.observers.FragmentObserver,
                    // case 9): once the upload ends (0), each image's URL goes into the survey.
                    progress.dismiss()
                    // Any other value leaves loanData's photo fields as they were, so the checks
                    // in actionOnClick see no new URL.
                    if (value == 0) {
                        for (image in images) {
                            when (image.type) {
                                "nid_front" -> viewModel.loanData.nidFront = image.totalURL
                                "nid_back" -> viewModel.loanData.nidBack = image.totalURL
                                "guarantor_image" -> viewModel.loanData.guarantorImage = image.totalURL
                                else -> continue
                            }
                            // Persists loanData after each copied URL. With one image per call,
                            // this is a single update.
                            viewModel.updateLoanData(viewModel.loanData)
                        }
                    }
                }
        }
    }

    /**
     * Rebuilt with a fresh adapter and listener on every bindData call. A saved relation selects
     * its label by position in relations; otherwise the placeholder at 0 is selected.
     */
    private fun setupRelationSpinner(spinner: AppCompatSpinner, relations: List<String>, data: String) {
        val adapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item, relations)
        spinner.setAdapter(adapter)
        if (hasSavedRelation) {
            spinner.setSelection(relations.indexOf(data))
        } else {
            spinner.setSelection(0)
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // The placeholder clears the relation, so the form check fails. Any other index
                // maps the label back through relationEnglishByBengali, storing an English key
                // such as Brother.
                viewModel.loanData.relation = if (i == 0) "" else relationEnglishByBengali[relations[i]].toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Creates a fresh adapter on each call and replaces the contents of the shared progressItems.
     * Repeated saves therefore show only the latest rows rather than appending.
     */
    private fun bindProgressListView(items: List<UpdateProgress>) {
        dataAdapterProgress = LoanInfoAdapter()
        val recyclerView = binding.rcvGuarrantorInfo
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(dataAdapterProgress)
        progressItems.clear()
        progressItems.addAll(items)
        dataAdapterProgress.setItems(progressItems)
        adjustRecyclerViewHeight()

        // A tapped row navigates to the step with that row's index.
        dataAdapterProgress.onItemClick = { index: Int, _: ItemBinding2 ->
            DialogUtils.navigateToProgressStep(
                FragmentHelper.getNavController(this),
                index
            )
        }
    }

    /**
     * Observed on the view lifecycle, so bindData runs for every emission while the view exists
     * and stops when it is destroyed.
     */
    private fun loadData(id: Int) {
        viewModel.getAllLoanData(id)
            .observe(viewLifecycleOwner, Observer { data -> bindData(data) })
    }

    private fun bindData(data: ApplicantInfo) {
        binding.guarantorNameEt.setText(data.name)
        binding.guarantorMobileNumberEt.setText(data.mobile)
        binding.guarantorFatherNameEt.setText(data.fatherName)
        binding.guarantorMotherNameEt.setText(data.motherName)
        binding.guarantorDOBET.setText(data.dob)
        binding.guarantorNidNumberET.setText(data.nidNumber)
        // hasSavedRelation must be set before setupRelationSpinner, which reads it to choose
        // between the saved label and the placeholder.
        if (data.relation != null && data.relation!!.isNotEmpty()) {
            hasSavedRelation = true
            setupRelationSpinner(binding.guarantorRelationSpinner, relationNamesBengali, relationBengaliByEnglish[data.relation]
                .toString())
        } else {
            hasSavedRelation = false
            setupRelationSpinner(binding.guarantorRelationSpinner, relationNamesBengali, "")
        }
        val guarantorImage = data.guarantorImage
        if (guarantorImage != null) {
            // The local URI is empty, so loadImage only displays the stored URL. A null URL leaves
            // the placeholder view untouched.
            loadImage(1, "", guarantorImage)
        }

        val nidFront = data.nidFront
        if (nidFront != null) {
            loadImage(2, "", nidFront)
        }

        val nidBack = data.nidBack
        if (nidBack != null) {
            loadImage(3, "", nidBack)
        }
    }

    /**
     * Returns the field text. An empty field instead gets focus and the given error message, and
     * the method returns an empty string, which callers treat as failure.
     */
    private fun requireText(editText: TextInputEditText, message: String): String {
        val value = editText.getText().toString()
        if (value.length == 0) {
            editText.requestFocus()
            editText.setError(message)
            return ""
        }
        return editText.getText().toString()
    }

    /**
     * Sets the summary list to full width and 20% of the screen height, for example 400 px on a
     * 2000 px tall display. It also resets the expand icon to match this collapsed size.
     */
    fun adjustRecyclerViewHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val desiredHeight = (screenHeight * 0.2).toInt()
        val layoutParams = android.widget.LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, desiredHeight)
        binding.rcvGuarrantorInfo.setLayoutParams(layoutParams)
        binding.ivExpand.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_expand_rcv
            )
        )
    }

    /** [actionOnClick] under the name `dravorio.GuarantorInfoClickListener` calls. */
    fun validateAndSubmit(type: String) = actionOnClick(type)
}
