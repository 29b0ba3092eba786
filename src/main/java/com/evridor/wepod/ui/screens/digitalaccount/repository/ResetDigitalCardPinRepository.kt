/*
 * Asks the card API to reset the digital card's PIN and returns its response as a flow that emits
 * one value.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ResetDigitalCardPinRepository(
    private val api: DigitalCardApi
) {

    fun resetDigitalCardPin() = DataSource(
        api
    ).result.catch {
        throw it
    }

    private class DataSource(
        private val api: DigitalCardApi
    ) {
        /**
         * Cold flow: the call runs only when collected, once per collection.
         */
        val result = flow {
            emit(
                api
                    .resetDigitalCardPin()
            )
        }
    }

}
