/*
 * Routes each LiveData emission to a handler chosen by the integer kind fixed at construction, and
 * casts first and second to whatever that handler needs. A screen starts a request, observes the
 * returned LiveData with this object, and onChanged then updates that screen: it dismisses a
 * progress dialog, fills adapters, shows toasts or alerts, navigates, or starts a follow-up
 * request with another observer. Kinds 0 through 27 each have their own branch, and any other
 * value goes to handleShaktiData. The arguments given at construction must match the types the
 * chosen branch casts to, or onChanged throws ClassCastException on the first emission.
 */
package app.addorder

import kotlinx.coroutines.Dispatchers
import model.account.LoginResponse
import app.address.NidOcrVerifyModelV3
import app.allorders.LiveDataForwarder
import analytics.Analytics
import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.bankinfo.PaymentOptionSelectListener
import app.bankinfo.PaymentOptionToggleListener
import app.ui.bank_selection.BankSelectionDialog
import app.ui.bank_selection.FragmentObserver
import app.banner.BannerResponse
import app.ui.banner.BannerSliderAdapter
import app.binding.OtpSelectionDialogBinding
import callbacks.DialogResultObserver
import category.ProductCategory
import app.category2.ProductCategoryResponse
import categorycreate.CategoryCreateResponse
import app.chatuser.GarnoBexUserCreateResponse
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.api.model.bank_list.BankListResponseItem
import com.bd.deliverytiger.app.api.model.dana.loan_history.LoanModel
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import com.bd.deliverytiger.app.ui.dana.loan_history.LoanHistoryFragment
import com.bd.deliverytiger.app.ui.dana.loan_questions.DraroVioFragment
import com.bd.deliverytiger.app.ui.dana.nid.NIDFragment
import com.bd.deliverytiger.app.ui.dana.selfie.SelfieFragment
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroFragment
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexHomeFragment
import com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryCreateFragment
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryFragment
import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment
import com.bd.deliverytiger.app.ui.live.live_schedule_list.LiveScheduleListFragment
import com.bd.deliverytiger.app.ui.payment_details.PaymentDetailsFragment
import com.bd.deliverytiger.app.ui.shakti_loan.ShaktiFragment
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import dana.PostAnswerResponseHeaderDanaV3
import danaloan.DanaCibRequest
import danaloan.LoanCheckItem
import app.dashboard.BannerClickHandler
import deliveryarea.DeliveryAreaResponse
import app.dynamicinput.ResultObserver
import eftchange.EftChangeResponse
import imageupload.ImageUploadData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.garnobex.GarnoBexHomeObserver
import order2.GarnoBexOrderResponse
import app.live.MyLiveSchedule
import livelist.LiveScheduleAdapter
import loananswer.LoanAnswerRequest
import app.loan.model.LoanHistoryModel
import app.loan.model3.GetLoanDisbursementsInfoResponse
import app.disbursement.LoanStatusModelV3
import app.login.BankAccountFragment
import app.login.BankNameUpdater
import app.login.ModelSelectClickListener
import app.login.DataChannelHolder as OtpVerificationFragment
import network.ResponseHolder
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.order.update.UpdateOrderResponse
import app.otp.OtpStatusResponse
import app.payment.PayableTransactionResult
import paymentdetails.PaymentDetailsAdapter
import app.payment6.TabSelectListener
import paymentmodel.PaymentDetailsResponse
import app.paymentrequest.DismissDialogLambda
import app.paymentrequest.PaymentFragment
import app.observers.EftChangeSuccessAction
import app.observers.IgnoredIntCallbackThree
import app.observers.PaymentTransferFragment
import app.payment.pohbottomsheet.CloseDialogHandler
import app.payment.pohbottomsheet.PohPaymentRequestSheet
import app.payment.pohbottomsheet.ResetDialogHandler
import prefs.AppPrefs
import app.product4.AllShopProductModel
import product.attribute.ProductAttributeCreateAndUpdateResponse
import productcategory.ProductCategoryDeleteResponse
import productcreate.ProductCreateResponse
import app.product.model.ProductUploadResponse
import app.response.GenericResponse
import app.response.PagingModel
import servertime.ServerTimeResponse
import app.servicepayment.AddThirdPartyServiceAccessRequest
import payment.transfer.BankTransferResponseModel
import upload2.UploadAssetsResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Observer shared by several screens: kind picks the handler, first and second hold what that handler works on.
class DialogDismissCallback : Observer<Any?> {

    /**
     * Chooses the branch in onChanged and never changes after construction; 0 to 27 have explicit
     * branches and any other value falls to the else branch.
     */
    val kind: Int
    /**
     * Often the ProgressDialog, but some kinds store something else here: a ProductCategory (17),
     * an adapter (21, 24), a ResponseHolder (22), PaymentFragment (26), LoanStatusModelV3 (3),
     * LoanHistoryFragment (5), LoanAnswerRequest (6), DashboardFragment (9), a Ref.BooleanRef (12)
     * or a List (else branch).
     */
    val first: Any?
    val second: Any?

    constructor(dialog: ProgressDialog, fragment: Fragment, kind: Int) {
        // With a ProgressDialog and a Fragment as arguments, Kotlin picks this more specific
        // overload, so the dialog ends up in first and the fragment in second.
        this.kind = kind
        this.first = dialog
        this.second = fragment
    }

