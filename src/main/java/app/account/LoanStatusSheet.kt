package app.account

import org.koin.android.ext.android.getKoin

import android.content.ComponentCallbacks
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bd.deliverytiger.app.R
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.addorder.FunctionForwardObserver
import app.binding.BusinessSpreadOptionBinding
import app.dashboard.DashboardViewModel
import app.loan.model2.EmiListData
import app.loan.model2.GetCommentByLoanIdResponse
import prefs.AppPrefs
import app.cynovel.loan.CynovelViewModel
import app.sheet.BottomSheetResizer
import text.HtmlTextFormatter
import app.ui.common.NumberFormatter
import app.ui.mtb.MTBViewModel as MtbViewModel
import dallanor.DalbeRenViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.concurrent.thread

/**
 * Bottom-sheet dialog that shows the state of the user's loan. It reads the pre-approved limit
 * from preferences and observes courier user information. The companion's bindLoanStatus then
 * fills the loan row's text, icon and click target for one of five cases: rejected, retry allowed,
 * or status 0, 1 or 2. All view access goes through the nullable binding, so calls made after
 * onDestroyView do nothing.
 */
class LoanStatusSheet : BottomSheetDialogFragment() {
    /**
     * Holds the inflated views only between onCreateView and onDestroyView; every use is null-safe
     * because bindLoanStatus can run from an observer or listener when no view exists.
     */
    @JvmField var binding: BusinessSpreadOptionBinding? = null
    /**
     * Upper loan limit shown by showRetryPrompt; stays 0 until onViewCreated reads it from
     * preferences.
     */
    @JvmField var preApprovedAmount: Int = 0
    @JvmField var onAmountSelected: ((String) -> Unit)? = null
    /**
     * Each of these four view models is resolved from Koin only on first access, through the
     * provider classes at the end of the file, which take the fragment as ComponentCallbacks.
     */
    val loanViewModel: DashboardViewModel by lazy(LoanViewModelProvider(this))
    val preferenceRepository: Lazy<CynovelViewModel> = lazy(PreferenceRepositoryProvider(this))
    val viewModel: DalbeRenViewModel by lazy(AnalyticsTrackerProvider(this))
    val resourceHelper: Lazy<MtbViewModel> = lazy(ResourceHelperProvider(this))

    /**
     * Pattern with milliseconds, created once per sheet on first use; SimpleDateFormat keeps
     * mutable state, so one instance should not be shared across threads.
     */
    val dateInputFormat: SimpleDateFormat by lazy(IsoMillisFormatFactory)

