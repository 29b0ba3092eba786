/*
 * Exposes one paged destination-Sheba request as a cold Flow: loadShebaList stores paging and the
 * nullable sheba in a DataSource, which calls ShebaApi once per collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.feature.transferdestination.common.data.api.ShebaApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DestinationShebaListRepository(private val api: ShebaApi) {

    fun loadShebaList(page: Int, pageSize: Int, sheba: String?) =
        DataSource(api, page, pageSize, sheba).result.catch { e -> throw e }

    private class DataSource(
        private val api: ShebaApi,
        private val page: Int,
        private val pageSize: Int,
        private val sheba: String?
    ) {

        val result = flow {
            // getDestinationShebas takes pageSize before page, the reverse of loadShebaList's
            // order.
            emit(api.getDestinationShebas(pageSize, page, sheba))
        }
    }
}
