/*
 * Sends the filter request for sent cyber gift cards through the receiver repository's
 * cyberCardApi and hands a non-null result to its saveList. Unlike the received list, the status
 * filter is non-nullable and so is always in the body, and a receiverMobileNumber filter is added;
 * this.status is used because the parameter status shadows the repository field.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import org.json.JSONObject

internal suspend fun SentCardListRepository.loadList(
    offset: Int,
    status: Int,
    receiverMobileNumber: String?,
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
        put("status", status)
        put("receiverMobileNumber", receiverMobileNumber)
        put("senderMobileNumber", senderMobileNumber)
        put("fromAmount", fromAmount)
        put("toAmount", toAmount)
        put("fromCreationDateTime", fromCreationDateTime)
        put("toCreationDateTime", toCreationDateTime)
        put("fromExpiryDateTime", fromExpiryDateTime)
        put("toExpiryDateTime", toExpiryDateTime)
    }

    val result = cyberCardApi.getCyberGiftCards(RequestHelper.toRequestBody(requestBody))
    // A null result stores nothing.
    result?.let {
        this.status.n(RequestStatus.CALL_SUCCESS.get())
        saveList(it)
    } ?: this.status.n(RequestStatus.CALL_FAILURE.get())
}
