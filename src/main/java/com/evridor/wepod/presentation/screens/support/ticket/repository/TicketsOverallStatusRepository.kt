/*
 * Provides the overall ticket status as a cold Flow. Each call builds a new DataSource, whose flow
 * requests the status on every collection and emits that single response.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketsOverallStatusRepository(private val api: TicketingApi) {
    fun getOverallStatus() = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(private val api: TicketingApi) {
        val result = flow {
            val getTicketsOverallStatus = api.getOverallStatus()
            emit(getTicketsOverallStatus)
        }
    }
}
