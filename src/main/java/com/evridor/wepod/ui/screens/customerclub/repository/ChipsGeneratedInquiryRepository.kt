/*
 * Asks ClubApi for the chips generated under an inquiry id and exposes the reply as a cold Flow
 * that emits one response for each collection. Each collect calls the API again, and any failure
 * is thrown again to the collector.
 */
package com.evridor.wepod.ui.screens.customerclub.repository

import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChipsGeneratedInquiryRepository(private val api: ClubApi) {
    fun inquireChipsGenerated(inquiryId: Long): Flow<ChipsGeneratedInquiryResponse> =
        DataSource(
            api = api,
            inquiryId = inquiryId,
        ).result.catch { e ->
            throw e
        }

    private class DataSource(
        private val api: ClubApi,
        private val inquiryId: Long,
    ) {
        val result =
            flow {
                // The id goes straight to the API call, with no JSON body, unlike the buy-chips
                // request.
                val response = api.chipsGeneratedInquiry(inquiryId)
                emit(response)
            }
    }
}
