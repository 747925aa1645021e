package app.booking.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PickupBinding
import app.courier.pickup.PickupLocation
import app.dispatch2.SwitchRunnable
import prefs.AppPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Bottom sheet for booking a pickup. It collects the date, time slot, parcel count and pickup
 * location.
 */
class QuickBookingFragment : BottomSheetDialogFragment() {

    @JvmField
    var binding: PickupBinding? = null

    @JvmField
    var timeSlotAdapter = TimeSlotAdapter()

    val viewModel: QuickOrderRequestViewModel by inject()

    /**
     * Locale.US keeps yyyy-MM-dd output in ASCII digits whatever the device locale.
     * OnDateSelectedAction also formats with it.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val displayFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)

    /**
     * Held in dateFormat's yyyy-MM-dd form. It is set to today in onViewCreated and replaced when
     * a date is picked.
     */
    @JvmField
    var selectedDate: String = ""
    /**
     * Chooses the list observeTimeSlots watches: todayRequest when true, tomorrowRequest
     * otherwise.
     */
    @JvmField
    var isToday: Boolean = false

    /**
     * Falls back to 1 whenever the count field holds no valid number.
     */
    @JvmField
    var parcelCount: Int = 1
    var selectedSlot: Int = 0
    @JvmField
    var pickupAddress: String = ""
    var selectedLocation: PickupLocation? = null
    @JvmField
    var selectedTime: String = ""
    @JvmField
    var loadingDialog: Dialog? = null
    /** Takes the confirmation message once the server has kept the booking. */
    @JvmField
    var bookingCallback: ((String) -> Unit)? = null

    var onDateSelected: ((String) -> Unit)? = null
    var onCancelled: ((Int) -> Unit)? = null


    private var selectedDateIndex: Int = 0
    private var selectedTimeIndex: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.bd.deliverytiger.app.R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives from here until onDestroyView. Later access goes through ?., so
        // callbacks after that do nothing.
        binding = PickupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are held once the view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The cast accepts a null dialog; every step below is then skipped.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = 3

            // Hands the sheet back to the UI thread from a background thread
            thread {
                activity?.runOnUiThread(SwitchRunnable(this, it, 1))
            }

            val sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior.skipCollapsed = true
            sheetBehavior.isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerViewTime?.apply {
            setHasFixedSize(true)
             val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = androidx.recyclerview.widget.RecyclerView.HORIZONTAL
            }
            layoutManager = linearLayoutManager
            adapter = timeSlotAdapter
        }
        // Set before ParcelCountWatcher is attached, so this first text does not run it.
        binding?.numberOfParcel?.setText("1")
        binding?.numberOfParcel?.clearFocus()
        // A null transformation shows the typed characters unchanged.
        binding?.numberOfParcel?.transformationMethod = null


        // The sheet opens on today's date, so today's slots are observed first.
        val calendar = Calendar.getInstance()
        selectedDate = dateFormat.format(calendar.timeInMillis)
        isToday = true
        observeTimeSlots()



        // 0 is passed when no user id is stored.
        viewModel.getPickupLocations(AppPrefs.pref.getInt("userIdKey", 0)).observe(
            viewLifecycleOwner,
            RequestObserver(this, 1)
        )



        binding?.submitBtn?.setOnClickListener(ButtonClickListener(this, 0))
        binding?.pickupLocationLayout?.setOnClickListener(BookingClickListener(this, 0))



        binding?.parcelCountIncrease?.setOnClickListener(ButtonClickListener(this, 1))
        binding?.parcelCountDecrease?.setOnClickListener(BookingClickListener(this, 1))
        binding?.numberOfParcel?.addTextChangedListener(ParcelCountWatcher(this))
        binding?.collectionToday?.setOnClickListener(ButtonClickListener(this, 2))
        binding?.collectionTomorrow?.setOnClickListener(BookingClickListener(this, 2))
        timeSlotAdapter.onSlotSelected = BookingTimeUpdateHandler(this)
        binding?.orderRequestDatePicker?.setOnClickListener(ButtonClickListener(this, 3))
        binding?.numberOfParcel?.setOnClickListener(BookingClickListener(this, 3))
        viewModel.loadingState.observe(viewLifecycleOwner, RequestObserver(this, 0))






        binding?.parent?.setOnClickListener(
            BookingClickListener(
                this,
                4
            )
        )


    }

    /**
     * Each call adds another observer. Earlier ones stay attached until the view lifecycle ends.
     */
    fun observeTimeSlots() {
        if(isToday){
            viewModel.todayRequest.observe(
                viewLifecycleOwner,
                TimeSlotObserver(this, 0)
            )
        }else{
            viewModel.tomorrowRequest.observe(
                viewLifecycleOwner,
                RequestObserver(this, 2)
            )
        }


    }


    /**
     * Runs when the user cancels the sheet, including by touching outside it as enabled in
     * onStart. The host is told with 0.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelled?.invoke(0)
    }


    companion object {
        val TAG: String = QuickBookingFragment::class.java.name
    }
}
