/*
 * Shows a product's link in a bottom sheet and lets the user share it, copy it or open it.
 * ShareSheetFactory.create stores the shop and product slugs on a new sheet. onCreateView builds
 * the binding, onViewCreated writes the link from those slugs and wires the buttons, and onStart
 * keeps the sheet from being dragged away. The slugs must be set before the view is created,
 * because onViewCreated reads them only once. Share and copy go through ShareCopyClickListener,
 * which reads the link back from the binding, so both depend on the binding that lives from
 * onCreateView to onDestroyView.
 */
package app.brarotro.click

import org.koin.android.ext.android.getKoin

import android.app.Activity
import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import app.brarotro.click.ProductLinkShareBinding as PopupBankBinding
import app.billpay.SwitchRunnable
import android.content.Intent
import android.net.Uri
import wellera.home.ShopViewModel
import app.product4.Product
import app.model.Shop
import com.bd.deliverytiger.app.R
import kotlin.concurrent.thread

class ProductLinkShareSheet  : BottomSheetDialogFragment() {
	// dependency injection
	private val lazyService: Lazy<ShopViewModel> = lazy(ProductLinkDependencyProvider(this))

	// factory
	companion object {
		@JvmField
		val FACTORY: ShareSheetFactory  = ShareSheetFactory()

		@JvmField
		val TAG: String  = ProductLinkShareSheet::class.java.name
	}

	/**
	 * Set in onCreateView and cleared in onDestroyView; onViewCreated and the click handlers reach
	 * views through it with ?., so view reads give null once it is cleared.
	 */
	var binding: PopupBankBinding? = null

	/**
	 * Both slugs start empty and are written only by ShareSheetFactory.create, before the sheet is
	 * shown.
	 */
	var shopSlug: String = "";

	var productSlug: String = "";

	init {
		Product()
		Shop()
	}

