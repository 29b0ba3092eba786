/*
 * Fetches a category's detail. call returns a cold flow that, on each collection, calls
 * getCategoryDetail with the id and emits the single model it returns.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.model.CampaignDetailModel
import com.evridor.wepod.network.api.ClubApi

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CategoryDetailRepository(private val api: ClubApi) {
    /**
     * catch rethrows every error, so failures propagate to the collector.
     */
    fun call(categoryId: Long) =
        DataSource(api, categoryId).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val categoryId: Long
    ) {

        val result = flow<CampaignDetailModel> {
            val model = api.getCategoryDetail(categoryId)
            emit(model)
        }
    }
}
