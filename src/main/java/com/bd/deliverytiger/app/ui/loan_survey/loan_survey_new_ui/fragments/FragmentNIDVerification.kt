/*
 * Collects an applicant's NID number, birth date and four photos for one loan-survey step, then
 * saves, advances or submits that step. When the view is created it wires the click listeners,
 * observes the view model's UI state and fetches the stored applicant record, whose number, birth
 * date and photo URLs are bound into the form. A picked image goes from the picker result through
 * bindImageToView, which shows it with Glide and passes its local path to uploadImage. uploadImage
 * builds a per-user file name and URL, records the URL in viewModel.loanData and starts the
 * upload. handleAction later reads the form and loanData, requires the text fields and three photo
 * URLs, then acts on its tag; selectedImageType must be set before the picker opens, because the
 * result callback routes on it.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputEditText

import app.loan.ui.LoanInfoAdapter as ProgressAdapter
import app.ui.common.DialogUtils
import app.ui.common.UiState
import databinding.FragmentNIDVerificationBinding
import dravorio.NidVerificationClickListener
import dravorio.NidVerificationClickListener2
import helper.FragmentHelper
import support.ImageBinder
import imagepicker.ImagePickerBuilder
import dravorio.ProfileSurveyPresenter
import app.dalberen.ApplicantInfo
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import prefs.AppPrefs as AppUtils
import dallanor.DalbeRenViewModel

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The binding, pending path, selected image type and form values are plain JVM fields, so code
 * outside the class can read and set them directly.
 */
