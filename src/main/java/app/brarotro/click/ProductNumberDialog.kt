/*
 * Shows a product's quantity in a bottom sheet and lets the user change it. The caller assigns
 * product before the view is created. onViewCreated copies its id and stock, shows its name and
 * stock, and wires the minus, plus and update buttons: plus is handled here, while minus and
 * update go to QuantityClickListener together with this sheet. quantity is the running count that
 * plus raises and the text box shows. onCreateView and onDestroyView bound the binding's life, and
 * onStart sets up the sheet frame the way ProductLinkShareSheet does, then sets its peek height
 * from the screen height.
 */
package app.brarotro.click

import org.koin.android.ext.android.getKoin

import android.app.Activity
import android.content.ComponentCallbacks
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
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import app.brarotro.click.ProductNumberBinding as ScreenFactory
import wellera.home.ShopViewModel
import app.product4.Product
import com.bd.deliverytiger.app.R
import kotlin.concurrent.thread

class ProductNumberDialog : BottomSheetDialogFragment() {
	// dependency injection
	@JvmField
	val lazyService: Lazy<ShopViewModel> = lazy(ProductNumberDependencyProvider(this))

	@JvmField
	var onQuantityChanged: ((Int) -> Unit)? = null
	@JvmField
	var product = Product()
	@JvmField
	var quantity = 0
	/**
	 * Copied from product.id in onViewCreated; a product assigned after that is not picked up.
	 */
	var productId = 0
	/** How many updates this sheet has sent (QuantityClickListener sends it as the version). */
	@JvmField
	var productName = 0

	companion object {
		@JvmField
		val FACTORY: NumberDialogCompanion = NumberDialogCompanion()

		@JvmField
		val TAG: String = ProductNumberDialog::class.java.name
	}

