/*
 * Turns gift-card categories for one type into a cold flow. call builds a DataSource, and each
 * collection of its flow asks GiftCardApi for the categories once and emits that single list.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCategoriesRepository(
    private val api: GiftCardApi
) {
    fun call(type: Int) = GetGiftCategoriesRepository.DataSource(
        api = api,
        type = type
    ).result.catch {
        throw (it)
    }

    private class DataSource(
        private val api: GiftCardApi,
        private val type: Int,
    ) {
        val result = flow {

            val list = api.getGiftCardCategories(type)
            emit(list)
        }
    }

}
