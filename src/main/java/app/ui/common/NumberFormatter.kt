package app.ui.common

import java.text.DecimalFormat

/**
 * Numbers for display in Bangla digits. With grouping on (amounts), thousands are separated by
 * commas and at most two decimals are kept; with it off (ids, counts) the value is shown as is.
 */
object NumberFormatter {

    private const val BANGLA_ZERO = '\u09E6'

    /** Replaces the ASCII digits of [text] with Bangla ones. */
    @JvmStatic
    fun formatToBn(text: Any?): String =
        text.toString().map { if (it in '0'..'9') BANGLA_ZERO + (it - '0') else it }.joinToString("")

    @JvmStatic
    fun format(value: Any?, grouping: Boolean): String {
        val text = if (grouping && value is Number) DecimalFormat("#,###.##").format(value) else value.toString()
        return formatToBn(text)
    }

    @JvmStatic
    fun formatNumber(value: Any?, grouping: Boolean): String = format(value, grouping)

    @JvmStatic
    fun formatAmount(value: Any?, grouping: Boolean): String = format(value, grouping)

    @JvmStatic
    fun formatDoubleNumber(value: Any?, grouping: Boolean): String = format(value, grouping)

    @JvmStatic
    fun formatDecimal(value: Any?, grouping: Boolean): String = format(value, grouping)

    /** The months' Bangla names, January first (the date pickers' instructions). */
    @JvmField
    val monthNames = arrayOf("জানুয়ারি", "ফেব্রুয়ারি", "মার্চ", "এপ্রিল", "মে", "জুন", "জুলাই", "আগস্ট",
        "সেপ্টেম্বর", "অক্টোবর", "নভেম্বর", "ডিসেম্বর")

    /** The same formatting, for callers that reach it as NumberFormatter.DateUtils. */
    object DateUtils {

        @JvmStatic
        fun format(value: Any?, grouping: Boolean): String = NumberFormatter.format(value, grouping)

        @JvmStatic
        fun formatNumber(value: Any?, grouping: Boolean): String = NumberFormatter.format(value, grouping)

        @JvmStatic
        fun formatAmount(value: Any?, grouping: Boolean): String = NumberFormatter.format(value, grouping)

        @JvmStatic
        fun localize(value: Any?, grouping: Boolean): String = NumberFormatter.format(value, grouping)

        /** A "yyyy-MM-dd…" date text written in [pattern]; text that is no such date comes back as it is. */
        @JvmStatic
        fun formatDate(date: String?, pattern: String): String {
            val day = date?.take(10) ?: return ""
            return try {
                java.text.SimpleDateFormat(pattern, java.util.Locale.US)
                    .format(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(day)!!)
            } catch (e: java.text.ParseException) {
                date
            }
        }

        /** The date text in [from]'s pattern re-written in [to]'s. */
        @JvmStatic
        fun format(date: String?, pattern: String, bangla: Boolean): String = formatDate(date, pattern, bangla)

        @JvmStatic
        fun convertDateFormat(date: String, from: String, to: String): String =
            java.text.SimpleDateFormat(to, java.util.Locale.US).format(java.text.SimpleDateFormat(from, java.util.Locale.US).parse(date)!!)

        /** A server date-time in [pattern] shown as "dd MMM, yyyy" (Bangla digits when [bangla]). */
        @JvmStatic
        fun formatToServerDateTime(date: String?, pattern: String, bangla: Boolean): String =
            NumberFormatter.formatDate(date, pattern, bangla)

        /** The date text in [from]'s pattern re-written in [to]'s; other text comes back as it is. */
        @JvmStatic
        fun formatDate(date: String?, from: String, to: String): String =
            runCatching { convertDateFormat(date ?: "", from, to) }.getOrDefault(date ?: "")

        /** [NumberFormatter.formatDate] as the add-order date handler calls it. */
        @JvmStatic
        fun formatDate(date: String?, pattern: String, bangla: Boolean): String = NumberFormatter.formatDate(date, pattern, bangla)

        /** Two "HH:mm:ss" times as "hh:mm a - hh:mm a" (the add-order slot rows); unreadable times as they are. */
        @JvmStatic
        fun formatTimeRange(start: String?, end: String?): String =
            formatDate(start, "HH:mm:ss", "hh:mm a") + " - " + formatDate(end, "HH:mm:ss", "hh:mm a")
    }

    @JvmStatic
    fun formatTodayAlt(value: Any?, grouping: Boolean): String = format(value, grouping)

    /** A [pattern] date shown as "dd MMM, yyyy", in Bangla digits when [bangla]; unreadable text comes back as is. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String, bangla: Boolean): String {
        val parsed = runCatching { java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(date ?: "") }.getOrNull()
            ?: return date ?: ""
        val text = java.text.SimpleDateFormat("dd MMM, yyyy", java.util.Locale.US).format(parsed)
        return if (bangla) formatToBn(text) else text
    }

    /** [DateUtils.formatDate] as the order details sheet calls it. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): String = DateUtils.formatDate(date, pattern)

    /** [format] as the loan dashboard's tenor rows call it. */
    @JvmStatic
    fun dateFromUnix(value: Any?, grouping: Boolean): String = format(value, grouping)
}
