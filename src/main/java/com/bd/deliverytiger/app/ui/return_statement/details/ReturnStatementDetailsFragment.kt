/*
 * Lists the orders returned on one day. The day is the date part of the ReturnStatementData
 * argument and first titles the screen. A coroutine tied to the view's lifecycle then asks the API
 * for that day's returned orders. On success it adds one formatted line per order and puts the day
 * and the count in the title. On failure the title shows the error message instead.
 */
package com.bd.deliverytiger.app.ui.return_statement.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api2.ApiService
import app.delivery2.DeliveryDetailsRequest
import app.returnstatement.ReturnStatementData
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * One day of the return statement (argument "returnStatementData", as OpenDetailsAction hands it
 * over): the orders that came back that day (ApiService.getDeliveredReturnedCountWiseDetails, type
 * "returned", the day as both dates), each with its customer, mobile and status.
 */
class ReturnStatementDetailsFragment : Fragment() {

    private val coreApi: ApiService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_return_statement_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the text before "T", so a timestamp of the form yyyy-MM-ddTHH:mm:ss gives
        // yyyy-MM-dd. A missing argument or date gives an empty day.
        val day = (arguments?.getSerializable("returnStatementData") as? ReturnStatementData)?.date?.substringBefore("T").orEmpty()
        val title = view.findViewById<TextView>(R.id.returnDayTV)
        val progress = view.findViewById<ProgressBar>(R.id.progressBar)
        val orders = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, ArrayList())
        view.findViewById<ListView>(R.id.returnOrdersLV).adapter = orders
        title.text = getString(R.string.return_day, day)
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.return_statement_details))

        progress.visibility = View.VISIBLE
        // The coroutine runs on the view's lifecycle scope, so it is cancelled with the view whose
        // widgets it captured.
        viewLifecycleOwner.lifecycleScope.launch {
            // The same day is both bounds. Merchant id 0 is sent when no user id is stored.
            val request = DeliveryDetailsRequest(fromDate = day, toDate = day, merchantId = AppPrefs.pref.getInt("userIdKey", 0), type = "returned")
            val response = coreApi.getDeliveredReturnedCountWiseDetails(request)
            progress.visibility = View.GONE
            // Any non-success response, or a success without a model, is treated as an error.
            val list = (response as? NetworkResponse.Success)?.body?.model
            if (list == null) {
                title.text = getString(R.string.error_msg)
                return@launch
            }
            // Null fields show as empty text rather than "null".
            orders.addAll(list.map {
                getString(R.string.return_order, it.getCourierOrdersId().orEmpty(), it.getCustomerName().orEmpty(), it.getMobile().orEmpty(), it.getStatusNameEng().orEmpty())
            })
            title.text = getString(R.string.return_day_count, day, list.size)
        }
    }
}
