/*
 * Asks the card API to reset the physical card's PIN and returns its response as a flow that emits
 * one value.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ResetPhysicalCardPinRepository(
    private val api: DigitalCardApi
) {

    fun resetPhysicalCardPin() = DataSource(
        api
    ).result.catch {
        throw it
    }

    private class DataSource(
        private val api: DigitalCardApi
    ) {
        /**
         * Nothing is sent until collection, and collecting twice makes two calls.
         */
        val result = flow {
            emit(
                api
                    .resetPhysicalCardPin()
            )
        }
    }

}
