/*
 * Wraps the withdraw rule API's inquiry call for one business in a cold Flow that emits the single
 * response; the request runs each time the Flow is collected, not when inquiry is called.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.repository

import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.network.api.WithdrawRuleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AutoWithdrawInquiryRepository(private val api: WithdrawRuleApi) {
  fun inquiry(businessId: Long): Flow<WithdrawInquiryResponse> {
    return DataSource(api, businessId).result
      .catch { throw it }
  }

  private class DataSource(private val api: WithdrawRuleApi, businessId: Long) {

    val result: Flow<WithdrawInquiryResponse> = flow {
      emit(api.inquiry(businessId))
    }
  }
}
