/*
 * Deletes a saved destination sheba by id through the sheba API. The call is wrapped in a cold
 * Flow that emits the single reply.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.feature.transferdestination.common.data.api.ShebaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DeleteDestinationShebaRepository(private val api: ShebaApi) {

    fun deleteSheba(id: Long): Flow<Any?> {
        return DataSource(
            api = api,
            id = id
        ).result.catch { throw it }
    }

    private class DataSource(private val api: ShebaApi, id: Long) {
        /**
         * The id goes straight to the API with no JSON body, and the call runs only on collection.
         */
        val result: Flow<Any?> = flow { emit(api.deleteDestinationSheba(id)) }
    }
}
