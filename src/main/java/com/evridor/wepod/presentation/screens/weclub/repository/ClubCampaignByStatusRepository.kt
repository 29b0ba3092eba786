/*
 * Loads one page of club campaigns filtered by status as a cold flow that emits one result and
 * repeats the request on every collection.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubCampaignByStatusRepository(private val api: ClubApi) {

    /**
     * A null status is passed to the api as null, and page and pageSize are passed through
     * unchanged.
     */
    fun loadByStatus(status: Int?, page: Int, pageSize: Int) =
        DataSource(api, status, page, pageSize).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val status: Int?,
        private val page: Int,
        private val pageSize: Int,
    ) {
        val result = flow {
            emit(api.getClubCampaignByStatus(status, page, pageSize))
        }
    }
}
