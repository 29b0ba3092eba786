/*
 * Intercepts each OkHttp call: it proceeds once, passes the request and response to logResponse,
 * then branches on the status code. A 401 triggers a token refresh and one retry, and a 404 posts
 * a notification with the URL. Other non-200 codes have their JSON body handed to
 * ExceptionHandler. Requests whose last URL segment is refresh are never retried or parsed, so a
 * failing refresh call cannot start another refresh.
 */
package com.evridor.wepod.network.system

import com.evridor.wepod.ColorRes
import com.evridor.wepod.network.exception.ExceptionHandler
import com.evridor.wepod.network.logger.NetworkErrorEvent
import com.evridor.wepod.network.logger.NetworkLogEvent
import com.evridor.wepod.system.util.AppPreferences
import com.evridor.wepod.system.util.NotificationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import v4.ExceptionEvents
import java.util.Locale

class WepodNetworkResponseInterceptor : Interceptor {
    private fun buildLogEntry(
        request: Request,
        requestBody: String?,
        response: Response
    ): NetworkLogEntry {
        // Tries Request-Id first and falls back to request-id when it is absent or empty. The
        // result can still be null.
        val requestIDHeader = response.header("Request-Id", null).let { requestId ->
            if (requestId.isNullOrEmpty()) {
                response.header("request-id", null)
            } else {
                requestId
            }
        }

        return NetworkLogEntry(
            request.method,
            request.url.toUrl().toString(),
            requestBody,
            request.header("Request-Id").toString(),
            response.code.toString(),
            response.peekBody(2 * 1024).string(),
            requestIDHeader,
            response.code != 200,
            System.currentTimeMillis(),
        )
    }

    private fun logResponse(request: Request, response: Response) {
        // Any failure while building or posting log events is swallowed, so logging cannot break
        // the call.
        try {
            // Beta versions log every response
            if ("4.1.0".contains("beta")) {
                EventBus.getDefault()
                    .post(
                        NetworkLogEvent(
                            buildLogEntry(
                                request,
                                readRequestBody(request),
                                response
                            )
                        )
                    )
            }
            // readRequestBody runs again here and serialises the request body a second time for
            // this event.
            if (
                response.code != 200
            ) {
                EventBus.getDefault()
                    .post(
                        NetworkErrorEvent(
                            buildLogEntry(
                                request,
                                readRequestBody(request),
                                response
                            )
                        )
                    )
            }
        } catch (_: Exception) { }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)
        logResponse(request, response)
        when (response.code) {
            200 -> {
            }
            401 -> {
                val refresh = refreshRequest(request)
                if (null != refresh) {
                    // The first response is closed before proceeding again so its resources are
                    // released. The retried response is returned without being logged or
                    // inspected.
                    response.close()
                    response = chain.proceed(refresh)
                }
            }
            404 -> {
                try {

                    NotificationUtil.postEvent("خطای 404:\n ${request.url}", ColorRes.circle_red)
                } catch (e: Exception) {
                }
            }
            else -> {
                // Skipped for refresh calls, so a refresh call's error body is never passed to
                // ExceptionHandler.
                if (!isRefreshRequest(request)) {
                    try {
                        // This reads a copy of the body, so the returned response's body is still
                        // unread.
                        val stream = response.peekBody(Long.MAX_VALUE).byteStream()
                        val jsonString = StreamToStringReader().read(stream)
                        val jsonObject = JSONObject(jsonString)
                        ExceptionHandler.handleResponse(jsonObject)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        return response
    }

    private fun readRequestBody(request: Request): String? {
        val requestBody =
            if (
                request.method.lowercase(
                    Locale.getDefault()
                ) != "get"
            ) {
                val buffer = Buffer()
                // A non-GET request with no body leaves the buffer empty, which gives an empty
                // string rather than null.
                request.body?.writeTo(buffer)
                buffer.readUtf8()
            } else {
                null
            }
        return requestBody
    }

    private fun refreshRequest(request: Request): Request? {
        if (!isRefreshRequest(request)) {
            EventBus.getDefault().post(ExceptionEvents.RefreshToken)
            // With no authorization header this is the text "null", so any stored token differs
            // from it.
            val oldToken = request.header("authorization").toString()
            // Blocks the calling thread for 4000 ms, then reads the stored token. A changed token
            // yields a copy of the request with the new authorization header. An unchanged token
            // yields null, and the original 401 response is kept.
            return runBlocking {
                delay(4000)
                val newToken = AppPreferences.getString("token")
                if (newToken != oldToken) {
                    request.newBuilder()
                        .header("authorization", newToken)
                        .build()
                } else {
                    null
                }
            }
        }
        return null
    }

    private fun isRefreshRequest(request: Request): Boolean {
        val subPaths: List<String> = request.url.toString().split("/")
        return subPaths[subPaths.size - 1] == "refresh"
    }
}
