/*
 * Wraps a gift-type status inquiry in a cold Flow that calls the API once with the given id on
 * each collection and emits its result. Errors are rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GiftTypeStatusInquiryRepository(
    private val api: GiftCardApi
) {

    fun inquireGiftTypeStatus(giftTypeId: Int) =
            DataSource(api, giftTypeId).result
                .catch { throw it }

    private class DataSource(
            private val api: GiftCardApi,
            giftTypeId: Int
    ) {

        val result = flow {
            emit(api.giftTypeStatusInquiry(giftTypeId))
        }

    }
}
