/*
 * Lists the available gift types as a cold flow. Each collection makes a fresh getGiftTypesList
 * call on GiftCardApi and emits that list once.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftTypeListRepository(
    private val api: GiftCardApi
) {
    fun call() = DataSource(
        api = api
    ).result.catch {
        throw (it)
    }

    private class DataSource(
        private val api: GiftCardApi
    ) {
        val result = flow {
            val list = api.getGiftTypesList()
            emit(list)
        }
    }

}
