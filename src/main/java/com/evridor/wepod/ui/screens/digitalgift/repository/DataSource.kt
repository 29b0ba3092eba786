/*
 * Wraps GiftCardApi.getGiftTypesList in a cold flow that emits its single response each time it is
 * collected.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.flow

private class DataSource(
    private val api: GiftCardApi
) {
    val result = flow {
        emit(
            api.getGiftTypesList()
        )
    }
}
