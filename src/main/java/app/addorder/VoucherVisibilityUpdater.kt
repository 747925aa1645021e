package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import voucher.VoucherCheckResponse

/**
 * The voucher sheet's answer ([app.voucher.VoucherBottomSheet.onVoucherChecked]): an applied
 * voucher's code and discount go to the form, which shows them and takes the discount off the
 * total.
 */
class VoucherVisibilityUpdater(val fragment: AddOrderFragmentOne) : (VoucherCheckResponse?, Boolean) -> Unit {

    override fun invoke(response: VoucherCheckResponse?, isApplied: Boolean) {
        if (!isApplied || response == null) return
        fragment.isVoucherApplied = true
        fragment.voucherCode = response.voucherCode ?: ""
        fragment.voucherDiscount = response.voucherDiscount
        fragment.showVoucher()
    }
}
