package app.network

import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Outcome of a suspend API call: the parsed body, an error body from the server, a broken
 * connection, or anything else that went wrong.
 */
sealed class Result<out T, out E> {

    /** A 2xx answer; [data] is its parsed body. */
    data class Success<T>(val data: T) : Result<T, Nothing>() {
        val value: T get() = data
        val body: T get() = data
        val result: T get() = data
        val response: T get() = data
    }

    /** A non-2xx answer with its parsed error body, when there was one. */
    data class ServerError<E>(val error: E?, val code: Int = 0) : Result<Nothing, E>()

    /** The request never reached the server or the connection broke. */
    data class NetworkError(val error: Throwable) : Result<Nothing, Nothing>() {
        val exception: Throwable get() = error
        val throwable: Throwable get() = error
    }

    /** Anything else, e.g. a body that could not be parsed. */
    data class Failure(val error: Throwable) : Result<Nothing, Nothing>() {
        val exception: Throwable get() = error
        val throwable: Throwable get() = error
    }
}

/** The Retrofit adapter's answer as the app's [Result]. */
fun <T : Any, E : Any> NetworkResponse<T, E>.toResult(): Result<T, E> = when (this) {
    is NetworkResponse.Success -> Result.Success(body)
    is NetworkResponse.ServerError -> Result.ServerError(body, code)
    is NetworkResponse.NetworkError -> Result.NetworkError(error)
    is NetworkResponse.UnknownError -> Result.Failure(error)
}
