/*
 * Exposes the ticket subjects as a cold Flow. getSubjects builds a new DataSource, whose flow
 * calls the API on each collection and emits that one response.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TicketSubjectsRepository(private val api: TicketingApi) {
    fun getSubjects() = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(private val api: TicketingApi) {
        val result = flow {
            val getSubjects = api.getSubjects()
            emit(getSubjects)
        }
    }
}
