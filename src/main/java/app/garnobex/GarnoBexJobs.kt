package app.garnobex

import androidx.lifecycle.MutableLiveData
import app.api.DeleteRequestBody
import app.contact.ContactsRequestBody
import app.orderphase.OrderPhaseRequest
import app.orderquery.OrderProductsQuery
import deliveryarea.DeliveryAreaRequestBody
import deliveryarea.DeliveryAreaResponse
import kotlinx.coroutines.CoroutineScope
import productcategory.ProductCategoryDeleteRequestBody
import kotlin.coroutines.Continuation

// The coroutine bodies the GarnoBex screens and their handlers start on the view model's scope;
// each hands its answer to the LiveData it is given (see deliver).

/** Loads the shop's orders (GarnoBexOrderResponse). */
class GarnoBexFetchOrder(
    private val viewModel: GarnoBexViewModel,
    private val target: MutableLiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.fetchOrders() }
}

/** Deletes an order; [target] gets whether the server did. */
class GarnoBexDeleteOrderCoroutine(
    private val viewModel: GarnoBexViewModel,
    private val body: DeleteRequestBody,
    private val target: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deleted = MutableLiveData<app.api.DeleteResponse>()
        viewModel.deliver(deleted) { viewModel.repository.garnoBexApi.deleteOrder(body) }
        deleted.value?.let { target.postValue(it.success) }
    }
}

/** Deletes a category (ProductCategoryDeleteResponse). */
class ProductCategoriesDeleter(
    private val viewModel: GarnoBexViewModel,
    private val body: ProductCategoryDeleteRequestBody,
    private val target: MutableLiveData<in productcategory.ProductCategoryDeleteResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.deleteCategory(body) }
}

/** Loads an order's customer contact (ContactsResponseBody). */
class GarnoBexCustomerContactLoader(
    private val viewModel: GarnoBexViewModel,
    private val body: ContactsRequestBody,
    private val target: MutableLiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.saveContact(body) }
}

/** Looks up the order phases with the ids asked (OrderPhaseList). */
class GarnoBexOrderPhasesLoader(
    private val viewModel: GarnoBexViewModel,
    private val body: OrderPhaseRequest,
    private val target: MutableLiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.saveOrderPhase(body) }
}

/** Loads every order phase (OrderPhaseList). */
class GarnoBexOrderPhases(
    private val viewModel: GarnoBexViewModel,
    private val target: MutableLiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.fetchOrderPhases() }
}

/** Loads an order's products (OrderProductResponse). */
class GarnoBexOrderProductsLoader(
    private val viewModel: GarnoBexViewModel,
    private val query: OrderProductsQuery,
    private val target: MutableLiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.fetchOrderProducts(query) }
}

/** Creates or updates a delivery area ([deliveryAreaCoroutine]), as the area form's add button starts it. */
class DeliveryAreaCoroutine(
    private val viewModel: GarnoBexViewModel,
    private val body: DeliveryAreaRequestBody,
    private val target: MutableLiveData<DeliveryAreaResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deliveryAreaCoroutine(viewModel, body, target)
}
