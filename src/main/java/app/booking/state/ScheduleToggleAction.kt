package app.booking.state

import app.zaltania2.ZaltaNiaData
import com.bd.deliverytiger.app.ui.live.live_schedule_product.LiveScheduleProductListFragment
import org.koin.android.ext.android.get

/** A product row's sold-out tap: sends the opposite state; [ScheduleToggleObserver] shows it when taken. */
class ScheduleToggleAction(
    private val fragment: LiveScheduleProductListFragment,
    private val adapter: ScheduleProductAdapter,
) : (ZaltaNiaData, Int) -> Unit {
    override fun invoke(item: ZaltaNiaData, position: Int) {
        fragment.get<QuickBookingViewModel>().updateSoldOutStatus(item.productId, !item.isSoldOut)
            .observe(fragment.viewLifecycleOwner, ScheduleToggleObserver(adapter, item.isSoldOut, position, fragment))
    }
}
