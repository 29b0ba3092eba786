/*
 * Deletes a saved sheba destination through ShebaApi by passing the id straight to the call, with
 * no JSON body, inside a cold flow that emits the response once per collection.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.feature.transferdestination.common.data.api.ShebaApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DeleteDestinationShebaRepository(private val api: ShebaApi) {
    fun deleteDestination(id: Long) =
        DataSource(api, id).result.catch { throw it }

    private class DataSource(
        private val api: ShebaApi,
        id: Long
    ) {

        val result = flow {

            emit(api.deleteDestinationSheba(id))
        }
    }
}
