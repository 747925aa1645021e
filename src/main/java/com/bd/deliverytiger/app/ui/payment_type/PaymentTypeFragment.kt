/*
 * Screen that lets the user pick one of three payment types, coded 2, 4 and 7, and send the change
 * through the view model. onViewCreated fills the request with the app version and stored merchant
 * id, loads the option labels and per-code HTML messages, and wires the options so each opens
 * showPaymentDialog. The dialog writes a week day (code 7 only) and a default payment method 0, 1
 * or 2 into the shared paymentRequest field. Its OK button stamps the code onto that same object
 * and hands it to applyPaymentRequest, which normalises the week name, sends the request and
 * reacts to the response code with a toast, an alert or navigation to the dashboard.
 */
package com.bd.deliverytiger.app.ui.payment_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.payment.bkash.BankBkashModel
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.utils.CustomRadioPayment
import app.ui.common.UiState as ViewState
import com.google.android.material.textfield.TextInputLayout
import app.binding.CheckoutBinding
import app.payment5.ChangePaymentModeRequestResponseBody
import org.koin.android.ext.android.inject
import app.payment8.PaymentTypeViewModel
import prefs.AppPrefs
import app.repository.AppRepository
import app.ui.common.DialogUtils

class PaymentTypeFragment : Fragment() {

    /**
     * Set in onCreateView and read only through safe calls, so UI updates do nothing while it is
     * null.
     */
    var binding: CheckoutBinding? = null

    val viewModel: PaymentTypeViewModel by inject()
    private val repository: AppRepository by inject()
    /**
     * Per-code dialog texts, filled from the message records whose refId is 4, 2 or 7 and rendered
     * as HTML by showPaymentDialog; each stays empty until its record arrives, and a null message
     * also becomes empty.
     */
    private var messageForCode4: String = ""
    private var messageForCode2: String = ""
    private var messageForCode7: String = ""
    /**
     * The one request object every dialog pass mutates: version and merchant id are set once in
     * onViewCreated, while week name, method and type are overwritten on each opening.
     */
    private var paymentRequest = ChangePaymentModeRequestResponseBody(0, 0, 0, 0, 0, "")
    /**
     * True only between the group listener opening the code 2 dialog and the next click or posted
     * reset, so a single tap on twoDaysR opens one dialog rather than two.
     */
    private var dialogOpenedOnCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and no attach, so the fragment manager adds the root view
        // itself.
        val rootBinding = CheckoutBinding.inflate(inflater, null, false)
        binding = rootBinding
        return rootBinding.root
    }

    /**
     * Set on every resume so the title comes back after returning from another screen; the cast
     * requires the fragment to be hosted by HomeActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle("\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09a7\u09b0\u09a8")
    }


   /**
    * Runs after onCreateView, so binding and this.view already exist for the lookups below.
    */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

/* update version name start*/
       paymentRequest?.updateFrom = requireContext().packageManager
           .getPackageInfo(requireContext().packageName, 0).versionName.toString()
