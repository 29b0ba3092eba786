/*
 * Fetches one club's details by id: getClubDetails builds a new DataSource per call, whose cold
 * flow calls the API only once collected and emits that single result.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubDetailsRepository(private val api: ClubApi) {

    fun getClubDetails(id: Long): Flow<ClubModel> {
        return DataSource(api, id = id)
            .result
            .catch { e -> throw e }
    }

    private class DataSource(
        private val api: ClubApi,
        id: Long
    ) {
        val result = flow {
            val clubModel = api.getClubCampaignDetails(id)
            emit(clubModel)
        }
    }
}
