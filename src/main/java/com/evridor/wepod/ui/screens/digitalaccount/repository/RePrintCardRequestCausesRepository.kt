/*
 * Fetches the reprint request causes from the configuration API as a cold Flow with one element,
 * whose type is inferred from that API method's return type.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ConfigurationApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RePrintCardRequestCausesRepository(
    private val api: ConfigurationApi
) {

    fun fetchRequestCauses() = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(
        private val api: ConfigurationApi
    ) {
        val result = flow {
            emit(
                api.getRePrintCardRequestCauses()
            )
        }
    }

}
