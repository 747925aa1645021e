/*
 * Handles a pay tap from the EMI list. It hides the keyboard and stores the row's advance amount
 * on the fragment. It then builds a payment page URL from the saved user id, that amount, the
 * row's payment id and the fragment's selected partner id. Finally it navigates to the web-view
 * destination with the URL and a title. It matches the adapter's (position, item) callback shape;
 * the position is cast but never used.
 */
package app.emi.collection

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.partner.ModelMonthWise
import app.ui.common.DialogUtils
import prefs.AppPrefs
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.emi_payment_collection.EmiCollectionFragment
import kotlin.jvm.internal.Lambda

class EmiPaymentNavigator(
    private val fragment: EmiCollectionFragment
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        // Throws ClassCastException when the first argument is not an Int.
        p1 as Int
        val monthWiseData = p2 as ModelMonthWise

        DialogUtils.hideKeyboard(fragment)

        // currentPage holds the amount, and the URL reads it back from there.
        fragment.currentPage = monthWiseData.advanceAmount
        val amount = fragment.currentPage
        val emiPaymentId = monthWiseData.paymentID
        // A missing userIdKey falls back to 0. Values are joined as plain strings. For example,
        // user 12, amount 500, payment 7 and partner 3 give
        // CourierID=12&Amount=500&EmiPaymentID=7&PartnerID=3&From=App.
        val url = "https://m.shop.example/MSingleOrder/BkashPaymentEMIForAPP.aspx?CourierID=" +
                AppPrefs.pref.getInt(
                    "userIdKey",
                    0
                ) +
                "&Amount=" + amount +
                "&EmiPaymentID=" +
                emiPaymentId +
                "&PartnerID=" +
                fragment.emiId + "&From=App"
        val navBundle: Bundle = bundleOf(
            "url" to url,
            "title" to "পে ইএমআই (EMI)"
        )
        NavHostFragment.findNavController(fragment).navigate(
            R.id.nav_web_view,
            navBundle,
            null
        )
    }

}
