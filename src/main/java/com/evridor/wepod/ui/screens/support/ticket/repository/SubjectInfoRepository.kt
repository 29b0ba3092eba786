/*
 * Loads the detail model for one ticket subject id through a cold flow that calls the API only
 * when collected, emits its single result and rethrows failures to the collector.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.model.TicketSubjectDetailModel
import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SubjectInfoRepository(private val api: TicketingApi) {
    fun loadSubjectInfo(subjectId: Int) =
        DataSource(api, subjectId).result.catch {
            throw it
        }

    private class DataSource(private val api: TicketingApi, subjectId: Int) {
        val result: Flow<TicketSubjectDetailModel> = flow {
            emit(api.getSubjectInfo(subjectId))
        }
    }
}
