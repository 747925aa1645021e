// Stand-in for the NetworkResponse call-adapter library, which no registry here serves: wraps
// each Retrofit answer as Success, ServerError, NetworkError or UnknownError. The app's own
// app.network.Result is the same type under another name: its calls are wrapped alike.
package com.haroldadmin.cnradapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        val raw = getRawType(inner)
        if ((raw != NetworkResponse::class.java && raw != app.network.Result::class.java) || inner !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, inner)
        val errorType = getParameterUpperBound(1, inner)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        val adapter = NetworkResponseAdapter(successType, errorConverter)
        return if (raw == NetworkResponse::class.java) adapter else ResultAdapter(adapter)
    }
}

private class NetworkResponseAdapter(
    private val successType: Type,
    private val errorConverter: Converter<okhttp3.ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, successType, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<okhttp3.ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(wrap(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> = try {
        Response.success(wrap(delegate.execute()))
    } catch (e: IOException) {
        Response.success(NetworkResponse.NetworkError(e))
    }

    private fun wrap(response: Response<Any>): NetworkResponse<Any, Any> {
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                // The response's headers are dropped here: only the body and status code are kept,
                // unlike the library, whose Success and ServerError also carry the headers.
                body != null -> NetworkResponse.Success(body, response.code())
                successType == Unit::class.java -> NetworkResponse.Success(Unit, response.code())
                else -> NetworkResponse.UnknownError(IllegalStateException("Empty body for code ${response.code()}"))
            }
        }
        val errorBody = response.errorBody()
        val parsed = try {
            if (errorBody == null || errorBody.contentLength() == 0L) null else errorConverter.convert(errorBody)
        } catch (e: Exception) {
            null
        }
        return NetworkResponse.ServerError(parsed, response.code())
    }

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

/** Wraps like [NetworkResponseAdapter], answering in app.network.Result. */
private class ResultAdapter(private val adapter: NetworkResponseAdapter) : CallAdapter<Any, Call<app.network.Result<Any, Any>>> {
    override fun responseType(): Type = adapter.responseType()
    override fun adapt(call: Call<Any>): Call<app.network.Result<Any, Any>> = ResultCall(adapter.adapt(call))
}

private class ResultCall(private val delegate: Call<NetworkResponse<Any, Any>>) : Call<app.network.Result<Any, Any>> {

    override fun enqueue(callback: Callback<app.network.Result<Any, Any>>) {
        delegate.enqueue(object : Callback<NetworkResponse<Any, Any>> {
            override fun onResponse(call: Call<NetworkResponse<Any, Any>>, response: Response<NetworkResponse<Any, Any>>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response.body()!!)))
            }

            override fun onFailure(call: Call<NetworkResponse<Any, Any>>, t: Throwable) = callback.onFailure(this@ResultCall, t)
        })
    }

    override fun execute(): Response<app.network.Result<Any, Any>> = Response.success(toResult(delegate.execute().body()!!))

    private fun toResult(response: NetworkResponse<Any, Any>): app.network.Result<Any, Any> = when (response) {
        is NetworkResponse.Success -> app.network.Result.Success(response.body)
        is NetworkResponse.ServerError -> app.network.Result.ServerError(response.body, response.code)
        is NetworkResponse.NetworkError -> app.network.Result.NetworkError(response.error)
        is NetworkResponse.UnknownError -> app.network.Result.Failure(response.error)
    }

    override fun clone(): Call<app.network.Result<Any, Any>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
