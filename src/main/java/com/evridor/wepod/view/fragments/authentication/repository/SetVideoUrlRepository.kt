/*
 * Sends a video URL and hash to the server in a coroutine and reports the outcome through status.
 * On success result gets the caller's own values, not data from the response.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.data.network.system.NetworkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SetVideoUrlRepository(private val api: OAuthApi) {

    val result = MutableLiveData<Pair<String?, String?>?>()
    val status = MutableLiveData<Int?>()

    /**
     * There is no in-flight guard. Repeated calls each launch a request.
     */
    fun call(videoHash: String?, videoUrl: String?) {
        CoroutineScope(NetworkHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val json = JSONObject()
            json.put("videoUrl", videoUrl)
            json.put("videoHash", videoHash)

            val body = NetworkHelper.createRequestBody(json)

            val response = api.setVideoUrl(body)

            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                // Pair order is url first, hash second, the reverse of the parameter order.
                result.postValue(Pair(videoUrl, videoHash))
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
