/*
 * Confirms a transfer to a contact by posting only a code as a JSON body to the wallet API. The
 * call is wrapped in a cold flow that emits one response.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmTransferToUserRepository constructor(
    private val api: WalletApi
) {
    /**
     * The request runs only when the returned flow is collected. The catch block rethrows, so
     * failures propagate to the caller.
     */
    fun confirmTransferToUser(code: String) =
        DataSource(api = api, code = code)
            .result.catch {
                throw it
            }

    private class DataSource(
        private val api: WalletApi,
        code: String
    ) {
        val result = flow {
            emit(
                api.confirmTransferToContact(
                    RequestBodyFactory.create(
                        JSONObject().apply {
                            put("code", code)
                        }
                    )
                )
            )
        }
    }

}