    /**
     * The parameter order here is second, then first, which is the reverse of the field order; a
     * caller that swaps them gets a ClassCastException in onChanged instead of a compile error.
     */
    constructor(second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 13: stores the chat registration, then posts a third-party access request and hands the
     * dialog and the timestamp to GarnoBexHomeObserver, wrapped in LiveDataForwarder. This method
     * does not dismiss the dialog itself.
     */
    private fun handleChatStart(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as GarnoBexHomeFragment
        val response = o as GarnoBexUserCreateResponse
        // The value stored through saveGarnoBexUserId is the authToken field of the response data.
        AppPrefs.saveGarnoBexUserId(response.data.authToken)
        AppPrefs.setGarnoBexRegistered()
        // The 'Z' is literal text in the pattern. Because the zone is set to Asia/Dhaka, the
        // digits are Dhaka local time: an instant of 06:00 UTC formats as 12:00:00.000Z.
        val utcDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("Asia/Dhaka")
        }.format(Date())
        // The timestamp is computed once and reused, so the request and the observer built on the
        // next line get the same string.
        val request = AddThirdPartyServiceAccessRequest(AppPrefs.courierUserId, 2, utcDate, 0)
        // The response goes to GarnoBexHomeObserver through LiveDataForwarder, which is built with
        // kind 27 and receives the same progress dialog and timestamp.
        u.viewModel.addThirdPartyServiceAccess(request).observe(u.viewLifecycleOwner, GarnoBexHomeObserver(u, utcDate, t).let { LiveDataForwarder(it, 27) })
        // updateViews runs right after the request is started. It does not wait for the access
        // response.
        u.updateViews()
    }

    /**
     * Kind 14: acts only when statusCode is 200. On any other status this method does nothing, so
     * the progress dialog stays up and the form keeps what was entered.
     */
    private fun handleAttributeSaved(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as GarnoBexProductAttributeFragment
        val response = o as ProductAttributeCreateAndUpdateResponse
        if (response.statusCode == 200) {
            t.dismiss()
            u.context?.let { DialogUtils.showToast(it, "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8", 1) }
            // Clears the name input, the collected values and their views, and the active flag, so
            // the next attribute starts from an empty form before the list is fetched again.
            u.binding?.attributeNameInput?.text?.clear()
            u.attributeValueList.clear()
            u.binding?.valueContainer?.removeAllViews()
            (u.binding?.activeSwitch)?.isChecked = false
            u.isActive = false
            u.fetchAttributes()
        }
    }

    /**
     * Kind 16: appends each page to categoryList and then rebuilds the adapter from a copy without
     * duplicates. An empty or null page only shows the empty view and leaves both lists and
     * totalCount as they were.
     */
    private fun handleCategoryList(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as GarnoBexCategoryFragment
        val response = o as ProductCategoryResponse
        if (response.data.items.isNullOrEmpty()) {
            t.dismiss()
            u.binding?.emptyView?.visibility = View.VISIBLE
        } else {
            t.dismiss()
            u.binding?.emptyView?.visibility = View.GONE
            // categoryList grows with every page and is never cleared here. Repeated items stay in
            // it and are filtered out only in the copy built on the next lines.
            u.categoryList.addAll(response.data.items)
            val adapter = u.categoryAdapter
            val originalList = u.categoryList
            // LinkedHashSet keeps the first occurrence and the original order, using
            // ProductCategory equality. For example, [A, B] plus a page [B, C] gives categoryList
            // [A, B, B, C], while the adapter gets [A, B, C].
            val newList = LinkedHashSet(originalList).toList()
            val items = adapter.dataList
            items.clear()
            items.addAll(newList)
            adapter.notifyDataSetChanged()
            // totalCount is updated only when the page is non-empty.
            u.totalCount = response.data.totalCount
        }
    }

    /**
     * Kind 17: first holds the ProductCategory that was deleted, not a dialog. No progress dialog
     * is dismissed in this method.
     */
    private fun handleCategoryDelete(o: Any?) {
        val u = this.second as GarnoBexCategoryFragment
        val t = this.first as ProductCategory
        val response = o as ProductCategoryDeleteResponse
        if (response.statusCode == 200) {
            u.context?.let { DialogUtils.showToast(it, "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0995\u09cd\u09af\u09be\u099f\u09be\u0997\u09b0\u09bf \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09c7\u099b\u09c7\u09a8", 1) }
            // handleCategoryList appends to categoryList and does not replace it, so removing the
            // entry here before refetching keeps the deleted category out of the list the adapter
            // is rebuilt from.
            u.categoryList.remove(t)
            u.fetchCategories()
        } else {
            u.context?.let { DialogUtils.showToast(it, response.message, 1) }
        }
    }

