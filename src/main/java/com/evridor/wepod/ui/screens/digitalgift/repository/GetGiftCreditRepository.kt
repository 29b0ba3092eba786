/*
 * Loads one gift card by id as a cold flow. Each collection fetches the card from GiftCardApi,
 * waits, then emits it once.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCreditRepository(
    private val api: GiftCardApi
) {
    fun call(id: String) =
        DataSource(api = api, id = id).result.catch {
            throw (it)
        }

    private class DataSource(
        private val api: GiftCardApi,
        private val id:String
    ) {
        val result =
            flow {
                val giftCard = api.getGiftCard(id)
                // The card is emitted two seconds after the fetch returns, so collectors wait at
                // least that long.
                delay(2000L)
                emit(giftCard)
            }
    }

}
