/*
 * Submits a video URL on a new coroutine, posting LOADING and then CALL_SUCCESS or CALL_FAILURE to
 * statusLiveData, and on success echoes the submitted URL to responseLiveData.
 */
package com.evridor.wepod.view.fragments.profilewizard.reposiory

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.FinancialLevelApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class SetVideoUrlRepository constructor(private val api: FinancialLevelApi) {

    val responseLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<Int>()

    fun setVideoUrl(
        videoUrl: String
    ) {

        CoroutineScope(
            RequestHelper.createContext(statusLiveData)
        ).launch {

            // postValue keeps only the latest pending value, so a fast reply can replace LOADING
            // before any observer sees it.
            statusLiveData.postValue(
                RequestStatus.LOADING.get()
            )

            val body: RequestBody =
                RequestHelper.createRequestBody(JSONObject().apply {
                    put("videoUrl", videoUrl)
                })

            val response = api.setVideoUrl(body)

            response?.let {
                statusLiveData.postValue(
                    RequestStatus.CALL_SUCCESS.get()
                )
                // The API result is only checked for null; what gets published is the caller's own
                // videoUrl, not anything the server returned.
                responseLiveData.postValue(videoUrl)
            } ?: statusLiveData.postValue(
                RequestStatus.CALL_FAILURE.get()
            )
        }
    }
}