    /**
     * Kind 18: a non-null data.id counts as success and triggers the toast and a refetch. The
     * inputs are cleared and the dialog is dismissed whatever the outcome.
     */
    private fun handleDeliveryAreaSaved(o: Any?) {
        val u = this.second as GarnoBexDeliveryAreaFragment
        val t = this.first as ProgressDialog
        val response = o as DeliveryAreaResponse
        if (response.data.id != null) {
            // The duration argument 0 is Toast.LENGTH_SHORT.
            Toast.makeText(u.context, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09df\u09c7\u099b\u09c7", 0).show()
            u.fetchDeliveryAreas()
        }
        u.binding?.areaNameInput?.text?.clear()
        u.binding?.areaChargeInput?.text?.clear()
        u.binding?.activeSwitch?.isChecked = false
        t.dismiss()
    }

    /**
     * Kind 19: unlike the category list, each response replaces the adapter contents completely.
     * On an empty or null list only the empty view is shown, and the adapter keeps its previous
     * items.
     */
    private fun handleOrderList(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as GarnoBexOrderFragment
        val response = o as GarnoBexOrderResponse
        if (response.data.orderList.isNullOrEmpty()) {
            t.dismiss()
            u.binding?.emptyView?.visibility = View.VISIBLE
        } else {
            t.dismiss()
            u.binding?.emptyView?.visibility = View.GONE
            val adapter = u.orderAdapter
            val newList = response.data.orderList
            val items = adapter.dataList
            items.clear()
            items.addAll(newList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Kind 20: the dialog is dismissed on every response, but j() on the nav controller is called
     * only for status 200.
     */
    private fun handleProductCreated(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as GarnoBexBraroTroCreateFragment
        val response = o as ProductUploadResponse
        t.dismiss()
        if (response.statusCode == 200) {
            NavHostFragment.findNavController(u).j()
        }
    }

    /**
     * Kind 21: the adapter is in first and the fragment in second. isInitLoad separates a first
     * page, which replaces everything, from later pages, which are appended through lazyLoad.
     */
    private fun handleLiveSchedulePage(o: Any?) {
        val u = this.second as LiveScheduleListFragment
        val t = this.first as LiveScheduleAdapter
        val pagingState = o as PagingModel<List<MyLiveSchedule>>
        // isLastPage is reset on every emission and becomes true again only when a later page
        // comes back empty.
        u.isLastPage = false
        if (pagingState.isInitLoad) {
            Analytics.log("PagingDebug pagingState list with true ${pagingState.dataList.size}")
            val list = pagingState.dataList
            // dataList is refilled and filteredList is rebuilt from it before filterData applies
            // the current liveType, so the filter always works on the complete first page.
            t.dataList.clear()
            t.dataList.addAll(list)
            t.filteredList.clear()
            t.filteredList.addAll(t.dataList)
            t.filterData(u.liveType)
            // When the screen was opened from a notification, the target id is searched in the
            // unfiltered page. It is found even if the current liveType filter hides it, and it is
            // opened only when it appears on this first page.
            if (u.isFromNotification && u.scheduleId > 0) {
                val index = pagingState.dataList.indexOfFirst { it.id == u.scheduleId }
                if (index != -1) {
                    u.openLiveSchedule(pagingState.dataList[index])
                }
            }
            // The empty view depends on the unfiltered page size, not on what remains after
            // filtering.
            if (pagingState.dataList.isEmpty()) {
                u.binding?.emptyView?.visibility = View.VISIBLE
            } else {
                u.binding?.emptyView?.visibility = View.GONE
            }
        } else {
            Analytics.log("PagingDebug pagingState list with false ${pagingState.dataList.size}")
            if (pagingState.dataList.isEmpty()) {
                // An empty later page marks the end of paging. A non-empty one is handed to
                // lazyLoad with the current liveType.
                u.isLastPage = true
            } else {
                val list = pagingState.dataList
                val currentViewType = u.liveType
                t.lazyLoad(list, currentViewType)
            }
            Analytics.log("dataAdapter.lazyLoad called")
        }
    }

    /**
     * Kind 22: first is a ResponseHolder whose body carries the login response. When OTP is
     * enabled, the method either blocks for the day, asks the user to pick mobile or email, or
     * sends straight away. When it is disabled, it shows a fixed message.
     */
    private fun handleOtpResponse(o: Any?) {
        val u = this.second as OtpVerificationFragment
        val t = this.first as ResponseHolder
        val response = o as OtpStatusResponse
        if (response.isEnabled) {
            // A stored day of 0 means no send day is recorded, so the check is skipped. Otherwise
            // sending is blocked when today's DAY_OF_WEEK equals the stored value: a stored 3
            // (Calendar.TUESDAY) blocks every Tuesday.
            if (AppPrefs.pref.getInt("userOTPSendDay", 0) != 0 &&
                u.calendar.get(Calendar.DAY_OF_WEEK) == AppPrefs.pref.getInt("userOTPSendDay", 0)
            ) {
                u.progressDialog?.dismiss()
                u.context?.let {
                    DialogUtils.showToast(
                        it,
                        "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af OTP \u09aa\u09c7\u09a4\u09c7 \u0986\u0997\u09be\u09ae\u09c0\u0995\u09be\u09b2 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
                        0
                    )
                }
                // Returning here skips the send path. The progress dialog was dismissed just
                // before.
                return
            }
            // Both branches below dereference data with !!, so the body and its data must be
            // present whenever OTP is enabled and the day check passes.
            val loginResponse = t.body as GenericResponse<LoginResponse>?
            if (!loginResponse?.data?.email.isNullOrEmpty()) {
                val loginData = loginResponse?.data!!
                val binding = OtpSelectionDialogBinding.inflate(u.layoutInflater)
                val dialogView = binding.root
                val dialogBuilder = AlertDialog.Builder(u.l0()).setView(dialogView)
                val alertDialog = dialogBuilder.create()
                binding.mobileNumberText.setText(loginData.mobile)
                binding.emailText.setText(loginData.email)
                // IntRef starts at 0. Both option listeners and the send button hold this same
                // ref, so the choice made with an option reaches ModelSelectClickListener when
                // send is pressed.
                val selectedType = Ref.IntRef()
                binding.mobileOption.setOnClickListener(PaymentOptionSelectListener(binding, selectedType, 3))
                binding.emailOption.setOnClickListener(PaymentOptionToggleListener(binding, selectedType, 3))
                binding.sendButton.setOnClickListener(ModelSelectClickListener(selectedType, alertDialog, u, loginData))
                alertDialog?.show()
            } else {
                val loginData = loginResponse?.data!!
                // Without an email there is nothing to choose, so sendOtp is called directly with
                // 1 and the login data.
                u.sendOtp(1, loginData)
            }
        } else {
            u.progressDialog?.dismiss()
            u.context?.let {
                DialogUtils.showToast(
                    it,
                    "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u09b8\u09be\u09ae\u09af\u09bc\u09bf\u0995 \u09b8\u09ae\u09af\u09bc\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09ac\u09a8\u09cd\u09a7 \u0986\u099b\u09c7",
                    0
                )
            }
        }
    }

    /**
     * Kind 23: dismisses the dialog, shows the bank picker with the received list and then
     * attaches BankNameUpdater as its selection callback.
     */
    private fun handleBankList(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as BankAccountFragment
        val list = o as List<BankListResponseItem>?
        t.dismiss()
        // The list is cast to MutableList for newInstance, so a null emission fails here.
        val bankSelectionDialog = BankSelectionDialog.newInstance(list as MutableList<BankListResponseItem>)
        bankSelectionDialog.show(u.p(), BankSelectionDialog.TAG)
        bankSelectionDialog.onBankSelected = BankNameUpdater(u)
    }

    /**
     * Kind 24: the adapter is in first. The summary card and tabs are shown even when there are no
     * items, and they always use the totals from this response.
     */
    private fun handlePaymentDetails(o: Any?) {
        val u = this.second as PaymentDetailsFragment
        val t = this.first as PaymentDetailsAdapter
        val response = o as PaymentDetailsResponse
        if (response.items.isEmpty()) {
            u.binding?.emptyView?.visibility = View.VISIBLE
        } else {
            u.binding?.emptyView?.visibility = View.GONE
            t.setItems(response.items)
        }
        u.binding?.summaryCard?.visibility = View.VISIBLE
        // Every amount goes through NumberFormatter.format with true and is followed by a fixed
        // symbol. The COD and delivery charges get a leading "- " because they are deductions.
        u.binding?.totalAmountText?.text = "${NumberFormatter.format(response.totalAmount, true)} \u09f3"
        u.binding?.codChargeText?.text = "- ${NumberFormatter.format(response.codCharge, true)} \u09f3"
        u.binding?.deliveryChargeText?.text = "- ${NumberFormatter.format(response.deliveryCharge, true)} \u09f3"
        u.binding?.payableAmountText?.text = "${NumberFormatter.format(response.payableAmount, true)} \u09f3"
        u.binding?.tabLayout?.visibility = View.VISIBLE
        // The tab titles carry the counts, e.g. codCount 5 gives "COD (5)" and onlyDeliveryCount 2
        // gives "Only Delivery (2)".
        u.binding?.tabLayout?.getTabAt(0)?.text = "COD (${response.codCount})"
        u.binding?.tabLayout?.getTabAt(1)?.text = "Only Delivery (${response.onlyDeliveryCount})"
        // TabSelectListener gets the response, the fragment and the adapter, so it can switch what
        // is shown when the user changes tabs.
        u.binding?.tabLayout?.addOnTabSelectedListener(TabSelectListener(response, u, t))
    }

    /**
     * Kind 25: dismisses the dialog and shows the server message in an alert whose action is
     * DismissDialogLambda for the fragment.
     */
    private fun showResultMessage(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as PaymentFragment
        val response = o as BankTransferResponseModel
        t.dismiss()
        DialogUtils.showAlert(u, "", response.message, false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", DismissDialogLambda(u)).show()
    }

    /**
     * Kind 26: second is the cut-off as an "HH:mm" string and first is the PaymentFragment. Both
     * the server time and the cut-off must hold a colon with integer hour and minute, or split and
     * toInt throw.
     */
    private fun checkCutOffTime(o: Any?) {
        val cutOffTime = this.second as String
        val t = this.first as PaymentFragment
        val timeInfo = o as ServerTimeResponse
        // When either time is blank, only isCutOffTimeAvailable is changed. isCutOffChecked stays
        // as it was.
        if (timeInfo.currentTime != "" && cutOffTime != "") {
            t.isCutOffTimeAvailable = true
            // Only the first two fields are read, so a server time with seconds such as "16:59:30"
            // still works.
            val systemTime = timeInfo.currentTime.split(":")
            val cutoffTime = cutOffTime.split(":")
            // A cut-off on the hour, such as "17:00", counts as before cut-off only up to the
            // previous hour: 16:59 gives hour 16 in 1..16, which is true, while 17:00 is false.
            // Hour 0 never matches either branch.
            if (cutoffTime[1].toInt() == 0) {
                val maxHour = cutoffTime[0].toInt() - 1
                val currentHour = systemTime[0].toInt()
                if (currentHour in 1..maxHour) {
                    t.isBeforeCutOff = true
                }
            } else {
                // With a non-zero minute, such as "17:30", hours 1 to 16 pass, 17:30 passes and
                // 17:31 does not.
                val cutoffHour = cutoffTime[0].toInt()
                val currentHour = systemTime[0].toInt()
                if (currentHour in 1..cutoffHour) {
                    val cutoffMinute = cutoffTime[1].toInt()
                    val currentMinute = systemTime[1].toInt()
                    // Earlier hours pass whatever the minute; only the cut-off hour compares minutes.
                    if (currentHour < cutoffHour || currentMinute in 0..cutoffMinute) {
                        // isBeforeCutOff is only ever set to true here and never reset to false,
                        // so it keeps the value it had before this call when the time is past the
                        // cut-off.
                        t.isBeforeCutOff = true
                    }
                }
            }
            t.isCutOffChecked = true
        } else {
            t.isCutOffTimeAvailable = false
        }
    }

    /**
     * Kind 27: the result is nullable. The dialog is dismissed first, and a null result shows
     * nothing else.
     */
    private fun handleLendingResponse(o: Any?) {
        val t = this.first as ProgressDialog
        val u = this.second as PohPaymentRequestSheet
        val result = o as PayableTransactionResult?

        t.dismiss()

        result?.let {
            when {
                // Status 1 with a transaction id is full success and the alert closes the sheet
                // through CloseDialogHandler. Status 1 without an id uses ResetDialogHandler
                // instead. Any other status shows a generic alert with no action.
                it.status == 1 && it.transactionId.isNotEmpty() -> {
                    DialogUtils.showAlert(
                        u,
                        "",
                        "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09c7\u099b\u09c7\u0964",
                        false,
                        "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                        CloseDialogHandler(u)
                    ).show()
                }

                it.status == 1 && it.transactionId.isNullOrEmpty() -> {
                    DialogUtils.showAlert(
                        u,
                        "",
                        "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u099f\u09be\u0987\u0997\u09be\u09b0 \u098f\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09b8 \u09a1\u09bf\u09aa\u09be\u09b0\u09cd\u09ae\u09c7\u09a8\u09cd\u099f \u098f\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964",
                        false,
                        "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                        ResetDialogHandler(u)
                    ).show()
                }

                else -> {
                    DialogUtils.showAlert(
                        u,
                        "",
                        "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
                        false,
                        "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                        null
                    ).show()
                }
            }
        }
    }

    /**
     * Else branch: first is a List passed through unchanged. The loanId from the disbursement info
     * is used to fetch the history, and ResultObserver receives the fragment, that list, this
     * response and 9.
     */
    private fun handleShaktiData(o: Any?) {
        val u = this.second as ShaktiFragment
        val t = this.first as List<*>
        val response = o as GetLoanDisbursementsInfoResponse
        val viewModel = u.viewModel
        val reqModel = response.loanId
        viewModel.fetchLoanDisbursementsHistory(reqModel).observe(u.viewLifecycleOwner, ResultObserver(u, t, response, 9))
    }

    /**
     * Each branch trusts kind for the runtime types of first, second and o, so changing what a
     * caller passes means changing the matching branch too.
     */
    override fun onChanged(o: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0: after the product is created, sends its ids as a JSON part together with
                // up to three resized copies of the chosen image.
                val u = this.second as AddProductBottomSheet
                val t = this.first as ProgressDialog
                val building = o as ProductCreateResponse
                // The productId, shopId and userId from the create response are serialized with
                // the fragment's Gson and sent with jsonMediaType.
                val vehicleData = ImageUploadData(building.productId, building.shopId, building.userId)
                val dataStr = u.gson.toJson(vehicleData)
                val multipartRequest = dataStr.toRequestBody(u.jsonMediaType)
                val parts = ArrayList<MultipartBody.Part>()
                // The upload is started only when a file exists at imagePath. Otherwise this
                // branch does nothing further.
                if (File(u.imagePath).exists()) {
                    // Each copy is compressed separately at 1000x1000, 300x300 and 110x110. Any
                    // size whose path comes back null or empty is left out of the parts.
                    val largePath = AddProductBottomSheet.compressImage(u, u.imagePath, 1000, 1000)
                    val smallPath = AddProductBottomSheet.compressImage(u, u.imagePath, 300, 300)
                    val miniPath = AddProductBottomSheet.compressImage(u, u.imagePath, 110, 110)
                    if (!largePath.isNullOrEmpty()) {
                        // The form field names and file names are sent exactly as written here.
                        parts.add(MultipartBody.Part.createFormData("file1", "1.jpg", File(largePath).asRequestBody(u.imageMediaType)))
                    }
                    if (!smallPath.isNullOrEmpty()) {
                        parts.add(MultipartBody.Part.createFormData("fileSmall1", "smallimage1.jpg", File(smallPath).asRequestBody(u.imageMediaType)))
                    }
                    if (!miniPath.isNullOrEmpty()) {
                        parts.add(MultipartBody.Part.createFormData("fileMini1", "miniimage1.jpg", File(miniPath).asRequestBody(u.imageMediaType)))
                    }
                    // The upload runs on Dispatchers.IO inside the fragment's lifecycleScope.
                    // UploadProductCoroutine gets the dialog and the create response, so it must
                    // finish the flow.
                    u.lifecycleScope.launch(Dispatchers.IO, block = UploadProductCoroutine(u, multipartRequest, parts, t, building))
                }
            }
            // Kind 1: a null response counts as failure. On success the orders are reloaded with
            // getAllOrders(0).
            1 -> {
                val t = this.first as ProgressDialog
                val u = this.second as AllOrdersFragment
                val response = o as UpdateOrderResponse?
                t.dismiss()
                if (response != null) {
                    u.context?.let { DialogUtils.showToast(it, u.getString(R.string.update_success), 0) }
                    u.getAllOrders(0)
                } else {
                    u.context?.let { DialogUtils.showToast(it, u.getString(R.string.error_msg), 0) }
                }
            }
            2 -> {
                val t = this.first as ProgressDialog
                val u = this.second as PaymentTransferFragment
                val change = o as EftChangeResponse
                t.dismiss()
                // refreshData runs before the outcome is checked, so the list is refreshed on
                // failure as well.
                u.refreshData()
                // Success needs both status 1 and a non-zero requestId. Anything else shows the
                // generic confirm dialog with IgnoredIntCallbackThree.
                if (change.status == 1 && change.requestId != 0) {
                    DialogUtils.showAlert(
                        u,
                        "",
                        "\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09bf\u0995\u09cb\u09af\u09bc\u09c7\u09b8\u09cd\u099f \u099f\u09bf \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09bf\u09a4 \u09b9\u09df\u09c7\u099b\u09c7",
                        false,
                        "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                        EftChangeSuccessAction(u)
                    ).show()
                } else {
                    DialogUtils.showConfirmDialog(
                        u,
                        "",
                        "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
                        false,
                        "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                        null,
                        IgnoredIntCallbackThree.INSTANCE
                    ).show()
                }
            }
            3 -> {
                // Kind 3: first holds the loan status. When the first check item has type "cib",
                // the submitted view is shown. Otherwise, including a null or empty list, the form
                // data is seeded from the loan status and the CIB form is shown.
                val u = this.second as DanaDashboardFragment
                val t = this.first as LoanStatusModelV3
                val list = o as List<LoanCheckItem>?
                if (!list.isNullOrEmpty()) {
                    // Only the first item of the list is examined.
                    if (list.first().type == "cib") {
                        u.isCibStep = true
                        u.isDashboardStep = false
                        u.binding?.dashboardLayout?.visibility = View.GONE
                        u.binding?.loanOfferLayout?.visibility = View.GONE
                        u.binding?.loanStatusLayout?.visibility = View.GONE
                        u.binding?.cibFormLayout?.visibility = View.GONE
                        u.binding?.cibSubmittedLayout?.visibility = View.VISIBLE
                    } else {
                        // loanAmount is copied as is, and the duration keeps only its leading
                        // number: "6 months" gives 6. A duration that does not start with an
                        // integer throws.
                        u.viewModel.formData.loanAmount = t.loanAmount
                        // Only the part before the first space is parsed, as in the branch below.
                        u.viewModel.formData.loanDuration = t.loanDuration.split(" ").first().toInt()
                        u.viewModel.formData.applyDefaults()
                        u.viewModel.formData.courierUserId = AppPrefs.pref.getInt("userIdKey", 0)
                        u.viewModel.formData.mobileNumber = AppPrefs.pref.getString("mobile", "")!!
                        u.isCibStep = true
                        u.isDashboardStep = false
                        u.binding?.dashboardLayout?.visibility = View.GONE
                        u.binding?.loanOfferLayout?.visibility = View.GONE
                        u.binding?.loanStatusLayout?.visibility = View.GONE
                        u.binding?.cibSubmittedLayout?.visibility = View.GONE
                        u.binding?.cibFormLayout?.visibility = View.VISIBLE
                        Analytics.log("addCibFormData ${u.viewModel.formData}")
                    }
                } else {
                    // This setup is the same as the non-cib branch above, so both copies must be
                    // kept in step.
                    u.viewModel.formData.loanAmount = t.loanAmount
                    u.viewModel.formData.loanDuration = t.loanDuration.split(" ").first().toInt()
                    u.viewModel.formData.applyDefaults()
                    // The user id falls back to 0 when the "userIdKey" preference is missing.
                    u.viewModel.formData.courierUserId = AppPrefs.pref.getInt("userIdKey", 0)
                    u.viewModel.formData.mobileNumber = AppPrefs.pref.getString("mobile", "")!!
                    u.isCibStep = true
                    u.isDashboardStep = false
                    u.binding?.dashboardLayout?.visibility = View.GONE
                    u.binding?.loanOfferLayout?.visibility = View.GONE
                    u.binding?.loanStatusLayout?.visibility = View.GONE
                    u.binding?.cibSubmittedLayout?.visibility = View.GONE
                    u.binding?.cibFormLayout?.visibility = View.VISIBLE
                    Analytics.log("addCibFormData ${u.viewModel.formData}")
                }
            }
            4 -> {
                // Kind 4: the CIB data is submitted only when the first uploaded item has type
                // "cib" and its value is the string "true". The progress dialog is not dismissed
                // here but passed on to DialogResultObserver.
                val u = this.second as DanaDashboardFragment
                val t = this.first as ProgressDialog
                val assetsResponse = o as UploadAssetsResponse
                if (!assetsResponse.items.isNullOrEmpty() &&
                    assetsResponse.items.first().type == "cib" &&
                    assetsResponse.items.first().value == "true"
                ) {
                    val viewModel = u.viewModel
                    // The application id is sent as a string and only the first item's id is
                    // included.
                    val request = DanaCibRequest(u.applicationId.toString(), listOf(assetsResponse.items.first().id))
                    viewModel.submitCibData(request).observe(u.viewLifecycleOwner, DialogResultObserver(t, u, 5))
                }
            }
            5 -> {
                // Kind 5: second is an ObjectRef that the caller shares, so whoever holds it sees
                // the latest loan list after each emission. loanList must be non-null because of
                // !!.
                val u = this.second as Ref.ObjectRef<List<LoanModel>>
                val t = this.first as LoanHistoryFragment
                val response = o as LoanHistoryModel
                val loanList = response.loanList!!
                u.element = loanList
                if (loanList.isNotEmpty()) {
                    t.binding?.emptyView?.visibility = View.GONE
                    t.loanAdapter.clearData()
                    // The adapter is cleared before the list is added, so each emission replaces
                    // the contents and never appends.
                    t.loanAdapter.addData(u.element as MutableList<LoanModel>)
                } else {
                    t.loanAdapter.clearData()
                    t.binding?.emptyView?.visibility = View.VISIBLE
                }
            }
            6 -> {
                // Kind 6: first is the answers request, which is posted only after this header
                // response has a non-empty message and status 200. The result is observed with
                // FragmentObserver.
                val u = this.second as DraroVioFragment
                val t = this.first as LoanAnswerRequest
                val response = o as PostAnswerResponseHeaderDanaV3
                if (response.message?.isNotEmpty() == true && response.statusCode == 200) {
                    u.viewModel.postLoanAnswers(t).observe(u.viewLifecycleOwner, FragmentObserver(u, 10))
                } else {
                    u.context?.let { DialogUtils.showToast(it, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0) }
                }
            }
            // Kind 7: the dialog is dismissed first. A null or empty nidNumber means nothing else
            // happens, so neither prefs nor the form are touched.
            7 -> {
                val t = this.first as ProgressDialog
                val u = this.second as NIDFragment
                val info = o as NidOcrVerifyModelV3
                t.dismiss()
                if (info.nidNumber?.isNotEmpty() == true) {
                    u.viewModel.nidPhoto = info.photo
                    // Each preference is written with its own apply(). A missing spouse name is
                    // stored as an empty string so that an older value does not remain.
                    AppPrefs.pref.edit().putString("danaEkycDob", info.dateOfBirth).apply()
                    AppPrefs.pref.edit().putString("danaEkycGender", info.gender).apply()
                    if (info.spouseName?.isNotEmpty() == true) {
                        AppPrefs.pref.edit().putString("danaEkycSpouseName", info.spouseName).apply()
                    } else {
                        AppPrefs.pref.edit().putString("danaEkycSpouseName", "").apply()
                    }
                    // The OCR fields are copied into the shared form data before navigation, so
                    // the next screen finds them already filled.
                    u.viewModel.formData.name = info.name
                    u.viewModel.formData.fatherName = info.fatherName
                    u.viewModel.formData.motherName = info.motherName
                    if (info.spouseName?.isNotEmpty() == true) {
                        u.viewModel.formData.spouseName = info.spouseName
                    } else {
                        u.viewModel.formData.spouseName = ""
                    }
                    u.viewModel.formData.dateOfBirth = info.dateOfBirth
                    u.viewModel.formData.gender = info.gender
                    u.viewModel.formData.nidNumber = info.nidNumber
                    u.viewModel.formData.presentAddress = info.presentAddress.fullAddress
                    u.viewModel.formData.permanentAddress = info.permanentAddress.fullAddress
                    u.nidModel = info
                    // Navigation needs a non-empty photo. Without one, the data above is kept but
                    // only a fixed message is shown.
                    if (info.photo.isNotEmpty()) {
                        // A pohFlag of 1 takes one route and passes 1 along. Any other value takes
                        // the other route and passes 0.
                        if (u.pohFlag == 1) {
                            val bundle = bundleOf(
                                Pair("nidModel", u.nidModel),
                                Pair("pohFlag", u.pohFlag)
                            )
                            NavHostFragment.findNavController(u).navigate(R.id.action_NIDFragment_to_userNIDInfoFragment, bundle, null)
                        } else {
                            val bundle = bundleOf(
                                Pair("nidModel", u.nidModel),
                                Pair("pohFlag", 0)
                            )
                            NavHostFragment.findNavController(u).navigate(R.id.nav_dana_nidScan_nidInfo, bundle, null)
                        }
                    } else {
                        u.context?.let { DialogUtils.showToast(it, "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!", 0) }
                    }
                }
            }
            // Kind 8: a null String response counts as failure. On success, pohFlag chooses the
            // route the same way as kind 7.
            8 -> {
                val t = this.first as ProgressDialog
                val u = this.second as SelfieFragment
                val response = o as String?
                t.dismiss()
                if (response != null) {
                    u.context?.let { DialogUtils.showToast(it, "\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", 0) }
                    if (u.pohFlag == 1) {
                        val bundle = bundleOf(Pair("pohFlag", u.pohFlag))
                        NavHostFragment.findNavController(u).navigate(R.id.action_selfieFragment_to_dynamicVarInputFragment, bundle, null)
                    } else {
                        val bundle = bundleOf(Pair("pohFlag", 0))
                        NavHostFragment.findNavController(u).navigate(R.id.action_nav_dana_selfie_to_dynamicVarInputFragment, bundle, null)
                    }
                } else {
                    u.context?.let { DialogUtils.showToast(it, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0) }
                }
            }
            // Kind 9: second is a BooleanRef shared by the caller. Once it is true, later non-null
            // responses return at once, so the dashboard setup below runs only for the first
            // non-null banner response.
            9 -> {
                val u = this.second as Ref.BooleanRef
                val t = this.first as DashboardFragment
                val response = o as BannerResponse?
                if (response != null) {
                    if (u.element) return
                    // The flag is set before any of the work below, so an exception further down
                    // still blocks later emissions.
                    u.element = true
                }
                Analytics.log("showPopupDialog fetchBannerData called")
                t.dashboardType = response!!.dashboardType
                // "12-24" is used when the response has no deliveryTimeRange.
                t.deliveryTimeRange = response.deliveryTimeRange ?: "12-24"
                val bannerData = response.bannerInfo
                t.isBannerShown = bannerData.isShow
                if (t.isBannerShown) {
                    t.binding?.bannerSlider?.visibility = View.VISIBLE
                    // Only active banners are shown and handed to BannerClickHandler, so the click
                    // positions line up with the slides. A missing imageUrl becomes an empty
                    // string.
                    val activeBanners = bannerData.bannerList.filter { it.isActive }
                    val bannerUrls = activeBanners.map { it.imageUrl ?: "" }
                    val adapter = BannerSliderAdapter()
                    adapter.imageUrls.clear()
                    adapter.imageUrls.addAll(bannerUrls)
                    adapter.updateSlides()
                    t.binding?.bannerSlider?.setSliderAdapter(adapter)
                    adapter.onItemClick = BannerClickHandler(activeBanners, t)
                    t.binding?.bannerSlider?.let { slider ->
                        slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                        slider.setIndicatorSelectedColor(Color.WHITE)
                        slider.setIndicatorUnselectedColor(Color.GRAY)
                        slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                        slider.setScrollTimeInSec(1)
                        slider.setAutoCycleDirection(0)
                    }
                    t.showBannerSlider()
                } else {
                    t.binding?.bannerSlider?.visibility = View.GONE
                }
                val shiftMonths = response.monthRange
                t.currentYear = t.calenderNow.get(Calendar.YEAR)
                t.dayOfYear = t.calenderNow.get(Calendar.DAY_OF_YEAR)
                t.currentDay = t.calenderNow.get(Calendar.DATE)
                t.currentMonth = t.calenderNow.get(Calendar.MONTH)
                t.calenderNow.getActualMaximum(Calendar.DATE)
                val formattedDay = t.sdf.format(t.calenderNow.timeInMillis)
                t.selectedYear = t.currentYear
                // Calendar.MONTH is zero-based, hence the +1. The parts are not zero-padded, so
                // the result looks like "Y-5-7".
                t.selectedMonth = t.currentMonth + 1
                t.toDate = "${t.selectedYear}-${t.selectedMonth}-${t.currentDay}"
                val shiftedCalendar = Calendar.getInstance()
                // fromDate is the first day of the month monthRange months back: with monthRange 2
                // and a month index of 4, the shifted index is 2, so the string ends in "-3-01".
                shiftedCalendar.add(Calendar.MONTH, shiftMonths * -1)
                t.fromDate = "${shiftedCalendar.get(Calendar.YEAR)}-${shiftedCalendar.get(Calendar.MONTH) + 1}-01"
                // fetchDashBoard is called after toDate and fromDate are set, since both are set
                // just before it.
                t.fetchDashBoard()
                Analytics.log("fetchDashBoard " + t.selectedMonth + " " + t.selectedYear)
                // The promo and offer images are loaded and shown only when their URLs are
                // non-empty. Otherwise their visibility is left as it was.
                if (!response.promoImageUrl.isNullOrEmpty()) {
                    t.binding?.promoImage?.let {
                        val context = t.m0()
                        Glide.with(context)
                            .load(response.promoImageUrl)
                            .A()
                            .h(uf.l_2.a)
                            .into(it)
                    }
                    t.binding?.promoImage?.visibility = View.VISIBLE
                }
                if (!response.offerImageUrl.isNullOrEmpty()) {
                    t.binding?.offerImage?.let {
                        val context = t.m0()
                        Glide.with(context)
                            .load(response.offerImageUrl)
                            .A()
                            .h(uf.l_2.a)
                            .into(it)
                    }
                    t.binding?.offerImage?.visibility = View.VISIBLE
                }
            }
            // Kind 10: products with status -1 are dropped before the adapter contents are
            // replaced. The dialog is dismissed after the list is updated.
            10 -> {
                val u = this.second as BraroTroFragment
                val t = this.first as ProgressDialog
                val response = o as AllShopProductModel
                val adapter = u.productAdapter
                val products = response.productList.filter { it.status != -1 }
                adapter.dataList.clear()
                adapter.dataList.addAll(products)
                adapter.notifyDataSetChanged()
                t.dismiss()
            }
            11 -> {
                val u = this.second as BraroTroOneItemDetailsFragment
                val t = this.first as ProgressDialog
                val response = o as AllShopProductModel
                // Kind 11: finds the product shown on this screen in the refreshed list by id.
                // When none matches, the screen keeps its old data, but the dialog is still
                // dismissed.
                val products = response.productList.filter { it.id == u.product.id }
                if (products.isNotEmpty()) {
                    u.product = products[0]
                    // A missing quantity becomes 0, a missing title an empty string and a missing
                    // price 0, so the views never receive null.
                    u.quantity = products[0].quantity ?: 0
                    u.showQuantity()
                    u.binding?.titleText?.text = products[0].title ?: ""
                    u.binding?.priceText?.text = "\u09f3 ${products[0].price ?: 0}"
                    u.binding?.descriptionInput?.setText(products[0].description ?: "")
                    u.setupViews()
                }
                t.dismiss()
            }
            12 -> {
                // Kind 12: first is a BooleanRef shared by the caller. Settings and lists are
                // saved on every non-null response, but the popup logic below runs only until the
                // flag is set.
                val u = this.second as HomeActivity
                val t = this.first as Ref.BooleanRef
                val response = o as BannerResponse?
                if (response != null) {
                    AppPrefs.saveOfferSettings(response.offerSettings)
                    AppPrefs.saveDordeRio(response.dordeRio)
                    AppPrefs.saveAdvanceSettings(response.advanceSettings)
                    AppPrefs.saveBreakableSettings(response.breakableSettings)
                    AppPrefs.saveLiveSettings(response.liveSettings)
                    AppPrefs.pref.edit().putString("collectionTeamNumber", response.collectionTeam.number).apply()
                    u.viewModel.noticeMessage = response.noticeMessage
                    // The promotion and service lists are cleared before adding, so each response
                    // replaces them.
                    u.viewModel.promotionList.clear()
                    u.viewModel.promotionList.addAll(response.promotionList)
                    u.viewModel.serviceList.clear()
                    u.viewModel.serviceList.addAll(response.serviceList)
                    if (t.element) return
                    t.element = true
                }
                Analytics.log("showPopupDialog getBannerInfo called")
                val popupInfo = response!!.popupInfo
                if (popupInfo.isShow) {
                    // A showLimit of 0 shows the popup on every pass. Otherwise the number of
                    // shows is counted per day.
                    if (popupInfo.showLimit == 0) {
                        u.showPopupDialog(popupInfo.imageUrl, popupInfo.redirectUrl)
                    } else {
                        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        // The counter is reset when the stored popupDate differs from today's day
                        // of the year, so the limit starts over each day.
                        if (AppPrefs.pref.getInt("popupDate", 0) != currentDay) {
                            AppPrefs.pref.edit().putInt("popupShowCount", 0).apply()
                        }
                        // The popup is shown while the count is below the limit. With a limit of
                        // 2, the first two passes of a day show it and raise the count to 1 and
                        // then 2, and the third is skipped.
                        if (popupInfo.showLimit > AppPrefs.pref.getInt("popupShowCount", 0)) {
                            val showCount = AppPrefs.pref.getInt("popupShowCount", 0) + 1
                            AppPrefs.pref.edit().putInt("popupShowCount", showCount).apply()
                            AppPrefs.pref.edit().putInt("popupDate", currentDay).apply()
                            u.showPopupDialog(popupInfo.imageUrl, popupInfo.redirectUrl)
                        }
                    }
                }
            }
            13 -> handleChatStart(o)
            14 -> handleAttributeSaved(o)
            // Kind 15: success needs both a non-null categoryId and status 200. On failure this
            // branch does nothing, so the dialog stays up.
            15 -> {
                val t = this.first as ProgressDialog
                val u = this.second as GarnoBexCategoryCreateFragment
                val response = o as CategoryCreateResponse
                if (response.data.categoryId != null && response.statusCode == 200) {
                    t.dismiss()
                    u.context?.let { DialogUtils.showToast(it, "\u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u0995\u09cd\u09af\u09be\u099f\u09c7\u0997\u09b0\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09df\u09c7\u099b\u09c7", 0) }
                    // j() is called on the nav controller only after the dialog is dismissed and
                    // the toast is shown.
                    NavHostFragment.findNavController(u).j()
                }
            }
            16 -> handleCategoryList(o)
            17 -> handleCategoryDelete(o)
            18 -> handleDeliveryAreaSaved(o)
            19 -> handleOrderList(o)
            20 -> handleProductCreated(o)
            21 -> handleLiveSchedulePage(o)
            22 -> handleOtpResponse(o)
            23 -> handleBankList(o)
            24 -> handlePaymentDetails(o)
            25 -> showResultMessage(o)
            26 -> checkCutOffTime(o)
            27 -> handleLendingResponse(o)
            else -> handleShaktiData(o)
        }
    }
}
