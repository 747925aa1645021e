package app.addorder

import android.app.ProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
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
        // On any result the button is re-enabled and onSizeSelected gets response.dealId and
        // pendingSize.
        when (postItem) {
            is Result.Success -> {
                binding?.btnUpload?.isEnabled = true
                onSizeSelected?.invoke(response.dealId, pendingSize)
            }
            else -> {
                binding?.btnUpload?.isEnabled = true
                onSizeSelected?.invoke(response.dealId, pendingSize)
            }
        }
    }
}
