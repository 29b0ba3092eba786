package ir.fennolin.sdk_notif.internal.core.domain.usecases

/**
 * Result of a use case: success with its data, or error with the exception and an optional message.
 */
sealed class UseCaseResult<out T> {
    data class Success<T>(val data: T) : UseCaseResult<T>()

    data class Error(
        val exception: Exception,
        val message: String? = null
    ) : UseCaseResult<Nothing>()
}
