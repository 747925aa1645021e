package app.addorder

import android.app.ProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import app.ui.common.DialogUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.product.model.ProductUploadResponse

/**
 * Progress dialog and binding are touched only on the main thread, after postProduct returns.
 */
internal suspend fun AddProductBottomSheet.uploadProductCoroutine(requestBody: RequestBody, size: List<MultipartBody.Part>, progressDialog: ProgressDialog, response: ProductUploadResponse) {
    val postItem = productService.apiApi.postProduct(requestBody, size)
    withContext(Dispatchers.Main) {
        progressDialog.dismiss()
        // On any result the button is re-enabled; only a stored product hands response.dealId and
        // pendingSize to onSizeSelected, a failure shows the retry message.
        when (postItem) {
            is Result.Success -> {
                binding?.btnUpload?.isEnabled = true
                onSizeSelected?.invoke(response.dealId, pendingSize)
            }
            else -> {
                binding?.btnUpload?.isEnabled = true
                context?.let { DialogUtils.showToast(it, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", 0) }
            }
        }
    }
}
