/*
 * Exposes the API's input-type detection as a cold Flow. Each collection calls detectInputType
 * once with the given input and type and emits its result, and errors are rethrown unchanged to
 * the collector.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import javax.inject.Inject
import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.network.api.SmartTransferApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SmartTransferDetectInputTypeRepository @Inject constructor(private val api: SmartTransferApi) {

    fun detectInputType(input: String, type: Int): Flow<SmartTransferDetectInputModel> {
        // Every collection of the returned flow sends a new request, because nothing is cached
        // between collections.
        return DataSource(api, input, type).result.catch {
            throw it
        }
    }

    private class DataSource(private val api: SmartTransferApi, input: String, type: Int) {
        val result = flow {
            emit(api.detectInputType(input, type))
        }
    }
}
