/*
 * Shows an order's customer, contact, collection and open-box details in an editable bottom-sheet
 * dialog and hands the edited values to onConfirm. The caller sets orderInfo before the view
 * exists. onViewCreated copies it into the form, observes three Koin view models through
 * viewLifecycleOwner, and then attaches the submit and checkbox listeners. The rate fields and
 * selection flags are public shared state that the observers and toggle callbacks write through
 * this sheet, and submitEdit reads them into formState.
 */
package app.charge2

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.addorder.AddOrderViewModel
import app.binding.MerchantOfficeBinding
import app.home.HomeViewModel
import app.order.update.UpdateOrderReqBody
import app.sheet.BottomSheetResizer
import app.ui.common.DialogUtils
import app.courier.CourierOrderViewModel
import prefs.AppPrefs
import kotlin.concurrent.thread

class OrderInfoEditBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    companion object {

        val TAG: String = OrderInfoEditBottomSheet::class.java.name

        /**
         * Compared with the order's districtId in updateCharge: a match picks insideRate, and
         * anything else, including a null district, picks outsideRate.
         */
        private const val INSIDE_DHAKA_DISTRICT_ID : Int = 14
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every reader here and in the toggle
     * callbacks goes through ?. or an early return.
     */
    @JvmField var binding: MerchantOfficeBinding? = null

    /**
     * Rates start at 0.0; here updateCharge reads insideRate, outsideRate and percentRate and
     * writes chargeAmount, and submitEdit reads weightMinimum and returnRate.
     */
    @JvmField var insideRate: Double = 0.0
    @JvmField var outsideRate: Double = 0.0
    @JvmField var codRate: Double = 0.0
    @JvmField var deliveryRate: Double = 0.0
    @JvmField var chargeAmount: Double = 0.0
    @JvmField var codMinimum: Double = 0.0
    @JvmField var codMaximum: Double = 0.0
    @JvmField var percentRate: Double = 0.0
    @JvmField var weightRate: Double = 0.0
    @JvmField var weightMinimum: Double = 0.0
    @JvmField var extraWeightRate: Double = 0.0
    @JvmField var extraWeightMinimum: Double = 0.0
    @JvmField var returnRate: Double = 0.0

    /**
     * Set from orderInfo.isOpenBox in b0 and changed later by OpenBoxToggleCallback.
     */
    @JvmField var openBoxSelected: Boolean = false
    @JvmField var selectedCollectionLocation: Int = 0
    @JvmField var selectedCollectionType: Int = 0
    @JvmField var bigParcelSelected: Boolean = false
    /**
     * Mirrors courierPrice.isOfficeDrop, with null counted as false, and is sent as
     * formState.officeDrop.
     */
    @JvmField var deliveryMode: Boolean = false

    val orderInfoViewModel: OrderInfoEditViewModel
        by lazy { this.getKoin().get<OrderInfoEditViewModel>(OrderInfoEditViewModel::class, null, null) }

    private val cdService : HomeViewModel
        by lazy { this.getKoin().get<HomeViewModel>(HomeViewModel::class, null, null) }

    private val collectionService: AddOrderViewModel
        by lazy { this.getKoin().get<AddOrderViewModel>(AddOrderViewModel::class, null, null) }

    /**
     * Starts as an empty CourierOrderViewModel, so it must be replaced before onViewCreated for
     * the form to show the order.
     */
    @JvmField var orderInfo: CourierOrderViewModel = CourierOrderViewModel()
    /**
     * One instance is reused across submits: collectionAmount and codCharge are written only when
     * the amount field is visible, and otherwise keep earlier values.
     */
    @JvmField var formState: UpdateOrderReqBody = UpdateOrderReqBody()

    /**
     * Called with the order id, or an empty string when it is null, and the filled formState; if
     * this is unset, submitting only dismisses the sheet.
     */
    var onConfirm: ((courierOrderId: String, formState: UpdateOrderReqBody) -> Unit)? = null

