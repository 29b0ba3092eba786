/*
 * Applies service-store emissions to splash state. The shared isFinishEventSent Ref limits
 * GetServiceStoreFinished to the first success. Changed data is also announced on the default
 * EventBus before fetchServiceStoreJob is cancelled.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServiceStoreItem
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class ServiceStoreCollector(
  private val model: SplashStarterViewModel,
  private val isFinishEventSent: Ref.BooleanRef,
  private val context: Context
) {

  suspend fun emit(response: Response<Pair<Boolean, ArrayList<ServiceStoreItem>?>>) {
    when (response) {
      is Response.Success -> {
        model.log("get service store success")
        if (isFinishEventSent.element.not()) {
          model.log("get service store finished")
          isFinishEventSent.element = true
          model.onEvent(context, SplashStarterEvents.GetServiceStoreFinished)
        }
        val isIdentical = response.data?.first
        model.state.value = model.state.value.copy(
          serviceStore = response.data?.second,
          serviceStoreStatus = CallStatus.SUCCESS
        )
        // A first value of false or null posts AppEvent.GetServiceStoreFinished and cancels the
        // job. A value of true keeps the job running.
        if(isIdentical != true) {
          model.log("send service store update event")
          EventBus.getDefault().post(AppEvent.GetServiceStoreFinished)
          model.fetchServiceStoreJob?.cancel()
        }
      }
      is Response.Failed -> {
        model.log("get service store failed")
        // The error event and retry are set only when no store data exists; otherwise earlier data
        // stays in place. The job is cancelled either way.
        if (model.state.value.serviceStore == null) {
          model.state.value = model.state.value.copy(
            serviceStoreStatus = CallStatus.FAILURE,
            errorMessageEvent = Event("مشکلی در دریافت تنظیمات پیش آمده است."),
            onRetry = { model.getServiceStore(context) }
          )
        }
        model.fetchServiceStoreJob?.cancel()
      }
      is Response.Loading -> {
        model.state.value = model.state.value.copy(serviceStoreStatus = CallStatus.LOADING)
      }
    }
  }
}
