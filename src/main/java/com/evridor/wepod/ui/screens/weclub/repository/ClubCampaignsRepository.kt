/*
 * Wraps the club campaigns call, which takes no arguments, in a cold Flow that emits one
 * ClubHomeResponse per collection.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubCampaignsRepository(private val api: ClubApi) {

    private class DataSource(
        private val api: ClubApi
    ) {

        val result: Flow<ClubHomeResponse> = flow { emit(api.getClubCampaigns()) }
    }

    fun loadCampaigns(): Flow<ClubHomeResponse> {
        // The catch operator rethrows, so a failed call reaches the collector with its original
        // exception.
        return DataSource(api).result.catch { e ->
            throw e
        }
    }

}
