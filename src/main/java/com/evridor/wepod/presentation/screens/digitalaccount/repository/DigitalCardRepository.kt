/*
 * Wraps the API's digital card request in a cold flow that emits one DigitalCardModel each time it
 * is collected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DigitalCardRepository(private val api: DigitalCardApi) {
    /**
     * A fresh DataSource is built on every call, and the catch rethrows, so request failures still
     * reach the collector.
     */
    fun call(): Flow<DigitalCardModel> = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {
        val result = flow {
            val order = api.getDigitalCard()
            emit(order)
        }
    }
}
