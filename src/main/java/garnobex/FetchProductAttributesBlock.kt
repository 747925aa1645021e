package garnobex

import androidx.lifecycle.MutableLiveData
import app.chat.request.GarnoBexPageRequestBody
import app.garnobex.GarnoBexViewModel
import app.garnobex.deliver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one page of the shop's product attributes (ProductAttributeResponse), as the attribute screen starts it. */
class FetchProductAttributesBlock(
    private val viewModel: GarnoBexViewModel,
    private val body: GarnoBexPageRequestBody,
    private val target: MutableLiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deliver(target) { viewModel.repository.garnoBexApi.searchAttributes(body) }
}
