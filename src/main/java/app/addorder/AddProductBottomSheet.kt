/*
 * Shows a bottom sheet form for adding a product. Its views are wrapped in a LoadingBinding that
 * exists only between onCreateView and onDestroyView, so later access goes through null-safe
 * calls. onStart stops an outside tap from closing the sheet and queues a DispatchRunnable on the
 * UI thread. onViewCreated wires the root, upload and district clicks and observes the view
 * model's upload result. DistrictSelectedHandler writes districtId and districtName, and
 * compressImage fits a picture to a fixed size and saves it as a JPEG temp file.
 */
package app.addorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.LoadingBinding
import app.dispatch.CallbackDispatcher2
import app.dispatch.DispatchRunnable
import app.files.createTempImageFile
import app.product.model.ProductUploadRequest
import app.repository.AppRepository
import app.ui.common.recordException
import app.util2.CommonUtils
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.android.inject
import java.io.FileOutputStream
import kotlin.concurrent.thread

class AddProductBottomSheet : BottomSheetDialogFragment() {

    val gson: Gson by inject()
    val viewModel: AddProductViewModel by inject()
    var binding: LoadingBinding? = null
    var onSizeSelected: ((Int, Int) -> Unit)? = null

    var pendingSize = 0
    var districtId = 0
    val draft = ProductUploadRequest()
    var description: String = ""
    val productService: AppRepository by inject()

    var districtName = ""
    val textMediaType = "text/plain".toMediaType()
    val multipartMediaType = "multipart/form-data".toMediaType()
    private val octet = "application/octet".toMediaType()

    /**
     * Registering as a field initializer happens during construction, before the fragment is
     * started, which the activity result API requires; ActivityResultHandler launches through this
     * launcher.
     */
    val imagePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher2(this, 8),
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_product_bottom_sheet, container, false)
        // A view the layout must contain; a missing one is reported by its resource name
        fun findRequired(id: Int): View = CommonUtils.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        val etDistrict = findRequired(R.id.etDistrict) as EditText
        val image = findRequired(R.id.image) as ImageView
        val layout = view as LinearLayout
        val description = findRequired(R.id.productDescriptionTV) as EditText
        val price = findRequired(R.id.productPriceTV) as EditText
        val title = findRequired(R.id.productTitleTV) as EditText
        val progressBar = findRequired(R.id.progressBar) as ProgressBar
        val titleTV = findRequired(R.id.titleTV) as TextView
        val uploadBtn = findRequired(R.id.uploadBtn) as MaterialButton
        // These two views are only checked for presence, so the layout fails fast if either is
        // missing.
        findRequired(R.id.view)
        findRequired(R.id.view2)
        binding = LoadingBinding(
            layout,
            etDistrict,
            image,
            layout,
            description,
            price,
            title,
            progressBar,
            titleTV,
            uploadBtn
        )
        return layout
    }


    override fun onDestroyView() {
        // Dropping the binding releases the destroyed views while the fragment itself may live on.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // With no dialog the cast yields null and the rest of onStart does nothing.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )

        bottomSheet?.let {
            BottomSheetBehavior.from(it)
                .D(BottomSheetBehavior.STATE_COLLAPSED)
            // Posted from a background thread, the runnable runs only after the UI thread's
            // current work, and never if the fragment has no activity by then.
            thread {
                activity?.runOnUiThread(DispatchRunnable(this, it, 16))
            }

            val behavior = BottomSheetBehavior.from(it)
            behavior.D = true
            behavior.B(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.root?.setOnClickListener(ProductSheetClickListener(this, 0))

        binding?.uploadBtn?.setOnClickListener(UploadClickListener(this, 0))

        binding?.etDistrict?.setOnClickListener(ProductSheetClickListener(this, 1))

        viewModel.resultLiveData.observe(viewLifecycleOwner, UploadResultObserver(this, 0))
    }


    /**
     * Integer division gives the offsets, so a 600x400 source on an 800x800 canvas lands at left
     * 100, top 200; a larger source gets negative offsets and loses its edges.
     */
    fun padBitmapToSize(src: Bitmap, width: Int, height: Int): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val left = (width - src.width) / 2
        val top = (height - src.height) / 2
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(src, left.toFloat(), top.toFloat(), null)
        return output
    }

    /**
     * runCatching is inline, so the return inside it leaves the method with the temp file's path,
     * or the input path when no file was made. The final return is reached only after a failure
     * has been recorded.
     */
    fun compressImage(
        path: String, targetWidth: Int, targetHeight: Int,
    ): String {
        kotlin.runCatching {
            val src = CommonUtils.decodeScaledBitmap(
                path,
                targetWidth,
                targetHeight,
            )


            // Perform step-by-step resizing
            val resized = if (src.width > targetWidth || src.height > targetHeight) {
                // While either side still exceeds the target, up to three scaling passes run, and
                // the last result is padded to exactly the target size.
                val r1 = CommonUtils.scaleBitmap(
                    src,
                    targetWidth,
                    targetHeight,
                )

                if (r1.width > targetWidth || r1.height > targetHeight) {
                    val r2 = CommonUtils.scaleBitmap(
                        r1, targetWidth, targetHeight,
                    )

                    if (r2.width > targetWidth || r2.height > targetHeight) {
                        val r3 = CommonUtils.scaleBitmap(
                            r2, targetWidth, targetHeight
                        )
                        padBitmapToSize(r3, targetWidth, targetHeight)
                    } else {
                        padBitmapToSize(r2, targetWidth, targetHeight)
                    }
                } else {
                    padBitmapToSize(r1, targetWidth, targetHeight)
                }

            } else if (src.width < targetWidth || src.height < targetHeight) {
                // A source that is not larger on either side but smaller on one is only padded.
                padBitmapToSize(src, targetWidth, targetHeight)
            } else {
                // A source that already matches the target exactly is kept unchanged.
                src
            }

            // The bitmap is written as a JPEG at quality 75 only when a temp file exists.
            val outFile = createTempImageFile(requireContext())
            outFile?.let { f ->
                FileOutputStream(f).use { out ->
                    resized.compress(Bitmap.CompressFormat.JPEG, 75, out)
                    out.flush()
                    out.close()
                }
            }
            // In the exact-size case this recycles the decoded source itself.
            resized.recycle()
            return outFile?.absolutePath ?: path
        }.onFailure { it.recordException() }
        return path
    }


    companion object {
        val TAG: String = AddProductBottomSheet::class.java.name
    }

}
