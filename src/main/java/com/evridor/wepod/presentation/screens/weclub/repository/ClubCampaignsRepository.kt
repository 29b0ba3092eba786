/*
 * Exposes the club campaigns request as a cold flow: each call builds a new DataSource whose flow
 * makes one request per collection.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubCampaignsRepository(private val api: ClubApi) {
    // Errors are passed on unchanged to the collector
    fun call(): Flow<ClubHomeResponse> =
        DataSource(api).result
            .catch { e -> throw e }

    private class DataSource(private val api: ClubApi) {
        /**
         * Nothing is requested until the flow is collected, and collecting it twice sends two
         * requests.
         */
        val result = flow {
            emit(api.getClubCampaigns())
        }
    }
}
