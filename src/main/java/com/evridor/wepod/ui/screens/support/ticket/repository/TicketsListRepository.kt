/*
 * Wraps the paged ticket-list API call in a cold flow: loadTickets packs the page, page size,
 * search query and filter into a new DataSource, whose flow makes the request only when collected.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketsListRepository(private val api: TicketingApi) {

    fun loadTickets(page: Int, pageSize: Int, query: String?, filter: Int) =
        DataSource(api, page, pageSize, query, filter).run {
            result.catch { throw it }
        }

    private class DataSource(
        private val api: TicketingApi,
        private val page: Int,
        private val pageSize: Int,
        private val query: String?,
        private val filter: Int
    ) {
        /**
         * A null query is passed through as is; each collection sends a new request.
         */
        val result = flow {
            emit(
                api.getUserTickets(
                    page = page,
                    pageSize = pageSize,
                    query = query,
                    filter = filter
                )
            )
        }
    }
}
