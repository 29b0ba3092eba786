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
    }

    object JsonRequestMapper {
        fun createRequestBody(json: JSONObject) = RequestHelper.toRequestBody(json)
        fun map(json: JSONObject) = RequestHelper.toRequestBody(json)
    }
}
