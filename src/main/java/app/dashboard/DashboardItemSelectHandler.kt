package app.dashboard

import app.dashboard.model.DashboardData
import kotlin.jvm.functions.Function2 as BinaryFunction
import app.reflect.FunctionWithArity
import app.ui.common.callNumber

class DashboardItemSelectHandler(val viewModel: FragmentNidVerificationBinding) : FunctionWithArity(2), BinaryFunction<Int, DashboardData, Unit> {
    override fun invoke(position: Int, item: DashboardData) {
        when {
            // Position 0 and every unmatched case both go to onCallClick.
            position == 0 -> viewModel.onCallClick?.invoke(position, item)
            // Dials directly only for position 1 with a positive count.
            position == 1 && item.totalCount() > 0 -> viewModel.callNumber(item.phone())
            else -> viewModel.onCallClick?.invoke(position, item)
        }
    }
}
