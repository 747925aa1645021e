/*
 * Guards the bank tabs of BankBkashInfoChangeFragment. When tab 1 or 2 is selected and the
 * bkashNumberAcc preference is blank, it shows a non-cancelable Bengali notice, and its positive
 * button sends the user back to tab 0. Selecting tab 0, reselecting a tab and unselecting a tab
 * all leave the screen as it is.
 */
package app.bankinfo

import android.content.DialogInterface
import android.util.Log
import androidx.core.text.HtmlCompat
import app.ui.common.DialogUtils
import prefs.AppPrefs
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.bank_bkash_info_change.BankBkashInfoChangeFragment
import com.google.android.material.tabs.TabLayout

class BankTabSelectedListener(
    val fragment: BankBkashInfoChangeFragment
) : TabLayout.OnTabSelectedListener {

    // Tabs 1 and 2 need a saved bKash number first
    private fun handleSelection(position: Int?) {
        // A null tab gives a null position, which matches neither case and does nothing.
        if (position == 1 || position == 2) {
            Log.d(
                "TAG",
                "getCourierUsersInformation: ${AppPrefs.pref.getString("bkashNumberAcc", "")!!}"
            )

            if (AppPrefs.pref.getString("bkashNumberAcc", "")!! == "") {
                val message =
                    "ব্যাংক তথ্য আপডেট করার আগে <font color='#ff0000'>Bkash</font> নাম্বার আপডেট বাধ্যতামূলক"

                // Flag 0 is HtmlCompat's legacy mode, so the font tag in the message gets its
                // colour applied.
                val formattedHtml = HtmlCompat.fromHtml(message, 0)

                DialogUtils.showConfirmDialog(
                    activity = fragment,
                    title = "নির্দেশনা ",
                    iconId = R.drawable.ic_alert,
                    information = formattedHtml,
                    cancelable = false,
                    yesBtnTxt = "ঠিক আছে",
                    noBtnTxt = "না চাইনা",
                    onYesCallback = {
                        when (it) {
                            // Other button codes are ignored here, so the chosen tab stays
                            // selected.
                            DialogInterface.BUTTON_POSITIVE -> {
                                (fragment.binding?.tabLayout as TabLayout?)?.getTabAt(0)?.select()
                            }
                        }
                    }

                ).show()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The select() call in the dialog callback fires this method again with position 0, a case
        // handleSelection ignores, so it cannot loop.
        handleSelection(tab?.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