    /**
     * Held as a Lazy object rather than a delegate, so callers read it through .value.
     */
    val dateDisplayFormat: Lazy<SimpleDateFormat> = lazy(DefaultDateFormatFactory)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the sheet theme before the dialog is built; setStyle has no effect once the
        // dialog exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme3)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding field is assigned both by the also block and by the outer assignment, and
        // both get the same instance.
        binding = BusinessSpreadOptionBinding.inflate(inflater, container).also { binding = it }
        return (binding as BusinessSpreadOptionBinding?)?.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment; later binding?. calls become no-ops.
        binding = null
    }


    public override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the Material container inside BottomSheetDialog; if it is not
        // found, none of the sheet setup below runs.
        val bottomSheet: FrameLayout? =
            dialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        val displayMetrics = resources.displayMetrics
        if (bottomSheet != null) {
            // The value 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet first appears
            // collapsed.
            BottomSheetBehavior.from(bottomSheet).state = 4
            // Runs on a background thread and only posts the resizer to the UI thread; activity is
            // read at run time because the fragment may be detached by then, and in that case
            // nothing is posted.
            class ShowSheetTask : () -> Unit {
                override fun invoke() {
                    val activity = this@LoanStatusSheet.activity
                    if (activity != null) {
                        val block = BottomSheetResizer(bottomSheet, displayMetrics, 10)
                        activity.runOnUiThread(block)
                    }
                }
            }

            val showSheetTask = ShowSheetTask()
            // Starts a new thread every time onStart runs, for example on each return from the
            // background.
            thread(block = showSheetTask)

            // skipCollapsed plus isHideable = false, together with SheetStateCallback, keep the
            // sheet from being collapsed or swiped away once shown.
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).apply { isHideable = false }
                .addBottomSheetCallback(
                    SheetStateCallback(
                        bottomSheet
                    )
                )
        }


    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.title?.setText("লোন আবেদন")
        // Missing key yields 0, in which case the retry prompt shows a zero limit.
        preApprovedAmount= AppPrefs.pref.getInt("preApprovedAmount",0)
        // All four option rows start hidden; the code that decides which ones to show runs after
        // the observed data arrives.
        binding?.welleraMainLayout?.setVisibility(View.GONE)
        binding?.garnobexMainLayout?.setVisibility(View.GONE)
        binding?.chumbokMainLayout?.setVisibility(View.GONE)
        binding?.cynovelLoanLayout?.setVisibility(View.GONE)
        // statusText is logged here as it stands when the view is created; it stays empty unless
        // something assigns it before this point.
        Log.d("TAG", "initVisibility: "+statusText)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // added twice after the view is recreated.
        loanViewModel.getCourierUsersInformation().observe(viewLifecycleOwner,
            FunctionForwardObserver(
                DateCheckHandler(this),
                20
            )
        )
        // The same listener class is built with 0 here and with 1 in showRetryPrompt;
        // EkycClickListener likewise gets 0, 1 or 2 by call site, and the class itself decides
        // what each value does.
        binding?.loanBondhuLayout?.setOnClickListener(LoanClickListener(this, 0))
        binding?.externalLoan?.setOnClickListener(EkycClickListener(this, 0))
    }

    /**
     * Only read by the log line in onViewCreated.
     */
    @JvmField var statusText: String = ""


    /**
     * Shows the pre-approved limit in the loan title and makes the loan row open LoanClickListener
     * in mode 1. Called from the retry branch of bindLoanStatus, so preApprovedAmount must already
     * be read in onViewCreated.
     */
    fun showRetryPrompt() {
        binding?.loanCynovelTitle?.setText(
            HtmlTextFormatter.fromHtml(
                "আপনি সর্বোচ্চ <font color='#FF0000'><b>" +NumberFormatter.formatNumber(preApprovedAmount,true)+" টাকা </b></font> লোন নিতে পারবেন",0
            )
        )

        binding?.cynovelLoanLayout?.setOnClickListener(LoanClickListener(this, 1))
    }

    companion object {

        /**
         * Fully qualified class name, usable as a fragment or log tag.
         */
        val CLASS_NAME: String = LoanStatusSheet::class.java.getName()

        /**
         * Static accessor to the sheet's lazily created millisecond format; the first call creates
         * it.
         */
        fun getDateInputFormat(sheet: LoanStatusSheet): SimpleDateFormat {
            return sheet.dateInputFormat
        }

        /**
         * Turns a timestamp string into an eight-digit year-month-day string; the sheet argument
         * is not used. The pattern has no milliseconds, but DateFormat.parse(String) stops after
         * the matched prefix, so trailing text such as milliseconds is ignored. Input that does
         * not match the prefix throws ParseException, and parsing uses the default time zone.
         */
        fun formatDate(sheet: LoanStatusSheet, dateString: String): String {

            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date = inputFormat.parse(dateString)
            val calendar: Calendar = Calendar.getInstance()

            calendar.setTime(date)
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based,
            // hence the +1, so month index 0 is written as 01.
            val year: Int = calendar.get(1)
            val month: Int = calendar.get(2) + 1
            val day: Int = calendar.get(5)
            return String.format("%04d%02d%02d", year, month, day)
        }


        /**
         * Branches are tried in order and only the first match runs: isRejected wins over
         * isRetryAllowed, and both win over status. Statuses other than 0, 1 and 2 leave the row
         * untouched. In the rejected and status-2 branches a null loanAmount returns early, after
         * clickability and the icon are set but before the text and listener change.
         */
        fun bindLoanStatus(
            sheet: LoanStatusSheet,
            data: EmiListData,
            commentList: List<GetCommentByLoanIdResponse>
        ) {
            when {
                data.isRejected == true -> {
                    sheet.binding?.cynovelLoanLayout?.setClickable(false)
                    sheet.binding?.imageViewCynovel?.setVisibility(View.VISIBLE)

                    // toInt truncates any fraction before the amount is formatted.
                    val loanAmount = data.loanAmount?.toInt() ?: return

                    Log.d("TAG", "loanAdminReject: " + commentList)

                    // The elvis binds tighter than ==, so this reads (commentedBy ?: 0) == 1 and a
                    // null commentedBy never matches; only the first matching comment is used.
                    val loanAdminReject = commentList.firstOrNull {
                        it.commentedBy ?: 0 == 1
                    }

                    Log.d("TAG", "loanAdminReject: " + loanAdminReject)

                    if (loanAdminReject != null) {
                        // Exact, case-sensitive match; only a "Reject" reason appends the comment
                        // text in brackets, while any other reason or no matching comment gives
                        // the same plain message.
                        if (loanAdminReject.commentReason=="Reject"){
                            Log.d("TAG", "loanAdminReject: " + loanAdminReject)
                            sheet.binding?.loanCynovelTitle?.setText(
                                HtmlTextFormatter.fromHtml(
                                    "আপনার লোন <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(loanAmount, true) +
                                            "</b></font> টাকা <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(data.emiAmount, true) +
                                            "</b></font> মাসের কিস্তিতে বাতিল করা হয়েছে, পুনরায় লোন রিকোয়েস্ট করুন।" +
                                            " (<font color='#FF0000'><b>*" +
                                            NumberFormatter.formatNumber(loanAdminReject.comment, true) +
                                            "</b></font>)",0
                                )
                            )
                        }else{
                            sheet.binding?.loanCynovelTitle?.setText(
                                HtmlTextFormatter.fromHtml(
                                    "আপনার লোন <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(loanAmount, true) +
                                            "</b></font> টাকা <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(data.emiAmount, true) +
                                            "</b></font> মাসের কিস্তিতে বাতিল করা হয়েছে, পুনরায় লোন রিকোয়েস্ট করুন ",0
                                )
                            )
                        }
                    } else {
                        sheet.binding?.loanCynovelTitle?.setText(
                            HtmlTextFormatter.fromHtml(
                                "আপনার লোন <font color='#FF0000'><b>" +
                                        NumberFormatter.formatNumber(loanAmount, true) +
                                        "</b></font> টাকা <font color='#FF0000'><b>" +
                                        NumberFormatter.formatNumber(data.emiAmount, true) +
                                        "</b></font> মাসের কিস্তিতে বাতিল করা হয়েছে, পুনরায় লোন রিকোয়েস্ট করুন ",0
                            )
                        )
                    }

                    // A rejected loan keeps the row non-clickable but still attaches a listener in
                    // mode 1. setOnClickListener makes the view clickable again, so taps still
                    // reach this listener.
                    sheet.binding?.cynovelLoanLayout?.setOnClickListener(
                        EkycClickListener(
                            sheet,
                            1
                        )
                    )
                }

                // Only reached when isRejected is not true; the row stays clickable and
                // showRetryPrompt supplies both the text and the listener.
                data.isRetryAllowed == true -> {
                    sheet.binding?.cynovelLoanLayout?.setClickable(true)
                    sheet.binding?.imageViewCynovel?.setVisibility(View.VISIBLE)
                    sheet.showRetryPrompt()
                }

                // Status 0 uses the raw loanAmount, so a null amount still shows the message,
                // formatted by NumberFormatter.
                data.status == 0 -> {
                    sheet.binding?.cynovelLoanLayout?.setClickable(false)
                    sheet.binding?.imageViewCynovel?.setVisibility(View.GONE)
                    sheet.binding?.loanCynovelTitle?.setText(
                        HtmlTextFormatter.fromHtml(
                            "আপনার লোন <font color='#FF0000'><b>" +
                                    NumberFormatter.formatNumber(data.loanAmount, true) +
                                    "</b></font> টাকা <font color='#FF0000'><b>" +
                                    NumberFormatter.formatNumber(data.emiAmount, true) +
                                    "</b></font> মাসের কিস্তিতে প্রক্রিয়াধীন আছে ",0
                        )
                    )
                }

                data.status == 1 -> {
                    // Within status 1, three outcomes: disbursed (amount sent, opens the EMI list
                    // with disburse = 1), approved but not disbursed (non-clickable notice), and
                    // not yet approved (opens the EMI list for final approval).
                    if (data.isApproved == true) {
                        if (data.isDisbursed == true) {
                            sheet.binding?.cynovelLoanLayout?.setClickable(true)
                            sheet.binding?.imageViewCynovel?.setVisibility(View.VISIBLE)

                            // Approved amount minus the paid part and the fees
                            val user = data.approvedAmount?.let { approvedAmount ->
                                approvedAmount - ((data.paidAmount?.toInt()
                                    ?.let { paid -> data.additionalFee?.plus(paid) ?: paid } ?: 0) +
                                        data.serviceFee!! +
                                        data.processingFee!!)
                            }

                            sheet.binding?.loanCynovelTitle?.setText(
                                HtmlTextFormatter.fromHtml(
                                    "আপনাকে <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(user, true) +
                                            "</b></font> টাকা একাউন্ট এ পাঠানো হয়েছে, টাকা না পেলে SR এর সাথে যোগাযোগ করুন ", 0
                                )
                            )

                            // The lambda R8 merged into ClickDispatcher2 (kind 21), which can't
                            // compile: the disbursed loan's EMI list, without the approval buttons.
                            sheet.binding?.cynovelLoanLayout?.setOnClickListener {
                                // Passes the whole EmiListData under "emiListData", so it must be
                                // storable in a Bundle for bundleOf to accept it; the listener
                                // captures this data object, not a later one.
                                sheet.findNavController().navigate(R.id.emiListAndFinalUserApprovalFragment,
                                    bundleOf("emiListData" to data, "disburse" to 1), null)
                                sheet.dismiss()
                            }
                        } else {
                            // Approved but not yet disbursed: nothing can be tapped, and the
                            // message shows the approved amount, not the requested one.
                            sheet.binding?.cynovelLoanLayout?.setClickable(false)
                            sheet.binding?.imageViewCynovel?.setVisibility(View.GONE)
                            sheet.binding?.loanCynovelTitle?.setText(
                                HtmlTextFormatter.fromHtml(
                                    "আপনার লোন <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(data.approvedAmount, true) +
                                            "</b></font> টাকা <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(data.emiAmount, true) +
                                            "</b></font> মাসের কিস্তিতে আগামী ৩ কার্য দিবসের মধ্যে দেয়া হবে ", 0
                                )
                            )
                        }
                    } else {
                        // Not yet approved at status 1: the row is tappable and leads to the final
                        // approval screen.
                        sheet.binding?.cynovelLoanLayout?.setClickable(true)
                        sheet.binding?.imageViewCynovel?.setVisibility(View.VISIBLE)
                        sheet.binding?.loanCynovelTitle?.setText(
                            HtmlTextFormatter.fromHtml(
                                "আপনাকে <font color='#FF0000'><b>" +
                                        NumberFormatter.formatNumber(data.approvedAmount, true) +
                                        "</b></font> টাকা <font color='#FF0000'><b>" +
                                        NumberFormatter.formatNumber(data.emiAmount, true) +
                                        "</b></font> মাসের কিস্তি তে ঋণ অনুমোদন দেয়া হয়েছে ", 0
                            )
                        )
                        // The lambda R8 merged into ClickHandler (kind 29), which can't compile:
                        // the approved loan's EMI list for the final approval.
                        sheet.binding?.cynovelLoanLayout?.setOnClickListener {
                            sheet.dismiss()
                            // Unlike the disbursed case, no "disburse" flag is passed, and the
                            // destination receives only the loan data.
                            sheet.findNavController().navigate(R.id.emiListAndFinalUserApprovalFragment,
                                bundleOf("emiListData" to data), null)
                        }
                    }
                }

                // Status 2 mirrors the rejected branch but looks for the comment whose commentedBy
                // is 2, and it passes mode 2 to EkycClickListener.
                data.status == 2 -> {
                    sheet.binding?.cynovelLoanLayout?.setClickable(false)
                    sheet.binding?.imageViewCynovel?.setVisibility(View.VISIBLE)

                    val loanAmount = data.loanAmount?.toInt() ?: return

                    // A nullable commentedBy compared with == 2 is false for null, so such
                    // comments are skipped.
                    val loanAdminRetry = commentList.firstOrNull {
                        it.commentedBy == 2
                    }

                    if (loanAdminRetry != null) {
                        if (loanAdminRetry.commentReason=="Reject"){
                            sheet.binding?.loanCynovelTitle?.setText(
                                HtmlTextFormatter.fromHtml(
                                    "আপনার লোন <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(loanAmount, true) +
                                            "</b></font> টাকা <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(data.emiAmount, true) +
                                            "</b></font> মাসের কিস্তিতে বাতিল করা হয়েছে, পুনরায় লোন রিকোয়েস্ট করুন।" +
                                            " (<font color='#FF0000'><b>*" +
                                            NumberFormatter.formatNumber(loanAdminRetry.comment, true) +
                                            "</b></font>)"
                                    , 0)
                            )
                        }else{
                            sheet.binding?.loanCynovelTitle?.setText(
                                HtmlTextFormatter.fromHtml(
                                    "আপনার লোন <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(loanAmount, true) +
                                            "</b></font> টাকা <font color='#FF0000'><b>" +
                                            NumberFormatter.formatNumber(data.emiAmount, true) +
                                            "</b></font> মাসের কিস্তিতে বাতিল করা হয়েছে, পুনরায় লোন রিকোয়েস্ট করুন "
                                    , 0)


                            )
                        }
                    } else {
                        sheet.binding?.loanCynovelTitle?.setText(
                            HtmlTextFormatter.fromHtml(
                                "আপনার লোন <font color='#FF0000'><b>" +
                                        NumberFormatter.formatNumber(loanAmount, true) +
                                        "</b></font> টাকা <font color='#FF0000'><b>" +
                                        NumberFormatter.formatNumber(data.emiAmount, true) +
                                        "</b></font> মাসের কিস্তিতে বাতিল করা হয়েছে, পুনরায় লোন রিকোয়েস্ট করুন "
                                , 0)
                        )

                    }

                    // As in the rejected branch, setting a listener makes the row clickable again
                    // despite setClickable(false) above.
                    sheet.binding?.cynovelLoanLayout?.setOnClickListener(
                        EkycClickListener(
                            sheet,
                            2
                        )
                    )
                }

                else -> {
                }
            }
        }
    }

}

