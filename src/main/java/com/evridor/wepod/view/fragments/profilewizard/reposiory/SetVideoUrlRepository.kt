package com.evridor.wepod.view.fragments.profilewizard.reposiory

import androidx.lifecycle.x_2
import com.evridor.wepod.network.api.FinancialLevelApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Each call runs in a new scope built from statusLiveData, passing LOADING and then success or
 * failure.
 */
class SetVideoUrlRepository constructor(private val api: FinancialLevelApi) {

    val responseLiveData = x_2<String>()
    val statusLiveData = x_2<Int>()

    fun setVideoUrl(
        videoUrl: String
    ) {

        CoroutineScope(
            RequestHelper.createContext(statusLiveData)
        ).launch {

            statusLiveData.n(
                RequestStatus.LOADING.get()
            )

            val body: RequestBody =
                RequestHelper.createRequestBody(JSONObject().apply {
                    put("videoUrl", videoUrl)
                })

            // The response is only checked for null.
            val response = api.setVideoUrl(body)

            response?.let {
                statusLiveData.n(
                    RequestStatus.CALL_SUCCESS.get()
                )
                // Publishes the URL that was sent, not the server reply.
                responseLiveData.n(videoUrl)
            } ?: statusLiveData.n(
                RequestStatus.CALL_FAILURE.get()
            )
        }
    }
}
