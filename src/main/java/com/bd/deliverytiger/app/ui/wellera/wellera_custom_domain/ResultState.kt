package com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain

/** A custom domain request's course: under way, answered with [Success.data], or refused. */
sealed class ResultState<out T> {

    object Loading : ResultState<Nothing>()

    data class Success<T>(val data: T) : ResultState<T>()

    data class Failure(val errorEntity: ErrorEntity) : ResultState<Nothing>()
}

/** Why the custom domain server refused: its title ([message]) and body ([status_message]). */
data class ErrorEntity(val status_message: String = "", val message: String = "")