/**
 * Keeps the sheet fully open: any drag triggers onSlide, which sets the state back to 3
 * (STATE_EXPANDED). State changes themselves are ignored.
 */
class SheetStateCallback(private val bottomSheet: FrameLayout): BottomSheetBehavior.BottomSheetCallback() {
    public override fun onStateChanged(view: View, state: Int) {
    }

    public override fun onSlide(view: View, slideOffset: Float) {
        BottomSheetBehavior.from(bottomSheet).state = 3
    }
}

/**
 * Lazy initializer for dateInputFormat; each invoke builds a new instance using the default
 * locale.
 */
object IsoMillisFormatFactory : () -> SimpleDateFormat {
    public override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    }
}

/**
 * Lazy initializer for dateDisplayFormat; the pattern matches the text form of
 * java.util.Date.toString with the default locale.
 */
object DefaultDateFormatFactory : () -> SimpleDateFormat {
    public override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy")
    }
}

/**
 * Looks up the view model in the Koin container reached through the koin-android getKoin
 * extension, with no qualifier and no parameters; a missing definition makes get throw.
 */
class LoanViewModelProvider(val callbacks: ComponentCallbacks) : () -> DashboardViewModel {
    public override fun invoke(): DashboardViewModel {
        return callbacks.getKoin().get<DashboardViewModel>(DashboardViewModel::class, null, null)
    }
}

/**
 * Same lookup as LoanViewModelProvider, for CynovelViewModel.
 */
class PreferenceRepositoryProvider(val callbacks: ComponentCallbacks) : () -> CynovelViewModel {
    public override fun invoke(): CynovelViewModel {
        return callbacks.getKoin().get<CynovelViewModel>(CynovelViewModel::class, null, null)
    }
}

/**
 * Same Koin lookup, for DalbeRenViewModel; the local variable is only an alias for callbacks.
 */
class AnalyticsTrackerProvider(val callbacks: ComponentCallbacks) : () -> DalbeRenViewModel {
    public override fun invoke(): DalbeRenViewModel {
        val fragment = callbacks
        return fragment.getKoin().get<DalbeRenViewModel>(DalbeRenViewModel::class, null, null)
    }
}

/**
 * Same Koin lookup, for the view model imported under the MtbViewModel alias.
 */
class ResourceHelperProvider(val callbacks: ComponentCallbacks) : () -> MtbViewModel {
    public override fun invoke(): MtbViewModel {
        return callbacks.getKoin().get<MtbViewModel>(MtbViewModel::class, null, null)
    }
}
