/*
 * Builds a POD creation request from a courier order, sends it through the fragment's view model
 * and prints the order's invoice when the result arrives. The result is observed on the fragment's
 * view lifecycle, so printing happens only while the view exists.
 */
package app.allorders

import app.courier.CourierOrderViewModel
import app.pod.CreatePodForCourierMerchantRequest
import app.ui.common.InvoicePrinter
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda

class BuildOrderRequestAction(val fragment: AllOrdersFragment): Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override operator fun invoke(first: Any?, second: Any?): Unit {
        val model = first as CourierOrderViewModel
        (second as Number).toInt()

        val request = CreatePodForCourierMerchantRequest(
            areaId = model.courierAddressContactInfo?.areaId!!,
            thanaId = model.courierAddressContactInfo?.thanaId!!,
            districtId = model.courierAddressContactInfo?.districtId!!,
            courierOrderId = model.courierOrdersId!!,
            deliveryRangeId = model.deliveryRangeId!!,
            serviceType = model.serviceType!!
        )
        fragment.viewModel.createPod(request).observe(fragment.viewLifecycleOwner) { pod ->
            // CallbackDispatcher branch 0 (lost): the order's invoice, with the POD when one came back.
            InvoicePrinter().printInvoice(fragment.requireContext(), model, pod, fragment.requireActivity())
        }
        return Unit
    }
}
