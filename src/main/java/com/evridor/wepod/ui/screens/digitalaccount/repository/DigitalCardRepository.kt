/*
 * Wraps the digital card request in a cold flow. call builds a fresh DataSource, whose flow
 * fetches the card and emits it once, only when collected.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DigitalCardRepository(private val api: DigitalCardApi) {

        fun call(): Flow<DigitalCardModel> =
                        DataSource(api).result.catch { e -> throw e }

        private class DataSource(
                        private val api: DigitalCardApi
        ) {

                /**
                 * Each collection repeats the request, and a failure is rethrown by the catch in
                 * call so it reaches the collector.
                 */
                val result: Flow<DigitalCardModel> =
                        flow {
                                val result = api.getDigitalCard()
                                emit(result)
                        }
        }
}