/*update merchantId start*/
        paymentRequest?.merchantID = AppPrefs.pref.getInt("userIdKey", 0)

       // Only ProgressState is handled; other states on messageState are ignored here.
       viewModel.messageState.observe(viewLifecycleOwner, Observer { state ->
           // shows the progress bar while a request is running
           if (state is ViewState.ProgressState) {
               binding?.progressBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
           }
       })
       /**header bg color change**/
       binding?.headerLayout?.background= ContextCompat.getDrawable(requireContext(),R.drawable.bg_cod_collection)
       binding?.secondaryView?.background= ContextCompat.getDrawable(requireContext(),R.drawable.bg_cod_collection)

        // Looked up once so the message observer can relabel them; refId 2 maps to twoDaysR, 4 to
        // fourDaysR and 7 to sevenDaysR.
        val paymentScopeResult = this.view?.findViewById<CustomRadioPayment>(R.id.twoDaysR)
        val paymentScope1Result = this.view?.findViewById<CustomRadioPayment>(R.id.fourDaysR)
        val paymentScope6Result = this.view?.findViewById<CustomRadioPayment>(R.id.sevenDaysR)

        val observe = viewModel.getPaymentModeMessage()
        observe.observe(
            viewLifecycleOwner,
            Observer { values ->
                for (messageRecord in values) {
                    // Records with any other refId are skipped, and if a refId repeats the later
                    // record wins; only code 7 also stores dayName in the view's tag.
                    if (messageRecord.refId==2){
                        messageForCode2=messageRecord.message ?: ""
                        paymentScopeResult?.text=messageRecord.refName
                    }
                    else if (messageRecord.refId==4){
                        messageForCode4=messageRecord.message ?: ""
                        paymentScope1Result?.text=messageRecord.refName
                    }
                    else if (messageRecord.refId==7){
                        messageForCode7=messageRecord.message ?: ""
                        paymentScope6Result?.tag=messageRecord.dayName
                        paymentScope6Result?.text=messageRecord.refName
                    }
                }
            }
        )


        binding?.footerLayout?.visibility=View.VISIBLE

        // Setting isChecked on twoDaysR can fire the group listener below, which then opens the
        // code 2 dialog.
        binding?.headerLayout?.setOnClickListener{
            updatePaymentTypeBackgrounds()
            binding?.twoDaysR?.isChecked=true
        }

        // Only twoDaysR is handled here; fourDaysR and sevenDaysR open their dialogs from their
        // click listeners alone.
        binding?.paymentTypeRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.twoDaysR){
                showPaymentDialog(paymentRequest,"2")
                dialogOpenedOnCheck = true
                // The posted reset clears the flag after the current event pass when no click
                // follows, e.g. when the header sets the check from code.
                group.post { dialogOpenedOnCheck = false }

                updatePaymentTypeBackgrounds()
                // updatePaymentTypeBackgrounds gives cardRoot the lightGreen color, so this
                // replacement must come after that call.
                binding?.cardRoot?.background= ContextCompat.getDrawable(requireContext(),R.drawable.bg_cod_collection)
                binding?.twoDaysR?.isChecked=true
            }
        }
        binding?.twoDaysR?.setOnClickListener {
            // Skips the dialog when the group listener has just opened it for this tap, then
            // clears the flag either way.
            if (!dialogOpenedOnCheck) showPaymentDialog(paymentRequest,"2")
            dialogOpenedOnCheck = false
            updatePaymentTypeBackgrounds()
            binding?.twoDaysR?.isChecked=true
        }
        binding?.fourDaysR?.setOnClickListener {
            showPaymentDialog(paymentRequest,"4")
            updatePaymentTypeBackgrounds()
            binding?.fourDaysR?.isChecked=true
        }
        binding?.sevenDaysR?.setOnClickListener {
            updatePaymentTypeBackgrounds()
            binding?.sevenDaysR?.isChecked=true
            showPaymentDialog(paymentRequest,"7")
        }


    }
    /**
     * The OK button passes the paymentRequest field itself, so the weekName edits below land on
     * the object that is sent. Example: code 7 with no day picked sends "Mon", while code 4 sends
     * an empty weekName.
     */
    fun applyPaymentRequest(paymentRequest:ChangePaymentModeRequestResponseBody){
        if (paymentRequest.newPaymentType==7){
            // Runs after the dialog closes and keeps the weekName picked from the list; codes 2
            // and 4 send no week day.
            if (this.paymentRequest.weekName.isNullOrEmpty()) this.paymentRequest.weekName="Mon"
        }
        else{
            this.paymentRequest.weekName=""

        }

        // Each call returns a LiveData and registers a new observer on it for the view's lifetime.
        val observe = viewModel.changePaymentMode(paymentRequest)

        observe.observe(
            viewLifecycleOwner,
            Observer { res ->
                val cNumber = res.first().respose
                when(cNumber) {
                    1 -> {

                        DialogUtils.showToast(requireContext(), "\u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", 0)
                        // Code 1 is the only outcome that leaves this screen.
                        findNavController().navigate(R.id.nav_dashboard, null, null)
                    }
                    // Codes 2 and 3 each show an alert with fixed text and keep the user here; any
                    // other code shows a different toast.
                    2 -> {
                        DialogUtils.alert(
                            this,
                            "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09cd\u09aa\u09c0\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8",
                            "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u099f\u09bf \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09c7\u09a8\u09a1\u09bf\u0982 \u0986\u099b\u09c7, \u098f\u0996\u09a8 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09cd\u09aa\u09bf\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b9\u09df\u09c7 \u0997\u09c7\u09b2\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 \u0964",
                            false,
                            "\u09a0\u09bf\u0995 \u0986\u099b\u09c7"
                            )
                            .show()
                    }
                    3 -> {
                        DialogUtils.alert(
                            this,
                            "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09cd\u09aa\u09c0\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8",
                            "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7",
                            false,
                            "\u09a0\u09bf\u0995 \u0986\u099b\u09c7"
                            )
                            .show()
                    }
                    else -> {
                        DialogUtils.showToast(requireContext(),"\u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df \u09a8\u09bf, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 ", 0)
                    }
                }
            }
        )
    }


    
    /**
     * linkedMapOf keeps insertion order, so the dropdown lists the five keys in the order written,
     * Sun through Thu; the values are the weekName strings sent in the request.
     */
    private val weekDayNames = linkedMapOf(
        "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0" to "Sun",
        "\u09b8\u09cb\u09ae\u09ac\u09be\u09b0" to "Mon",
        "\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0" to "Tue",
        "\u09ac\u09c1\u09a7\u09ac\u09be\u09b0" to "Wed",
        "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf\u09ac\u09be\u09b0" to "Thu"
    )
    /**
     * Source of the bKash and bank account numbers shown in the dialog and in the bkash and bank
     * alerts.
     */
    private var accountInfo: BankBkashModel? = BankBkashModel()

    /**
     * data must be "2", "4" or "7": it picks the message, whether the day list and cash option
     * show, and later becomes newPaymentType. Callers here pass the paymentRequest field as
     * paymentRequestObj, so the choices written to the field travel with the object sent on OK.
     */
    fun showPaymentDialog(paymentRequestObj: ChangePaymentModeRequestResponseBody, data:String) {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.custom_payment_type_alert, null)
        // The lookups go through the dialog, whose content exists only once show() has created it;
        // being non-cancelable, it closes only through OK, the banner or a positive alert button.
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogView).show()
        dialog.setCancelable(false)
        when(data){
            "2"->{
                // Clears any day left over from an earlier code 7 opening.
                paymentRequest.weekName=""
                dialog.findViewById<TextInputLayout>(R.id.spinnerWeekNames)?.visibility=View.GONE
                dialog.findViewById<TextView>(R.id.messageTv)?.text= HtmlCompat.fromHtml(messageForCode2, HtmlCompat.FROM_HTML_MODE_COMPACT)
                dialog.findViewById<ConstraintLayout>(R.id.cash_layout)?.visibility=View.GONE

            }
            "4"->{
                paymentRequest.weekName=""
                dialog.findViewById<TextInputLayout>(R.id.spinnerWeekNames)?.visibility=View.GONE
                dialog.findViewById<TextView>(R.id.messageTv)?.text= HtmlCompat.fromHtml(messageForCode4, HtmlCompat.FROM_HTML_MODE_COMPACT)
                dialog.findViewById<ConstraintLayout>(R.id.cash_layout)?.visibility=View.GONE

            }
            "7"->{
                // Preset so the request carries a day even if the user never opens the list.
                paymentRequest.weekName="Mon"
                dialog.findViewById<TextInputLayout>(R.id.spinnerWeekNames)?.hint="\u09b8\u09aa\u09cd\u09a4\u09be\u09b9\u09c7\u09b0 \u09a8\u09be\u09ae \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8"
                dialog.findViewById<TextInputLayout>(R.id.spinnerWeekNames)?.visibility=View.VISIBLE
                dialog.findViewById<TextView>(R.id.messageTv)?.text= HtmlCompat.fromHtml(messageForCode7, HtmlCompat.FROM_HTML_MODE_COMPACT)
                dialog.findViewById<AutoCompleteTextView>(R.id.spinnerWeekNameList)?.apply {
                    // Example: picking position 2 yields the third key, whose mapped value is
                    // "Tue".
                    val list=weekDayNames.keys.toList()
                    setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            R.layout.item_view_spinner_item,
                            R.id.item_spinner_item_tv,
                            list
                        )
                    )
                    onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                        // the list shows Bengali day names, the request needs the English short name
                        val en=weekDayNames[parent.getItemAtPosition(position).toString()]
                        // Falls back to "Mon" when the picked text is not a key of weekDayNames.
                        paymentRequest.weekName=en ?: "Mon"
                    }


                }
                // The cash option appears only for code 7, so method 2 can only be chosen there.
                dialog.findViewById<ConstraintLayout>(R.id.cash_layout)?.visibility=View.VISIBLE

            }
        }
        accountInfo?.let { info ->
            dialog.findViewById<TextView>(R.id.bkashAccountNoTV)?.text=info.bKashNo
            dialog.findViewById<TextView>(R.id.bankAccountNoTV)?.text=info.accountNo
        }
        // Reset on each opening so a bank or cash choice from an earlier dialog does not carry
        // over.
        paymentRequest.defaultPaymentMethod=0
        // The positive button of this alert dismisses the payment dialog and leaves for the
        // account change screen without sending the request.
        dialog.findViewById<ConstraintLayout>(R.id.bkashTV)?.setOnClickListener {

            paymentRequest.defaultPaymentMethod=0

            DialogUtils.alert(
                this,
                getString(R.string.title_cash),
                accountInfo?.bKashNo ?: "",
                true,
                getString(R.string.update),
                getString(R.string.ok)
            ) { buttonType ->
                // -1 is the positive button
                if (buttonType == -1) {
                    dialog.dismiss()
                    findNavController().navigate(R.id.nav_bank_bkash_info_change_home,null,null)
                }
            }
                .show()
        }
        // Same flow as the bKash option, but selects method 1 and shows the bank account number.
        dialog.findViewById<ConstraintLayout>(R.id.bankTV)?.setOnClickListener {
            paymentRequest.defaultPaymentMethod=1

            DialogUtils.alert(
                this,
                getString(R.string.title_cash),
                accountInfo?.accountNo ?: "",
                true,
                getString(R.string.update),
                getString(R.string.ok)
            ) { buttonType ->
                if (buttonType == -1) {
                    dialog.dismiss()
                    findNavController().navigate(R.id.nav_bank_bkash_info_change_home,null,null)
                }
            }
                .show()
        }
        // Selects method 2 with no confirmation alert.
        dialog.findViewById<ConstraintLayout>(R.id.cash_layout)?.setOnClickListener {
            paymentRequest.defaultPaymentMethod=2
        }

        dialog.findViewById<Button>(R.id.okButton)?.setOnClickListener {
            // data.toInt() turns the code into 2, 4 or 7; a non-numeric code would throw here.
            paymentRequestObj.newPaymentType = data.toInt()
            // Dismissed before sending, so the response alerts and toasts appear without the
            // dialog on top.
            dialog.dismiss()
            applyPaymentRequest(paymentRequestObj)
        }
        // Closes without sending; week and method stay on the field until the next opening
        // overwrites them.
        dialog.findViewById<TextView>(R.id.bannerTv)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**update Selection Bg*/
    fun updatePaymentTypeBackgrounds() {
        // A color resource passed to getDrawable yields a plain color drawable. Every option tap
        // calls this before checking its option, and the group listener then replaces cardRoot's
        // background.
        binding?.cardRoot?.background= ContextCompat.getDrawable(requireContext(),R.color.lightGreen)
        binding?.headerLayout?.background= ContextCompat.getDrawable(requireContext(),R.drawable.bg_cod_collection)
        binding?.secondaryView?.background= ContextCompat.getDrawable(requireContext(),R.drawable.bg_payment_selected)
    }

    companion object {
        /** Read by the merged click listener app.observers.DialogDismissClickListener (kind 2). */
        @JvmField val defaultValue = 0
    }
}