    // A negative amount falls back to the rate for the order's district
    fun updateCharge(newAmount: Double) {
        // Example: newAmount -1 with districtId 14 takes insideRate; 0 is not negative, so it
        // stays 0 and yields a zero charge.
        val amount =
            if (newAmount < 0) {
                if (orderInfo.courierAddressContactInfo?.districtId == INSIDE_DHAKA_DISTRICT_ID)
                    insideRate
                else
                    outsideRate
            } else
                newAmount
        // A plain percentage with no minimum or cap applied: percentRate 1.5 on 500 gives 7.5.
        val charge = (percentRate / 100.0) * amount
        chargeAmount = charge
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_order_info_edit_bottom_sheet, container, false)
        binding = OrderInfoEditBinding.bind(view)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog : com.google.android.material.bottomsheet.BottomSheetDialog?
        = dialog as com.google.android.material.bottomsheet.BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)


        val layout : FrameLayout?
                = dialog?.findViewById(R.id.design_bottom_sheet)

        val displayMetrics = resources.displayMetrics

        if (layout != null) {
            // Opens collapsed. With isHideable false the user cannot drag the sheet shut, and a
            // tap outside does not close it either.
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_COLLAPSED
            // Resize the sheet on the UI thread, started from a background thread
            thread {
                activity?.runOnUiThread(
                    BottomSheetResizer(layout, displayMetrics, 2)
                )
            }

            BottomSheetBehavior.from(layout).skipCollapsed = true
            BottomSheetBehavior.from(layout).isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.apply {
            (merchantOfficePlaceInfoNo as? EditText?)?.setText(orderInfo.customerName)

            (merchantOfficeAddressEditText as? EditText?)
                ?.setText(orderInfo.courierAddressContactInfo?.mobile)

            (merchantOfficePlaceInfoLayout as? EditText?)
                ?.setText(orderInfo.courierAddressContactInfo?.otherMobile)

            (merchantOfficePlaceInfoText as? EditText?)
                ?.setText(orderInfo.courierAddressContactInfo?.address)


            (merchantOfficePlaceInfoRadioGroup as? EditText?)
                ?.setText(orderInfo.courierOrderInfo?.collectionName)

            // An exact string match on the order type decides whether the amount field is shown,
            // and submitEdit reads the amount only when it is shown.
            if (orderInfo.courierOrderInfo?.orderType == "Delivery Taka Collection") {
                (merchantOfficeOwnershipYes as? EditText?)?.run {
                    visibility = View.VISIBLE
                    // With a null courierPrice or amount this yields the text "null", which
                    // submitEdit parses to 0.0.
                    val collectionAmount = orderInfo.courierPrice?.collectionAmount.toString()
                    (merchantOfficeOwnershipYes as? EditText?)?.setText(collectionAmount)
                }
            } else {
                (merchantOfficeOwnershipYes as? EditText?)?.run {
                    visibility = View.GONE
                }
            }


            // A null isOpenBox counts as false. The box is set before its listener is attached
            // below, so this initial state does not reach CheckedChangeHandler.
            if (orderInfo.isOpenBox == true) {
                openBoxSelected = true
                (merchantOfficeAddressLayout as? View?)?.visibility = View.GONE
                (merchantOfficeOwnershipRadioGroup as? AppCompatCheckBox?)?.isChecked = true
            } else {
                openBoxSelected = false
                (merchantOfficeAddressLayout as? View?)?.visibility = View.VISIBLE
                (merchantOfficeOwnershipRadioGroup as? AppCompatCheckBox?)?.isChecked = false
            }


            // Only an exact 0 shows this layout; a null charge or any other value leaves its
            // visibility as inflated.
            if (orderInfo.courierPrice?.bigParcelCharge == 0) {
                (merchantOfficeOwnershipNo as? LinearLayout?)?.run {
                    visibility = View.VISIBLE
                }
            }

            if (orderInfo.courierPrice?.isOfficeDrop == true) {
                deliveryMode = true
            } else {
                deliveryMode = false
                (rootView as? View?)?.visibility = View.VISIBLE

            }

            // These are bound to viewLifecycleOwner, so the observers stop receiving updates once
            // the view is destroyed and are registered again for each new view.
            collectionService.collectionCharges.observe(viewLifecycleOwner, ChargeListObserver(this@OrderInfoEditBottomSheet, 0))

            with(orderInfoViewModel) {
                loadCharges().observe(viewLifecycleOwner, ChargeInfoObserver(this@OrderInfoEditBottomSheet, 0))
                courierUsersInformation.observe(viewLifecycleOwner, ChargeListObserver(this@OrderInfoEditBottomSheet, 1))
                courierUsersInformation.observe(viewLifecycleOwner, ChargeInfoObserver(this@OrderInfoEditBottomSheet, 1))
                loadPickupLocations(AppPrefs.pref.getInt("userIdKey", 0))
                    .observe(viewLifecycleOwner, ChargeListObserver(this@OrderInfoEditBottomSheet, 2))
            }

            (merchantOfficeOwnershipLayout as? Button?)
                ?.setOnClickListener { submitEdit() }

            (merchantOfficeOwnershipRadioGroup as? AppCompatCheckBox?)
                ?.setOnCheckedChangeListener(CheckedChangeHandler(this@OrderInfoEditBottomSheet,0))

            (officeRentImageAddView as? AppCompatCheckBox?)
                ?.setOnCheckedChangeListener(CheckedChangeHandler(this@OrderInfoEditBottomSheet, 1))
        }
    }

    /**
     * The submit button (its R8-merged listener's branch is lost): the form and the chosen
     * charges go to [onConfirm] with the order's id, and the sheet closes.
     */
    private fun submitEdit() {
        // Returns without calling onConfirm or dismissing if the view is already gone.
        val form = binding ?: return
        formState.customerName = form.merchantOfficePlaceInfoNo.text.toString()
        formState.mobile = form.merchantOfficeAddressEditText.text.toString()
        formState.otherMobile = (form.merchantOfficePlaceInfoLayout as EditText).text.toString()
        formState.address = form.merchantOfficePlaceInfoText.text.toString()
        formState.collectionName = (form.merchantOfficePlaceInfoRadioGroup as EditText).text.toString()
        val amountView = form.merchantOfficeOwnershipYes as EditText
        // Example: text "1200" with percentRate 2 gives codCharge 24.0. Non-numeric text becomes
        // 0.0, which is not negative, so the charge is 0.
        if (amountView.visibility == View.VISIBLE) {
            formState.collectionAmount = amountView.text.toString().toDoubleOrNull() ?: 0.0
            updateCharge(formState.collectionAmount ?: 0.0)
            formState.codCharge = chargeAmount
        }
        formState.officeDrop = deliveryMode
        // These charge fields take whatever was last written to weightMinimum, returnRate and
        // selectedCollectionType, or 0.0 or 0 if nothing was.
        formState.collectionCharge = weightMinimum
        formState.isOpenBox = openBoxSelected
        formState.openBoxCharge = returnRate
        formState.bigParcelCharge = selectedCollectionType
        onConfirm?.invoke(orderInfo.courierOrdersId ?: "", formState)
        dismiss()
    }

    /** Hides the keyboard before the update's progress dialog shows. */
    fun hideKeyboard() = DialogUtils.hideKeyboard(this)
}
