/*
 * Collects a multi-page questionnaire in a ViewPager2, keeps the answers in a slug-to-answer map
 * and submits that map as a CustomInformationReqBody. onViewCreated wires the pager and its next
 * and submit buttons, seeds the gender, age and loan amount answers, and passes the fragment
 * itself to the adapter's callback classes, which fill the per-page lists and formFields. A single
 * picked photo goes from the camera or gallery launcher through uploadPhoto to onUploaded, and the
 * returned file URL is stored under the question's slug. Multiple images go through
 * onActivityResult to a WorkManager upload. isFormValid checks only the current page, and
 * submitApplication runs once the last page passes it.
 */
package com.bd.deliverytiger.app.ui.dana.dynamic_input

import app.allorders.LiveDataForwarder
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.services.dana.ImageUploadWorker
import com.google.gson.Gson
import app.ui.common.DialogUtils
import app.custominfo.CustomInformationReqBody
import app.dana.coroutines.DanaHomeViewModel
import databinding.FragmentDynamicVarInputBinding
import androidx.navigation.fragment.NavHostFragment
import app.loan.upload.RepayDetailsWrapper
import com.bumptech.glide.Glide
import app.dynamicinput.AnswerSaver
import app.dynamicinput.SubmitNavigator
import app.dynamicinput.DependentAnswerSaver
import app.dynamicinput.DependentImagePickClick
import app.dynamicinput.DependentSpinnerBinder
import app.dynamicinput.DynamicInputGridSetup
import app.dynamicinput.DynamicInputPageAdapter
import app.dynamicinput.FetchUserVariablesAction
import app.dynamicinput.GridRecyclerBinder
import app.dynamicinput.MultiImageAdapter
import app.dynamicinput.MultiImagePickLauncher
import app.dynamicinput.RadioOptionsBinder
import app.dynamicinput.RadioRecyclerBinder
import app.dynamicinput.SingleImagePickClick
import app.dynamicinput.SpinnerInputBinder
import app.dynamicinput.WorkResultObserver
import imagemodel.ProductImage
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.android.ext.android.inject
import app.path.PathList
import imagepicker.ImagePicker as ImagePickerResults
import prefs.AppPrefs
import app.form.variable.DanaVariableItem
import app.form.variable.Show
import java.io.File
import java.util.Calendar

/**
 * Most state is public so that the callback and observer classes that receive this fragment can
 * read and write it.
 */
class DynamicVarInputFragment : Fragment() {


    /**
     * Set in onCreateView; the pager reads in the next button listener and in isFormValid use !!
     * and assume the view exists.
     */
    var binding: FragmentDynamicVarInputBinding? = null
    var adapter: MultiImageAdapter? = null
    var recyclerView: RecyclerView? = null
    var previewImage: ImageView? = null
    var frontImage: ImageView? = null
    var backImage: ImageView? = null
    /**
     * The question whose slug gets the URL of a camera-picked image (actionId 1); while it is
     * null, a camera result uploads nothing.
     */
    var frontPhoto: DanaVariableItem? = null
    @JvmField
    var backPhoto: DanaVariableItem? = null
    var previewImageA: ImageView? = null
    var previewImageB: ImageView? = null
    /**
     * Plays the same role for gallery-picked images (actionId 2).
     */
    var uploadConfig: Show? = null
    val gson = Gson()
    private var customInfoNature = mutableListOf<String>()
    var requestBody = CustomInformationReqBody()

    /**
     * These four lists are parallel: the outer index is the pager page and the inner index is the
     * question's position on that page, so isFormValid reads [page][index] from each and their
     * shapes must match.
     */
    var questionGroups: List<List<DanaVariableItem>> = emptyList()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var chunkedLabels: List<List<String>>
    var chunkedSlugList: MutableList<List<String>> = mutableListOf()
    var requiredFlags: MutableList<List<Boolean>> = mutableListOf()
    var inputTypes: MutableList<List<String>> = mutableListOf()


    val viewModel: DanaHomeViewModel by inject()
    /**
     * toMediaTypeOrNull gives null rather than throwing on a malformed string.
     */
    val multipartMediaType = "multipart/form-data".toMediaTypeOrNull()

    /**
     * Answers keyed by question slug, plus "gender", "age" and, for the default flag,
     * "loan_amount"; submitApplication turns its keys into the request body's fields, and a
     * missing or empty value counts as unanswered.
     */
    @JvmField
    var formFields = hashMapOf<String, String>()

