/*
 * Routes each value emitted by a LiveData to a screen-specific handler, picked by the integer kind
 * fixed when the observer is built. Every branch casts the stored fragment and the emitted value
 * to the types that screen expects, then updates list adapters, binding views, shared preferences
 * or navigation. The branches share no state with one another, apart from the AppPrefs store that
 * several of them read or write. The caller must pair each kind with the matching fragment and
 * LiveData type, because a mismatch throws ClassCastException at the first cast. Any kind outside
 * 0 to 28 falls into the final branch, which assumes a LiveScheduleFragment.
 */
package app.ui.bank_selection

import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.balance_load.SybeRaFragment
import com.bd.deliverytiger.app.ui.bill_pay.ServiceBillPayFragment
import com.bd.deliverytiger.app.ui.collection_history.GaltaTorFragment
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanGrantedFragment
import com.bd.deliverytiger.app.ui.dana.loan_history.LoanHistoryFragment
import com.bd.deliverytiger.app.ui.dana.loan_questions.DraroVioFragment
import com.bd.deliverytiger.app.ui.dana.loan_reason_info.WelveVanInfoFragment
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFragment
import com.bd.deliverytiger.app.ui.delivery_details.DeliveryDetailsFragment
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.CustomDomainWelleraFragment
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroFragment
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.OnlineStoreLinkBottomSheet
import com.bd.deliverytiger.app.ui.wellera.home.WelleraFragment
import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderProductDetailsFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductDetailsFragment
import com.bd.deliverytiger.app.ui.live.live_product_insert.ZaltaNiaInsertFragment
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import app.ui.common.SpinnerAdapter
import app.ui.common.UiState
import app.ui.clicks.ClickDispatcher
import app.garnobex.products.AttributeSelectionListener
import app.garnobex.details.CategoryList
import app.group.ui.GroupClickListener
import app.group.ui.PhonebookGroupSheet
import app.customerdetails.CustomerDetailsBottomSheet
import app.customdomain.DeliveryTrackingResponse
import app.complain.history.ComplainHistoryBottomSheet
import app.voucher.VoucherBottomSheet
import app.response.GenericResponse
import app.sybera.BalanceDisplayObserver
import app.sybera.FetchMerchantBalanceInfoSuspend
import loanrepay.LoanRepayModel
import app.network.body.AuthResponseBody
import app.delivery.BreakableChargeData
import app.settlement.data.AdvanceBalanceData
import app.api.DeleteResponse
import app.phonebook.PhonebookGroupData
import app.model.OnlineShopInfoModel
import app.slug.SlugUpdateResponse
import app.auth.model.LoginModel
import app.contact.ContactsResponseBody
import app.wellera.orders.CompleteOrderListFragment
import app.reattempt.ReattemptBottomSheetFragment
import app.loan3.LoanApplyResponse
import receivable.model.MonthlyReceivableResponse
import dana.ResponseHeaderDana
import prefs.AppPrefs
import attributes.FetchAttributeResponse
import emi.collection.dialog.SpinnerSelectionListener
import emi.collection.dialog.VariationBottomSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The same class serves many screens: one instance is built per observed LiveData, with the host
 * fragment and that screen's kind number, and observe() is given it as a plain Observer<Any?>.
 */
