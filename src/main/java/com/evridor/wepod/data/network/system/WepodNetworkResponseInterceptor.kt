/*
 * Lets each OkHttp call proceed, reports it over EventBus, then reacts by status code. The logs
 * read a peeked copy of the response body, so the body is still there for the caller. On 401 or
 * 403 for a non-auth path, the calling thread blocks while it polls UserProfileHolder for a
 * changed token, then retries once with that token. On other non-200 codes for non-auth paths, the
 * JSON error body goes to ExceptionHandler, and beta builds show a toast for 404.
 */
package com.evridor.wepod.data.network.system

import com.evridor.wepod.BuildConfig
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.network.exception.ExceptionHandler
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Locale

class WepodNetworkResponseInterceptor : Interceptor {
    companion object {
        /**
         * The request's copy of this header becomes requestId and the response's copy becomes
         * newRequestId.
         */
        private const val REQUEST_ID_KEY = "Request-Id"
        private const val AUTHORIZATION_NAME = "authorization"
    }

    private fun createCallLog(
        request: Request,
        requestBody: String?,
        response: Response,
    ): NetworkCallLog {
        var requestId = response.headers[REQUEST_ID_KEY]
        if (requestId.isNullOrEmpty()) {
            // Fall back to the lowercase header name
            requestId = response.headers["request-id"]
        }
        return NetworkCallLog(
            method = request.method,
            endpoint = request.url.toUrl().toString(),
            requestBody = requestBody,
            requestId = "${request.header(REQUEST_ID_KEY)}",
            responseCode = "${response.code}",
            responseBody =
            response
                .peekBody(Long.MAX_VALUE)
                .string(),
            newRequestId = requestId,
            isError = response.code != 200,
            timestamp = System.currentTimeMillis(),
        )
    }

    /**
     * Returns a copy of the request carrying a new authorization header, or null for no retry. A
     * 401/403 on refresh or refreshByBiometric posts UnauthorizedEvent instead, and logout or
     * revokeOnSSO get no action.
     */
    private fun getRefreshedRequest(request: Request): Request? {
        return if (isNonAuthPath(request)) {
            EventBus.getDefault().post(UiEvent.RefreshRequired)
            runBlocking {
                val initialToken = "${request.header(AUTHORIZATION_NAME)}"
                var refreshedToken: String? = null
                var retries = 0
                // After the first 2 s delay, each unchanged poll increments retries. The eighth
                // unchanged poll stops the loop, after 1 + 7 delays, which is 16 s in total.
                val maxRetries = 8 // Wait up to 8 * 2 = 16 seconds

                delay(2000)

                while (true) {
                    refreshedToken = UserProfileHolder.get().userToken
                    // A null userToken also differs from initialToken, so it ends the loop early
                    // but still leads to the null result below.
                    if (refreshedToken != initialToken) {
                        // Token refreshed
                        logMessage("Token refreshed for ${request.url}. Retries: $retries")
                        break
                    } else {
                        logMessage("Waiting for token refresh for ${request.url}. Retries: $retries")
                        retries++
                        if (retries >= maxRetries) {
                            refreshedToken = null
                            break
                        }
                        delay(2000)
                    }
                }

                if (refreshedToken != null) {
                    logMessage("Proceeding with new token for ${request.url}")
                    request
                        .newBuilder()
                        .header(AUTHORIZATION_NAME, refreshedToken)
                        .build()
                } else {
                    logMessage("Token not refreshed within 16 seconds for ${request.url}")
                    null
                }
            }
        } else if (isRefreshRequest(request)) {
            EventBus.getDefault().post(UiEvent.UnauthorizedEvent)
            null
        } else {
            null
        }
    }

    private fun readRequestBody(request: Request): String? {
        // Read request body for non-GET requests
        return if (request.method.lowercase(Locale.getDefault()) != "get") {
            val requestBody = request.body
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            buffer.readUtf8()
        } else {
            null
        }
    }

    private fun isNonAuthPath(request: Request): Boolean {
        // Uses the last "/" segment of the whole URL string, so a query stays attached:
        // ".../refresh?x=1" counts as a non-auth path.
        val pattern = request.url.toString().split("/")
        val action = pattern[pattern.size - 1]
        return action != "refresh" &&
            action != "refreshByBiometric" &&
            action != "logout" &&
            action != "revokeOnSSO"
    }

    private fun isRefreshRequest(request: Request): Boolean {
        val pattern = request.url.toString().split("/")
        val action = pattern[pattern.size - 1]
        return action == "refresh" || action == "refreshByBiometric"
    }

    private fun logMessage(
        log: String,
        isInRegion: Boolean? = false,
    ) {
    }

    /**
     * Beta builds post every call. Non-200 responses also post an error log, so in beta a failing
     * call is posted twice. Any exception is swallowed, so a logging failure never reaches
     * intercept.
     */
    private fun logResponse(
        request: Request,
        response: Response,
    ) {
        try {
            if (BuildConfig.VERSION_NAME.contains("beta")) {
                val requestBody = readRequestBody(request)
                val calLog =
                    createCallLog(
                        request = request,
                        response = response,
                        requestBody = requestBody,
                    )
                EventBus.getDefault().post(UiEvent.NetworkCallLogged(calLog))
            }
            if (response.code != 200) {
                val requestBody = readRequestBody(request)
                val callLog =
                    createCallLog(
                        request = request,
                        response = response,
                        requestBody = requestBody,
                    )
                if (callLog.isError) EventBus.getDefault().post(UiEvent.NetworkErrorLogged(callLog))
            }
        } catch (ignored: Exception) {
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        logResponse(request, response)
        when (response.code) {
            // Successful responses pass through unchanged
            200 -> {}
            404 -> {
                try {
                    if (BuildConfig.VERSION_NAME.contains("beta")) {
                        ToastHelper.showToast(
                            "خطای 404:\n ${request.url}",
                            ToastType.ALERT,
                        )
                    }
                } catch (ignored: Exception) {
                }
            }
            401, 403 -> {
                // The first response is closed and the call is reissued only when a refreshed
                // request exists. Otherwise the original 401/403 is returned.
                val refreshedRequest = getRefreshedRequest(request)
                if (refreshedRequest != null) {
                    response.close()
                    // The retried response skips logResponse and these status checks.
                    return chain.proceed(refreshedRequest)
                }
            }
            else -> {
                // The peeked body must parse as a JSON object. Otherwise the exception is
                // swallowed and the response is returned unchanged.
                if (isNonAuthPath(request)) {
                    try {
                        val responseString =
                            ResponseBodyReader().read(response.peekBody(Long.MAX_VALUE).byteStream())
                        val jsonObject = JSONObject(responseString)
                        ExceptionHandler.handleErrorResponse(jsonObject)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        return response
    }
}
