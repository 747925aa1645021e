/*
 * Converts HTML markup to Spanned text through HtmlCompat, while format and parse just delegate to
 * fromHtml. All three default to legacy mode, and JvmOverloads adds a one-argument form for Java
 * callers.
 */
package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Turns HTML markup into styled text for a TextView. */
object HtmlTextFormatter {

    @JvmStatic
    @JvmOverloads
    fun fromHtml(html: String, flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned =
        HtmlCompat.fromHtml(html, flags)

    @JvmStatic
    @JvmOverloads
    fun format(html: String, flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned = fromHtml(html, flags)

    @JvmStatic
    @JvmOverloads
    fun parse(html: String, flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned = fromHtml(html, flags)
}
