/*
 * Fetches the cost of issuing a secondary card from the card API and returns that single response
 * as a flow.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SecondaryCardIssuanceCostRepository(
    private val api: DigitalCardApi
) {

    fun fetchIssuanceCost() = DataSource(
        api
    ).result.catch {
        throw it
    }

    private class DataSource(
        private val api: DigitalCardApi
    ) {
        /**
         * The request fires only when collected, and an exception from it reaches the collector.
         */
        val result = flow {
            emit(
                api
                    .getSecondaryCardIssuanceCost()
            )
        }
    }

}
