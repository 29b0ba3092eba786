/*
 * Exposes the overall-status API call as a cold, single-value flow; nothing is requested until the
 * flow returned by loadOverallStatus is collected.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketsOverallStatusRepository(private val api: TicketingApi) {

    fun loadOverallStatus() = DataSource(api).run {
        result.catch { throw it }
    }

    private class DataSource(private val api: TicketingApi) {
        val result = flow { emit(api.getOverallStatus()) }
    }
}
