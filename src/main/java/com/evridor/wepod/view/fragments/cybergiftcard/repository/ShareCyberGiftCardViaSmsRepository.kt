package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.model.ShareCyberCardResponse
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShareCyberGiftCardViaSmsRepository(private val api: CyberCardApi) {
    val shareResponse = x_2<ShareCyberCardResponse>()
    val status = x_2<Int>()

    fun call(giftCardId: Long?) {
        CoroutineScope(RequestHelper.context(status)).launch {
            status.n(RequestStatus.LOADING.get())
            // A null giftCardId makes put drop the key, leaving an empty JSON object as the body.
            val requestBody = JSONObject().apply {
                put("giftCardId", giftCardId)
            }
            val result = api.getUrlShareCardViaSms(RequestHelper.toRequestBody(requestBody))
            // The share response is set only on success; on failure only the status changes.
            result?.let {
                status.n(RequestStatus.CALL_SUCCESS.get())
                shareResponse.n(it)
            }
                ?: status.n(RequestStatus.CALL_FAILURE.get())
        }
    }
}
