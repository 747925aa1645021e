/*
 * Presents a bottom sheet that edits a single pickup location, checks the entered fields and saves
 * the result. The opener sets pickUpLocation, which is copied into the form in onViewCreated;
 * onCreate and onSaveInstanceState carry it across recreation through the saved Bundle. The save
 * button mutates pickUpLocation, sends it through locationRepo, and passes each emitted result to
 * onLocationSelected. The GPS button opens a confirm dialog whose answer goes to
 * SheetResultHandler, which fills in coordinates from userRepo's shared location. binding exists
 * only between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package app.dispatch2

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.ScreenViewsAlt
import app.courier.pickup.PickupLocation
import app.profile3.ProfileViewModel
import app.home.HomeViewModel
import app.ui.common.DialogUtils
import views.ViewLookup as ViewFinder
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlin.concurrent.thread

/**
 * Sheet for editing one pickup location. pickUpLocation is lateinit and read in onViewCreated, so
 * the opener assigns it before the sheet is shown; a sheet the system recreates takes it back from
 * its saved state.
 */
class PickupLocationSheet() : BottomSheetDialogFragment(){
    companion object {
        val TAG: String = PickupLocationSheet::class.java.name
    }

    /**
     * Resolved from Koin on first access, not when the sheet is constructed.
     */
    val locationRepo : ProfileViewModel by lazy {
        this.getKoin().get<ProfileViewModel>(ProfileViewModel::class, null, null)
    }
    /**
     * Shared with the host activity's scope, so the location it exposes is the one the activity
     * updates.
     */
    val userRepo : HomeViewModel by sharedViewModel()

    var binding: ScreenViewsAlt? = null

