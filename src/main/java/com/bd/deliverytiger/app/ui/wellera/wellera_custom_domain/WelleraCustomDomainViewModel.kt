package com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.Result
import app.repository.AppRepository
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The shop's site name and its custom domain request, on the custom domain server (app.api2.DeliveryApi). */
class WelleraCustomDomainViewModel : ViewModel(), KoinComponent {

    private val repository: AppRepository by inject()

    /** The site name the custom domain server keeps for the shop [shopId]. */
    fun getOnlineAllShopInfo(shopId: Int): LiveData<ResultState<CustomDomainInfo>> = liveData {
        emit(ResultState.Loading)
        emit(state(repository.welleraCustomDomainApi.shopSiteInfo(shopId)))
    }

    /** Sends the custom domain [request] with the session [token]. */
    fun sendCustomDomain(request: WelleraCustomDomainReq, token: String): LiveData<ResultState<CustomDomainInfo>> = liveData {
        emit(ResultState.Loading)
        emit(state(repository.welleraCustomDomainApi.sendCustomDomain(token, request)))
    }

    private fun state(result: Result<CustomDomainInfo, Any>): ResultState<CustomDomainInfo> = when (result) {
        is Result.Success -> ResultState.Success(result.data)
        is Result.ServerError -> ResultState.Failure(
            result.error?.let { Gson().run { fromJson(toJsonTree(it), ErrorEntity::class.java) } } ?: ErrorEntity()
        )
        is Result.NetworkError -> ResultState.Failure(ErrorEntity(result.error.message.orEmpty()))
        is Result.Failure -> ResultState.Failure(ErrorEntity(result.error.message.orEmpty()))
    }
}

/** The same view model under the name the custom domain screen injects it by (as its shop view model). */
typealias CustomDomainShopViewModel = WelleraCustomDomainViewModel
