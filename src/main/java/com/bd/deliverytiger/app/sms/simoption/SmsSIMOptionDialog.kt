package com.bd.deliverytiger.app.sms.simoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.sms.share.SmsShareDialog
import com.bd.deliverytiger.app.R

/**
 * The SIM choice of the SMS share: SIM 1 or SIM 2 sends the SMS share's message from that SIM
 * (its parent, [SmsShareDialog.sendSms]) and closes.
 */
class SmsSIMOptionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_sms_sim_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.sim1Btn).setOnClickListener { send(0) }
        view.findViewById<View>(R.id.sim2Btn).setOnClickListener { send(1) }
    }

    private fun send(simSlot: Int) {
        (parentFragment as? SmsShareDialog)?.sendSms(simSlot)
        dismiss()
    }

    companion object {
        @JvmField val TAG: String = SmsSIMOptionDialog::class.java.name
    }
}
