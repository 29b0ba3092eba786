/*
 * Emits the gift types list from GiftCardApi. The flow is cold, so each collector triggers its own
 * getGiftTypesList request.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataSource(private val api: GiftCardApi) {
    val result: Flow<GetDigitalGiftItemsResponse> = flow {
        val result = api.getGiftTypesList()
        emit(result)
    }
}
