/*
 * Exposes one club's details as a cold flow: call builds a DataSource for the given id, and each
 * collection requests the details and emits one ClubModel.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubDetailsRepository(private val api: ClubApi) {
    // Errors are passed on unchanged to the collector
    fun call(clubId: Long): Flow<ClubModel> =
        DataSource(api, clubId).result
            .catch { e -> throw e }

    /**
     * clubId is not stored as a property; the flow lambda captures it instead.
     */
    private class DataSource(private val api: ClubApi, clubId: Long) {
        val result: Flow<ClubModel> = flow {
            emit(api.getClubCampaignDetails(clubId))
        }
    }
}
