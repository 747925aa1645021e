// Stand-in for the NetworkResponse call-adapter library, which no registry here serves: the
// result type of the app's suspend Retrofit calls, written from how the app reads it.
package com.haroldadmin.cnradapter

import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {

    /** A 2xx answer with its parsed body. */
    data class Success<T : Any>(val body: T, val code: Int = 200) : NetworkResponse<T, Nothing>()

    /** A non-2xx answer; body is the error body parsed as U, or null when it could not be. */
    data class ServerError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    /** The request did not reach the server or the connection broke. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else: an unparseable body, an empty 2xx body where one was expected. */
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
