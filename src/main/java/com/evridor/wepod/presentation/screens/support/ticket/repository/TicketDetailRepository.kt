/*
 * Wraps one ticket-detail request in a cold Flow. getTicketDetail builds a new DataSource on each
 * call, and the request runs only when the returned flow is collected.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketDetailRepository(private val api: TicketingApi) {
    fun getTicketDetail(
        ticketId: Long,
        page: Int,
        pageSize: Int
    ) = DataSource(api, ticketId, page, pageSize).result.catch {
        throw it
    }

    private class DataSource(
        private val api: TicketingApi,
        ticketId: Long,
        page: Int,
        pageSize: Int
    ) {
        /**
         * Each collection sends the request again and emits its single result.
         */
        val result = flow {
            val getTicketDetail = api.getUserTicketDetails(
                page = page,
                pageSize = pageSize,
                id = ticketId
            )
            emit(getTicketDetail)
        }
    }
}
