/*
 * Builds the filter request for received cyber gift cards and sends it, using the receiver
 * repository's size, cyberCardApi, saveList and status. The status parameter is a filter value and
 * shadows the repository field, which is why the request state is reached through this.status.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import org.json.JSONObject

internal suspend fun ReceivedCardListRepository.loadList(
    offset: Int,
    status: Int?,
    senderMobileNumber: String?,
    fromAmount: Double?,
    toAmount: Double?,
    fromCreationDateTime: String?,
    toCreationDateTime: String?,
    fromExpiryDateTime: String?,
    toExpiryDateTime: String?
) {
    this.status.n(RequestStatus.LOADING.get())

    val requestBody = JSONObject().apply {
        put("size", size)
        put("offset", offset)
        // Filters left null are dropped from the body, since JSONObject.put removes a key whose
        // value is null.
        put("status", status)
        put("senderMobileNumber", senderMobileNumber)
        put("fromAmount", fromAmount)
        put("toAmount", toAmount)
        put("fromCreationDateTime", fromCreationDateTime)
        put("toCreationDateTime", toCreationDateTime)
        put("fromExpiryDateTime", fromExpiryDateTime)
        put("toExpiryDateTime", toExpiryDateTime)
    }

    val result = cyberCardApi.getReceivedCyberGiftCards(RequestHelper.toRequestBody(requestBody))
    result?.let {
        this.status.n(RequestStatus.CALL_SUCCESS.get())
        saveList(it)
    } ?: this.status.n(RequestStatus.CALL_FAILURE.get())
}