	/**
	 * setStyle has to run before the dialog is created, which is why it is called in onCreate and
	 * not later.
	 */
	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
	}

	override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
		bundle: Bundle?
	): View? {
		val inflate: View =
			layoutInflater.inflate(R.layout.fragment_product_link_share_bottomsheet, viewGroup, false)
		var str: String = "Missing required view with ID: "

		// id of the view looked up last, reported when it is missing
		var id: Int = R.id.buttonLayout
		// Views are looked up in a fixed order, each only after the previous one was found; the
		// first missing view ends the chain and leaves its id in id.
		val linearLayout: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.buttonLayout)
		if (linearLayout != null) {

			id = R.id.copyTV
			val appCompatTextView: TextView? = ViewBindings.findChildViewById(inflate, R.id.copyTV)
			if (appCompatTextView != null) {

				id = R.id.productLinkTV
				val appCompatTextView2: TextView? = ViewBindings.findChildViewById(inflate, R.id.productLinkTV)
				if (appCompatTextView2 != null) {

					id = R.id.productLinkUrlTV
					val appCompatTextView3: TextView? =
						ViewBindings.findChildViewById(inflate, R.id.productLinkUrlTV)
					if (appCompatTextView3 != null) {

						id = R.id.shareResourceBtn
						val materialButton: MaterialButton? =
							ViewBindings.findChildViewById(inflate, R.id.shareResourceBtn)
						if (materialButton != null) {

							id = R.id.visitTV
							val appCompatTextView4: TextView? =
								ViewBindings.findChildViewById(inflate, R.id.visitTV)
							if (appCompatTextView4 != null) {
								// The root must be a ConstraintLayout or the cast throws
								// ClassCastException; the found views go into the binding in the
								// order they were looked up.
								binding =
									PopupBankBinding(
										inflate as ConstraintLayout?,
										linearLayout,
										appCompatTextView,
										appCompatTextView2,
										appCompatTextView3,
										materialButton,
										appCompatTextView4
									)
								val constraintLayout = binding!!.getRoot()
								return constraintLayout
							}
						}

					}

				}

			}

		}

		// Reached only when a lookup returned null; getResourceName turns the last id into its
		// package:type/name form, so a missing copyTV gives a message ending in id/copyTV.
		val name = inflate.getResources().getResourceName(id)

		throw(NullPointerException(str + name))
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Dropping the binding lets the view hierarchy be freed while the fragment lives on; the
		// next onCreateView builds a new one.
		binding = null
	}

	override fun onStart() {
		super.onStart()
		(dialog as BottomSheetDialog?)?.setCanceledOnTouchOutside(
			true
		)
		// design_bottom_sheet is the frame the Material bottom sheet dialog puts the content in;
		// if the dialog or the frame is missing, none of the behavior settings below are applied.
		val dialog = dialog as BottomSheetDialog?
		val findViewById = if (dialog != null) {
			(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet))
		}else{
			null
		}
		if (findViewById != null) {
			var u = findViewById
			// BottomSheetBehavior.from throws IllegalArgumentException if the frame has no
			// BottomSheetBehavior, so it must be the dialog's own sheet frame.
			BottomSheetBehavior.from(findViewById).state = 4
			class SheetExpandTask : () -> Unit {
				override fun invoke() {
					// activity is null once the fragment is detached, and then the task ends
					// without posting anything.
					var s: Activity? = this@ProductLinkShareSheet.activity
					if (s != null) {
						var s0 = this@ProductLinkShareSheet
						var u0 = u
						// Posting from the background thread queues the runnable on the main
						// thread, so it runs after onStart returns and after skipCollapsed and
						// isHideable are set below.
						s.runOnUiThread(SwitchRunnable(s0, u0, 5))
					}
				}
			}

			// the task runs on a background thread and posts back to the UI thread
			var b1: () -> Unit = SheetExpandTask()
			thread(block = b1)

			// With isHideable false the sheet cannot be dragged away, but a touch outside still
			// cancels it, as set at the top of onStart.
			BottomSheetBehavior.from(findViewById).skipCollapsed = true
			BottomSheetBehavior.from(findViewById).isHideable = false
		}
	}

	/**
	 * The link is a fixed base followed by shopSlug, "/product/" and productSlug, so shopSlug
	 * "shop1" and productSlug "tea" give a link ending in "shop1/product/tea". The share, copy and
	 * open handlers read this text back from fourthView and not from the slugs.
	 */
	override fun onViewCreated(view: View, bundle: Bundle?) {
		(binding?.fourthView as TextView?)?.setText("http://dev.storefront.example/" + shopSlug + "/product/" + productSlug)

		// ShareCopyClickListener shares in mode 0 and copies in mode 1.
		binding?.fifthView?.setOnClickListener( ShareCopyClickListener(this,0))
		// ClickDispatcher 2: opens the fourth view's text as a link.
		binding?.sixthView?.setOnClickListener {
			// ACTION_VIEW with the link as data; startActivity throws ActivityNotFoundException
			// when no installed app handles the URI.
			startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse((binding?.fourthView?.text).toString())))
		}
		binding?.secondView?.setOnClickListener(ShareCopyClickListener(this,1))
	}

	// dependency provider
	class ProductLinkDependencyProvider(private val callbacks: ComponentCallbacks) :
		() -> ShopViewModel {
		/**
		 * Called once by the lazy delegate; Koin returns its default ShopViewModel definition,
		 * with no qualifier or parameters, and throws if none is declared.
		 */
		override fun invoke(): ShopViewModel {
			return callbacks.getKoin().get<ShopViewModel>(ShopViewModel::class, null, null)
		}
	}

	class ShareSheetFactory {
		/**
		 * model and shopModel are not stored, so only the two slugs reach the sheet; the caller
		 * still has to show the returned sheet.
		 */
		fun create(
			model: Product,
			shopModel: Shop,
			shopSlug: String,
			productSlug: String
		): ProductLinkShareSheet {
			var sheet = ProductLinkShareSheet()
			 sheet.shopSlug = shopSlug.toString()
			sheet.productSlug = productSlug.toString()

			return sheet
		}
	}
}
