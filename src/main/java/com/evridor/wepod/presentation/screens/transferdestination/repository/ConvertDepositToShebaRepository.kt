/*
 * Sends a deposit number and bank code to the smart-transfer API and returns the reply as a cold
 * Flow. convertDepositToSheba builds a private DataSource. Its result flow does the work only when
 * collected, so each collection sends a new request and emits one response.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConvertDepositToShebaRepository(private val api: SmartTransferApi) {
  fun convertDepositToSheba(deposit: String, bankCode: String): Flow<DepositToShebaResponseModel?> {
    return DataSource(
      api = api,
      deposit = deposit,
      bankCode = bankCode
    ).result.catch { throw it }
  }

  private class DataSource(
    private val api: SmartTransferApi,
    deposit: String,
    bankCode: String
  ) {
    val result: Flow<DepositToShebaResponseModel?> = flow {
      // The JSON body has two string fields, deposit and bankCode. It is built fresh on each
      // collection.
      val jsonObject = JSONObject()
      jsonObject.put("deposit", deposit)
      jsonObject.put("bankCode", bankCode)
      emit(api.depositToSheba(RequestBodyFactory.toRequestBody(jsonObject)))
    }
  }
}
