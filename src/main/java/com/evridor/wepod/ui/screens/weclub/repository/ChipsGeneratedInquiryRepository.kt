/*
 * Turns a ClubApi inquiry for one club id into a cold Flow holding a single response, and builds a
 * fresh DataSource for each request.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChipsGeneratedInquiryRepository(private val api: ClubApi) {

    private class DataSource(
        private val api: ClubApi, private val clubId: Long
    ) {

        /**
         * The API call runs only when the flow is collected, once per collection, not when
         * DataSource is built.
         */
        val result: Flow<ChipsGeneratedInquiryResponse> = flow { emit(api.chipsGeneratedInquiry(clubId)) }
    }

    fun inquireChipsGenerated(clubId: Long): Flow<ChipsGeneratedInquiryResponse> {
        return DataSource(api, clubId).result.catch { e ->
            throw e
        }
    }

}
