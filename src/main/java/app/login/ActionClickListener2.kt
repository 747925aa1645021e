/*
 * Runs one of many screen-specific click actions, chosen by an integer kind, so one
 * View.OnClickListener class serves many screens. The constructor pairs an untyped target with
 * that kind, and onClick casts target to the type the kind expects, so a mismatched pair fails
 * with a ClassCastException only when the view is clicked. Most branches read flags or the user id
 * from AppPrefs, validate input, then start a LiveData request whose result goes to a separate
 * observer built from the same target plus its own numeric code. Kind 15 and above, and any
 * negative kind, fall to the else branch and are treated as an ActionSheet.
 */
package app.login

import app.login.BankAccountFragment as RegistrationFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment
import com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateFragment
import com.bd.deliverytiger.app.ui.payment_statement.details.PaymentStatementDetailFragment
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment
import com.bd.deliverytiger.app.ui.referral.ReferralFragment
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment
import com.bd.deliverytiger.app.ui.shipment_charges.ShipmentChargeFragment
import com.bd.deliverytiger.app.ui.survey.SurveyActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import app.ui.form.ObserverDispatcher
import extension.createProgressDialog
import extension.hideKeyboard
import extension.toast
import dravorio.LiveDataObserverAdapter
import app.cynovel.loan.LoanApplyResultHandler
import app.velvanix.LoanTrackAdapter
import app.ui.mtb.ConsentDialogShower
import app.notification.NotificationFragment
import observer.ObserverAdapter
import picker.PositiveButtonAdapter
import app.dispatch2.PickupLocationSheet
import prefs.AppPrefs
import app.ui.quickorder.DateRangeSelectedAction
import referral.ReferralLinkHandler
import app.mtb.payload.SaveMtbLogRequest
import app.dynamicinput.ResultObserver
import sheet.ActionSheet
import app.customer.SMSLogData
import app.sms.share.SmsShareDialog

/**
 * The target must be an instance of the type its kind casts to in onClick; nothing checks the
 * pairing at construction.
 */
class ActionClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as RegistrationFragment
                val activity = fragment.activity
                try {
                    // If the activity is null, the cast of the null service to InputMethodManager
                    // throws, and the catch below swallows it so the switch to the login screen
                    // still runs.
                    val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val loginFragment = LoginFragment.newInstance(false)
                val nextFragment = fragment.activity?.supportFragmentManager?.beginTransaction()
                // The login screen replaces this one without a back-stack entry, so Back does not
                // return to registration.
                nextFragment?.replace(R.id.loginActivityContainer, loginFragment, LoginFragment.TAG)

                nextFragment?.commit()
            }

            1 -> {
                val fragment = target as UserRoleFragment
                // A stored login skips the login screen entirely, and finish removes this activity
                // so Back cannot return to role selection.
                if (AppPrefs.pref.getBoolean("isLogIn", false)) {
                    val action = Intent(fragment.activity, HomeActivity::class.java)
                    fragment.activity?.startActivity(action)
                    fragment.activity?.finish()
                } else {
                    val loginFragment = LoginFragment.newInstance(false)
                    val nextFragment = fragment.activity?.supportFragmentManager?.beginTransaction()
                    nextFragment?.replace(R.id.loginActivityContainer, loginFragment, LoginFragment.TAG)

                    // Unlike kind 0, this transaction is added to the back stack, so Back from
                    // login returns to role selection.
                    nextFragment?.addToBackStack(LoginFragment.TAG)
                    nextFragment?.commit()
                }
            }

            2 -> {
                val fragment = target as MTBSubmitFragment
                // When the eligibility flag is false or absent, the click does nothing at all.
                if (AppPrefs.pref.getBoolean("mtbLoanEligible", false)) {
                    val logRequest = SaveMtbLogRequest(
                        AppPrefs.pref.getInt("userIdKey", 0),
                        AppPrefs.pref.getInt("userIdKey", 0),
                    )

                    // The progress bar is shown before the request starts; this branch never hides
                    // it.
                    fragment.binding?.progressBar?.visibility = View.VISIBLE

                    fragment.viewModel.saveMtBLog(logRequest)
                        .observe(fragment.viewLifecycleOwner, ObserverAdapter(ConsentDialogShower(fragment), 17))
                }
            }

            3 -> {
                val fragment = target as NotificationFragment
                // The local list is cleared and redrawn before the delete request is sent, so the
                // screen empties without waiting for it; the request's result is not observed
                // here.
                fragment.adapter.items.clear()
                fragment.adapter.notifyDataSetChanged()
                fragment.viewModel.deleteAllNotification()

                fragment.binding?.crossButton?.visibility =
                    if (fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            4 -> {
                val fragment = target as TorteTixUpdateFragment
                // Opens the web view destination with url and title arguments; the null options
                // mean default navigation behaviour.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.nav_web_view, bundleOf(
                        Pair("url", "https://parcelhub.example/instant-payment-faq"),
                        Pair("title", fragment.getString(R.string.faq))
                    ),
                        null
                    )
            }

            5 -> {

                val fragment = target as PaymentStatementDetailFragment

                fragment.hideKeyboard()
                val query = fragment.binding?.searchEditText?.text.toString()
                fragment.binding?.progressBar?.visibility = View.VISIBLE

                // An empty filteredList is refilled from allItems, so the first search covers
                // everything; otherwise the search runs over the current filteredList.
                if (fragment.filteredList.isEmpty()) {
                    fragment.filteredList.clear()
                    fragment.filteredList.addAll(fragment.allItems)
                }

                // An empty query shows the whole filteredList unfiltered.
                if (query.isEmpty()) {
                    fragment.dataAdapter.setItems(fragment.filteredList)
                    fragment.binding?.progressBar?.visibility = View.GONE
                } else {
                    // Matching is a case-insensitive substring test, so query "ab" matches order
                    // codes "AB12" and "xaB9". The result goes only to the adapter, and
                    // filteredList itself is left unchanged for the next search. Every item needs
                    // a non-null orderCode, or the !! throws.
                    val filtered = fragment.filteredList.filter {
                        it.orderCode!!.contains(query, ignoreCase = true)
                    }
                    fragment.dataAdapter.setItems(filtered)
                    fragment.binding?.progressBar?.visibility = View.GONE
                }
            }

            6 -> {
                val fragment = target as PickupLocationSheet

                fragment.hideKeyboard()

                // The checks run in order and the first failure shows its toast and stops; name is
                // true only when every check passes.
                val name: Boolean
                if (fragment.pickUpLocation.districtId == 0) {
                    fragment.context?.toast(fragment.getString(R.string.select_dist), Toast.LENGTH_SHORT)
                    name = false
                } else if (fragment.pickUpLocation.thanaId == 0) {
                    fragment.context?.toast(fragment.getString(R.string.select_thana), Toast.LENGTH_SHORT)
                    name = false
                } else {
                    val address = fragment.binding?.addressInput?.text?.toString() ?: ""
                    // The address must be at least 15 characters counted before trimming, so 14
                    // characters is rejected and an all-blank string fails the trim test.
                    if (address.trim().isEmpty() || address.length < 15) {
                        fragment.context?.toast("বিস্তারিত ঠিকানা লিখুন, ন্যূনতম ১৫ ডিজিট", Toast.LENGTH_SHORT)
                        fragment.binding?.addressInput?.requestFocus()
                        name = false
                    } else {
                        // Fields are copied into pickUpLocation as each check passes, so a later
                        // mobile failure still leaves the new address stored there.
                        fragment.pickUpLocation.pickupAddress = address
                        val number: String = fragment.binding?.mobileInput?.text?.toString() ?: ""
                        // Only the length is checked: exactly 11 characters, with no test that
                        // they are digits.
                        if (number.length != 11) {
                            fragment.context?.toast("সঠিক মোবাইল নাম্বার লিখুন", Toast.LENGTH_SHORT)
                            fragment.binding?.mobileInput?.requestFocus()
                            name = false
                        } else {
                            fragment.pickUpLocation.mobile = number

                            fragment.pickUpLocation.isDefaultReturnAddress =
                                fragment.binding?.defaultCheckBox?.isChecked == true

                            name = true
                        }
                    }


                }

                if (name) {
                    // The location is sent only after every check passed; ObserverDispatcher with
                    // code 16 handles the response.
                    fragment.locationRepo.value.addProfileLocation(fragment.pickUpLocation)
                        .observe(
                            fragment.viewLifecycleOwner,
                            ObserverDispatcher(fragment, 16)
                        )
                }
            }

            7 -> {
                val fragment = target as QuickOrderListFragment
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                builder.setTheme(R.style.CustomMaterialCalendarTheme)
                builder.setTitleText("ডেট রেঞ্জ সিলেক্ট করুন")

                val datePicker = builder.build()
                // The listener is attached after show, which works because the positive button can
                // only be pressed later.
                datePicker.show(fragment.childFragmentManager, "Picker")
                datePicker.addOnPositiveButtonClickListener(
                    PositiveButtonAdapter(DateRangeSelectedAction(fragment), 4)
                )
            }

            8 -> {
                val fragment = target as ReferralFragment

                val progressDialog = fragment.createProgressDialog(
                    "অপেক্ষা করুন, শেয়ার লিংক তৈরি হচ্ছে"
                )

                progressDialog.show()

                val base = "https://login.parcelhub.example/sign-up?referrer="
                // The referral link is the sign-up base with the stored mobile appended as the
                // referrer.
                val link = base + AppPrefs.pref.getString("mobile", "")!!
                val u = Uri.parse(link)
                // The progress dialog and the fragment go to ReferralLinkHandler, since this
                // branch never dismisses the dialog itself.
                Firebase.dynamicLinks.dynamicLink(ReferralLinkHandler(u, progressDialog, fragment))
            }

            9 -> {
                val fragment = target as CynovelLoanApplyFragment

                fragment.binding?.progressBar?.visibility = View.VISIBLE

                // Requests bank and bKash info for the stored user id, falling back to 0 when none
                // is stored.
                fragment.dataService.value.bankBkashInfo(AppPrefs.pref.getInt("userIdKey", 0))
                    .observe(fragment.viewLifecycleOwner, LiveDataObserverAdapter(LoanApplyResultHandler(fragment), 13))
            }

            10 -> {
                val fragment = target as LoanTrackAdapter
                // When onSelect is unset, the click does nothing.
                fragment.onSelect?.invoke()
            }

            11 -> {
                val fragment = target as SmsShareDialog
                val fg: Boolean
                // Sending needs a non-empty messages list, a non-empty message and a messages
                // count within viberCount; with viberCount 50, 51 entries show the limit toast.
                if (fragment.messages.isEmpty()) {

                    fragment.context?.toast("Enter mobile number", Toast.LENGTH_SHORT)
                    fg = false

                } else {

                    val message = fragment.binding?.statusView?.text?.toString() ?: ""

                    if (message.isEmpty()) {
                        fragment.context?.toast("Enter message", Toast.LENGTH_SHORT)
                        fg = false
                    } else if (fragment.messages.size <= fragment.viberCount) {
                        fg = true
                    } else {
                        fragment.context?.toast("Current SMS limit is ${fragment.viberCount}", Toast.LENGTH_SHORT)
                        fg = false
                    }
                }

                if (fg) {
                    fragment.binding?.footerView?.visibility = View.VISIBLE

                    val list = mutableListOf<SMSLogData>()
                    val msg = fragment.binding?.statusView?.text?.toString() ?: ""

                    // smsLogList is cleared and rebuilt from smsList on every send, so repeated
                    // clicks don't pile up duplicate entries; a null smsList leaves it empty.
                    fragment.smsLogList.clear()
                    fragment.smsList?.forEach {
                        fragment.smsLogList.add(
                            SMSLogData(
                                AppPrefs.pref.getInt("userIdKey", 0),
                                it.mobile,
                                it.customerName,
                                msg,
                                "viber"
                            )
                        )
                    }

                    // The fetched log result goes to ResultObserver together with the list, the
                    // fragment, the message text and code 10.
                    fragment.viewModel.fetchViberLog("PARCEL HUB")
                        .observe(fragment.viewLifecycleOwner, ResultObserver(list, fragment, msg, 10))
                }
            }

            12 -> {
                val fragment = target as ShipmentChargeFragment
                // Only shows the select-district message as a long toast; nothing else happens.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.select_dist), Toast.LENGTH_LONG).show()
            }

            13 -> {
                val fragment = target as SurveyActivity
                // Behaves exactly like the system Back action for the survey activity.
                fragment.onBackPressed()
            }

            14 -> {
                val fragment = target as Snackbar
                fragment.dismiss()
            }

            else -> {
                // The fallback for every unlisted kind, including negative values: target must be
                // an ActionSheet.
                val fragment = target as ActionSheet
                fragment.onAction()
            }
        }
    }
}
