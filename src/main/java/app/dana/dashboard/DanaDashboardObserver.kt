/*
 * Routes values from several of the dashboard's LiveData streams to the fragment, with one
 * observer per stream chosen by its kind. Kind 0 shows messages or toggles the progress bar. Kind
 * 1 triggers the custom-info upload, and kind 2 shows the user's score. Any other kind sets up the
 * amount slider and the tenor list from the limits response.
 */
package app.dana.dashboard

import android.view.View
import androidx.lifecycle.Observer
import app.custominfo.CustomInformationReqBody
import logging.ErrorLogger
import dorderio.DordeRioResponseModel
import prefs.AppPrefs
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import app.ui.common.UiState
import userinfo.UserInfoV3
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment

// kind selects which of the fragment's LiveData streams this observer handles.
class DanaDashboardObserver(
    private val fragment: DanaDashboardFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(kind) {
            // Other UiState values, such as Idle, fall through and are ignored.
            0-> {
                when (t) {
                    is UiState.ShowMessage -> {
                        fragment.context?.let { DialogUtils.showToast(it, t.message, 0) }
                    }

                    is UiState.ProgressState -> {
                        fragment.binding?.progressBar?.visibility = if (t.isShow) View.VISIBLE else View.GONE
                    }
                }
            }
            // The body's contents are not sent. A non-null value only triggers the call with the
            // stored token and the fixed path.
            1 -> {
                (t as CustomInformationReqBody?)?.let {
                    val token = AppPrefs.pref.getString("token", "")!!
                    fragment.loanViewModel.addDanaJsonData(token, "user/custom-info")
                }
            }
            // Stops pull-to-refresh and shows the score. The model is logged first.
            2 -> {
                val model = t as UserInfoV3?
                ErrorLogger.log("DanaUserStatus $model")
                fragment.binding?.refreshLayout?.isRefreshing = false
                fragment.binding?.subtitleText?.text = fragment.formatValue(model!!.score.toString())
            }
            else -> t?.let {
                val dordeRio = it as DordeRioResponseModel
                val minLimit = dordeRio.min
                val maxLimit = dordeRio.max
                val step = dordeRio.step
                // The selected amount starts at the minimum, the value that progress 0 maps to in
                // SliderProgressListener.
                fragment.progressValue = minLimit
                fragment.binding?.counterText?.text = "৳ ${NumberFormatter.formatNumber(minLimit, true)}"
                fragment.binding?.menuText?.text = "৳ ${NumberFormatter.formatNumber(maxLimit, true)}"
                fragment.binding?.titleText?.text = "৳ ${NumberFormatter.formatNumber(minLimit, true)}"
                // Each bar position is one step of money. With min 5000, max 50000 and step 5000,
                // the bar runs from 0 to 9. The integer division truncates, so any remainder of
                // the range past the last full step cannot be selected.
                fragment.binding?.seekBar?.max = (maxLimit - minLimit) / step
                fragment.binding?.seekBar?.setOnSeekBarChangeListener(
                    SliderProgressListener(
                        minLimit,
                        step,
                        fragment
                    )
                )
                fragment.tenorAdapter.apply {
                    // The adapter's own list is cleared and refilled in place, then the whole list
                    // is redrawn.
                    val tenorList = dordeRio.tenors as MutableList<Int>
                    tenors.clear()
                    tenors.addAll(tenorList)
                    tenorType = dordeRio.tenorType
                    notifyDataSetChanged()
                }
            }
        }
    }
}
