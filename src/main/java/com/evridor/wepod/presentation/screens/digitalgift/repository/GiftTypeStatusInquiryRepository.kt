/*
 * Wraps one gift-type status call to GiftCardApi in a cold flow, which emits the response once on
 * each collection.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GiftTypeStatusInquiryRepository(private val api: GiftCardApi) {
    /**
     * The catch rethrows, so collectors see the original exception.
     */
    fun inquireGiftTypeStatus(giftTypeId: Int) = DataSource(api, giftTypeId).result.catch { throw it }
    private class DataSource(private val api: GiftCardApi, giftTypeId: Int) {
        val result = flow { emit(api.giftTypeStatusInquiry(giftTypeId)) }
    }
}