class FragmentNIDVerification : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Slot codes for the four image views; bindImageToView maps each slot to one view and one
         * upload type.
         */
        private const val APPLICANT_PHOTO = 1
        private const val APPLICANT_PHOTO2 = 2
        private const val NID_FRONT = 3
        private const val NID_BACK = 4
    }

    /**
     * Set only in onCreateView and never cleared in onDestroyView, so a recreated view reuses the
     * same inflated root.
     */
    @JvmField
    var binding: FragmentNIDVerificationBinding? = null
    /**
     * Assigned only inside setProgressItems, so reading it before the first save or submit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataAdapterProgress: ProgressAdapter
    private var savedRawTag: String? = null
    @JvmField
    var pendingImagePath: String? = null
    @JvmField
    var selectedImageType: Int = 0
    /**
     * Backing list handed to the progress adapter; each call to setProgressItems refills it
     * instead of replacing it.
     */
    private var progressItems: ArrayList<UpdateProgress> = arrayListOf()
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    @JvmField
    var dateOfBirth: String = ""
    @JvmField
    var nidCardNumber: String = ""
    @JvmField
    var merchantImageUrl: String = ""
    @JvmField
    var ekycImagePath: String = ""
    /**
     * Koin-injected view model whose loanData is the shared record that uploads, validation and
     * saving all read and write.
     */
    val viewModel: DalbeRenViewModel by inject()

    /**
     * Uses viewLifecycleOwner, so it must run after the view exists; onViewCreated calls it once
     * per view.
     */
    fun observeViewModel() {
        // Observe the uiState LiveData from the ViewModel
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Idle -> {
                    // Nothing to do
                }

                is UiState.ProgressState -> {
                    // The progress bar follows each ProgressState, so every show emitted needs a
                    // matching hide.
                    if (state.isShow) {
                        binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        binding?.progressBar?.visibility = View.GONE
                    }
                }

                is UiState.ShowMessage -> {
                    // Shows the message in a dialog with an empty title; the true flag is passed
                    // on to DialogUtils unchanged.
                    DialogUtils.createAlertDialog(
                        this,
                        "",
                        state.message.toString(),
                        true
                    ).show()
                }
            }
        }
    }

    /**
     * Copies the fetched record into the form and the fields. Every branch ends in
     * updateEkycState, which overwrites the NID and birth date with stored eKYC values when
     * verification is set.
     */
    private fun bindApplicantData(info: ApplicantInfo) {
        binding?.nidCardNoET?.setText(info.nidNumber)
        nidCardNumber = info.nidNumber
        if (info.dateOfBirth != null) {
            // Trims a timestamp to its date and writes it back into info, e.g.
            // "1990-05-01T00:00:00" becomes "1990-05-01"; values of 10 characters or fewer are
            // used as they are.
            if (info.dateOfBirth?.length!! > 10) {
                info.dateOfBirth = info.dateOfBirth?.substringBefore("T").toString()
                binding?.DOBET?.setText(info.dateOfBirth)
                dateOfBirth = info.dateOfBirth!!
                updateEkycState()
            } else {
                binding?.DOBET?.setText(info.dateOfBirth)
                dateOfBirth = info.dateOfBirth!!
                updateEkycState()
            }
        }

        // Binding from a URL passes an empty image path, so the upload that follows adds nothing:
        // the dialog opens and closes at once.
        if (info.applicantPhotoUrl.isNotEmpty()) {
            bindImageToView(APPLICANT_PHOTO, url = info.applicantPhotoUrl)
            updateEkycState()
        }
        // The back photo URL is nullable, unlike the others, so the empty check also has to treat
        // null as absent.
        if (info.applicantPhotoBackUrl?.isNotEmpty() == true) {
            info.applicantPhotoBackUrl?.let {
                bindImageToView(APPLICANT_PHOTO2, url = it)
            }
        }

        Log.d("BackUrl", "ApplicantPhotoUrl: ${info.applicantPhotoUrl}")
        Log.d("BackUrl", "ApplicantPhotoBackUrl: ${info.applicantPhotoBackUrl}")

        // NID images are shown only when a URL exists; otherwise the placeholder stays until the
        // user picks one.
        if (info.nidFrontUrl.isNotEmpty()) {
            bindImageToView(NID_FRONT, url = info.nidFrontUrl)
        }
        if (info.nidBackUrl.isNotEmpty()) {
            bindImageToView(NID_BACK, url = info.nidBackUrl)
        }
    }

    /**
     * Creates a fresh adapter on every call, copies the list into progressItems, resets the list
     * height and sets the item click handler that navigates by position.
     */
    private fun setProgressItems(list: List<UpdateProgress>) {
        dataAdapterProgress = ProgressAdapter()
        // The non-null assertion throws if the binding is missing, before any data is set.
        binding?.rcvNIDVerification!!.apply {
            setHasFixedSize(true)
            adapter = dataAdapterProgress
        }
        progressItems.clear()
        progressItems.addAll(list)
        dataAdapterProgress.setDataList(progressItems)
        adjustRecyclerHeight()
        // Jump to the survey step of the tapped progress item
        dataAdapterProgress.onItemClick = { position, _ ->
            DialogUtils.navigateToProgressStep(FragmentHelper.findNavController(this), position)
        }
    }

    /**
     * Fixes the list height to 20% of the screen height, e.g. a 2000 px tall screen gives 400 px,
     * and puts the expand icon back.
     */
    private fun adjustRecyclerHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // toInt truncates, so 1999 px gives 399 px rather than 399.8.
        val height = (displayMetrics.heightPixels * 0.20).toInt()

        // The list's parent is a LinearLayout, so it takes that layout's params.
        val params = android.widget.LinearLayout.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            height
        )
        binding?.rcvNIDVerification?.layoutParams = params
        binding?.ivExpand?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_expand_rcv
            )
        )
    }

    /**
     * Turns a local image path into an upload job. For each of the four known types the progress
     * dialog opens first; a job is queued only when the path is non-empty, so URL-only binds and
     * unknown types close the dialog at once.
     */
    private fun uploadImage(path: String, imageType: String) {
        val dialog = DialogUtils.createProgressDialog(this)
        val list = arrayListOf<LoadableImagesInformation>()

        when (imageType) {
            "nid_front" -> {
                dialog.show()
                if (path.isNotEmpty()) {
                    // With user id 57 in prefs this gives nid_front_57.jpg in folder
                    // courier_app/nid_front; if the key is absent, 0 is used.
                    val fName = "${imageType}_" + AppUtils.pref.getInt("userIdKey", 0)
                    val resultFName = "$fName.jpg"
                    val foldername = "courier_app/$imageType"
                    val totalUrl = "https://static.cdn.example/$foldername/$resultFName"
                    list.add(LoadableImagesInformation(resultFName, foldername, path, imageType, totalUrl))
                    // The URL is written into loanData as soon as the job is built, before the
                    // upload result arrives, so validation in handleAction sees it at once.
                    viewModel.loanData.nidFrontUrl = totalUrl
                }
            }

            "merchant_image" -> {
                dialog.show()
                if (path.isNotEmpty()) {
                    val fName = "${imageType}_" + AppUtils.pref.getInt("userIdKey", 0)
                    val resultFName = "$fName.jpg"
                    val foldername = "courier_app/$imageType"
                    val totalUrl = "https://static.cdn.example/$foldername/$resultFName"
                    list.add(LoadableImagesInformation(resultFName, foldername, path, imageType, totalUrl))
                    merchantImageUrl = totalUrl
                    // Sets both the fragment field and loanData, the value the applicant-photo
                    // check in handleAction reads.
                    viewModel.loanData.applicantPhotoUrl = totalUrl
                }
            }

            "nid_back" -> {
                dialog.show()
                if (path.isNotEmpty()) {
                    val fName = "${imageType}_" + AppUtils.pref.getInt("userIdKey", 0)
                    val resultFName = "$fName.jpg"
                    val foldername = "courier_app/$imageType"
                    val totalUrl = "https://static.cdn.example/$foldername/$resultFName"
                    list.add(LoadableImagesInformation(resultFName, foldername, path, imageType, totalUrl))
                    viewModel.loanData.nidBackUrl = totalUrl
                }
            }

            "applicant_photo" -> {
                dialog.show()
                if (path.isNotEmpty()) {
                    // This type uses the prefix applicant_photo_back_ and folder
                    // courier_app/applicant_photo, and writes no URL into loanData, so
                    // handleAction never checks it.
                    val fName = "applicant_photo_back_" + AppUtils.pref.getInt("userIdKey", 0)
                    val resultFName = "$fName.jpg"
                    val foldername = "courier_app/$imageType"
                    val totalUrl = "https://static.cdn.example/$foldername/$resultFName"
                    list.add(LoadableImagesInformation(resultFName, foldername, path, imageType, totalUrl))

                    Log.d("TAG", "totalURL $totalUrl")
                }
            }
        }

        // The dialog closes on any emission of the upload LiveData; it is observed with the view
        // lifecycle, so it stops if the view is destroyed first.
        if (list.size > 0) {
            viewModel.uploadImages(requireContext(), list).observe(viewLifecycleOwner) {
                dialog.dismiss()
            }
        } else {
            dialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Returns the kept root when the binding already exists, so form values survive a view
        // recreation.
        binding?.root?.let { return it }
        return FragmentNIDVerificationBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The unchecked cast requires the host to be HomeActivity and throws ClassCastException
        // otherwise.
        val homeActivity = activity as HomeActivity
        homeActivity.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the fetched record arrives, so fields are locked or unlocked from stored
        // eKYC state at once.
        updateEkycState()

        binding?.merchantImageAddIV?.setOnClickListener(NidVerificationClickListener(this, 0))
        binding?.merchantImageBackAddIV?.setOnClickListener(NidVerificationClickListener2(this, 0))
        binding?.imageNidCardFrontNoAddIV?.setOnClickListener(NidVerificationClickListener(this, 1))
        binding?.imageNidCardBackNoAddIV?.setOnClickListener(NidVerificationClickListener2(this, 1))

        observeViewModel()

        // Loads the record whose id is stored in prefs, defaulting to 0, and binds it each time
        // the LiveData emits.
        viewModel.fetchDalbeRen(AppUtils.pref.getInt("dalbeRenIdKey", 0)).observe(
            viewLifecycleOwner
        ) { bindApplicantData(it) }

        binding?.ivExpand?.setOnClickListener {
            adjustRecyclerHeight()
        }

        // Clears the hint on tap so it does not show over the typed text.
        binding?.DOBET?.setOnClickListener {
            binding?.DOBET?.hint = ""
        }

        binding?.bottomLayoutIncluded?.prevButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.bottomLayoutIncluded?.saveLayout?.setOnClickListener(NidVerificationClickListener2(this, 3))

        binding?.bottomLayoutIncluded?.submitLayout?.setOnClickListener(NidVerificationClickListener(this, 4))

        binding?.bottomLayoutIncluded?.nextButton?.setOnClickListener(NidVerificationClickListener(this, 3))

        binding?.backBtnTop?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Sets the applicant photo slot first so the picker result is bound and uploaded as the
        // applicant photo.
        binding?.ekycBtn?.setOnClickListener {
            selectedImageType = APPLICANT_PHOTO
            launchImagePicker()
        }

        binding?.prevTop?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.nextTop?.setOnClickListener(NidVerificationClickListener(this, 3))
    }

    /**
     * Writes the validated text into loanData, checks all required data, then runs the branch for
     * "save", "next" or "submit"; any other tag does nothing even when the data is complete.
     */
    fun handleAction(tag: String) {
        val loanData = viewModel.loanData

        // validateInput returns an empty string for an empty field, which makes isNidInfoComplete
        // false and skips the photo checks.
        val nid = binding?.nidCardNoET?.let { validateInput(it, "Please enter your NID card number") }
        loanData.nidNumber = nid.toString()

        val dob = binding?.DOBET?.let { validateInput(it, "Please enter your date of birth") }
        loanData.dateOfBirth = dob.toString()

        // Check if required NID fields are filled
        val isNidInfoComplete =
            loanData.nidNumber != "" && loanData.dateOfBirth != ""

        // All fields and photos must be present before any action
        val isAllFilled = if (isNidInfoComplete) {
            // Photos are checked in the order applicant, NID front, NID back; only the first one
            // missing shows its own toast, and the generic toast below follows it.
            if (loanData.applicantPhotoUrl.isEmpty()) {
                DialogUtils.showToast(
                    requireContext(),
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
                    Toast.LENGTH_SHORT
                )
                false
            } else if (loanData.nidFrontUrl.isEmpty()) {
                DialogUtils.showToast(
                    requireContext(),
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09be\u09a4\u09c0\u09df \u09aa\u09b0\u09bf\u099a\u09df\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09b8\u09be\u09ae\u09a8\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
                    Toast.LENGTH_SHORT
                )
                false
            } else if (loanData.nidBackUrl.isNotEmpty()) {
                true
            } else {
                DialogUtils.showToast(
                    requireContext(),
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09be\u09a4\u09c0\u09df \u09aa\u09b0\u09bf\u099a\u09df\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09aa\u09bf\u099b\u09a8\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
                    Toast.LENGTH_SHORT
                )
                false
            }
        } else {
            false
        }

        if (isAllFilled) {
            when (tag) {
                "save" -> {
                    // The loanTrack flag is written before the update, so later readers of prefs
                    // see "save" even if the update fails.
                    AppUtils.pref.edit {
                        putString("loanTrack", "save")
                    }
                    // Handle saving logic
                    viewModel.updateLoanData(viewModel.loanData)
                    setProgressItems(
                        ProfileSurveyPresenter(
                            requireContext(),
                            viewModel,
                            viewLifecycleOwner,
                            viewModel.loanData
                        ).buildProgressList()
                    )
                }

                "next" -> {
                    // Handle next logic
                    viewModel.updateLoanData(viewModel.loanData)
                    // Navigate to FragmentFamilyMemberInfo
                    view?.let {
                        // Navigates only while the view exists; with no view the data is still
                        // updated but the screen stays.
                        Navigation.findNavController(it)
                            .navigate(R.id.fragmentFamilyMemberInfo, null, null)
                    }
                }

                "submit" -> {
                    // Handle submission logic
                    AppUtils.pref.edit {
                        // Marks the track as "submit" before the data is updated and the survey is
                        // submitted.
                        putString("loanTrack", "submit")
                    }
                    viewModel.updateLoanData(viewModel.loanData)
                    // One presenter submits and a second, separate one builds the progress list
                    // shown afterwards.
                    ProfileSurveyPresenter(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        viewModel.loanData
                    ).submitSurvey()

                    setProgressItems(
                        ProfileSurveyPresenter(
                            requireContext(),
                            viewModel,
                            viewLifecycleOwner,
                            viewModel.loanData
                        ).buildProgressList()
                    )
                }
            }
        } else {
            // Show mandatory message for missing fields
            DialogUtils.showToast(
                requireContext(),
                "Fill-up all field",
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * On an empty field it focuses it and sets the error; since the NID field is checked before
     * the birth date, focus ends on the birth date field when both are empty.
     */
    private fun validateInput(field: TextInputEditText, errorMessage: String): String {
        return if (field.text.toString().isEmpty()) {
            field.requestFocus()
            field.error = errorMessage
            "" // Return an empty string if the field is empty
        } else {
            field.text.toString() // Return the filled field value
        }
    }

    /** [launchImagePicker] under the name `dravorio.NidVerificationClickListener` calls. */
    fun openImagePicker() = launchImagePicker()

    /** [handleAction] under the name `dravorio.NidVerificationClickListener` calls. */
    fun proceed(tag: String) = handleAction(tag)

    /** [adjustRecyclerHeight] under the name `dravorio.NidVerificationClickListener` calls. */
    fun collapseList() = adjustRecyclerHeight()

    /**
     * Asks for a square crop capped at 200×200 with compression set to 2000; the built intent goes
     * to intentLauncher, whose callback reads selectedImageType.
     */
    fun launchImagePicker() {
        ImagePickerBuilder(this)
            .crop(1f, 1f)
            .maxResultSize(200, 200)
            .compress(2000)
            .createIntent { intent ->
                intentLauncher.launch(intent)
            }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * needs registration before the fragment is created.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Result codes other than RESULT_OK, such as a cancel, are ignored and leave the
                // form unchanged.
                Activity.RESULT_OK -> {
                    try {
                        // A missing data URI throws here and is caught below, so a failed pick
                        // only prints a stack trace.
                        val uri = result.data?.data!!
                        // Uses the URI's path component as the file path, which is then loaded
                        // into the view and used as the upload source.
                        val filePath = uri.path
                        filePath?.let {
                            pendingImagePath = filePath
                            bindImageToView(selectedImageType, imagePath = filePath)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    /**
     * Reads the eKYC flag from prefs: when set, it hides the eKYC button, fills and disables the
     * NID and birth date fields with stored values and shows the stored image; otherwise it
     * enables them all again.
     */
    private fun updateEkycState() {
        val eKYC = AppUtils.pref.getBoolean("isEkycVerified", false)
        if (eKYC) {
            binding?.ekycBtn?.visibility = View.GONE
            // The stored birth date is cut at "T" the same way as the fetched one, so both show as
            // plain dates.
            binding?.DOBET?.setText(AppUtils.pref.getString("ekycDOB", "")?.substringBefore("T"))
            binding?.DOBET?.isClickable = false
            binding?.DOBET?.isEnabled = false

            binding?.nidCardNoET?.setText(AppUtils.pref.getString("ekycNIDNumber", ""))
            binding?.nidCardNoET?.isClickable = false
            binding?.nidCardNoET?.isEnabled = false
            val aEKYCImage = AppUtils.pref.getString("ekycImage", "").toString()

            // Binding from a URL clears ekycImagePath and, with an empty path, queues no upload.
            bindImageToView(
                APPLICANT_PHOTO,
                url = aEKYCImage
            )
            binding?.merchantImageAddIV?.isClickable = false
        } else {
            binding?.ekycBtn?.visibility = View.VISIBLE
            binding?.DOBET?.isClickable = true
            binding?.DOBET?.isEnabled = true
            binding?.nidCardNoET?.isClickable = true
            binding?.nidCardNoET?.isEnabled = true
            binding?.merchantImageAddIV?.isClickable = true
        }
    }

    /**
     * Shows an image in the view for its slot, preferring the URL over the local path, then
     * uploads the path under the slot's type; an unknown slot does nothing.
     */
    private fun bindImageToView(imageType: Int, imagePath: String = "", url: String = "") {
        Log.d("imageTypeDebug", "bindImageToView: " + ImageBinder.imageTypeName(imageType))
        when (imageType) {
            APPLICANT_PHOTO -> {
                // Set even when empty, so a URL bind clears any earlier local path for this slot.
                ekycImagePath = imagePath
                Log.d("Ekyc1", "verifyEKYC: $ekycImagePath")
                Log.d("Ekyc1", "verifyEKYCp: $imagePath")
                binding?.merchantImageAddIV?.let {
                    ImageBinder.loadImage(
                        R.drawable.ic_banner_place,
                        Glide.with(this).load(url.ifEmpty { imagePath }).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(), it
                    )
                }
                Log.d("TAG", "url: $url")
                Log.d("TAG", "imgPath: $imagePath")

                // The applicant photo slot uploads as "merchant_image", which is what sets
                // loanData.applicantPhotoUrl.
                uploadImage(imagePath, "merchant_image")
            }
            APPLICANT_PHOTO2 -> {
                binding?.merchantImageBackAddIV?.let {
                    ImageBinder.loadImage(
                        R.drawable.ic_banner_place,
                        Glide.with(this).load(url.ifEmpty { imagePath })
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                        it
                    )
                }

                Log.d("TAG", "urlBack: $url")
                Log.d("TAG", "imgPathBack: $imagePath")

                // The second photo slot uploads as "applicant_photo", which writes no URL into
                // loanData.
                uploadImage(imagePath, "applicant_photo")
            }
            NID_FRONT -> {
                binding?.imageNidCardFrontNoAddIV?.let {
                    ImageBinder.loadImage(
                        R.drawable.ic_banner_place,
                        Glide.with(this).load(url.ifEmpty { imagePath }).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(), it
                    )
                }
                // Uploading sets loanData.nidFrontUrl, one of the three URLs handleAction
                // requires.
                uploadImage(imagePath, "nid_front")
            }
            NID_BACK -> {
                binding?.imageNidCardBackNoAddIV?.let {
                    ImageBinder.loadImage(
                        R.drawable.ic_banner_place,
                        Glide.with(this).load(url.ifEmpty { imagePath }).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(), it
                    )
                }

                // Uploading sets loanData.nidBackUrl, the last photo URL handleAction requires
                // before an action runs.
                uploadImage(imagePath, "nid_back")
            }
        }
    }
}
