/*
 * Turns each app-status Response into splash state. Success stores the data and SUCCESS, then
 * either enters under-construction mode or sends AppStatusCheckingFinished. Failure and onError
 * both store FAILURE yet still send the finish event, so startup continues. Loading only updates
 * the status.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AppStatusConfigResponse

internal class CheckAppStatusCollector(
  private val model: SplashStarterViewModel,
  private val context: Context
) {

  suspend fun onResponse(response: Response<AppStatusConfigResponse>) {
    when (response) {
      is Response.Success -> {
        model.log("check app status success")
        model.state.value = model.state.value.copy(
          callCheckUpdate = response.data,
          callCheckUpdateStatus = CallStatus.SUCCESS
        )
        // isUnderConstruction is read after the copy above, so it reflects the state that now
        // holds the new response data.
        if (model.state.value.isUnderConstruction) model.showUnderConstructionMode()
        else model.onEvent(context, SplashStarterEvents.AppStatusCheckingFinished)
      }
      is Response.Failed -> {
        model.log("check app status failed")
        model.state.value = model.state.value.copy(callCheckUpdateStatus = CallStatus.FAILURE)
        model.onEvent(context, SplashStarterEvents.AppStatusCheckingFinished)
      }
      is Response.Loading -> {
        model.state.value = model.state.value.copy(callCheckUpdateStatus = CallStatus.LOADING)
      }
    }
  }

  suspend fun onError(e: Throwable) {
    model.log("check app status failed")
    model.state.value = model.state.value.copy(callCheckUpdateStatus = CallStatus.FAILURE)
    model.onEvent(context, SplashStarterEvents.AppStatusCheckingFinished)
  }
}
