/*
 * Looks up a gift card by code as a cold Flow that calls the API on each collection and emits the
 * single response.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCreditRepository(
    private val api: GiftCardApi,
) {

    fun getGiftCredit(code: String): Flow<GiftCardResponseModel> =
        DataSource(api, code).result.catch { throw it }

    private class DataSource(private val api: GiftCardApi, code: String) {
        val result: Flow<GiftCardResponseModel> = flow {
            val giftCard = api.getGiftCard(code)
            // The response is already in hand here, so collectors get it at least two seconds
            // after the call returns.
            delay(2000)
            emit(giftCard)
        }
    }
}
