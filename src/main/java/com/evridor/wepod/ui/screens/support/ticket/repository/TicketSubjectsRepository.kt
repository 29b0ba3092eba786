/*
 * Exposes the subjects API call as a cold, single-value flow; the request runs on each collection,
 * not when loadSubjects is called.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketSubjectsRepository(private val api: TicketingApi) {

    fun loadSubjects() = DataSource(api).run {
        result.catch { throw it }
    }

    private class DataSource(private val api: TicketingApi) {
        val result = flow { emit(api.getSubjects()) }
    }
}
