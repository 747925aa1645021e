/*
 * Asks the user to confirm deleting a product attribute and, on confirmation, sends the delete
 * request through the fragment's view model. Because it has the (Int, Attribute) -> Unit shape, it
 * can serve directly as an attribute adapter's row callback.
 */
package garnobex

import android.content.DialogInterface
import android.widget.Toast
import androidx.lifecycle.Observer
import app.product.ProductAttributeDeleteRequestBody
import app.ui.common.DialogUtils
import attributes.Attribute
import com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment

class ConfirmDeleteAttributeHandler(val fragment: GarnoBexProductAttributeFragment) : (Int, Attribute) -> Unit {
    override fun invoke(position: Int, attribute: Attribute) {

        DialogUtils.showConfirmDialog(
            fragment,
            "অ্যাট্রিবিউট ডিলিট করছেন?",
            "আপনি কি নিশ্চিত যে আপনি অ্যাট্রিবিউট ডিলিট করতে চাচ্ছেন?",
            true,
            "মুছে ফেলুন",
            "বাতিল",
            {
                // Only the positive button acts, so cancelling or dismissing the dialog leaves the
                // attribute untouched.
                if (it == DialogInterface.BUTTON_POSITIVE) {
                    val requestBody = ProductAttributeDeleteRequestBody(attribute.id)
                    val liveData = fragment.viewModel.deleteAttribute(requestBody)

                    liveData.observe(fragment.viewLifecycleOwner, Observer {
                        // Only a 200 code updates the screen, and the attribute leaves the
                        // fragment's list before loadAttributes runs. Any other code changes
                        // nothing and shows no message.
                        if (it.code == 200) {
                            fragment.context?.apply { DialogUtils.showToast(this,"আপনি সফলভাবে অ্যাট্রিবিউট ডিলিট করেছেন", Toast.LENGTH_LONG) }
                            fragment.productAttributes.remove(attribute)
                            fragment.loadAttributes()



                        }
                    })
                }
            }
        ).show()
    }
}