class FragmentObserver(
    val fragment: Fragment, val kind: Int
) : Observer<Any?> {

    /**
     * The casts to generic lists cannot be checked at runtime because of type erasure, so a list
     * of the wrong element type passes the cast and fails only later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // kind selects which fragment this observer was created for
        when (kind) {
            // Kind 0 forwards the emitted list straight into the bank adapter; List<Nothing> works
            // here because a covariant List<Nothing> can be passed wherever any List<T> is
            // expected.
            0 -> {
                val self = fragment as BankSelectionDialog
                val branchModels = t as List<Nothing>
                (self.placeListRV.adapter as BankListAdapter).setItems(branchModels)
            }

            // Kind 1 does the same for branches, replacing the adapter contents with each
            // emission.
            1 -> {
                val self = fragment as BranchSelectionDialog
                val list = t as List<Nothing>
                (self.placeListRV.adapter as BranchListAdapter).setItems(list)
            }

            2 -> {
                val self = fragment as VoucherBottomSheet
                val data = t as GenericResponse
                // An empty message is read as success; any non-empty message is shown as a toast
                // and the sheet stays open.
                if (data.message.isEmpty()) {
                    self.context?.let {
                        DialogUtils.showToast(
                            it,
                            "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u098f\u09aa\u09cd\u09b2\u09be\u0987 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7",
                            Toast.LENGTH_SHORT
                        )
                    }
                    // isDismissed is set before the callback runs, so the callback always receives
                    // true on this path.
                    self.isDismissed = true
                    self.onVoucherChecked?.invoke(data.model, self.isDismissed)
                    self.dismiss()
                } else {
                    // On failure the flag is reset to false so a later success check starts from a
                    // known value.
                    self.isDismissed = false
                    self.context?.let {
                        DialogUtils.showToast(it, data.message, Toast.LENGTH_SHORT)
                    }
                }
            }

            3 -> {
                val self = fragment as ReattemptBottomSheetFragment
                val data = t as BreakableChargeData
                // The charge is converted to Float because SharedPreferences stores floats, not
                // doubles or decimals; other screens can then read it back under this key.
                val charge = data.reAttemptChargeAllToAll.toFloat()
                AppPrefs.pref.edit { putFloat("reAttemptCharge", charge) }
                // The ?. chain skips the update when the binding is null, for example after the
                // view has been destroyed.
                self.binding?.amountText?.text =
                    "* \u09aa\u09cd\u09b0\u09a4\u09bf \u09b0\u09bf-\u098f\u099f\u09c7\u09ae\u09cd\u09aa\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af ${NumberFormatter.format(data.reAttemptChargeAllToAll, false)} \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af"
            }

            4 -> {
                val self = fragment as SybeRaFragment
                val data = t as AdvanceBalanceData
                val merchantId = data.merchantId
                val viewModel = self.viewModel
                // Falls back to 0 when no user id has been stored.
                val userId = AppPrefs.pref.getInt("userIdKey", 0)
                // The same liveData object is passed to the fetch block and is observed a few
                // lines below, which ties the fetch to the display of the balance.
                val liveData = t0.j(true, 0, 2, null, viewModel.viewState)
                // Running in viewModelScope means the fetch is cancelled when the ViewModel is
                // cleared; Dispatchers.IO keeps the call off the main thread.
                viewModel.viewModelScope.launch(
                    context = Dispatchers.IO, block = FetchMerchantBalanceInfoSuspend(
                        viewModel, userId, merchantId, liveData, null
                    )
                )
                val observer2 = BalanceDisplayObserver(merchantId, self)
                // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed, even if the fragment itself survives.
                liveData.observe(self.viewLifecycleOwner, observer2)
            }

            5 -> {
                val self = fragment as ServiceBillPayFragment
                val bill = t as MonthlyReceivableResponse
                // The whole response is kept on the fragment so other code there can use it after
                // this handler returns.
                self.helper = bill
                val items = bill.monthList
                self.dataAdapter.setItems(items)
                // With no months, the empty-state view is shown, the other two panels are hidden,
                // and both summary texts are set to fixed strings instead of computed values.
                if (items.isEmpty()) {
                    self.binding?.allDone?.visibility = View.VISIBLE
                    self.binding?.featuredView?.visibility = View.GONE
                    self.binding?.errorMessageView?.visibility = View.GONE
                    self.binding?.collectionTv?.text =
                        "\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2\u0983 \u09e6 \u099f\u09bf"
                    self.binding?.amountTv?.text =
                        "\u09ae\u09cb\u099f \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f: \u09e6 \u09f3"
                } else {
                    self.binding?.allDone?.visibility = View.GONE
                    // The featured panel depends only on the total, so a response with months but
                    // a total of 0 still hides it.
                    if (bill.totalAmount > 0) {
                        self.binding?.featuredView?.visibility = View.VISIBLE
                    } else {
                        self.binding?.featuredView?.visibility = View.GONE
                    }
                    self.binding?.errorMessageView?.visibility = View.VISIBLE
                    // The parcel count is the number of orders across all months; for example,
                    // months holding 3 and 2 orders give 5.
                    var orderCount = 0
                    items.forEach {
                        orderCount += it.orderList.size
                    }
                    self.binding?.collectionTv?.text =
                        "\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2\u0983 ${NumberFormatter.format(orderCount, false)} \u099f\u09bf"
                    val total = bill.totalAmount
                    self.binding?.amountTv?.text =
                        "\u09ae\u09cb\u099f \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f: ${NumberFormatter.format(total, true)} \u09f3"
                }
            }

            6 -> {
                val self = fragment as GaltaTorFragment
                val uiState = t as UiState
                // Only ShowMessage and ProgressState are acted on; any other UiState is ignored
                // without an error.
                if (uiState is UiState.ShowMessage) {
                    DialogUtils.showToast(self.requireContext(), uiState.message, Toast.LENGTH_SHORT)
                } else if (uiState is UiState.ProgressState) {
                    if (uiState.isShow) {
                        self.binding?.loadingBar?.visibility = View.VISIBLE
                    } else {
                        self.binding?.loadingBar?.visibility = View.GONE
                    }
                }
            }

            7 -> {
                val self = fragment as ComplainHistoryBottomSheet
                val uiState = t as UiState
                // This branch tests the Message and Progress subtypes rather than ShowMessage and
                // ProgressState, so its source must emit those types.
                if (uiState is UiState.Message) {
                    DialogUtils.showToast(self.requireContext(), uiState.message, Toast.LENGTH_SHORT)
                } else if (uiState is UiState.Progress) {
                    if (uiState.isShow) {
                        self.binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        self.binding?.progressBar?.visibility = View.GONE
                    }
                }
            }

            8 -> {
                val self = fragment as LoanGrantedFragment
                val header = t as ResponseHeaderDana
                // Only code 200 shows the toast and navigates; any other code leaves the screen
                // unchanged with no feedback.
                if (header.code == 200) {
                    self.context?.let {
                        DialogUtils.showToast(
                            it,
                            "\u09b2\u09cb\u09a8\u099f\u09bf \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09b2\u09cb",
                            Toast.LENGTH_SHORT
                        )
                    }
                    // Navigation passes no arguments and no NavOptions, so the destination's
                    // default back-stack behaviour applies.
                    NavHostFragment.findNavController(self).navigate(
                        R.id.nav_dana_loanGrantedReject_dashboard,
                        null,
                        null
                    )
                }
            }

            9 -> {
                val self = fragment as LoanHistoryFragment
                val uiState = t as UiState
                if (uiState is UiState.ShowMessage) {
                    self.context?.let {
                        DialogUtils.showToast(
                            it, uiState.message, Toast.LENGTH_SHORT
                        )
                    }
                } else if (uiState is UiState.ProgressState) {
                    if (uiState.isShow) {
                        self.binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        self.binding?.progressBar?.visibility = View.GONE
                    }
                }
            }

            10 -> {
                val self = fragment as DraroVioFragment
                val loanResponse = t as LoanApplyResponse
                // Navigation runs on every emission whatever the response holds; the destination
                // receives flag 0 in its arguments.
                NavHostFragment.findNavController(self).navigate(
                    R.id.nav_dana_draroVio_loanApplicationComplete,
                    bundleOf("flag" to 0),
                    null
                )
            }

            11 -> {
                val self = fragment as WelveVanInfoFragment
                val loanResponse = t as LoanApplyResponse
                // Same result as kind 10, but reached through a navigation action id instead of a
                // destination id.
                NavHostFragment.findNavController(self).navigate(
                    R.id.action_nav_dana_welveVanInfo_to_nav_dana_loanApplicationComplete,
                    bundleOf("flag" to 0),
                    null
                )
            }

            12 -> {
                val self = fragment as LoanRepayFinalFragment
                val uiState = t as UiState
                if (uiState is UiState.ShowMessage) {
                    self.context?.let {
                        DialogUtils.showToast(
                            it, uiState.message, Toast.LENGTH_SHORT
                        )
                    }
                } else if (uiState is UiState.ProgressState) {
                    if (uiState.isShow) {
                        self.binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        self.binding?.progressBar?.visibility = View.GONE
                    }
                }
            }

            13 -> {
                val self = fragment as LoanRepayFragment
                val repayModel = t as LoanRepayModel
                // New accounts are appended to the existing items, and the whole accumulated list
                // is then pushed to the adapter; the adapter must already be set, or the !!
                // throws.
                repayModel.accounts?.let { self.items.addAll(it) }
                self.adapter!!.setItems(self.items)
            }

            14 -> {
                val self = fragment as DeliveryDetailsFragment
                val uiState = t as UiState
                if (uiState is UiState.ShowMessage) {
                    DialogUtils.showToast(self.requireContext(), uiState.message, Toast.LENGTH_SHORT)
                } else if (uiState is UiState.ProgressState) {
                    // Single-expression form of the same progress toggle used by the other UiState
                    // branches.
                    self.binding?.loadingBar?.visibility =
                        if (uiState.isShow) View.VISIBLE else View.GONE
                }
            }

            15 -> {
                val self = fragment as CustomDomainWelleraFragment
                val data = t as DeliveryTrackingResponse
                // The message is shown for every response, whether it reports success or failure.
                self.context?.let {
                    DialogUtils.showToast(
                        it, data.message, Toast.LENGTH_SHORT
                    )
                }
            }

            16 -> {
                val self = fragment as BraroTroFragment
                val model = t as OnlineShopInfoModel
                // Only the shop's domain is taken from the model; the rest of it is discarded
                // here.
                self.query = model.shop.domain
            }

            17 -> {
                val self = fragment as CompleteOrderListFragment
                val list = t as List<Nothing>
                // allOrders keeps growing across emissions, while the adapter is given just the
                // current emission's list.
                self.allOrders.addAll(list)
                self.adapter.setItems(list)
            }

            18 -> {
                val self = fragment as OnlineStoreLinkBottomSheet
                val data = t as SlugUpdateResponse
                // The sheet is dismissed first, and the callback runs afterwards so the caller can
                // react once it is closed.
                self.dismiss()
                self.dismissCallback?.invoke()
            }

            19 -> {
                val self = fragment as WelleraFragment
                // The value is cast as nullable, so a null emission is ignored instead of
                // throwing.
                val loginModel = t as LoginModel?
                if (loginModel != null) {
                    // All three preference updates finish before refreshSession and onLoginSuccess
                    // run, so both of those see the new token and user id already stored.
                    AppPrefs.setAccessToken(loginModel.accessToken)
                    AppPrefs.clearSession()
                    AppPrefs.setUserId(loginModel.user.id)
                    self.refreshSession()
                    self.onLoginSuccess(loginModel)
                }
            }

            20 -> {
                val self = fragment as GarnoBexDeliveryAreaFragment
                val delete = t as DeleteResponse
                if (delete.code == 200) {
                    self.context?.let {
                        DialogUtils.showToast(
                            it,
                            "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09c7\u099b\u09c7\u09a8",
                            Toast.LENGTH_LONG
                        )
                    }
                    // On success, the delivery-area list is fetched again so the deleted entry
                    // disappears.
                    self.fetchDeliveryAreas()
                }
            }

            21 -> {
                val self = fragment as GarnoBexOrderFragment
                val delete = t as DeleteResponse
                if (delete.code == 200) {
                    // Only a 200 response reloads the orders; other codes leave the list as it is.
                    self.loadOrders()
                }
            }

            22 -> {
                val self = fragment as GarnoBexOrderProductDetailsFragment
                val contacts = t as ContactsResponseBody
                // Only the first contact is displayed; an empty list leaves every view unchanged.
                if (contacts.data.data.firstOrNull() != null) {
                    val contact = contacts.data.data.firstOrNull()
                    self.binding?.nameText?.text = contacts.data.data.firstOrNull()?.displayName
                    self.binding?.addressText?.text = contacts.data.data.firstOrNull()?.address
                    self.binding?.emailText?.text = contacts.data.data.firstOrNull()?.email
                    self.binding?.phoneText?.text = contacts.data.data.firstOrNull()?.phone
                    self.binding?.imageView?.let { imageView ->
                        val context = self.requireContext()
                        val imageUrl = contacts.data.data.firstOrNull()?.image
                        // Glide shows the placeholder drawable until the image loads and crops the
                        // result to a circle.
                        Glide.with(context).load(imageUrl).apply(
                            RequestOptions().placeholder(
                                R.drawable.ic_avater_demo
                            ).circleCrop()
                        ).into(imageView)
                    }
                }
            }

            23 -> {
                val self = fragment as GarnoBexBraroTroCreateFragment
                val response = t as FetchAttributeResponse?
                if (response != null) {
                    val attributeList = response.data.data
                    // Both lists are rebuilt in parallel, with a header entry at position 0 (id -1
                    // and a fixed label), so spinner position p maps to attributeList[p - 1].
                    self.optionList.clear()
                    self.variationList.clear()
                    self.optionList.add(-1)
                    self.variationList.add("\u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f")
                    for (attribute in attributeList) {
                        self.optionList.add(attribute.id)
                        self.variationList.add(attribute.title)
                    }
                    val adapter = SpinnerAdapter(
                        self.requireContext(),
                        R.layout.item_view_spinner_item,
                        self.variationList
                    )
                    self.binding?.spinner?.adapter = adapter
                    self.binding?.spinner?.onItemSelectedListener =
                        AttributeSelectionListener(self)
                    // selectedIndex holds an attribute id, not a spinner position, and -1 means
                    // nothing is preselected.
                    if (self.selectedIndex != -1) {
                        if (attributeList.isNotEmpty()) {
                            val attributes = attributeList.filter { attr ->
                                attr.id == self.selectedIndex
                            }
                            if (attributes.isNotEmpty()) {
                                // The position is looked up in attributeList, which has no header
                                // entry.
                                val index = attributeList.indexOfFirst {
                                    it.id == attributes.first().id
                                }
                                if (index != -1) {
                                    self.productName = attributes.first().title
                                    self.lastRequestId = attributes.first().id
                                    // The +1 skips the header entry; for example, an attribute at
                                    // list index 2 is selected at spinner position 3. Passing
                                    // false selects it without animation.
                                    self.binding?.spinner?.setSelection(index + 1, false)
                                }
                            }
                        }
                    }
                }
            }

            24 -> {
                val self = fragment as GarnoBexProductDetailsFragment
                val categoryList = t as CategoryList
                // Only the first category is shown; if there is none, the hint and card views keep
                // whatever visibility they already had.
                val category = categoryList.data.data.firstOrNull()
                if (category != null) {
                    self.binding?.hintView?.visibility = View.VISIBLE
                    self.binding?.rightCard?.visibility = View.VISIBLE
                    self.binding?.iconView?.let {
                        Glide.with(it).load(category.image).into(it)
                    }
                    self.binding?.amountView?.text = category.amount
                    self.binding?.dateView?.text = category.date
                    // A publishStatus of exactly 1 counts as published and gets the primary
                    // colour; any other value shows red.
                    if (category.publishStatus == 1) {
                        self.binding?.labelView?.text = "PUBLISHED"
                        self.binding?.labelView?.setTextColor(
                            ContextCompat.getColor(
                                self.requireContext(), R.color.colorPrimary
                            )
                        )
                    } else {
                        self.binding?.labelView?.text = "UNPUBLISHED"
                        self.binding?.labelView?.setTextColor(Color.RED)
                    }
                    // featuredStatus follows the same rule: 1 is featured, and anything else,
                    // including 0 or negative values, is non-featured.
                    if (category.featuredStatus == 1) {
                        self.binding?.countView?.text = "Featured"
                        self.binding?.countView?.setTextColor(
                            ContextCompat.getColor(
                                self.requireContext(), R.color.colorPrimary
                            )
                        )
                    } else {
                        self.binding?.countView?.text = "Non Featured"
                        self.binding?.countView?.setTextColor(
                            Color.RED
                        )
                    }
                }
            }

            25 -> {
                val self = fragment as VariationBottomSheet
                val response = t as FetchAttributeResponse
                // Values come only from the first attribute; if it is missing or has null values,
                // the spinner holds just the header entry.
                val values = response.data.data.firstOrNull()?.values
                // Clearing first keeps the header at position 0, so the spinner position minus one
                // indexes into the fetched values.
                self.attributeValues.clear()
                self.attributeValues.add("\u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f \u09ad\u09cd\u09af\u09be\u09b2\u09c1")
                values?.let {
                    self.attributeValues.addAll(it)
                }
                val adapter = SpinnerAdapter(
                    self.requireContext(),
                    R.layout.item_view_spinner_item,
                    self.attributeValues
                )
                self.binding?.spinner?.adapter = adapter
                // The listener is attached after the adapter is set, so it works on the new list.
                self.binding?.spinner?.onItemSelectedListener = SpinnerSelectionListener(self)
            }

            26 -> {
                val self = fragment as CustomerDetailsBottomSheet
                val uiState = t as UiState
                if (uiState is UiState.ShowMessage) {
                    DialogUtils.showToast(self.requireContext(), uiState.message, Toast.LENGTH_SHORT)
                } else if (uiState is UiState.ProgressState) {
                    if (uiState.isShow) {
                        self.binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        self.binding?.progressBar?.visibility = View.GONE
                    }
                }
            }

            27 -> {
                val self = fragment as PhonebookGroupSheet
                val groupList = t as List<PhonebookGroupData>
                // The stored groups are replaced wholesale by the emitted list.
                self.groups.clear()
                self.groups.addAll(groupList)
                self.groups.forEach {
                    val radioButton = RadioButton(self.requireContext())
                    // Each radio button's id is the group id, so a click listener can tell the
                    // group from the view id alone.
                    radioButton.id = it.phoneBookGroupId
                    radioButton.text = it.groupName
                    radioButton.setOnClickListener(GroupClickListener(self, 1))
                    self.binding?.fourthView?.addView(radioButton)
                }
                // After the groups, one more button with id 0 is added; it is handled by
                // ClickDispatcher kind 17 rather than GroupClickListener.
                val radioButton = RadioButton(self.requireContext())
                radioButton.id = 0
                radioButton.text = "\u09a8\u09a4\u09c1\u09a8 \u0997\u09cd\u09b0\u09c1\u09aa \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8"
                radioButton.setOnClickListener(ClickDispatcher(self, 17))
                self.binding?.fourthView?.addView(radioButton)
            }

            28 -> {
                val self = fragment as ZaltaNiaInsertFragment
                val uiState = t as UiState
                if (uiState is UiState.ShowMessage) {
                    DialogUtils.showToast(self.requireContext(), uiState.message, Toast.LENGTH_SHORT)
                } else if (uiState is UiState.ProgressState) {
                    if (uiState.isShow) {
                        self.binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        self.binding?.progressBar?.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Every kind not matched above, including negative values and 29 or more, lands
                // here.
                val self = fragment as LiveScheduleFragment
                val response = t as AuthResponseBody
                // An id of 0 is treated as no channel created; nothing is stored and no toast is
                // shown.
                if (response.id != 0) {
                    val channelId = response.id
                    // The channel id is saved under this key so other screens can read it back.
                    AppPrefs.pref.edit { putInt("channelIdKey", channelId) }
                    self.context?.let {
                        DialogUtils.showToast(
                            it,
                            "Channel created with your Phone number as password",
                            Toast.LENGTH_SHORT
                        )
                    }
                    // performClick runs that view's own click listener, continuing the flow as if
                    // the user had tapped it.
                    self.binding?.merchantOfficePlaceInfoNo?.performClick()
                }
            }
        }
    }
}
