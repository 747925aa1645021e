package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemBinding
import app.concurrent.BackgroundRunner
import app.addorder.ClickDispatcher2
import app.billpay.SwitchRunnable
import views.ViewLookup
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

class TrackBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = TrackBottomSheet::class.java.name
    }

    var binding: ItemBinding? = null
    var onResult: ((String) -> Unit)? = null

    override fun M(bundle: Bundle?) {
        super.M(bundle)
        A0(R.style.BottomSheetDialogTheme3)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(
            R.layout.fragment_track_bottom_sheet,
            viewGroup,
            false
        )
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.orderCodeOrPhoneET
        val editText = ViewLookup.findChildViewById(
            inflate,
            R.id.orderCodeOrPhoneET
        ) as EditText?
        if (editText != null) {
            // The same ConstraintLayout is passed as both the root and the third binding field.
            val root = inflate as ConstraintLayout
            missingId = R.id.searchButton
            val searchButton = ViewLookup.findChildViewById(
                inflate,
                R.id.searchButton
            ) as ImageView?
            if (searchButton != null) {
                missingId = R.id.titleEcommerce
                val titleEcommerce = ViewLookup.findChildViewById(inflate, R.id.titleEcommerce) as TextView?
                if (titleEcommerce != null) {
                    missingId = R.id.titleTV
                    val titleTV = ViewLookup.findChildViewById(inflate, R.id.titleTV) as LinearLayout?
                    if (titleTV != null) {
                        // Stored so b0 can reach searchButton.
                        return ItemBinding(
                            root,
                            editText,
                            root,
                            searchButton,
                            titleEcommerce,
                            titleTV
                        ).also {
                            binding = it
                        }.root
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun P() {
        super.P()
        // b0 reads binding with a null check, so once this is cleared no click listener is
        // attached.
        binding = null
    }

    override fun Z() {
        super.Z()
        var u: FrameLayout? = null
        // Null when no dialog exists yet; the sheet setup below is then skipped.
        val dialog = getDialog() as BottomSheetDialog?
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            // design_bottom_sheet is the Material container that holds the sheet content.
            u = dialog.findViewById(R.id.design_bottom_sheet)
        }
        if (u != null) {
            val behavior = BottomSheetBehavior.from<View>(u)
            behavior.D(4)
            val sheet: FrameLayout = u
            // The activity is checked on the worker thread because the fragment may be detached by
            // the time it runs.
            BackgroundRunner {
                val activity = activity
                if (activity != null) {
                    activity.runOnUiThread(SwitchRunnable(this, sheet, 10))
                }
            }.start()

            val behavior2 = BottomSheetBehavior.from(u)
            behavior2.D = true
            behavior2.B(false)
        }
    }

    override fun b0(view: View) {
        // Held in a Ref so the click handler and this method share one mutable value, which starts
        // empty.
        val orderOrPhone = Ref.ObjectRef<String?>()
        orderOrPhone.element = ""

        val binding = binding
        val imageView = binding?.searchButton

        if (imageView != null) {
            imageView.setOnClickListener(
                ClickDispatcher2(
                    this,
                    orderOrPhone,
                    22
                )
            )
        }
    }
}
