/*
 * Submits the loan application once the confirmation dialog reports which == -1. It locks
 * subtitleView, shows errorView and builds the request from preferences and the fragment's amount,
 * paymentType and tenure, then sends it on Dispatchers.IO. On the main thread, a success puts the
 * model into addLoanLiveData, whose observer runs LoanSuccessHandler. Every other outcome passes a
 * message to a_2.f and restores subtitleView and errorView.
 */
package app.cynovel.loan

import android.support.v4.media.a_2
import android.view.View
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import garnobex.ForwardingObserver
import logging.ErrorLogger
import app.loan.model2.AddLoanRequestbody
import app.loan.model2.AddLoanResponse
import app.network.Result
import app.network.toResult
import prefs.AppPrefs
import app.util.LiveDataUtils

class LoanConfirmHandler(val fragment: CynovelLoanApplyFragment):
    Function1<Int, Unit> {
    override fun invoke(which: Int) {
        if(which == -1){
            // Clicks stay off until LoanSuccessHandler, or a failed request, turns them back on.
            fragment.binding?.subtitleView.apply {
                this?.isClickable = false
            }
            // Shown while the request runs. LoanSuccessHandler, or a failed request, hides it again.
            fragment.binding?.errorView?.visibility = View.VISIBLE
            // The fragment's loanRepository must be a CynovelViewModel, or this cast throws
            // ClassCastException before any request is sent.
            val viewModel = fragment.loanRepository as CynovelViewModel
            // Missing preferences fall back to 0 for the user id and to an empty string for the
            // phone value, and the request is still sent.
            val userId = AppPrefs.pref.getInt("userIdKey",0)
            val phone = AppPrefs.pref.getString("companyName","")!!
            // The amount is truncated, so 15000.9 is sent as 15000.
            val interestAmount = fragment.amount.toInt()
            val loanType = fragment.paymentType
            val tenure = fragment.tenure
            val body = AddLoanRequestbody(userId,phone,interestAmount,loanType,tenure)
            val addLoanLiveData = t0.j<AddLoanResponse>(true, 0, 2, null, viewModel.state)
            // The request is tied to viewModelScope, so it is cancelled with the view model, not
            // with the fragment's view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val addLoanResponse = viewModel.repository.cynovelApi.addLoanApplications(body).toResult()
                withContext(Dispatchers.Main) {
                    LiveDataUtils.setLoading(false, 0, 2, null, viewModel.state)
                    when {
                        addLoanResponse is Result.Success && addLoanResponse.data.model != null -> {
                            addLoanLiveData.value = addLoanResponse.data.model
                        }
                        addLoanResponse is Result.NetworkError -> a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", viewModel.state)
                        addLoanResponse is Result.ServerError -> a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.state)
                        addLoanResponse is Result.Failure -> {
                            a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.state)
                            ErrorLogger.logError(addLoanResponse.error)
                        }
                    }
                    // Every outcome except a Success with a model undoes the lock set above. This
                    // includes a Success with a null model, which no when branch handles.
                    if (!(addLoanResponse is Result.Success && addLoanResponse.data.model != null)) {
                        fragment.binding?.subtitleView?.isClickable = true
                        fragment.binding?.errorView?.visibility = View.GONE
                    }
                }
            }
            // The observer is registered on the main thread before this method returns, so it is
            // in place before the main-thread block can set the value. It is bound to the view
            // lifecycle.
            addLoanLiveData.observe(fragment.viewLifecycleOwner, ForwardingObserver(LoanSuccessHandler(fragment), 23))
        }
    }
}
