/*
 * Applies response-component emissions to splash state. isFinishEventSent is a Ref shared across
 * emissions, so GetResponseComponentsFinished is sent at most once, on the first success. A
 * success whose data is not marked identical cancels the fetch job.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.response.ResponseComponentModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal class ResponseComponentsCollector(
  private val model: SplashStarterViewModel,
  private val isFinishEventSent: Ref.BooleanRef,
  private val context: Context
) {

  suspend fun emit(response: Response<Pair<Boolean, ArrayList<ResponseComponentModel>?>>) {
    when (response) {
      is Response.Success -> {
        model.log("get response components success")
        if (isFinishEventSent.element.not()) {
          model.log("get response components finished")
          isFinishEventSent.element = true
          model.onEvent(context, SplashStarterEvents.GetResponseComponentsFinished)
        }
        val isIdentical = response.data?.first
        model.state.value = model.state.value.copy(
          responseComponents = response.data?.second,
          responseComponentsStatus = CallStatus.SUCCESS
        )
        // A first value of false or null both count as changed data, and either cancels
        // fetchResponseComponentsJob.
        if(isIdentical != true) {
          model.log("send response components update event")
          model.fetchResponseComponentsJob?.cancel()
        }
      }
      is Response.Failed -> {
        model.log("get response components failed")
        // An error and retry are shown only when no components are loaded yet; the fetch job is
        // cancelled in both cases.
        if (model.state.value.responseComponents == null) {
          // Besides the components status, this also marks serviceStoreStatus as FAILURE.
          model.state.value = model.state.value.copy(
            serviceStoreStatus = CallStatus.FAILURE,
            responseComponentsStatus = CallStatus.FAILURE,
            errorMessageEvent = Event("مشکلی در دریافت پاسخ پیش آمده است."),
            onRetry = { model.getResponseComponents(context) }
          )
        }
        model.fetchResponseComponentsJob?.cancel()
      }
      is Response.Loading -> {
        model.state.value = model.state.value.copy(responseComponentsStatus = CallStatus.LOADING)
      }
    }
  }
}
