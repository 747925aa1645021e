/*
 * Fetches the merchant's current invoice info for the stored user id, then hands the result to
 * handleInvoiceResult on the main thread.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.payment5.PaymentOrderData
import prefs.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.loadInvoiceInfo(
    resultLiveData: MutableLiveData<List<PaymentOrderData>>
) {
    // When "userIdKey" is missing from the prefs, the request is sent with user id 0.
    val response = repository.adminApi.showMerchantInvoiceCurrentInfo(AppPrefs.pref.getInt("userIdKey", 0))
    withContext(Dispatchers.Main) {
        handleInvoiceResult(response, resultLiveData)
    }
}
