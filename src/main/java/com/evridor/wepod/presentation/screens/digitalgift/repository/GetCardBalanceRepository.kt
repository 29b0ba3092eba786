/*
 * Fetches a cyber gift card's balance as a cold flow. getCardBalance builds a DataSource holding
 * the card number, and the API call runs only when the returned flow is collected, once per
 * collection.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.wepod.model.CyberCardBalanceResponse
import com.evridor.wepod.network.api.CyberCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetCardBalanceRepository(private val api: CyberCardApi) {

  private class DataSource(private val api: CyberCardApi, cardNumber: String?) {
    val result: Flow<CyberCardBalanceResponse> = flow {
      emit(api.getCyberGiftCardBalance(cardNumber))
    }
  }

  fun getCardBalance(cardNumber: String?): Flow<CyberCardBalanceResponse?> =
    DataSource(api, cardNumber).result.catch { e -> throw e }
}
