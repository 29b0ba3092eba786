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
}

/** The same helper under the name some repositories import. */
typealias ApiRequestHelper = RequestHelper
