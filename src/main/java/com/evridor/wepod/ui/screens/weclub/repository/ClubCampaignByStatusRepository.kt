/*
 * Exposes the campaign-by-status API call as a one-shot cold Flow, passing status, page and size
 * straight through a DataSource built for each request.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubCampaignByStatusRepository(private val api: ClubApi) {

    private class DataSource(
        private val api: ClubApi, private val status: Int?, private val page: Int, private val size: Int
    ) {

        /**
         * A null status is forwarded as it is, and the result is typed only as Any.
         */
        val result: Flow<Any> = flow { emit(api.getClubCampaignByStatus(status, page, size)) }
    }

    fun loadCampaignsByStatus(status: Int?, page: Int, size: Int): Flow<Any> {
        return DataSource(api, status, page, size).result.catch { e ->
            throw e
        }
    }

}
