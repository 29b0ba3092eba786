/*
 * Fetches a page of tickets as a cold Flow. getTickets passes the paging values, query text and
 * status into a new DataSource, whose flow sends the request only when it is collected.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketsListRepository(private val api: TicketingApi) {
    fun getTickets(
        page: Int,
        pageSize: Int,
        query: String,
        status: Int
    ) = DataSource(api, page, pageSize, query, status).result.catch {
        throw it
    }

    private class DataSource(
        private val api: TicketingApi,
        page: Int,
        pageSize: Int,
        query: String,
        status: Int
    ) {
        val result = flow {
            // The arguments are passed by name, so the two Int paging values cannot be swapped if
            // the parameter order changes.
            val getTickets = api.getUserTickets(
                page = page,
                pageSize = pageSize,
                query = query,
                status = status
            )
            emit(getTickets)
        }
    }
}
