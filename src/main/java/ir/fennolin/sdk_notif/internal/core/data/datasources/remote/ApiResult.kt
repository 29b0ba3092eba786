package ir.fennolin.sdk_notif.internal.core.data.datasources.remote

/**
 * Result wrapper for API calls
 * Provides type-safe success and error states
 */
sealed class ApiResult<out T> {
    /**
     * Success state with data
     */
    data class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Error state with exception and optional message
     */
    data class Error(
        val exception: Exception,
        val message: String? = null,
        val httpCode: Int? = null
    ) : ApiResult<Nothing>()

    /**
     * Map success data to another type; null data stays null
     */
    inline fun <R> map(transform: (T) -> R): ApiResult<R?> = when (this) {
        is Success -> Success(data?.let { transform(it) })
        is Error -> this
    }
}
