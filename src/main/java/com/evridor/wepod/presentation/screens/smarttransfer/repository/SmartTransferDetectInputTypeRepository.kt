/*
 * Calls SmartTransferApi.detectInputType with the input string and integer type passed straight
 * through, with no JSON body. A private DataSource wraps the call in a cold Flow that emits one
 * model per collection.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.network.api.SmartTransferApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SmartTransferDetectInputTypeRepository(
    private val api: SmartTransferApi
) {
    fun detectInputType(input: String, type: Int): Flow<SmartTransferDetectInputModel> {
        // Errors from detectInputType are rethrown as they are, ending the flow without an
        // emission.
        return DataSource(api, input, type).result.catch {
            throw (it)
        }
    }

    private class DataSource(
        private val api: SmartTransferApi,
        input: String,
        type: Int
    ) {
        val result: Flow<SmartTransferDetectInputModel> = flow {
            val model = api.detectInputType(input, type)
            emit(model)
        }
    }
}
