package com.bd.deliverytiger.app.ui.add_order

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addorder.AddOrderFragmentOneObserver
import app.addorder.AddOrderListObserver
import app.addorder.AddOrderViewModel
import app.addorder.DatePickerListener
import app.addorder.DateRangeValidator
import app.addorder.DateSelectedHandler
import app.garberia.PohApplicableResponse
import app.settlement.data.AdvanceBalanceData
import app.addorder.AreaSearchFragment
import app.addorder.CollectionTimeCheck
import app.addorder.DistrictObserver
import app.customer.CustomerInfo
import app.customer.GetLocationInfoRequest
import app.ui.common.NumberFormatter
import logging.ErrorLogger
import text.HtmlTextFormatter
import app.addorder.AreaSelectionHandler
import app.addorder.OfferSelectedHandler
import app.addorder.ServiceTypeAdapter
import app.addorder.TermsConditionBottomSheet
import app.binding.FormDataBinding
import app.binding.PlaceOrderFormBinding
import app.addorder.TimeSlotAdapter
import app.addorder.ConsumerAdapter
import app.addorder.WeightSpinnerObserver
import app.addorder.setSelectedIndex
import app.delivery.DeliveryChargeRequest
import app.delivery.DeliveryChargeResponse
import app.delivery.SpecialServiceRequestBody
import app.delivery.WeightRangeWiseData
import app.delivery3.DistrictData
import app.location.model.LocationData
import app.order.update.OrderUpdateData
import app.addorder.SubmitOrderCoroutine
import app.sheet.OrderPreviewSheet
import app.voucher.VoucherBottomSheet
import app.addorder.VoucherVisibilityUpdater
import app.addorder.ListItemSelectedListener
import app.addorder.PickupLocationSelectedListener
import app.packaging.PackagingData
import analytics.AnalyticsTracker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import app.order.update.AddOrderRequest
import app.order.update.AddOrderResponse
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import helper.FragmentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import quickorder.model.QuickOrderTimeSlotData
import quickorder.model.TimeSlotRequest
import utils.Validator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Add order (nav_new_order): the customer's mobile, name and address; district, thana and area
 * picked from the server's lists ([AreaSearchFragment], handled by [AreaSelectionHandler]); the
 * weight and delivery type with their charges for that location ([OfferSelectedHandler]); collection amount and product; pickup location and collection time
 * slot; the terms. Placing the order sends it and opens the order-success screen
 * (nav_orderSuccess) with what the server returned. Arguments: orderTypeId, orderTypeName (the
 * order type chosen on home's add-order sheet).
 */
class AddOrderFragmentOne : Fragment() {

    private val addOrderViewModel: AddOrderViewModel by viewModel()

    @JvmField var binding: FormDataBinding? = null

    /** The form's binding, as the dialog callbacks name it. */
    val formBinding: FormDataBinding?
        @JvmName("formBinding") get() = binding

    lateinit var etAddOrderMobileNo: EditText
    lateinit var etCustomerName: EditText
    lateinit var etDistrict: EditText
    lateinit var etThana: EditText
    lateinit var etAriaPostOffice: EditText
    lateinit var etAriaPostOfficeLayout: ConstraintLayout
    lateinit var etCustomersAddress: EditText
    lateinit var etAlternativeMobileNo: EditText
    lateinit var collectionAmountET: EditText
    lateinit var spinnerWeight: AppCompatSpinner
    lateinit var etPicUpUpLocation: AppCompatSpinner
    lateinit var checkTerms: AppCompatCheckBox
    lateinit var checkBoxOpenBox: AppCompatCheckBox
    private lateinit var productNameET: EditText
    private lateinit var noteET: EditText
    private lateinit var deliveryTypeRV: RecyclerView
    lateinit var deliveryDatePicker: TextView
    lateinit var collectionDatePicker: TextView
    lateinit var collectionSlotDatePicker: TextView
    lateinit var checkPoh: AppCompatCheckBox
    lateinit var checkPohTV: TextView
    private lateinit var totalTV: TextView

    @JvmField val districtList = ArrayList<DistrictData>()
    /** The same list, as the location handlers name it. */
    @JvmField val districtDataList = districtList
    @JvmField var thanaList = ArrayList<DistrictData>()
    @JvmField var areaList = ArrayList<DistrictData>()
    @JvmField var hasAreas = false
    /** Cleared once a level's locations are in ([AddOrderListObserver]). */
    @JvmField var isLocationLoading = false
    @JvmField var districtId = 0
    @JvmField var thanaId = 0
    @JvmField var postOfficeId = 0
    @JvmField var isDistrictOpenBox = false
    @JvmField var alertMsg = ""
    /** The district's next-day notice ([DistrictObserver]); both flags are set when it has none. */
    @JvmField var nextDayAlertMessage = ""
    @JvmField var noNextDayAlert = true
    @JvmField var noNextDayAlertForCollection = true
    @JvmField var isOrderAvailable = true
    @JvmField var isServiceAvailable = true
    @JvmField var cityDestinationAddressId = 0
    @JvmField var deliveryAdjustmentType = 0

    @JvmField var customerName = ""
    @JvmField var businessName = ""
    @JvmField var customerPhoneNum = ""
    @JvmField var customerAddress = ""
    @JvmField var deliveryAddress = ""
    @JvmField var additionalNote = ""
    @JvmField var parcelType = "Parcel"
    @JvmField var orderType = "Only Delivery"
    @JvmField var orderStatus = "Order Placed"
    @JvmField var addOrderType = 0
    @JvmField var serviceType = 0
    /** The service type the location's charges are asked for ([WeightSpinnerObserver] falls back to "alltoall"). */
    @JvmField var chargeServiceType = "alltoall"

    @JvmField var deliveryChargeList: List<DeliveryChargeResponse> = emptyList()
    /** The chosen weight's delivery types; its special services are added ([AddOrderFragmentOneObserver], its default branch). */
    @JvmField val deliveryTypeAdapter = ServiceTypeAdapter()
    @JvmField val specialServiceList = ArrayList<WeightRangeWiseData>()
    private var specialServices: androidx.lifecycle.LiveData<List<WeightRangeWiseData>>? = null
    @JvmField var isWeightSelected = false
    @JvmField var selectedWeight = 0
    @JvmField var billingWeight = 0
    /** What [WeightSpinnerObserver] and [DeliveryTypeSelectionListener] keep of the weight choice. */
    @JvmField var weightIndex = 0
    @JvmField var selectedWeightId = 0
    @JvmField var cutOffTime: String? = null
    @JvmField var selectedDeliveryType = ""
    @JvmField var additionalCharge = 0.0
    /** Nothing in the form sets these: no liquid product, no late-hour filter of the delivery types. */
    @JvmField var isLiquidProduct = false
    @JvmField var isTimeFilterEnabled = false
    @JvmField var serverTime: String? = null
    @JvmField var parcelWeight = ""
    @JvmField var weightRangeId = 0
    @JvmField var isDeliveryTypeSelected = false
    /** The chosen delivery type's range id. */
    @JvmField var deliveryTypeId = 0
    /** The same id, as [OfferSelectedHandler] names it. */
    var deliveryRangeId: Int
        get() = deliveryTypeId
        set(value) { deliveryTypeId = value }
    @JvmField var deliveryTypeText = ""
    @JvmField var lastDeliveryType = ""
    @JvmField var deliveryCharge = 0.0
    @JvmField var chargeAmount = 0.0
    @JvmField var extraDeliveryCharge = 0.0
    @JvmField var extraCollectionCharge = 0.0
    @JvmField var productType = 0
    @JvmField var isOwnDelivery = false
    @JvmField var isOpenBox = false
    @JvmField var isSpecialServiceNoticeShown = false
    @JvmField var deliveryDate = ""
    @JvmField var collectionDate = ""
    @JvmField var loginHours = ""
    @JvmField var dateAdvance = ""
    @JvmField var cutOffInfo: String? = ""
    @JvmField var defaultCutOffInfo: String? = null
    @JvmField var hasCutOffInfo = false
    @JvmField var isCutOffTimeEnabled = false
    @JvmField var isCutOffTimeApplied = false

    /** Offers: free delivery for the light weights, the regular-delivery offer, a discount a parcel. */
    @JvmField var isFreeDeliveryOffer = false
    @JvmField var offerType = ""
    @JvmField var isRegularOfferEnabled = false
    @JvmField var isRegularOfferApplied = false
    @JvmField var regularDeliveryCharge = 0.0
    @JvmField var regularDeliveryRangeId = 0
    @JvmField var isDiscountEnabled = false
    @JvmField var discountPerParcel = 0.0
    @JvmField var appliedDiscount = 0.0
    /** The merchant's offer ([AddOrderFragmentOneObserver], kind 2): whether it is on the delivery charge, its kind. */
    @JvmField var offerDeliveryCharge = false
    @JvmField var offerRelationType = ""

    @JvmField var codAmount = 0.0
    @JvmField var packagePrices = 0.0
    @JvmField var codChargeMin = 5
    @JvmField var codChargePercentageInsideDhaka = 1.0
    @JvmField var codChargePercentageOutsideDhaka = 1.0
    @JvmField var codCharge = 0.0
    @JvmField var totalCharge = 0.0
    @JvmField var totalAmount = 0.0

    @JvmField var isPickupLocationSelected = false
    @JvmField var collectionDistrictId = 0
    @JvmField var collectionThanaId = 0
    @JvmField var collectionAddress = ""
    @JvmField var collectionTimeSlotId = 0
    /** The pickup address field ([PickupLocationSelectedListener] shows the chosen location's address). */
    lateinit var collectionAddressET: EditText
    /** The chosen pickup location's service, and what [PickupLocationSelectedListener] marks of the choice. */
    @JvmField var activeServiceId = ""
    @JvmField var pickupChanged = false
    @JvmField var pickupSelectedFlag = false
    /** The pickup district the charges are counted from. */
    @JvmField var pickupDistrictForCharge = 0
    /** The collection fields under the names [PickupLocationSelectedListener] sets them by. */
    var pickupDistrictId: Int
        get() = collectionDistrictId
        set(value) { collectionDistrictId = value }
    var pickupThanaId: Int
        get() = collectionThanaId
        set(value) { collectionThanaId = value }
    var pickupAddress: String
        get() = collectionAddress
        set(value) { collectionAddress = value }
    var pickupSelected: Boolean
        get() = isPickupLocationSelected
        set(value) { isPickupLocationSelected = value }
    var pickupCollectionTimeSlotId: Int
        get() = collectionTimeSlotId
        set(value) { collectionTimeSlotId = value }
    /** The packaging choices ([AddOrderFragmentOneObserver], kind 1) and the chosen one ([ListItemSelectedListener]). */
    lateinit var spinnerPackaging: AppCompatSpinner
    @JvmField val packagingDataList = ArrayList<PackagingData>()
    /** The same list, as [ListItemSelectedListener] names it. */
    @JvmField val packagingData = packagingDataList
    @JvmField var packagingName = ""
    @JvmField var packagingCharge = 0.0
    @JvmField var packagingSelected = false
    @JvmField var selectedTimeSlotId = 0
    /** The day's slots as [AddOrderFragmentOneObserver] (kind 5) keeps and filters them; whether any is left. */
    @JvmField val timeSlotList = ArrayList<QuickOrderTimeSlotData>()
    @JvmField var hasTimeSlot = true
    /** Nothing in the form sets these: no slot filter, no default slot for the next-day cut-off (kind 9). */
    @JvmField var filterTimeSlots = false
    @JvmField var isTypeFilterEnabled = false
    @JvmField var filterTypeId = 0
    @JvmField var defaultTimeSlotId = 0
    /** The server's time (kind 6), an amount (kind 3) and the order request (kind 4) the observer keeps. */
    @JvmField var currentTime: String? = ""
    @JvmField var observedAmount = 0.0
    @JvmField var orderRequest: AddOrderRequest? = null
    /** The collection time slots of [selectedDate] (recyclerViewTime); a tap goes to [CollectionTimeCheck]. */
    @JvmField val timeSlotAdapter = TimeSlotAdapter()
    /** The same list, as [CollectionTimeCheck]'s reset names it. */
    @JvmField val selectionAdapter = timeSlotAdapter
    @JvmField var selectedIndex = 0
    /** The collection date, "yyyy-MM-dd"; today to begin with. */
    @JvmField var selectedDate = ""
    @JvmField var previousDate = ""
    /** The picked collection day's slot choice ([DateSelectedHandler]): a slot id, its date. */
    @JvmField var timeSlotPending = true
    @JvmField var selectedTimeSlot = 0
    @JvmField var slotDate = ""
    @JvmField var slotId = 0
    /** Whether a chosen slot is checked against its cut-off time on [selectedDate]. */
    @JvmField var timeCheckEnabled = true
    @JvmField var isCollection = false
    @JvmField var isOpenBoxSelected = false
    @JvmField var isAgreedToTerms = false
    @JvmField var isPohEnabled = false
    /** Whether PoH applies to the customer's parcels ([onPohApplicable]). */
    @JvmField var isPohApplicable = 0
    /** What the merchant may take in advance on this parcel ([AddOrderFragmentOneObserver], kind 0). */
    @JvmField var netPayableAmount = 0
    /** The delivery type's instruction; its "dt-deliverydate" takes the picked date ([DatePickerListener]). */
    @JvmField var deliveryInstruction = ""
    @JvmField var showExactDay = false
    /** From the merchant's courier record ([AddOrderFragmentOneObserver], kind 7). */
    @JvmField var bigParcelCharge = 0
    @JvmField var officeDropOfferCharge = 0.0
    /** The merchant's advance balance as the server takes it ([AddOrderFragmentOneObserver], kind 8). */
    @JvmField var credit = 0
    @JvmField var calculatedCollectionAmount = 0
    @JvmField var adjustBalance = 0
    @JvmField var progressDialog: Dialog? = null

    /** What the order request carries besides the form's choices ([SubmitOrderCoroutine]). */
    @JvmField var exchangeProductPrice = 0.0
    @JvmField var btsCod = 0.0
    @JvmField var redxCod = 0.0
    @JvmField var deliveryChargeWithoutVat = 0.0
    @JvmField var packageId = 0
    @JvmField var deliveryReference = ""
    @JvmField var exchangePickupAddress = ""
    @JvmField var exchangePhoneNumber = ""
    @JvmField var instruction = ""
    @JvmField var redxCharge = 0.0
    @JvmField var pricePolicyAccountCodDue = 0.0
    @JvmField var pricePolicyAccountCodCharge = 0.0
    @JvmField var pricePolicyAccountExchangeCharge = 0.0
    @JvmField var priceBenefittedAccountCodDue = 0.0
    @JvmField var priceBenefittedAccountCodCharge = 0.0
    @JvmField var priceBenefittedAccountExchangeCharge = 0.0
    @JvmField var pricePolicyAccountReturnCharge = 0.0
    @JvmField var priceBenefittedAccountReturnCharge = 0.0
    @JvmField var pricePolicyAccountDueTagRedxCod = 0.0
    @JvmField var priceBenefittedAccountDueTagRedxCod = 0.0
    @JvmField var serviceCharge = 0.0
    @JvmField var pricePolicyAccountServiceCharge = 0.0
    @JvmField var priceBenefittedAccountServiceCharge = 0.0
    @JvmField var merchantOrderId = ""
    /** The voucher applied through [VoucherBottomSheet] ([VoucherVisibilityUpdater]). */
    @JvmField var isVoucherApplied = false
    @JvmField var voucherCode = ""
    @JvmField var voucherDiscount = 0.0
    @JvmField var instructionNote = ""
    @JvmField var exchangeItems = ""

    @JvmField val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun getViewModel(): AddOrderViewModel = addOrderViewModel

    fun getFormBinding(): FormDataBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_order_fragment_one, container, false)
        binding = PlaceOrderFormBinding(null, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.setToolbarTitle(arguments?.getString("orderTypeName") ?: getString(R.string.add_order_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOrderType = arguments?.getInt("orderTypeId", 0) ?: 0
        etAddOrderMobileNo = view.findViewById(R.id.etAddOrderMobileNo)
        etCustomerName = view.findViewById(R.id.etCustomerName)
        etDistrict = view.findViewById(R.id.etDistrict)
        etThana = view.findViewById(R.id.etThana)
        etAriaPostOffice = view.findViewById(R.id.etAriaPostOffice)
        etAriaPostOfficeLayout = view.findViewById(R.id.etAriaPostOfficeLayout)
        etCustomersAddress = view.findViewById(R.id.etCustomersAddress)
        etAlternativeMobileNo = view.findViewById(R.id.etAlternativeMobileNo)
        collectionAmountET = view.findViewById(R.id.collectionAmount)
        spinnerWeight = view.findViewById(R.id.spinner_weight_selection)
        etPicUpUpLocation = view.findViewById(R.id.spinnerPicUpLocation)
        collectionAddressET = view.findViewById(R.id.collectionAddress)
        spinnerPackaging = view.findViewById(R.id.spinner_packaging_selection)
        checkTerms = view.findViewById(R.id.check_terms_condition)
        checkBoxOpenBox = view.findViewById(R.id.check_box_open_box)
        productNameET = view.findViewById(R.id.productName)
        noteET = view.findViewById(R.id.etAdditionalNote)
        deliveryTypeRV = view.findViewById(R.id.delivery_type_selection_rV)
        totalTV = view.findViewById(R.id.tvAddOrderTotalOrder)
        deliveryDatePicker = view.findViewById(R.id.deliveryDatePicker)
        collectionDatePicker = view.findViewById(R.id.collectionDatePicker)
        collectionSlotDatePicker = view.findViewById(R.id.collectionSlotDatePicker)
        checkPoh = view.findViewById(R.id.check_poh)
        checkPohTV = view.findViewById(R.id.check_poh_text)
        deliveryDatePicker.setOnClickListener { showDatePicker(1) }
        collectionDatePicker.setOnClickListener { showDatePicker(2) }
        collectionSlotDatePicker.setOnClickListener { showDatePicker(3) }
        binding?.textViewTwo?.setOnClickListener { pickCollectionDate() }
        deliveryTypeRV.layoutManager = LinearLayoutManager(requireContext())
        deliveryTypeAdapter.onItemClickListener = OfferSelectedHandler(this)
        deliveryTypeRV.adapter = deliveryTypeAdapter
        selectedDate = sdf.format(Calendar.getInstance().time)
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = timeSlotAdapter
            it.visibility = View.VISIBLE
        }
        val timeCheck = CollectionTimeCheck(this)
        timeSlotAdapter.onSlotClick = { slot, position -> timeCheck(slot, position) }

        addOrderViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ShowMessage) {
                progressDialog?.hide()
                DialogUtils.toast(context, state.message)
            }
        }
        addOrderViewModel.loadAllDistricts().observe(viewLifecycleOwner) { list ->
            districtList.clear()
            districtList.addAll(list.filter { it.parentId == 0 })
        }
        etAddOrderMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val mobile = s.toString().trim()
                if (Validator.isValidMobileNumber(mobile)) {
                    addOrderViewModel.getCustomerInfo(mobile).observe(viewLifecycleOwner) { onCustomerInfo(it) }
                    addOrderViewModel.getPohApplicable(mobile, AppPrefs.getCourierUserId()).observe(viewLifecycleOwner) { onPohApplicable(it) }
                }
            }
        })
        etDistrict.setOnClickListener { showLocationList(1) }
        etThana.setOnClickListener { showLocationList(2) }
        etAriaPostOffice.setOnClickListener { showLocationList(3) }
        collectionAmountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateTotalCharge()
        })
        view.findViewById<View>(R.id.check_terms_condition_text).setOnClickListener {
            TermsConditionBottomSheet.newInstance().show(childFragmentManager, TermsConditionBottomSheet.TAG)
        }
        view.findViewById<View>(R.id.orderPlaceBtn).setOnClickListener { if (validate()) placeOrder() }
        // AddOrderClickListener kind 2 (the voucher), written back: a delivery type first, one voucher.
        view.findViewById<View>(R.id.voucherText).setOnClickListener {
            if (deliveryTypeText.isEmpty()) {
                DialogUtils.showMessage(context, "ডেলিভারি টাইপ নির্বাচন করুন")
            } else if (isVoucherApplied) {
                DialogUtils.showMessage(context, "ভাউচার এপ্লাই করা আছে")
            } else {
                AnalyticsTracker.logEvent("Voucher_apply_open")
                val sheet = VoucherBottomSheet()
                sheet.status = deliveryRangeId
                sheet.show(childFragmentManager, VoucherBottomSheet.TAG)
                sheet.onVoucherChecked = VoucherVisibilityUpdater(this)
            }
        }
        fetchPickupLocations()
        fetchCollectionTimeSlot()
        addOrderViewModel.getCourierUsersInformation().observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 7))
        addOrderViewModel.checkMerchantPoHEligibility(AppPrefs.getMobile()).observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 0))
        addOrderViewModel.getMerchantCurrentAdvanceBalance(AppPrefs.getCourierUserId()).observe(viewLifecycleOwner) { onAdvanceBalance(it) }
        addOrderViewModel.getOfferCharge(AppPrefs.getCourierUserId()).observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 2))
        addOrderViewModel.getPackagingChargeRange().observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 1))
    }

    /**
     * The advance balance (the listed AddOrderObserver's kind 5, written back): what the server
     * takes of it is asked for ([AddOrderFragmentOneObserver], kind 8).
     */
    fun onAdvanceBalance(advanceBalance: AdvanceBalanceData) {
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        addOrderViewModel.getMerchantBalanceInfo(userId, advanceBalance.balance).observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 8))
    }

    /**
     * Another collection day, within a week from now (the listed AddOrderClickListener's kind 1,
     * written back): the chosen slot is cleared; the day goes to [DateSelectedHandler].
     */
    fun pickCollectionDate() {
        timeSlotAdapter.setSelectedPosition(-1)
        selectedTimeSlotId = 0
        selectedTimeSlot = 0
        val start = Calendar.getInstance().timeInMillis
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis
        val constraints = CalendarConstraints.Builder().setStart(start).setEnd(end)
            .setValidator(DateRangeValidator(start, end)).build()
        val picker = MaterialDatePicker.Builder.datePicker().setTheme(R.style.CustomMaterialCalendarTheme)
            .setTitleText("Select date").setCalendarConstraints(constraints).build()
        binding?.textViewTwo?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_time_slot_unselected)
        binding?.textViewOne?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_time_slot_unselected)
        picker.show(childFragmentManager, "Picker")
        val onDate = DateSelectedHandler(this)
        picker.addOnPositiveButtonClickListener(ConsumerAdapter(onDate, 0))
    }

    /** The collection time slots again, for the picked day. */
    fun refreshTimeSlots() = fetchCollectionTimeSlot()

    /** The total again once the collection day changed. */
    fun calculateCharges(districtId: Int, thanaId: Int, postOfficeId: Int, weight: Int) = updateTotalCharge()

    /** A date for the delivery (1), collection (2) or collection slot (3) field, from today ([DatePickerListener]). */
    fun showDatePicker(kind: Int) {
        val today = Calendar.getInstance()
        DatePickerDialog(requireContext(), DatePickerListener(kind, this), today.get(Calendar.YEAR),
            today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Whether PoH applies to the customer (the listed AddOrderObserver's kind 7, written back); none leaves it. */
    fun onPohApplicable(response: PohApplicableResponse?) {
        if (response != null) isPohApplicable = response.pohApplicable
    }

    /**
     * The search dialog over one level of the location lists (1 district, 2 thana, 3 area); the
     * pick goes to [AreaSelectionHandler]. Nothing opens while the list is empty.
     */
    fun showLocationList(type: Int) = showLocationList(when (type) {
        1 -> districtList
        2 -> thanaList
        else -> areaList
    }, type)

    /** The search dialog over [list], the locations of [type] ([AddOrderListObserver] opens it once they are loaded). */
    fun showLocationList(list: ArrayList<DistrictData>, type: Int) {
        if (list.isEmpty()) return
        val locations = list.map {
            LocationData(it.districtId, it.districtBng, it.district, it.postalCode, (it.district ?: "").lowercase(Locale.US),
                !it.isActive, "", it.isDistrictOpenBox)
        }
        AreaSearchFragment.newInstance(locations).also { it.onLocationSelected = AreaSelectionHandler(type, this, list) }
            .show(childFragmentManager, AreaSearchFragment.TAG)
    }

    /**
     * Loads the districts (level 1), the thanas of a district (2) or the areas of a thana (3), with
     * the level's progress bar meanwhile; [AddOrderListObserver] takes them, [autoSelect] picking the
     * first thana or area at once, else opening their list.
     */
    fun fetchLocations(parentId: Int, level: Int, autoSelect: Boolean) {
        binding?.let { if (level == 1) it.progressBarOne else if (level == 2) it.progressBarTwo else it.progressBarThree }?.visibility = View.VISIBLE
        addOrderViewModel.loadAllDistrictsById(parentId).observe(viewLifecycleOwner, AddOrderListObserver(this, level, autoSelect))
    }

    /**
     * A known customer (the add-order observer's kind 8, written back here): the form takes their
     * name, address and location, loads that location's charges and services, shows the location's
     * names ([DistrictObserver]) and their order history, with a notice when many were returned.
     */
    fun onCustomerInfo(customerInfo: CustomerInfo?) {
        if (customerInfo != null) {
            districtId = customerInfo.districtId
            thanaId = customerInfo.thanaId
            postOfficeId = customerInfo.areaId
            etAriaPostOfficeLayout.visibility = if (postOfficeId > 0) View.VISIBLE else View.GONE
            hasAreas = postOfficeId > 0
            etCustomerName.setText(customerInfo.customerName)
            etCustomersAddress.setText(customerInfo.address)
            etAlternativeMobileNo.setText(customerInfo.otherMobile)
            isDistrictOpenBox = customerInfo.isDistrictOpenBox
            updateTotalCharge()
            updateOpenBoxView()
            fetchDeliveryCharge(districtId, thanaId, postOfficeId, serviceType)
            fetchServiceInfo(districtId, thanaId, postOfficeId, 2)
            val ids = listOf(customerInfo.districtId, customerInfo.thanaId, customerInfo.areaId).map { GetLocationInfoRequest(it) }
            addOrderViewModel.loadDistrictsByIds(ids)
                .observe(viewLifecycleOwner, DistrictObserver(this, customerInfo.areaId, customerInfo.districtId, customerInfo.thanaId))
            val form = binding
            if (!(customerInfo.deliveryPercentage > 0.0) && !(customerInfo.returnPercentage > 0.0)) {
                form?.layoutOne?.visibility = View.GONE
            } else {
                form?.layoutOne?.visibility = View.VISIBLE
                form?.textViewTen?.text = "মোট অর্ডারঃ ${NumberFormatter.formatNumber(customerInfo.totalOrder, false)} টি"
                form?.textViewSeven?.text = "প্রক্রিয়াধীনঃ ${NumberFormatter.formatNumber(customerInfo.onProcess, false)} টি"
                form?.textViewThree?.text = "ডেলিভারিঃ ${NumberFormatter.formatNumber(customerInfo.totalDelivery, false)} টি (${NumberFormatter.formatDecimal(customerInfo.deliveryPercentage, false)}%)"
                val returns = "রিটার্নঃ ${NumberFormatter.formatNumber(customerInfo.totalReturn, false)} টি (${NumberFormatter.formatDecimal(customerInfo.returnPercentage, false)}%)"
                if (customerInfo.returnPercentage < 20.0) {
                    form?.imageThree?.visibility = View.GONE
                    form?.textViewEight?.text = HtmlTextFormatter.fromHtml("<font color='#00A99D'>$returns</font>", 0)
                } else {
                    val suggestion = HtmlTextFormatter.fromHtml("<font color='#E84545'> ${NumberFormatter.formatNumber(customerInfo.returnSuggest, false)}</font>", 0)
                    form?.imageThree?.visibility = View.VISIBLE
                    form?.textViewEight?.text = HtmlTextFormatter.fromHtml("<font color='#E84545'>$returns</font>", 0)
                    form?.textViewNine?.text = suggestion
                    DialogUtils.alert(this, "নির্দেশনা", suggestion, true, "ঠিক আছে").show()
                    form?.imageThree?.setOnClickListener { DialogUtils.alert(this, "নির্দেশনা", suggestion, true, "ঠিক আছে").show() }
                }
            }
        }
        ErrorLogger.log("customerInfo $customerInfo")
    }

    /** The delivery types and total again, after the district's notice changed. */
    fun updateDeliveryInfo() {
        refreshDeliveryOptions()
        updateTotalCharge()
    }

    /** A new district: its area field, weights and delivery types start again. */
    fun onDistrictChanged() {
        hasAreas = false
        updateServiceTypes()
    }

    /** A location's notice (its next-day alert), if it has one; level 1 district, 2 thana, 3 area. */
    fun showLocationAlert(location: DistrictData, level: Int) {
        val message = location.nextDayAlertMessage
        if (!message.isNullOrEmpty()) DialogUtils.showInfoDialog(this, location.districtBng, message) { }.show()
    }

    /** The open-box choice is offered only where the district allows it. */
    fun updateOpenBoxView() {
        checkBoxOpenBox.isEnabled = isDistrictOpenBox
    }

    fun disableOpenBox() {
        isOpenBoxSelected = false
        checkBoxOpenBox.isChecked = false
    }

    /** Clears the weights and delivery types, which belong to the former location. */
    fun updateServiceTypes() {
        isWeightSelected = false
        isDeliveryTypeSelected = false
        deliveryCharge = 0.0
        extraDeliveryCharge = 0.0
        deliveryChargeList = emptyList()
        // An empty list, not none: a selection still pending on the spinner reads its adapter.
        spinnerWeight.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, emptyList<String>())
        deliveryTypeAdapter.setItems(emptyList())
    }

    fun calculateTotalPrice() = updateTotalCharge()

    /**
     * The delivery charges of the location, after its weights and delivery types are cleared; the
     * adjustment type goes with the order itself.
     */
    fun fetchDeliveryCharge(districtId: Int, thanaId: Int, postOfficeId: Int, deliveryAdjustmentType: Int) {
        updateServiceTypes()
        updateTotalCharge()
        fetchDeliveryCharges(districtId, thanaId, postOfficeId, chargeServiceType)
    }

    /** The location's collection service: the time slots a pickup there can take today. */
    fun fetchServiceInfo(districtId: Int, thanaId: Int, postOfficeId: Int, serviceType: Int) {
        fetchCollectionTimeSlot()
    }

    /**
     * The weight ranges of the chosen location for [serviceType], each with its delivery types and
     * charges: [WeightSpinnerObserver] lists them, [DeliveryTypeSelectionListener] takes the choice.
     */
    fun fetchDeliveryCharges(districtId: Int, thanaId: Int, postOfficeId: Int, serviceType: String) {
        val request = DeliveryChargeRequest(districtId, thanaId, postOfficeId, addOrderType, serviceType, serviceType)
        addOrderViewModel.getDeliveryCharges(request).observe(viewLifecycleOwner) { list ->
            deliveryChargeList = list
            WeightSpinnerObserver(serviceType, this, districtId, thanaId, postOfficeId).onChanged(list)
        }
    }

    /**
     * The chosen weight ([DeliveryTypeSelectionListener]; [weight] is its range id): its label is
     * kept and its special services are asked for ([AddOrderFragmentOneObserver]'s default branch).
     */
    fun updateDeliveryCharge(districtId: Int, thanaId: Int, postOfficeId: Int, weight: Int) {
        isDeliveryTypeSelected = false
        deliveryCharge = 0.0
        weightRangeId = weight
        parcelWeight = deliveryChargeList.firstOrNull { it.weightRangeId == weight }?.weight ?: ""
        val request = SpecialServiceRequestBody(AppPrefs.getCourierUserId(), districtId, thanaId, postOfficeId, weight, chargeServiceType)
        // The former weight's answer no longer counts.
        specialServices?.removeObservers(viewLifecycleOwner)
        specialServices = addOrderViewModel.getSpecialService(request).also { it.observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 10)) }
        updateTotalCharge()
    }

    /** The total again, as [DeliveryTypeSelectionListener] asks for it. */
    fun calculateTotal() = updateTotalCharge()

    /** Shows the delivery types again. */
    fun refreshDeliveryOptions() {
        deliveryTypeRV.adapter?.notifyDataSetChanged()
    }

    /** The regular-delivery offer: its charge stands in for the delivery charge. */
    fun applyRegularOffer() {
        isRegularOfferApplied = true
    }

    fun clearRegularOffer() {
        isRegularOfferApplied = false
        regularDeliveryCharge = 0.0
        regularDeliveryRangeId = 0
    }

    /** "HOUR START-END": whether the hour lies in the delivery type's login hours. */
    fun isWithinLoginHours(hourAndRange: String): Boolean {
        val parts = hourAndRange.split(" ", "-").mapNotNull { it.trim().toIntOrNull() }
        return parts.size == 3 && parts[0] >= parts[1] && parts[0] < parts[2]
    }

    /** The merchant's pickup locations: a hint row, then one row a location's thana. */
    private fun fetchPickupLocations() {
        addOrderViewModel.getPickupLocations(AppPrefs.getCourierUserId()).observe(viewLifecycleOwner) { list ->
            val names = arrayListOf("পিকআপ লোকেশন")
            list.mapTo(names) { it.thanaName ?: "" }
            etPicUpUpLocation.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
            // The listener selects its row again. A spinner reports a selection only when it changes
            // (Robolectric's spinner reports each at once), so a repeat while it runs is not passed on.
            val onPick = PickupLocationSelectedListener(list, this)
            var picking = false
            etPicUpUpLocation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (picking) return
                    picking = true
                    onPick.onItemSelected(parent, view, position, id)
                    picking = false
                }
                override fun onNothingSelected(parent: AdapterView<*>?) = onPick.onNothingSelected(parent)
            }
            if (list.size == 1) etPicUpUpLocation.setSelection(1)
        }
    }

    /** The total again, as [PickupLocationSelectedListener] and [ListItemSelectedListener] ask for it. */
    fun updateTotal() = updateTotalCharge()

    /** The collection time slots again, for the chosen pickup location. */
    fun loadCollectionSlots() = fetchCollectionTimeSlot()

    /** The collection time slots of [selectedDate] ([AddOrderFragmentOneObserver], kind 5). */
    fun fetchCollectionTimeSlot() {
        addOrderViewModel.getCollectionTimeSlot(TimeSlotRequest(selectedDate)).observe(viewLifecycleOwner, AddOrderFragmentOneObserver(this, 5))
    }

    /** The order request from the form's choices, as the preview's confirm sends it ([SubmitOrderCoroutine]). */
    fun buildOrderRequest(): AddOrderRequest = AddOrderRequest(customerName, businessName, customerPhoneNum, customerAddress,
        districtId, thanaId, postOfficeId, parcelType, packagePrices, codAmount, exchangeProductPrice, btsCod, redxCod,
        AppPrefs.pref.getInt("userIdKey", 0), orderType, orderStatus, additionalNote, deliveryCharge, deliveryChargeWithoutVat,
        AppPrefs.pref.getFloat("returnCharge", 0f).toDouble(), parcelWeight, packageId, deliveryAddress, deliveryReference,
        exchangePickupAddress, exchangePhoneNumber, instruction, redxCharge.toInt(), AppPrefs.pref.getString("appVersionName", "")!!,
        pricePolicyAccountCodDue, pricePolicyAccountCodCharge, pricePolicyAccountExchangeCharge, priceBenefittedAccountCodDue,
        priceBenefittedAccountCodCharge, priceBenefittedAccountExchangeCharge, pricePolicyAccountReturnCharge,
        priceBenefittedAccountReturnCharge, pricePolicyAccountDueTagRedxCod, priceBenefittedAccountDueTagRedxCod,
        deliveryAdjustmentType, serviceType, serviceCharge.toInt(), pricePolicyAccountServiceCharge,
        priceBenefittedAccountServiceCharge, addOrderType, merchantOrderId, instructionNote, exchangeItems, cityDestinationAddressId)

    /**
     * The COD charge (a percentage of the collection amount, inside or outside Dhaka, at least
     * [codChargeMin]) plus the delivery charge.
     */
    fun updateTotalCharge() {
        codAmount = collectionAmountET.text.toString().toDoubleOrNull() ?: 0.0
        val percentage = if (districtId == DHAKA_DISTRICT_ID) codChargePercentageInsideDhaka else codChargePercentageOutsideDhaka
        codCharge = if (codAmount > 0) maxOf(codChargeMin.toDouble(), codAmount * percentage / 100) else 0.0
        totalCharge = deliveryCharge + extraDeliveryCharge + codCharge - appliedDiscount - voucherDiscount +
            (if (packagingSelected) packagingCharge else 0.0)
        totalAmount = codAmount
        totalTV.text = "মোট চার্জ: ৳ ${totalCharge.toInt()}"
    }

    /** The applied voucher's code and discount, and the total without it. */
    fun showVoucher() {
        view?.findViewById<TextView>(R.id.voucherText)?.text = "ভাউচার $voucherCode: ৳ ${voucherDiscount.toInt()} ছাড়"
        updateTotalCharge()
    }

    /** Recomputes what the form shows from its choices. */
    fun refreshForm() = updateTotalCharge()

    /** The form's checks, in screen order; the first that fails is shown and stops the order. */
    fun validate(): Boolean {
        customerPhoneNum = etAddOrderMobileNo.text.toString().trim()
        customerName = etCustomerName.text.toString().trim()
        customerAddress = etCustomersAddress.text.toString().trim()
        val message = when {
            !Validator.isValidMobileNumber(customerPhoneNum) -> "সঠিক মোবাইল নম্বর লিখুন"
            customerName.isEmpty() -> "কাস্টমারের নাম লিখুন"
            districtId == 0 -> "জেলা নির্বাচন করুন"
            thanaId == 0 -> "থানা নির্বাচন করুন"
            hasAreas && postOfficeId == 0 -> "এরিয়া/পোস্ট অফিস নির্বাচন করুন"
            customerAddress.isEmpty() -> "কাস্টমারের ঠিকানা লিখুন"
            !isWeightSelected -> "ওজন নির্বাচন করুন"
            !isDeliveryTypeSelected -> "ডেলিভারি টাইপ নির্বাচন করুন"
            !checkTerms.isChecked -> "শর্তাবলী মেনে নিন"
            else -> return true
        }
        DialogUtils.toast(context, message)
        return false
    }

    /**
     * The preview of the order ([OrderPreviewSheet]); its confirm places the order through
     * [SubmitOrderCoroutine] (action 1), whose answer comes to [onOrderPlaced].
     */
    fun placeOrder() {
        deliveryAddress = customerAddress
        additionalNote = noteET.text.toString()
        isCollection = codAmount > 0
        deliveryReference = productNameET.text.toString()
        exchangePhoneNumber = etAlternativeMobileNo.text.toString()
        deliveryChargeWithoutVat = deliveryCharge
        pricePolicyAccountCodCharge = codCharge
        val sheet = OrderPreviewSheet()
        sheet.orderData = OrderUpdateData(NumberFormatter.formatDecimal(codAmount, false), customerName,
            etDistrict.text.toString(), customerPhoneNum, etThana.text.toString(), isCollection)
        val submit = SubmitOrderCoroutine(sheet, this)
        sheet.onConfirmCallback = { submit(1) }
        sheet.show(childFragmentManager, OrderPreviewSheet.TAG)
    }

    /**
     * The order the server booked (the listed AddOrderObserver's kind 10, written back): the
     * pickup thana is kept as the default, the form is left and the order-success screen opens.
     */
    fun onOrderPlaced(response: AddOrderResponse) {
        AppPrefs.pref.edit().putInt("defaultPickUpThanaId", collectionThanaId).apply()
        progressDialog?.hide()
        AppPrefs.pref.edit().putInt("totalAmount", totalAmount.toInt()).apply()
        val bundle = bundleOf("isCollection" to isCollection, "orderResponse" to response)
        activity?.onBackPressed()
        ErrorLogger.log("requestBody $bundle")
        FragmentHelper.findNavController(this).navigate(R.id.nav_orderSuccess, bundle, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        binding = null
    }

    companion object {
        /** The class-init read of the R8-merged listeners ([DatePickerListener]). */
        const val STATIC_ID = 0
        const val DHAKA_DISTRICT_ID = 14
    }
}
