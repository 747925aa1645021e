/*
 * Drives the period filter of a stock history screen. Day, week, month and year buttons pick a
 * mode and show a label for the current period, and left and right arrows step that label back or
 * forward. Each select function sets exactly one of four mode flags, hides the other labels and
 * formats the current time. The navigate functions keep a separate running offset for each period
 * and pick the period from an integer tag. They rebuild the label from the current time plus that
 * offset. All view access goes through the nullable binding, which exists between onCreateView and
 * onDestroyView; outside that span views are untouched but offsets still move.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_braroTro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.brarotro.click.StockHistoryClickListener
import app.brarotro.click.StockHistoryFilterListener
import com.bd.deliverytiger.app.R
import app.binding.StockHistoryBinding as OnlineProductStockHistoryBinding
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class BraroTroStockHistoryFragment : Fragment() {

    /**
     * Set from the inflated view in onCreateView and nulled in onDestroyView. Every use is a safe
     * call, so the fragment drops its reference to the view once the view is destroyed.
     */
    @JvmField var binding: OnlineProductStockHistoryBinding? = null
    /**
     * These are running offsets, one per period, added to the current date each time a label is
     * built. The select functions never reset them, so the next arrow press continues from the
     * value already reached. Day, month and year offsets move by one unit per press; weekOffset
     * moves by seven days.
     */
    private var dayOffset: Int = 0
    private var weekOffset: Int = 0
    private var monthOffset: Int = 0
    private var yearOffset: Int = 0
    @JvmField var dayMode: Boolean = false
    @JvmField var weekMode: Boolean = false
    @JvmField var monthMode: Boolean = false
    @JvmField var yearMode: Boolean = false

    /**
     * Switches to day mode and shows today as a two-digit day and full month name, with only the
     * date label visible. Below API 26 the flag still changes but every label keeps its previous
     * text and visibility.
     */
    fun selectDay() {
        dayMode = true
        weekMode = false
        monthMode = false
        yearMode = false

        // LocalDateTime and DateTimeFormatter come from java.time, which needs API 26, so this
        // whole block is gated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dayDate = LocalDateTime.now()
            val dayDateFormatter = DateTimeFormatter.ofPattern("dd MMMM")
            binding?.dateVisibleTV?.visibility = View.VISIBLE
            binding?.monthVisibleTV?.visibility = View.GONE
            binding?.weekVisibleLeftTV?.visibility = View.GONE
            binding?.weekVisibleRightTV?.visibility = View.GONE
            binding?.yearVisibleTV?.visibility = View.GONE
            binding?.weekVisibleArrowTV?.visibility = View.GONE
            binding?.dateVisibleTV?.text = dayDate.format(dayDateFormatter)
        }
    }

    /**
     * Switches to week mode and shows a range from the Saturday of the calendar's current week to
     * the Saturday seven days later.
     */
    fun selectWeek() {
        weekMode = true
        dayMode = false
        monthMode = false
        yearMode = false

        // Only Calendar and SimpleDateFormat are used here, yet the body still sits behind the API
        // 26 check, so older devices get no week labels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //current week
            val calendar = Calendar.getInstance() // gets a calendar using the default time zone and locale.
            // This moves to the Saturday inside the same calendar week, not the next Saturday
            // after today. Where weeks start on Sunday that is the week's last day, and where
            // weeks start on Monday it is the sixth.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            val weekLeft = calendar.time
            val calendar2 = Calendar.getInstance()
            calendar2.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            // end of the range, seven days after the start
            calendar2.add(Calendar.DATE, 7)
            binding?.dateVisibleTV?.visibility = View.GONE
            binding?.monthVisibleTV?.visibility = View.GONE
            binding?.yearVisibleTV?.visibility = View.GONE
            val weekRight = calendar2.time
            // Without a pinned locale the month name follows the device language.
            val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
            binding?.weekVisibleLeftTV?.visibility = View.VISIBLE
            binding?.weekVisibleRightTV?.visibility = View.VISIBLE
            binding?.weekVisibleArrowTV?.visibility = View.VISIBLE
            binding?.weekVisibleLeftTV?.text = sdf.format(weekLeft)
            binding?.weekVisibleArrowTV?.text = " - "
            binding?.weekVisibleRightTV?.text = sdf.format(weekRight)
        }
    }

    /**
     * Shows only the full month name with no year, so the same month in different years reads
     * alike.
     */
    fun selectMonth() {
        monthMode = true
        dayMode = false
        weekMode = false
        yearMode = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val monthDate = LocalDateTime.now()
            val monthDateFormatter = DateTimeFormatter.ofPattern("MMMM")
            binding?.dateVisibleTV?.visibility = View.GONE
            binding?.weekVisibleLeftTV?.visibility = View.GONE
            binding?.weekVisibleRightTV?.visibility = View.GONE
            binding?.yearVisibleTV?.visibility = View.GONE
            binding?.weekVisibleArrowTV?.visibility = View.GONE
            binding?.monthVisibleTV?.visibility = View.VISIBLE
            binding?.monthVisibleTV?.text = monthDate.format(monthDateFormatter)
        }
    }

    /**
     * Shows the current year as four digits, hiding every other label including the week arrow.
     */
    fun selectYear() {
        yearMode = true
        dayMode = false
        weekMode = false
        monthMode = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val yearDate = LocalDateTime.now()
            val yearDateFormatter = DateTimeFormatter.ofPattern("yyyy")
            binding?.dateVisibleTV?.visibility = View.GONE
            binding?.weekVisibleLeftTV?.visibility = View.GONE
            binding?.weekVisibleRightTV?.visibility = View.GONE
            binding?.monthVisibleTV?.visibility = View.GONE
            binding?.weekVisibleArrowTV?.visibility = View.GONE
            binding?.yearVisibleTV?.visibility = View.VISIBLE
            binding?.yearVisibleTV?.text = yearDate.format(yearDateFormatter)
        }
    }

    // tag: 2 month, 4 year, 6 day, 8 week
    fun navigateForward(tag: Int) {
        // Each press first changes the offset and then rebuilds the label from now plus the whole
        // offset. The label therefore never compounds earlier date arithmetic. A tag other than 2,
        // 4, 6 or 8 does nothing.
        when (tag) {
            // Unlike the other branches, the month branch runs on every API level. It also leaves
            // the week arrow label's visibility as it was.
            2 -> {
                val monthDateFormat = SimpleDateFormat("MMMM")
                // Example: from zero, two forward presses make monthOffset 2 and show the month
                // two after the current one. Calendar.add rolls the year over when that passes
                // December.
                monthOffset++
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, monthOffset)
                val nextMonth = calendar.time
                binding?.dateVisibleTV?.visibility = View.GONE
                binding?.weekVisibleLeftTV?.visibility = View.GONE
                binding?.weekVisibleRightTV?.visibility = View.GONE
                binding?.yearVisibleTV?.visibility = View.GONE
                binding?.monthVisibleTV?.visibility = View.VISIBLE
                binding?.monthVisibleTV?.text = monthDateFormat.format(nextMonth)
            }
            4 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This SimpleDateFormat has no locale argument, so it uses the device default
                    // just like the week formatter.
                    val yearDateFormat = SimpleDateFormat("yyyy")
                    yearOffset++
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, yearOffset)
                    val nextYear = calendar.time
                    binding?.dateVisibleTV?.visibility = View.GONE
                    binding?.weekVisibleLeftTV?.visibility = View.GONE
                    binding?.weekVisibleRightTV?.visibility = View.GONE
                    binding?.monthVisibleTV?.visibility = View.GONE
                    binding?.yearVisibleTV?.visibility = View.VISIBLE
                    binding?.yearVisibleTV?.text = yearDateFormat.format(nextYear)
                }
            }
            6 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val dayDateFormat = SimpleDateFormat("dd MMMM")
                    dayOffset++
                    val calendar = Calendar.getInstance()
                    // Calendar.add with DATE crosses month and year ends. An offset of 1 on a
                    // month's last day shows the first day of the next month.
                    calendar.add(Calendar.DATE, dayOffset)
                    val nextDay = calendar.time
                    binding?.weekVisibleLeftTV?.visibility = View.GONE
                    binding?.weekVisibleRightTV?.visibility = View.GONE
                    binding?.monthVisibleTV?.visibility = View.GONE
                    binding?.yearVisibleTV?.visibility = View.GONE
                    binding?.dateVisibleTV?.visibility = View.VISIBLE
                    binding?.dateVisibleTV?.text = dayDateFormat.format(nextDay)
                }
            }
            // Only the three week texts change here. The week labels are visible only if
            // selectWeek or an earlier step made them so.
            8 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // week shifted by weekOffset days
                    val calendar = Calendar.getInstance() // gets a calendar using the default time zone and locale.
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                    // Calendar.SATURDAY is 7, so each press moves weekOffset by a week. After the
                    // first press weekOffset is 7: the left label is the current week's Saturday
                    // plus 7 days and the right label is that Saturday plus 14.
                    weekOffset += Calendar.SATURDAY
                    calendar.add(Calendar.DATE, weekOffset)
                    val nextWeekLeft = calendar.time
                    val calendar2 = Calendar.getInstance()
                    calendar2.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                    // end of the range, seven days after the start
                    calendar2.add(Calendar.DATE, weekOffset + Calendar.SATURDAY)
                    val nextWeekRight = calendar2.time
                    val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
                    binding?.weekVisibleLeftTV?.text = sdf.format(nextWeekLeft)
                    binding?.weekVisibleArrowTV?.text = " - "
                    binding?.weekVisibleRightTV?.text = sdf.format(nextWeekRight)
                }
            }
        }
    }

    // tag: 1 month, 3 year, 5 day, 7 week
    fun navigateBackward(tag: Int) {
        // This mirrors navigateForward with tags 1, 3, 5 and 7, and each branch lowers its offset
        // instead of raising it. Any other tag does nothing.
        when (tag) {
            1 -> {
                val monthDateFormat = SimpleDateFormat("MMMM")
                // Offsets may go negative: from zero, one press gives -1 and shows the previous
                // month. A later forward press brings it back to 0.
                monthOffset--
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, monthOffset)
                val nextMonth = calendar.time
                binding?.dateVisibleTV?.visibility = View.GONE
                binding?.weekVisibleLeftTV?.visibility = View.GONE
                binding?.weekVisibleRightTV?.visibility = View.GONE
                binding?.yearVisibleTV?.visibility = View.GONE
                binding?.monthVisibleTV?.visibility = View.VISIBLE
                binding?.monthVisibleTV?.text = monthDateFormat.format(nextMonth)
            }
            3 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val yearDateFormat = SimpleDateFormat("yyyy")
                    // Example: with yearOffset at 1 after one forward press, a backward press
                    // returns it to 0 and shows the current year again.
                    yearOffset--
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, yearOffset)
                    val nextYear = calendar.time
                    binding?.dateVisibleTV?.visibility = View.GONE
                    binding?.weekVisibleLeftTV?.visibility = View.GONE
                    binding?.weekVisibleRightTV?.visibility = View.GONE
                    binding?.monthVisibleTV?.visibility = View.GONE
                    binding?.yearVisibleTV?.visibility = View.VISIBLE
                    binding?.yearVisibleTV?.text = yearDateFormat.format(nextYear)
                }
            }
            5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val dayDateFormat = SimpleDateFormat("dd MMMM")
                    dayOffset--
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, dayOffset)
                    val nextDay = calendar.time
                    binding?.weekVisibleLeftTV?.visibility = View.GONE
                    binding?.weekVisibleRightTV?.visibility = View.GONE
                    binding?.monthVisibleTV?.visibility = View.GONE
                    binding?.yearVisibleTV?.visibility = View.GONE
                    binding?.dateVisibleTV?.visibility = View.VISIBLE
                    binding?.dateVisibleTV?.text = dayDateFormat.format(nextDay)
                }
            }
            // This week branch has no API gate, unlike its forward counterpart. Each press
            // subtracts 7. From zero, the first press puts the left label 7 days before the
            // current week's Saturday and the right label on that Saturday itself.
            7 -> {
                // week shifted by weekOffset days
                val calendar = Calendar.getInstance() // gets a calendar using the default time zone and locale.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                weekOffset -= Calendar.SATURDAY
                calendar.add(Calendar.DATE, weekOffset)
                val prevWeekLeft = calendar.time
                val calendar2 = Calendar.getInstance()
                calendar2.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                // end of the range, seven days after the start
                calendar2.add(Calendar.DATE, weekOffset + Calendar.SATURDAY)
                val prevWeekRight = calendar2.time
                val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
                binding?.weekVisibleLeftTV?.text = sdf.format(prevWeekLeft)
                binding?.weekVisibleArrowTV?.text = " - "
                binding?.weekVisibleRightTV?.text = sdf.format(prevWeekRight)
            }
        }
    }

    /**
     * Inflates the stock history layout and wraps it in the binding, then returns the binding's
     * root as the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent the inflater has no parent to build layout params from, and false
        // keeps the view unattached so the fragment can attach it itself.
        val view = inflater.inflate(R.layout.fragment_online_product_stock_history, null, false)
        binding = OnlineProductStockHistoryBinding.bind(view)
        return binding?.root
    }

    /**
     * Clearing the binding after super lets the fragment outlive its view without holding it.
     * Later select or navigate calls then skip all view work through the safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Day, month and the left arrow use StockHistoryClickListener; year and the right arrow use
     * StockHistoryFilterListener. Each listener receives this fragment and an integer, while week
     * alone calls selectWeek directly. The binding is already set here because onCreateView ran
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.dayTV?.setOnClickListener(StockHistoryClickListener(this, 0))
        binding?.weekTV?.setOnClickListener { selectWeek() }
        binding?.monthTV?.setOnClickListener(StockHistoryClickListener(this, 1))
        binding?.yearTV?.setOnClickListener(StockHistoryFilterListener(this, 1))
        binding?.leftArrowIV?.setOnClickListener(StockHistoryClickListener(this, 2))
        binding?.rightArrowIV?.setOnClickListener(StockHistoryFilterListener(this, 2))
    }

    /**
     * These static entry points let non-Kotlin callers run a select function on a given fragment.
     * Week has no entry here.
     */
    companion object {
        const val defaultPeriod = 0

        // The period listeners (app.brarotro.click) select a mode through these.
        @JvmStatic fun selectDay(fragment: BraroTroStockHistoryFragment) = fragment.selectDay()
        @JvmStatic fun selectMonth(fragment: BraroTroStockHistoryFragment) = fragment.selectMonth()
        @JvmStatic fun selectYear(fragment: BraroTroStockHistoryFragment) = fragment.selectYear()
    }
}
