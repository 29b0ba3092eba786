/*
 * Wraps the ticket-details API call in a cold flow; each loadTicketDetail call builds a fresh
 * DataSource holding its arguments, and no request runs until the flow is collected.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketDetailRepository(private val api: TicketingApi) {

    fun loadTicketDetail(ticketId: Long, page: Int, pageSize: Int) =
        DataSource(api, ticketId, page, pageSize).run {
            result.catch { throw it }
        }

    private class DataSource(
        private val api: TicketingApi,
        private val ticketId: Long,
        private val page: Int,
        private val pageSize: Int
    ) {
        /**
         * Emits exactly one value; collecting the flow again repeats the request.
         */
        val result = flow {
            emit(
                api.getUserTicketDetails(
                    page = page,
                    pageSize = pageSize,
                    ticketId = ticketId
                )
            )
        }
    }
}
