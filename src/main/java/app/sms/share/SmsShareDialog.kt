package app.sms.share

import android.os.Bundle
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.admin.CourierInfoModel
import app.binding.ItemViews
import app.customer.CustomerInformation
import app.customer.SMSLogData
import app.sms2.UserSmsLeftCountModel
import app.ui.common.toast
import app.viber.Destination
import app.viber.To
import app.viber.Viber
import app.viber.ViberSMSRequest
import app.util.setLoading
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs

/**
 * The SMS share sheet of lead management: the selected customers ([smsList]) get the typed
 * message by SMS from the SIM chosen in SmsSIMOptionDialog, when the merchant has purchased SMS
 * left (SmsCountObserver kind 1); each SMS is logged on the server (saveCustomerSMSLog) and
 * [onResult] hears of the success (SmsSendObserver kind 1). Its views are ItemViews' third
 * variant: iconView the SMS and Viber limits, statusView the message, titleView the send button,
 * footerView the progress. The Viber send, actionView, is the still-listed
 * app/login/ActionClickListener2 kind 11, written back as [sendViber].
 */
class SmsShareDialog : BottomSheetDialogFragment() {

    val viewModel: SmsShareViewModel by viewModel()
    @JvmField var binding: ItemViews? = null
    /** The customers the message goes to. */
    @JvmField var smsList: List<CustomerInformation>? = null
    @JvmField var onResult: ((Boolean) -> Unit)? = null
    @JvmField var sentCount = 0
    @JvmField var viberCount = 0
    /** The customers' numbers, and the log of what was sent to each. */
    val messages = ArrayList<String>()
    val smsLogList = ArrayList<SMSLogData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sms_share, container, false)
        val views = ItemViews(
            view as ConstraintLayout,
            view.findViewById<TextView>(R.id.smsCountTV),
            view.findViewById<ConstraintLayout>(R.id.contentLayout),
            view.findViewById<ProgressBar>(R.id.progressBar),
            view.findViewById<MaterialButton>(R.id.contactBtn),
            view.findViewById<TextInputEditText>(R.id.titleET),
            view.findViewById<TextInputLayout>(R.id.titleLayout),
            view.findViewById<MaterialButton>(R.id.viberSendBtn),
            view.findViewById<MaterialButton>(R.id.smsSendBtn),
            view.findViewById<TextInputEditText>(R.id.messageET),
            view.findViewById<TextInputLayout>(R.id.messageLayout)
        )
        binding = views
        return views.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messages.clear()
        smsList?.forEach { messages.add(it.mobile ?: "") }
        binding?.titleView?.setOnClickListener { checkSmsLeft() }
        binding?.actionView?.setOnClickListener { sendViber() }
        listOf(binding?.subtitleView, binding?.buttonView).forEach { it?.visibility = View.GONE }

        val courierInfo = MutableLiveData<CourierInfoModel>()
        courierInfo.observe(viewLifecycleOwner, SmsSendObserver(this, 0))
        setLoading(true, uiState = viewModel.uiState)
        viewModel.viewModelScope.launch(Dispatchers.IO) { CourierUsersLoader(viewModel, courierInfo).load() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the merchant's SMS and Viber limits. */
    fun updateCounts(smsCount: Int, viberSmsCount: Int) {
        (binding?.iconView as? TextView)?.text = getString(R.string.sms_share_counts, smsCount, viberSmsCount)
    }

    /** Asks how many purchased SMS are left; SmsCountObserver kind 1 opens the SIM choice. */
    private fun checkSmsLeft() {
        val smsLeft = MutableLiveData<List<UserSmsLeftCountModel>>()
        smsLeft.observe(viewLifecycleOwner, SmsCountObserver(this, 1))
        setLoading(true, uiState = viewModel.uiState)
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        viewModel.viewModelScope.launch(Dispatchers.IO) { PurchasedSmsInfoLoader(viewModel, userId, smsLeft).load() }
    }

    /**
     * Sends the message to every customer from the SIM in [simSlot] (0 or 1) and logs the sends
     * on the server; SmsSendObserver kind 1 reports the result.
     */
    fun sendSms(simSlot: Int) {
        val message = (binding?.statusView as? TextView)?.text?.toString() ?: ""
        binding?.footerView?.visibility = View.VISIBLE
        val smsManager = smsManager(simSlot)
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        smsLogList.clear()
        smsList?.forEach {
            // Up to 70 characters fit one SMS in any encoding, so only a longer text is divided.
            val parts = if (message.length <= 70) arrayListOf(message) else smsManager.divideMessage(message)
            smsManager.sendMultipartTextMessage(it.mobile, null, parts, null, null)
            smsLogList.add(SMSLogData(userId, it.mobile, it.customerName, message, "sms"))
        }
        viewModel.saveCustomerSMSLog(smsLogList).observe(viewLifecycleOwner, SmsSendObserver(this, 1))
    }

    /**
     * The Viber send (ActionClickListener2 kind 11): to every customer, within the Viber limit, the
     * typed message, logged with the "viber" channel; the scenario's key (fetchViberLog) goes to
     * [sendViberWith].
     */
    private fun sendViber() {
        val fg: Boolean
        if (messages.isEmpty()) {
            context?.toast("Enter mobile number", Toast.LENGTH_SHORT)
            fg = false
        } else {
            val message = (binding?.statusView as? TextView)?.text?.toString() ?: ""
            if (message.isEmpty()) {
                context?.toast("Enter message", Toast.LENGTH_SHORT)
                fg = false
            } else if (messages.size <= viberCount) {
                fg = true
            } else {
                context?.toast("Current SMS limit is $viberCount", Toast.LENGTH_SHORT)
                fg = false
            }
        }
        if (fg) {
            binding?.footerView?.visibility = View.VISIBLE
            val msg = (binding?.statusView as? TextView)?.text?.toString() ?: ""
            smsLogList.clear()
            smsList?.forEach {
                smsLogList.add(SMSLogData(AppPrefs.pref.getInt("userIdKey", 0), it.mobile, it.customerName, msg, "viber"))
            }
            viewModel.fetchViberLog("PARCEL HUB").observe(viewLifecycleOwner) { sendViberWith(it.key, msg) }
        }
    }

    /**
     * With the scenario's [key], sends [msg] to every customer by Viber (SmsSendObserver's Viber
     * kind reports it) and saves the send's log.
     */
    private fun sendViberWith(key: String, msg: String) {
        viewModel.saveCustomerSMSLog(smsLogList)
        val destinations = smsList.orEmpty().map { Destination(To(it.mobile ?: "")) }
        viewModel.sendViberSms(ViberSMSRequest(destinations, key, Viber(msg))).observe(viewLifecycleOwner, SmsSendObserver(this, 2))
    }

    /** The SMS manager of the SIM in [simSlot], or the default one when that slot has none. */
    @Suppress("DEPRECATION")
    private fun smsManager(simSlot: Int): SmsManager {
        val subscriptions = try {
            requireContext().getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList
        } catch (e: SecurityException) {
            null
        }
        val subscription = subscriptions?.firstOrNull { it.simSlotIndex == simSlot }
        return if (subscription != null) SmsManager.getSmsManagerForSubscriptionId(subscription.subscriptionId) else SmsManager.getDefault()
    }

    companion object {
        @JvmField val TAG: String = SmsShareDialog::class.java.name
    }
}
