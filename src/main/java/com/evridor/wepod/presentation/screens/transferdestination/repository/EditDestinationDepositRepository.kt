/*
 * Edits a saved destination deposit as a cold Flow: editDeposit captures id, deposit number, title
 * and bank code in a DataSource, whose flow builds a JSON body for updateDepositNumber on each
 * collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class EditDestinationDepositRepository(private val api: DepositApi) {

    /**
     * Arguments are passed positionally to DataSource in the same order as its constructor, so
     * reordering either side silently swaps the string fields.
     */
    fun editDeposit(id: Long, deposit: String, title: String, bankCode: String) =
        DataSource(
            api,
            id,
            deposit,
            title,
            bankCode
        ).result.catch { e -> throw e }

    class DataSource(private val api: DepositApi, private val id: Long, private val deposit: String, private val title: String, private val bankCode: String) {

        val result = flow {
            emit(api.updateDepositNumber(body()))
        }

        private fun body(): RequestBody {
            val json = JSONObject()
            json.put("id", id)
            json.put("depositNo", deposit)
            json.put("bankCode", bankCode)
            json.put("title", title)
            return RequestBodyFactory.toRequestBody(json)
        }
    }
}
