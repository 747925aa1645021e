package app.live.productinsert

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.Toast
import com.bd.deliverytiger.app.ui.live.live_product_insert.ZaltaNiaInsertFragment

/** A row's image tap: keeps the row and asks for storage access, whose grant opens the picker. */
class ImagePickAction(private val fragment: ZaltaNiaInsertFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.pendingPosition = position
        // From Android 13 on no storage permission is needed (nor ever granted) for the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) fragment.pickLauncher.launch("image/*")
        else fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

/** Shows the upload button only while there are rows. */
class ProductListVisibilityAction(private val fragment: ZaltaNiaInsertFragment) : (Boolean) -> Unit {
    override fun invoke(hasRows: Boolean) {
        fragment.view?.findViewById<View>(com.bd.deliverytiger.app.R.id.uploadBtn)?.visibility = if (hasRows) View.VISIBLE else View.GONE
    }
}

/** Tells the merchant no further row can be added. */
class ToastOnMaxProductAction(private val fragment: ZaltaNiaInsertFragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireContext(), "সর্বোচ্চ ${ProductAdapter.MAX_PRODUCT}টি প্রোডাক্ট যোগ করা যাবে", Toast.LENGTH_SHORT).show()
    }
}
