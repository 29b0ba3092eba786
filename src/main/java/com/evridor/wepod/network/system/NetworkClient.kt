/*
 * Builds the app's OkHttp client and the interceptors it runs. One interceptor stamps every
 * request with the stored token, the language, a fresh Request-Id and client headers; another
 * inspects every response. Interceptors run in the order they are added, so the response
 * interceptor sees the request after the token headers are on it. Non-200 responses are posted as
 * log events on the default EventBus, a 404 also posts an Http404Event, and most other failures
 * are parsed as JSON and passed to ErrorHandler. On a 401 the client posts a RefreshTokenEvent,
 * waits, and retries once if the stored token has changed.
 */
package com.evridor.wepod.network.system

import com.evridor.wepod.network.logger.BetaRequestLogEvent
import com.evridor.wepod.network.logger.ErrorResponseLogEvent
import com.evridor.wepod.system.util.LanguageHelper
import com.evridor.wepod.system.util.PreferenceStore
import errors.ErrorHandler
import org.greenrobot.eventbus.EventBus
import events.Http404Event
import events.RefreshTokenEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class NetworkClient {

    /**
     * Attaches standard and already defined OkHttp client builder configs and builds a new OkHttp
     * client
     */
    fun createClient(): OkHttpClient {
        // All three timeouts are 30 seconds, and ClientBuilderConfigurer is applied to the builder
        // after the interceptors are added, just before the client is built.
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(createTokenInterceptor())
            .addInterceptor(responseInterceptor)

        return ClientBuilderConfigurer().configure(builder)
            .build()
    }

    /////////////////////
    // Interceptors
    /////////////////////

    /**
     * Logs and reports responses.
     * In case of 401, asks for a token refresh and retries the request with the refreshed token.
     */
    private val responseInterceptor = Interceptor {
        val request = it.request()
        // This request already carries the token interceptor's headers, including the Request-Id
        // logged below, because that interceptor sits earlier in the chain.
        val response = it.proceed(request)

        logText("Request-Id: ${request.header("Request-Id")}", false)

        logResponse(request, response)

        // Only an exact 200 skips all handling; every other code, including other 2xx codes such
        // as 204, goes to one of the branches below.
        when (response.code()) {
            200 -> {
                // nothing ...
            }
            401 -> {
                // This is null for the refresh call itself or when the token did not change, and
                // in that case the 401 response is returned unchanged.
                val refreshedRequest = getRefreshedRequest(request)
                if (refreshedRequest != null) {
                    // The first response is closed before the retry so its connection is released.
                    // The retry continues the chain from this point, so the token interceptor does
                    // not run again and the retried response is not logged or checked here.
                    response.close()
                    return@Interceptor it.proceed(refreshedRequest)
                }
            }
            404 -> {
                try {
                    EventBus.getDefault().post(Http404Event("خطای 404:\n ${request.url()}"))
                } catch (e: Exception) {
                }
            }
            else -> {
                // Error bodies from the refresh call itself are not routed to ErrorHandler.
                if (!isRefreshTokenRequest(request)) {
                    try {
                        // peekBody reads a copy, so the caller can still read the body; a body
                        // that is not JSON throws, and that exception is ignored.
                        val respStream = response.peekBody(Long.MAX_VALUE).byteStream()
                        val json = ResponseBodyReader().read(respStream)
                        val jsonObject = JSONObject(json)
                        logText(jsonObject.toString(), true)
                        ErrorHandler.handle(jsonObject)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        return@Interceptor response
    }

    /**
     * This blocks the calling thread for 4 seconds after posting RefreshTokenEvent, and the retry
     * relies on a subscriber storing a new token in that time. If the stored token then differs
     * from the request's authorization header, the request is rebuilt with header(), which
     * replaces the old value.
     */
    private fun getRefreshedRequest(request: Request) = if (!isRefreshTokenRequest(request)) {
        EventBus.getDefault().post(RefreshTokenEvent())

        runBlocking {
            delay(4000)

            // A missing header becomes the string "null", which does not match a real stored
            // token, so a retry is still built.
            val oldAuth = request.header("authorization").toString()
            val newToken = PreferenceStore.getString("token")

            if (newToken != oldAuth) {
                // token has been refreshed!
                return@runBlocking request.newBuilder()
                    .header("authorization", newToken)
                    .build()
            } else {
                // token is unchanged
                return@runBlocking null
            }
        }
    } else {
        null
    }

    private fun createTokenInterceptor(): Interceptor {
        return Interceptor {
            // The token is read again for each request, so a token stored after a refresh is used
            // by later calls.
            val token: String = PreferenceStore.getString("token")

            logText("TOKEN: $token", false)

            val request = it.request()

            // addHeader appends rather than replaces, so a header the caller already set is kept
            // next to these.
            it.proceed(
                request.newBuilder()
                    .method(request.method(), request.body())
                    .addHeader("authorization", token)
                    .addHeader("Accept-Language", LanguageHelper.getLanguageNumber())
                    .addHeader("Accept-Encoding", "identity")
                    .addHeader("Request-Id", UUID.randomUUID().toString())
                    .addHeader("X-Client-Version", "Android 3.40.0")
                    .addHeader("X-Flavor", "site")
                    .build()
            )
        }
    }

    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    ///////////////
    // LOGGING
    ///////////////

    private fun logResponse(request: Request, response: Response) {
        try {
            if ("3.40.0".contains("beta")) {
                val logEntry = createLogEntry(request, getRequestBody(request), response)

                EventBus.getDefault().post(BetaRequestLogEvent(logEntry))
            }

            // Any non-200 response is posted as an ErrorResponseLogEvent; exceptions while
            // building the entry are swallowed, so a logging failure does not fail the call.
            if (response.code() != 200) {
                val logEntry = createLogEntry(request, getRequestBody(request), response)

                EventBus.getDefault().post(ErrorResponseLogEvent(logEntry))
            }
        } catch (e: Exception) {

        }
    }

    private fun createLogEntry(
        request: Request,
        requestBody: String?,
        response: Response
    ): RequestLogEntry {
        // Uses the server's Request-Id response header and falls back to the lower-case name when
        // it is null or empty. The request's own Request-Id is stored separately, as "null" if it
        // is absent, and at most the first 2048 bytes of the body are peeked into the entry
        // without consuming it.
        var requestId: String? = response.headers().get("Request-Id")
        if (requestId.isNullOrEmpty()) {
            requestId = response.headers().get("request-id")
        }

        return RequestLogEntry(
            request.method(),
            request.url().url().toString(),
            requestBody,
            request.header("Request-Id").toString(),
            response.code().toString(),
            response.peekBody(2048).string(),
            requestId,
            response.code() != 200,
            System.currentTimeMillis()
        )
    }

    ////////////////////
    // UTILS
    ////////////////////

    private fun getRequestBody(request: Request): String? {
        // GET requests yield null. For other methods the body is copied into a buffer and decoded
        // as UTF-8, which gives an empty string when there is no body.
        return if (request.method().lowercase(Locale.getDefault()) != "get") {
            val buffer = Buffer()

            request.body()?.writeTo(buffer)

            buffer.readUtf8()
        } else {
            null
        }
    }

    private fun logText(text: String, isError: Boolean?) {
        // logging is disabled
    }

    private fun isRefreshTokenRequest(request: Request): Boolean {
        // Only the last segment of the full URL is compared, so ".../api/refreshToken" matches,
        // while a query string or a trailing slash leaves a different last segment and no match.
        return request.url().toString().split("/").last() == "refreshToken"
    }
}