    var pagerAdapter: DynamicInputPageAdapter? = DynamicInputPageAdapter()
    /**
     * Overwritten from the "pohFlag" argument; getInt returns 0 for an absent key, which equals
     * DEFAULT_FLAG.
     */
    var pohFlag = DEFAULT_FLAG

    /**
     * Registered as property initializers, at construction, which meets the rule that
     * registerForActivityResult is called before the fragment starts; camera results pass actionId
     * 1 and gallery results pass 2.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPickResult(it.resultCode, it.data, 1) }

    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPickResult(it.resultCode, it.data, 2) }

    /** A picked image's path goes to uploadPhoto; the picker's error (64) is shown. */
    private fun onPickResult(resultCode: Int, data: Intent?, actionId: Int) {
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            // The picked Uri's path component is used as a file path; a null path becomes empty
            // and leads to the toast.
            val path = data?.data!!.path ?: ""
            if (path.isNotEmpty()) {
                uploadPhoto(path, actionId)
            } else {
                DialogUtils.showToast(context, "\u099b\u09ac\u09bf \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", 0)
            }
        } else if (resultCode == 64) {
            DialogUtils.showToast(context, data?.getStringExtra("extra.error") ?: "Unknown Error", 0)
        }
    }

    /** The upload's answer: on "true" the picked view shows the image and the file's URL is kept under [slug]. */
    private fun onUploaded(dialog: android.app.Dialog, photoUri: String, addView: ImageView?, pickedView: ImageView?, slug: String, response: RepayDetailsWrapper?) {
        dialog.dismiss()
        // The dialog is dismissed before anything else, so a null response or one without details
        // or account closes it and changes nothing else.
        val account = response?.details?.account ?: return
        // A status other than "true" or "false" changes nothing.
        if (account.status == "true") {
            addView?.visibility = View.GONE
            pickedView?.visibility = View.VISIBLE
            pickedView?.let { Glide.with(requireContext()).load(photoUri).into(it) }
            // Only a successful upload writes the slug, so after a failure the question stays
            // unanswered for isFormValid.
            formFields[slug] = account.fileUrl.toString()
        } else if (account.status == "false") {
            DialogUtils.showToast(context, account.message, 0)
        }
    }

    /**
     * Sends the file as one multipart part named "photo" with the filename "photo.jpg". actionId 1
     * stores under frontPhoto's slug and swaps previewImageA for previewImageB; actionId 2 stores
     * under uploadConfig's slug and swaps frontImage for backImage.
     */
    fun uploadPhoto(photoUri: String, actionId: Int) {
        val dialog = DialogUtils.progressDialog(this)
        dialog.show()
        // Non-cancelable, so only onUploaded's dismiss closes it.
        dialog.setCancelable(false)

        when (actionId) {
            1 -> {
                frontPhoto?.let {
                    val parts = mutableListOf<MultipartBody.Part>()

                    val file = File(photoUri)
                    val requestFile = file.asRequestBody(multipartMediaType)
                    val part = MultipartBody.Part.createFormData("photo", "photo.jpg", requestFile)
                    parts.add(part)

                    // Inside the observer, it still refers to frontPhoto from the let, because the
                    // observer's own value is named response.
                    viewModel.uploadImage(parts).observe(viewLifecycleOwner) { response -> onUploaded(dialog, photoUri, previewImageA, previewImageB, it.slug, response) }
                }
            }
            2 -> {
                uploadConfig?.let { config ->
                    val parts = mutableListOf<MultipartBody.Part>()

                    val file = File(photoUri)
                    val requestFile = file.asRequestBody(multipartMediaType)
                    val part = MultipartBody.Part.createFormData("photo", "photo.jpg", requestFile)
                    parts.add(part)

                    viewModel.uploadImage(parts).observe(viewLifecycleOwner) { onUploaded(dialog, photoUri, frontImage, backImage, config.slug, it) }
                }
            }
        }
    }

    /**
     * Handles the multi-image picker's result: the picked paths become WorkManager input, and
     * ImageUploadWorker runs once a network connection is available.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePickerResults.shouldHandle(requestCode, resultCode, data)) {
            val imageList = ImagePickerResults.getImages(data)
            val filePaths = imageList.map { it.path }
            val selectedImages = ArrayList<ProductImage>()
            val options = BitmapFactory.Options()
            // Only the image bounds are read, the bitmap itself is not decoded
            options.inJustDecodeBounds = true
            // Each path is opened through the FileProvider authority and only its bounds are
            // decoded; every image is then added to selectedImages in imageList's order.
            filePaths.forEachIndexed { index, filePath ->
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    getString(R.string.file_provider_authority),
                    File(filePath)
                )
                BitmapFactory.decodeStream(context?.contentResolver?.openInputStream(uri), null, options)
                selectedImages.add(imageList[index])
            }

            val dialog = DialogUtils.progressDialog(this)
            dialog.show()
            dialog.setCancelable(false)

            // The paths travel as one JSON string under "pathList", because WorkManager Data holds
            // only primitives, strings and arrays of them.
            val pathList = PathList(selectedImages.map { it.path })
            val inputData = Data.Builder()
                .putString("pathList", gson.toJson(pathList))
                .build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequestBuilder<ImageUploadWorker>()
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(requireContext()).enqueue(request)
            // Observed by request id and tied to the view lifecycle; WorkResultObserver gets the
            // dialog, the preview views, the adapter and the selected images.
            WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(request.id).observe(
                viewLifecycleOwner,
                WorkResultObserver(this, dialog, previewImage, recyclerView, adapter, selectedImages)
            )
        }
        // super runs for every request, whether or not it was handled.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        arguments?.let { pohFlag = it.getInt("pohFlag") }

        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.viewPager?.setPageTransformer(null)
        // Swiping is off, so the page changes only through the next button, which runs isFormValid
        // first.
        binding?.viewPager?.isUserInputEnabled = false

        binding?.applyLoanBtn?.setOnClickListener {
            // Next: the pager moves on only when the current page is valid; on the last page
            // submit replaces next.
            val pager = binding!!.viewPager
            // Example with 3 pages: a valid click on page 1 moves to page 2, and the second check
            // then sees 2 + 1 == 3 and swaps next for submit in the same click.
            if (pager.currentItem + 1 < pagerAdapter!!.itemCount) {
                if (isFormValid()) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    DialogUtils.showToast(context, "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u09a4\u09a5\u09cd\u09af\u09be\u09a6\u09bf \u09a6\u09bf\u09a8", 0)
                }
            }
            if (pagerAdapter != null && pager.currentItem + 1 == pagerAdapter!!.itemCount) {
                binding?.nextButton?.visibility = View.GONE
                binding?.submitButton?.visibility = View.VISIBLE
            }
        }

        binding?.submitBtn?.setOnClickListener {
            // Submit: the answers are sent once the last page is valid.
            if (isFormValid()) {
                submitApplication(this)
            }
        }


        val bankInfo = ArrayList<String>()
        val organizations = ArrayList<Boolean>()
        val bankIds = ArrayList<String>()
        val natureOfDuties = ArrayList<String>()

        binding?.progressBar?.visibility = View.VISIBLE

        // The four lists start empty and go to FetchUserVariablesAction, which the bankList
        // observer reaches through LiveDataForwarder.
        val fetchUserVariables = FetchUserVariablesAction(this, bankInfo, organizations, bankIds, natureOfDuties)
        viewModel.bankList.observe(viewLifecycleOwner, LiveDataForwarder(fetchUserVariables, 5))

        // If either preference is empty, both answers are set to empty strings; a gender other
        // than "male" or "female" adds no gender entry.
        if (AppPrefs.getGender().isEmpty() || AppPrefs.getDateOfBirth().isEmpty()){
            formFields["gender"] = ""
            formFields["age"] = ""
        }else{
            if (AppPrefs.getGender() == "male"){
                formFields["gender"] = "পুরুষ"
            }else if (AppPrefs.getGender() == "female"){
                formFields["gender"] = "মহিলা"
            }
            // Expects year-month-day joined by hyphens; the month is lowered by one because
            // Calendar months count from 0, so "1990-10-27" gives getAge(1990, 9, 27), and a part
            // that isn't an integer makes toInt throw.
            val age = AppPrefs.getDateOfBirth().split("-")
            val ageInt = getAge(age[0].toInt(), age[1].toInt() - 1, age[2].toInt())
            formFields["age"] = ageInt.toString()
        }

        if (pohFlag == DEFAULT_FLAG) {
            // Only the default flag adds the loan amount from viewModel.loanInfo.
            formFields["loan_amount"] = viewModel.loanInfo.amount.toString()

        }


        // Each of the eleven callbacks gets this fragment, so all of them share its formFields and
        // per-page lists.
        pagerAdapter?.apply {
            pageAnswerCallback = AnswerSaver(this@DynamicVarInputFragment)

            pageImageCallback = SingleImagePickClick(this@DynamicVarInputFragment)
            multiImageCallback = MultiImagePickLauncher(this@DynamicVarInputFragment)

            pageSpinnerCallback = SpinnerInputBinder(this@DynamicVarInputFragment)

            pageRecyclerCallback = GridRecyclerBinder(this@DynamicVarInputFragment)

            multiRadioCallback = RadioRecyclerBinder(this@DynamicVarInputFragment)

            answerCallback = DependentAnswerSaver(this@DynamicVarInputFragment)

            imageCallback = DependentImagePickClick(this@DynamicVarInputFragment)

            spinnerCallback = DependentSpinnerBinder(this@DynamicVarInputFragment)

            recyclerCallback    = DynamicInputGridSetup(this@DynamicVarInputFragment)

            radioCallback        = RadioOptionsBinder(this@DynamicVarInputFragment)
        }

    }

    // Age in whole years: one less while this year's birthday is still to come
    private fun getAge(year: Int, month: Int, day: Int): Int {
        // Both calendars start at the current moment; set changes only dob's year, month and day,
        // and the result compares only date fields.
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        dob.set(year, month, day)
        val age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        // Month and day, not day-of-year, so a leap year's extra day doesn't move the birthday.
        val birthdayToCome = today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)
        // Example: today is 10 April and the birthday 27 October, so one year is taken off; from
        // 27 October on, the year difference stands.
        return if (birthdayToCome) age - 1 else age
    }

    /**
     * Checks every question on the shown page without stopping early: an empty answer fails when
     * its required flag is set, and a radio answer equal to the given value makes each required
     * item in the first dependency's show list mandatory too. Example: slugs [a, b] with required
     * [true, false] and only b answered gives false.
     */
    fun isFormValid(): Boolean {
        ErrorLogger.log("chunkedSlugList $chunkedSlugList")
        var isValid = true
        // The index for requiredFlags, inputTypes and questionGroups is the slug's position on the
        // current page.
        chunkedSlugList[binding!!.viewPager.currentItem].forEachIndexed { index, item ->
            if (formFields[item].isNullOrEmpty()) {
                if(requiredFlags[binding!!.viewPager.currentItem][index]){
                    isValid = false
                }
            }
            if (inputTypes[binding!!.viewPager.currentItem][index] == "radio"){
                if(formFields[item] == "হ্যাঁ"){
                    if(questionGroups[binding!!.viewPager.currentItem][index].dependency.isNotEmpty()){
                        questionGroups[binding!!.viewPager.currentItem][index].dependency[0].show.forEach {
                            if(formFields[it.slug].isNullOrEmpty()){
                                if(it.required){
                                    isValid = false
                                }
                            }
                        }
                    }
                }
            }
        }
        return isValid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a container; the binding is stored before onViewCreated reads it.
        return FragmentDynamicVarInputBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Lives in the companion, so it takes the fragment explicitly and uses that fragment's
         * formFields, viewModel and view lifecycle.
         */
        fun submitApplication(fragment: DynamicVarInputFragment) {
            fragment.binding?.progressBar?.visibility = View.VISIBLE
            Gson().apply {
                // Map to JSON tree to request body: map keys matching the body's field names fill
                // those fields, Gson ignores unknown keys, and fields with no key keep their
                // defaults.
                val jsonElement = this.toJsonTree(fragment.formFields)
                fragment.requestBody = this.fromJson(jsonElement, CustomInformationReqBody::class.java)
            }
            ErrorLogger.log("req ${fragment.requestBody}")
            fragment.viewModel.submitCustomInformation(fragment.requestBody).observe(
                fragment.viewLifecycleOwner,
            ) {
                // Any answer hides the progress; SubmitNavigator tells the merchant and goes on to the
                // loan reason, or for the PoH data collection (pohFlag 1) to its completion.
                fragment.binding?.progressBar?.visibility = View.GONE
                // A null result is passed on as an empty string.
                SubmitNavigator(fragment)(it ?: "")
            }
        }
    }

}
