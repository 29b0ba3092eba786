/*
 * Maps the physical-card flow-state response to splash state. An actionable state raises the alert
 * event without sending the finish event. A null or non-actionable state records SUCCESS and sends
 * CheckAutoPhysicalCardRequestFlowFinished.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import app.fetch.FlowState
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SayyahFlowStateResponse

internal class PhysicalCardFlowCollector(
  private val model: SplashStarterViewModel,
  private val context: Context
) {

  suspend fun onResponse(response: Response<SayyahFlowStateResponse>) {
    when (response) {
      is Response.Success -> {
        val status = FlowState.from(response.data?.state)
        if (status?.isActionable() == true) {
          model.state.value = model.state.value.copy(
            autoPhysicalCardRequestFlowStatus = CallStatus.SUCCESS,
            showPhysicalCardAlertEvent = Event(Any())
          )
        } else {
          model.state.value = model.state.value.copy(autoPhysicalCardRequestFlowStatus = CallStatus.SUCCESS)
          model.onEvent(context, SplashStarterEvents.CheckAutoPhysicalCardRequestFlowFinished)
        }
      }
      is Response.Failed -> {
        // A failure installs AutoPhysicalCardDecoder as onRetry and posts an error message, so
        // retrying re-runs the physical card check through the model.
        model.state.value = model.state.value.copy(
          onRetry = AutoPhysicalCardDecoder(model, context),
          autoPhysicalCardRequestFlowStatus = CallStatus.FAILURE,
          errorMessageEvent = Event("مشکلی در دریافت اطلاعات حساب پیش آمده است.")
        )
      }
      is Response.Loading -> {
        model.state.value = model.state.value.copy(autoPhysicalCardRequestFlowStatus = CallStatus.LOADING)
      }
    }
  }
}
