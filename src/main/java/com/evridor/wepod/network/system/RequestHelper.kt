package com.evridor.wepod.network.system

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * What the repositories' calls run on: `CoroutineScope(RequestHelper.requestContext(status)).launch`.
 * The scope runs on the main thread, as the callers set `status.value` inside it; a call that throws
 * (no network, an HTTP error, a bad body) ends the scope with CALL_FAILURE posted to the status, so
 * the screen leaves its loading state. Bodies are the callers' JSONObjects sent as JSON.
 */
object RequestHelper {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(JSON)

    fun createRequestBody(json: JSONObject): RequestBody = toRequestBody(json)

    fun requestContext(status: MutableLiveData<in Int>?): CoroutineContext =
        Dispatchers.Main + CoroutineExceptionHandler { _, _ -> status?.postValue(RequestStatus.CALL_FAILURE.get()) }

    fun createCoroutineContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun exceptionHandler(status: MutableLiveData<in Int>?) = requestContext(status)
    fun getContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun createContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun contextFor(status: MutableLiveData<in Int>?) = requestContext(status)
    fun errorHandler(status: MutableLiveData<in Int>?) = requestContext(status)
    fun context(status: MutableLiveData<in Int>?) = requestContext(status)

    // Further names the older repositories call for the same context and body.
    fun errorContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun coroutineContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun scopeContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun getScopeContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun requestScope(status: MutableLiveData<in Int>?) = requestContext(status)
    fun exceptionContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun createRequestContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun createErrorHandler(status: MutableLiveData<in Int>?) = requestContext(status)
    fun coroutineContextFor(status: MutableLiveData<in Int>?) = requestContext(status)
    fun contextOf(status: MutableLiveData<in Int>?) = requestContext(status)
    fun handleNetworkRequestException(status: MutableLiveData<in Int>?) = requestContext(status)
    fun scopeFor(status: MutableLiveData<in Int>?) = requestContext(status)
    fun handler(status: MutableLiveData<in Int>?) = requestContext(status)
    fun getRequestContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun getCoroutineContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun errorHandlerContext(status: MutableLiveData<in Int>?) = requestContext(status)
    fun jsonBody(json: JSONObject) = toRequestBody(json)
    fun createBody(json: JSONObject) = toRequestBody(json)
    fun jsonToRequestBody(json: JSONObject) = toRequestBody(json)
    fun convertJsonObjectToRequestBody(json: JSONObject) = toRequestBody(json)
    fun body(json: JSONObject) = toRequestBody(json)
    fun jsonRequestBody(json: JSONObject) = toRequestBody(json)
    fun createBodyObject(json: JSONObject) = toRequestBody(json)
    fun requestBody(json: JSONObject) = toRequestBody(json)
}

/** The same helper under the name some repositories import. */
typealias ApiRequestHelper = RequestHelper
