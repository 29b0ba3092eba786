/*
 * Wraps the chips-generated inquiry for a campaign in a cold flow: nothing is requested until
 * collection, each collection emits one api result, and errors are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChipsGeneratedInquiryRepository(private val api: ClubApi) {

    fun inquireChipsGenerated(campaignId: Long) =
        DataSource(api, campaignId).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val campaignId: Long,
    ) {
        val result = flow {
            emit(api.chipsGeneratedInquiry(campaignId))
        }
    }
}
