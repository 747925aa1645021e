/*
 * Applies a freshly loaded merchant list to the dashboard. The fragment's list is replaced in
 * place and the adapter is refreshed; when no merchants remain, invoice info is loaded on an IO
 * coroutine into a new LiveData whose value is forwarded to InstallmentMessageHandler, otherwise
 * the empty layout is hidden.
 */
package app.dashboard

import android.view.View
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.payment5.PaymentOrderData
import app.reflect.FunctionWithArity
import app.allorders.LiveDataForwarder
import scopes.ViewModelScope
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.account.OTPCheckResponse

class MerchantListHandler(
    val fragment: DashboardFragment
) : FunctionWithArity(1), UnaryFunction<List<OTPCheckResponse>, Unit> {
    override fun invoke(merchants: List<OTPCheckResponse>) {
        with(fragment) {
            this.merchants.clear()
            this.merchants.addAll(merchants)
            merchantDashboardAdapter.notifyDataSetChanged()
            if (this.merchants.isEmpty()) {
                with(dashboardViewModel()) {
                    val result = MutableLiveData<List<PaymentOrderData>>()
                    loading.update(true)
                    ViewModelScope.getScope(this).launch(Dispatchers.IO, block = InvoiceInfoLoader(this, result))
                    // Each empty result adds a new LiveData and observer; the observer is bound to
                    // the view lifecycle, so it stops when the view is destroyed.
                    result.observe(viewLifecycleOwner, LiveDataForwarder(InstallmentMessageHandler(fragment), 11))
                }
            } else {
                binding?.emptyLayout?.visibility = View.GONE
            }
        }
    }
}
