/*
 * Loads details for one ticket subject. `call` returns a cold flow that fetches the subject by id
 * when collected and emits it as a single TicketSubjectDetailModel.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.model.TicketSubjectDetailModel
import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SubjectInfoRepository(private val api: TicketingApi) {
    // Upstream errors are rethrown unchanged
    fun call(subjectId: Int) =
        DataSource(api, subjectId).result.catch { throw it }

    private class DataSource(
        private val api: TicketingApi,
        subjectId: Int,
    ) {
        /**
         * Each collection repeats the request, and no result is cached.
         */
        val result: Flow<TicketSubjectDetailModel> = flow {
            val subjectInfo = api.getSubjectInfo(subjectId)
            emit(subjectInfo)
        }
    }
}
