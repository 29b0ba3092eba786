/*
 * Sends a request through LoanApi.extendDueDate with a JSON body that holds the given id under
 * contractId. It emits the one response from a cold flow that runs on every collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ExtendDueDateRepository(private val api: LoanApi) {


    fun extendDueDate(contactId: Long?) = DataSource(
        api, contactId
    ).result().catch { throw it }


    private class DataSource(
        private val api: LoanApi, contactId: Long?
    ) {
        private val resultFlow = flow {
            val jsonObject = JSONObject()
            // A null contactId removes the key, so the body is then an empty JSON object.
            jsonObject.put("contractId", contactId)

            val body = RequestBodyFactory.create(jsonObject)
            emit(api.extendDueDate(body))
        }

        fun result() = resultFlow
    }
}