	@JvmField
	var binding: ScreenFactory? = null

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// setStyle must run before the dialog is created, hence onCreate.
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
	}

	override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
		val inflate: View = layoutInflater.inflate(R.layout.fragment_product_number_dialog, viewGroup, false)

		var str = "Missing required view with ID: "

		// id of the view looked up last, reported when it is missing
		var id: Int = R.id.dtIV
		// Lookups run in order and stop at the first missing view, whose id stays in id for the
		// error below.
		val dtIV: ImageView? = ViewBindings.findChildViewById(inflate, R.id.dtIV)
		if (dtIV != null) {

			id = R.id.minusBtn
			val minusButton: MaterialButton? = ViewBindings.findChildViewById(inflate, R.id.minusBtn)
			if (minusButton != null) {
				// The root is cast only after minusBtn is found; a root that is not a
				// ConstraintLayout throws ClassCastException here.
				val constraintLayout: ConstraintLayout = inflate as ConstraintLayout

				id = R.id.plusBtn
				val plusButton: MaterialButton? = ViewBindings.findChildViewById(inflate, R.id.plusBtn)
				if (plusButton != null) {

					id = R.id.productNumberET
					val appCompatEditText: EditText? = ViewBindings.findChildViewById(inflate, R.id.productNumberET)
					if (appCompatEditText != null) {

						id = R.id.productTV
						val appCompatTextView: TextView? = ViewBindings.findChildViewById(inflate, R.id.productTV)
						if (appCompatTextView != null) {

							id = R.id.updateLinearLayoutBtn
							val linearLayout: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.updateLinearLayoutBtn)
							if (linearLayout != null) {

								id = R.id.updateProductBtn
								val updateButton: MaterialButton? = ViewBindings.findChildViewById(inflate, R.id.updateProductBtn)
								if (updateButton != null) {
									// The root ConstraintLayout fills two of the binding's slots:
									// once as the root and once as a child layout.
									binding =
										ScreenFactory(
											constraintLayout,
											dtIV,
											minusButton,
											constraintLayout,
											plusButton,
											appCompatEditText,
											appCompatTextView,
											linearLayout,
											updateButton
										)
									val constraintLayout1 = binding!!.getLayout()
									return constraintLayout1
								}
							}

						}

					}

				}

			}

		}

		// Reached only when a lookup failed; a missing updateProductBtn, for example, gives a
		// message ending in id/updateProductBtn.
		val name = inflate.getResources().getResourceName(id)

		throw (NullPointerException(str + name))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the view hierarchy can be freed; after this the plus click and the other
		// reads through binding find no views.
		binding = null
	}

	override fun onStart() {
		super.onStart()
		(dialog as BottomSheetDialog?)?.setCanceledOnTouchOutside(true)
		// design_bottom_sheet is the Material dialog's sheet frame; if the dialog or the frame is
		// missing, nothing below is applied.
		val dialog = this.dialog as BottomSheetDialog?
		val findViewById = if (dialog != null) {
			(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet))
		} else {
			null
		}
		if (findViewById != null) {
			var u = findViewById
			BottomSheetBehavior.from(findViewById).state = 4
			class SheetExpandTask : () -> Unit {
				override fun invoke() {
					// activity is null after the fragment is detached, and then the task ends
					// without posting.
					var s: Activity? = this@ProductNumberDialog.activity
					if (s != null) {
						// heightPixels is read on the UI thread inside the post, so on a screen
						// 2400 px tall the peek height becomes 2400 and the collapsed sheet is as
						// tall as the screen.
						var s0 = this@ProductNumberDialog
						var u0 = u
						// DispatchRunnable 21: the sheet's peek height is the screen's height.
						s.runOnUiThread { BottomSheetBehavior.from(u0).peekHeight = s0.resources.displayMetrics.heightPixels }
					}
				}
			}

			// the task runs on a background thread and posts back to the UI thread
			var b1: () -> Unit = SheetExpandTask()
			// The post reaches the main thread after onStart returns, so skipCollapsed and
			// isHideable below are already set when the peek height changes.
			thread(block = b1)

			BottomSheetBehavior.from(findViewById).skipCollapsed = true
			// Not hideable, so dragging cannot dismiss the sheet; a touch outside still cancels
			// it.
			BottomSheetBehavior.from(findViewById).isHideable = false
		}
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {

		// product is read only here, so it must be assigned before the sheet is shown.
		productId = product.id
		(binding?.productName as TextView?)?.setText(product.name)
		// A null stock shows "0"; otherwise the stock is shown as is, so a stock of 5 shows "5".
		if (product.stock==null)
			(binding?.quantityInput as EditText?)?.setText("0")
		else
			(binding?.quantityInput as EditText?)?.setText(product.stock.toString())
		// quantity and the text box start equal. Plus writes quantity + 1 into the box, so a value
		// typed by hand is replaced: with quantity 5 and "9" typed, plus shows 6.
		quantity = product.stock ?: 0
		// Minus uses mode 0 and update uses mode 1 of QuantityClickListener; plus goes through
		// ClickDispatcher with code 3.
		binding?.minusButton?.setOnClickListener(QuantityClickListener(this,0))
		// ClickDispatcher 3: the quantity goes one up and is shown.
		binding?.plusButton?.setOnClickListener { (binding?.quantityInput as EditText?)?.setText((++quantity).toString()) }
		// The listener gets the sheet itself rather than a copy of quantity, and the mode is the
		// only difference from the minus listener.
		binding?.updateButton?.setOnClickListener(QuantityClickListener(this,1))
	}

	// dependency provider
	class ProductNumberDependencyProvider(private val callbacks: ComponentCallbacks) : () -> ShopViewModel {
		override fun invoke(): ShopViewModel {
			// Resolved once through the lazy delegate from the Koin context; throws if no
			// ShopViewModel is declared.
			return callbacks.getKoin().get<ShopViewModel>(ShopViewModel::class, null, null)
		}
	}

	class NumberDialogCompanion {}
}
