/*
 * Edits a saved destination card as a cold Flow: editCard captures id, card number and name in a
 * DataSource, whose flow turns them into a JSON body for editDestinationCard on each collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class EditDestinationCardRepository(private val api: DebitCardApi) {

    fun editCard(id: Long, card: String, name: String) =
        DataSource(
            api,
            id,
            card,
            name
        ).result.catch { e -> throw e }

    class DataSource(private val api: DebitCardApi, private val id: Long, private val card: String, private val name: String) {

        val result = flow { emit(api.editDestinationCard(body()))
        }

        /**
         * Called inside the flow, so the body is built only on collection, not when editCard runs.
         */
        private fun body(): RequestBody {
            val json = JSONObject()
            json.put("id", id)
            json.put("cardNumber", card)
            json.put("name", name)
            return RequestBodyFactory.toRequestBody(json)
        }
    }
}