    lateinit var pickUpLocation: PickupLocation
    /**
     * Written by SheetResultHandler when a location arrives; the sheet itself only initialises
     * them to 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var isDirty = false

    var onLocationSelected: ((PickupLocation) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the style is set, a location saved in the Bundle replaces pickUpLocation; on a
        // first creation the Bundle is null and the opener's value stays.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        (savedInstanceState?.getSerializable("pickUpLocation") as PickupLocation?)?.let { pickUpLocation = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in onCreate under the same key.
        outState.putSerializable("pickUpLocation", pickUpLocation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_update_pickup_location, container, false)

        // Yields the id of the first required view that is missing
        val missingId: Int = run {
            val defaultReturnAddressCB = ViewFinder.findChildViewById(rootView, R.id.defaultReturnAddressCB) as CheckBox?
                ?: return@run R.id.defaultReturnAddressCB
            val districtSelect = ViewFinder.findChildViewById(rootView, R.id.districtSelect) as EditText?
                ?: return@run R.id.districtSelect
            val gpsBtn = ViewFinder.findChildViewById(rootView, R.id.gpsBtn) as ImageView?
                ?: return@run R.id.gpsBtn
            val gpsLocation = ViewFinder.findChildViewById(rootView, R.id.gpsLocation) as EditText?
                ?: return@run R.id.gpsLocation
            // The root must be a LinearLayout; it is passed twice, once as the root and again as a
            // named view.
            val parentLayout = rootView as LinearLayout
            val pickupAddress = ViewFinder.findChildViewById(rootView, R.id.pickupAddress) as EditText?
                ?: return@run R.id.pickupAddress
            val pickupContact = ViewFinder.findChildViewById(rootView, R.id.pickupContact) as EditText?
                ?: return@run R.id.pickupContact
            val thanaSelect = ViewFinder.findChildViewById(rootView, R.id.thanaSelect) as EditText?
                ?: return@run R.id.thanaSelect
            val titleTV = ViewFinder.findChildViewById(rootView, R.id.titleTV) as TextView?
                ?: return@run R.id.titleTV
            val updatePickupBtn = ViewFinder.findChildViewById(rootView, R.id.updatePickupBtn) as MaterialButton?
                ?: return@run R.id.updatePickupBtn
            val view = ViewFinder.findChildViewById<View>(rootView, R.id.view)
                ?: return@run R.id.view
            val view2 = ViewFinder.findChildViewById<View>(rootView, R.id.view2)
                ?: return@run R.id.view2

            // Set only once all lookups succeed, so a partially found layout never produces a
            // binding.
            binding = ScreenViewsAlt(
                parentLayout, defaultReturnAddressCB, districtSelect, gpsBtn, gpsLocation, parentLayout,
                pickupAddress, pickupContact, thanaSelect, titleTV, updatePickupBtn, view, view2
            )

            // A non-local return from onCreateView, so the throw below is reached only when some
            // view is missing.
            return parentLayout
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Dropping the binding releases the views; later null-safe accesses become no-ops.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog?)?.setCanceledOnTouchOutside(true)
        (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { u ->
                BottomSheetBehavior.from(u).state = BottomSheetBehavior.STATE_COLLAPSED
                // The sheet is first set collapsed. A background thread then posts the expand to
                // the UI thread, so expanding runs after this method has finished rather than
                // inside it.
                thread {
                    activity?.runOnUiThread { BottomSheetBehavior.from(u).state =
                        BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                val behavior = BottomSheetBehavior.from(u)
                behavior.skipCollapsed = false
                // Not hideable, so the user can dismiss the sheet by tapping outside it but not by
                // dragging it down.
                behavior.isHideable = false
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.fifthView as EditText?)?.setText(pickUpLocation.districtName)
        (binding?.seventhView as EditText?)?.setText(pickUpLocation.thanaName)
        (binding?.fourthView as EditText?)?.setText(pickUpLocation.pickupAddress)
        // The coordinates are shown as "lat, lng" in the GPS field; SheetResultHandler rewrites
        // the field in the same format.
        val latlng = "${pickUpLocation.latitude}, ${pickUpLocation.longitude}"
        (binding?.sixthView as EditText?)?.setText(latlng)
        (binding?.baseView as EditText?)?.setText(pickUpLocation.mobile)
        (binding?.firstView as CheckBox?)?.isChecked = pickUpLocation.isDefaultReturnAddress

        // Written back from the R8-merged ActionClickListener2 (kind 6): the checks in order
        // (district, thana, address, mobile), then the save; the saved location goes to
        // onLocationSelected (its observer's kind 16 is lost in the merged dispatcher).
        (binding?.ninthView as MaterialButton?)?.setOnClickListener {
            // Checks run in order and stop at the first failure, each showing a toast. A district
            // or thana id of 0 counts as not chosen.
            DialogUtils.hideKeyboard(this)
            val addressInput = binding?.fourthView as EditText?
            val mobileInput = binding?.baseView as EditText?
            if (pickUpLocation.districtId == 0) {
                DialogUtils.toast(context, getString(R.string.select_dist))
            } else if (pickUpLocation.thanaId == 0) {
                DialogUtils.toast(context, getString(R.string.select_thana))
            } else {
                val address = addressInput?.text?.toString() ?: ""
                // The length check uses the untrimmed text, so 14 characters fails and 15 passes.
                // Sixteen spaces pass the length check but fail the trimmed-empty check.
                if (address.trim().isEmpty() || address.length < 15) {
                    DialogUtils.toast(context, "বিস্তারিত ঠিকানা লিখুন, ন্যূনতম ১৫ ডিজিট")
                    addressInput?.requestFocus()
                } else {
                    // The address is written onto pickUpLocation before the mobile check, so it
                    // stays changed even when the mobile check fails.
                    pickUpLocation.pickupAddress = address
                    val number = mobileInput?.text?.toString() ?: ""
                    // Only the length is checked: exactly 11 characters passes, whatever those
                    // characters are.
                    if (number.length != 11) {
                        DialogUtils.toast(context, "সঠিক মোবাইল নাম্বার লিখুন")
                        mobileInput?.requestFocus()
                    } else {
                        pickUpLocation.mobile = number
                        pickUpLocation.isDefaultReturnAddress = (binding?.firstView as CheckBox?)?.isChecked == true
                        // The result is observed with the view lifecycle, so delivery stops once
                        // the view is destroyed; each tap that passes the checks adds another
                        // observer.
                        locationRepo.addProfileLocation(pickUpLocation)
                            .observe(viewLifecycleOwner) { onLocationSelected?.invoke(it) }
                    }
                }
            }
        }

        // Written back from the R8-merged app.ui.clicks.ClickDispatcher (kind 28): asks whether
        // the merchant is at the pickup place; SheetResultHandler takes the answer.
        (binding?.secondView as ImageView?)?.setOnClickListener {
            // The final argument is the callback that receives the dialog's answer.
            DialogUtils.showConfirmDialog(
                this, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be",
                "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u0996\u09a8 \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09df \u0986\u099b\u09c7\u09a8? \u09af\u09a6\u09bf \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u0995\u09b0\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 \u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8 \u0985\u09a8\u09cd\u09af\u09a5\u09be\u09df \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0997\u09bf\u09df\u09c7 \u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8",
                true, "\u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0986\u099b\u09bf", "\u0995\u09cd\u09af\u09be\u09a8\u09b8\u09c7\u09b2", SheetResultHandler(this)
            ).show()
        }
    }
}
