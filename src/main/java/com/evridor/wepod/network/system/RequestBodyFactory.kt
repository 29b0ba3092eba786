package com.evridor.wepod.network.system

import androidx.lifecycle.MutableLiveData
import okhttp3.RequestBody
import org.json.JSONObject

/** JSON request bodies (and the call context) under the names the repositories use; all go to RequestHelper. */
class RequestBodyFactory {
    companion object {
        fun toRequestBody(json: JSONObject): RequestBody = RequestHelper.toRequestBody(json)
        fun create(json: JSONObject) = toRequestBody(json)
        fun createRequestBody(json: JSONObject) = toRequestBody(json)
        fun cast(json: JSONObject) = toRequestBody(json)
        fun fromJson(json: JSONObject) = toRequestBody(json)
        fun createBody(json: JSONObject) = toRequestBody(json)
        fun createJsonBody(json: JSONObject) = toRequestBody(json)
        fun jsonBody(json: JSONObject) = toRequestBody(json)
        fun map(json: JSONObject) = toRequestBody(json)
        fun requestContext(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun createContext(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun exceptionHandler(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        // Further names the older repositories call for the same context and body.
        fun coroutineContext(status: MutableLiveData<in Int>? = null) = RequestHelper.requestContext(status)
        fun newHandler(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun scopeContext(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun requestErrorDispatcher(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun exceptionContext(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun contextOf(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun getContext(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun scopeOf(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun errorHandler(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun contextFor(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun createCoroutineContext(status: MutableLiveData<in Int>?) = RequestHelper.requestContext(status)
        fun toBody(json: JSONObject) = toRequestBody(json)
        fun fromJsonObject(json: JSONObject) = toRequestBody(json)
        fun createJsonRequestBody(json: JSONObject) = toRequestBody(json)
    }

    object JsonRequestMapper {
        fun createRequestBody(json: JSONObject) = RequestHelper.toRequestBody(json)
        fun map(json: JSONObject) = RequestHelper.toRequestBody(json)
    }
}
