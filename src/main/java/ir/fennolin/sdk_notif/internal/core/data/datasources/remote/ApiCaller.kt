package ir.fennolin.sdk_notif.internal.core.data.datasources.remote

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * API call wrapper for APIs WITHOUT base response format
 *
 * Use this for APIs that return data directly
 *
 * @param apiCall Suspend lambda that makes the Retrofit API call
 * @return ApiResult<T> with success/error handling
 */
suspend fun <T> callApiWithoutBaseResponse(
    context: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T
): ApiResult<T> = withContext(context) {
    // Every failure from apiCall comes back as ApiResult.Error rather than being thrown; the call
    // runs on context, which defaults to Dispatchers.IO.
    try {
        val response = apiCall()
        ApiResult.Success(response)
    } catch (e: HttpException) {
        ApiResult.Error(
            exception = e,
            message = getErrorMessage(e.code()),
            httpCode = e.code()
        )
    } catch (e: UnknownHostException) {
        ApiResult.Error(
            exception = e,
            message = "No internet connection"
        )
    } catch (e: SocketTimeoutException) {
        ApiResult.Error(
            exception = e,
            message = "Request timed out. Please try again"
        )
    } catch (e: IOException) {
        // Only other IOExceptions reach this catch. The timeout and unknown-host exceptions are
        // subclasses, so moving this catch above them would give them this generic message.
        ApiResult.Error(
            exception = e,
            message = "Network error. Please check your connection"
        )
    } catch (e: Exception) {
        // Catch-all for any remaining exception; uses a fixed text when the exception has no
        // message.
        ApiResult.Error(
            exception = e,
            message = e.message ?: "An unexpected error occurred"
        )
    }
}

/**
 * API call wrapper for APIs WITH base response format
 *
 * Use this for APIs that return: { hasError, errorCode, errorDescription, content }
 *
 * @param apiCall Suspend lambda that makes the Retrofit API call
 * @return ApiResult<T> with success/error handling
 */
suspend fun <T> callApi(
    context: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> BaseResponseModel<T>
): ApiResult<T> = withContext(context) {
    try {
        val response = apiCall()

        // hasError is checked before content is used. On this path httpCode holds the body's
        // errorCode, which is not an HTTP status and may be null.
        if (response.hasError) {
            // API returned error in base response
            ApiResult.Error(
                exception = Exception(response.errorDescription),
                message = response.errorDescription ?: "Unknown API error",
                httpCode = response.errorCode
            )
        } else {
            // Success - extract content from base response
            ApiResult.Success(response.content)
        }
    } catch (e: HttpException) {
        ApiResult.Error(
            exception = e,
            message = getErrorMessage(e.code()),
            httpCode = e.code()
        )
    } catch (e: UnknownHostException) {
        ApiResult.Error(
            exception = e,
            message = "No internet connection"
        )
    } catch (e: SocketTimeoutException) {
        ApiResult.Error(
            exception = e,
            message = "Request timed out. Please try again"
        )
    } catch (e: IOException) {
        ApiResult.Error(
            exception = e,
            message = "Network error. Please check your connection"
        )
    } catch (e: Exception) {
        ApiResult.Error(
            exception = e,
            message = e.message ?: "An unexpected error occurred"
        )
    }
}

/**
 * Get user-friendly error message based on HTTP code
 */
private fun getErrorMessage(code: Int): String = when (code) {
    // Codes without an entry fall through to the generic text, e.g. 418 gives "Unexpected error
    // (418)".
    400 -> "Bad request"
    401 -> "Unauthorized. Please log in again"
    403 -> "Access forbidden"
    404 -> "Resource not found"
    408 -> "Request timeout"
    500 -> "Internal server error"
    502 -> "Bad gateway"
    503 -> "Service unavailable"
    504 -> "Gateway timeout"
    else -> "Unexpected error ($code)"
}
