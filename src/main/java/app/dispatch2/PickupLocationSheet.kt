package app.dispatch2

import org.koin.android.ext.android.getKoin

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
import app.binding.SlotHolder
import app.courier.pickup.PickupLocation
import app.login.ActionClickListener2
import app.profile3.ProfileViewModel
import app.home.HomeViewModel
import app.ui.clicks.ClickDispatcher
import views.ViewLookup as ViewFinder
import androidx.navigation.u_2
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlin.concurrent.thread

/**
 * Sheet for editing one pickup location. pickUpLocation is lateinit and read in b0, so it must be
 * assigned before b0 runs. Otherwise access throws UninitializedPropertyAccessException.
 */
class PickupLocationSheet() : BottomSheetDialogFragment(){
    companion object {
        val TAG: String = PickupLocationSheet::class.java.name
    }

    /**
     * Resolved on first use rather than at construction, so the lookup waits until this fragment
     * can supply its registry.
     */
    val locationRepo : ProfileViewModel by lazy {
        this.getKoin().get<ProfileViewModel>(ProfileViewModel::class, null, null)
    }
    val userRepo : HomeViewModel by lazy {
        this.getKoin().get<HomeViewModel>(HomeViewModel::class, null, null)
    }

    /**
     * Set in onCreateView and cleared in P. Every use goes through ?., so calls after clearing do
     * nothing.
     */
    var binding: ScreenViewsAlt? = null

    lateinit var pickUpLocation: PickupLocation
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var isDirty = false

    var onLocationSelected: ((PickupLocation) -> Unit)? = null

    override fun M(savedInstanceState: Bundle?) {
        super.M(savedInstanceState)
        A0(R.style.BottomSheetDialogTheme)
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
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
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
            val view = ViewFinder.findChildViewById(rootView, R.id.view)
                ?: return@run R.id.view
            val view2 = ViewFinder.findChildViewById(rootView, R.id.view2)
                ?: return@run R.id.view2

            binding = ScreenViewsAlt(
                parentLayout, defaultReturnAddressCB, districtSelect, gpsBtn, gpsLocation, parentLayout,
                pickupAddress, pickupContact, thanaSelect, titleTV, updatePickupBtn, view, view2
            )

            // Leaves onCreateView directly; the throw below runs only when a required view is
            // missing.
            return parentLayout
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun P() {
        binding = null
        super.P()
    }

    override fun Z() {
        super.Z()
        (y0 as BottomSheetDialog?)?.setCanceledOnTouchOutside(true)
        (y0 as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { u ->
                BottomSheetBehavior.from(u).D(BottomSheetBehavior.STATE_COLLAPSED)
                // The expand is posted back to the UI thread from a background thread, so it runs
                // in a later pass after the collapsed state is applied. If o() returns null, no
                // expand happens.
                thread {
                    o()?.runOnUiThread { BottomSheetBehavior.from(u).D(
                        BottomSheetBehavior.STATE_EXPANDED
                    ) }
                }
                val behavior = BottomSheetBehavior.from(u)
                behavior.D = false
                behavior.B(false)
            }
    }

    override fun b0(view: View) {
        binding?.districtSelect?.setText(pickUpLocation.districtName)
        binding?.thanaSelect?.setText(pickUpLocation.thanaName)
        binding?.pickupAddress?.setText(pickUpLocation.pickupAddress)
        // Shown as "lat, lng". A null coordinate appears as the text "null".
        val latlng = "${pickUpLocation.latitude}, ${pickUpLocation.longitude}"
        binding?.gpsLocation?.setText(latlng)
        binding?.pickupContact?.setText(pickUpLocation.mobile)
        binding?.defaultReturnAddressCB?.isChecked = pickUpLocation.isDefaultReturnAddress

        binding?.updatePickupBtn?.setOnClickListener(ActionClickListener2(this, 6))

        binding?.gpsBtn?.setOnClickListener(ClickDispatcher(this, 28))
    }
}
