/*
 * Collects the service store and client configuration flow into the splash screen state, following
 * the same pattern as the response-components collector. The shared finished ref lets
 * ServiceStoreFinished go out on the first Success only. Each Success stores the configuration and
 * sets checkClientConfiguration, which also tracks Loading and Error here. Unless the pair's
 * Boolean is true, a Success posts UiEvent.ServiceStoreUpdate on the default EventBus and cancels
 * serviceStoreJob.
 */
package com.evridor.wepod.presentation.screens.splash

import android.content.Context
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ServiceStoreCollector(
    private val model: SplashStarterViewModel,
    private val finished: Ref.BooleanRef,
    private val context: Context
) : FlowCollector<Resource<Pair<Boolean, ClientConfigurationResponse?>>> {

    override suspend fun emit(value: Resource<Pair<Boolean, ClientConfigurationResponse?>>) {
        collectServiceStore(value)
    }

    private fun collectServiceStore(
        it: Resource<Pair<Boolean, ClientConfigurationResponse?>>
    ) {
        when (it) {
            is Resource.Success -> {
                model.logStatus("get service store with configuration success")
                if (!finished.element) {
                    model.logStatus("get service store with configuration finished")
                    finished.element = true
                    model.handleEvent(context, SplashEvent.ServiceStoreFinished)
                }
                val isEnded = (it.data)?.first
                val list = (it.data)?.second
                model.screenState.value = model.screenState.value.copy(
                    serviceStoreWithConfiguration = list,
                    checkClientConfiguration = CallStatus.SUCCESS
                )
                // Example: (true, config) keeps collecting and posts no event; (false, config) or
                // null data posts the update and then cancels the job.
                if (isEnded != true) {
                    model.logStatus("send service store update event")
                    EventBus.getDefault().post(UiEvent.ServiceStoreUpdate)
                    model.serviceStoreJob?.cancel()
                }
            }

            is Resource.Error -> {
                model.logStatus("get service store with configuration failed")
                // A configuration from an earlier Success is kept and no retry is offered. Only
                // when none was stored does the screen get the error message and a callToServer
                // that calls callGetServiceStoreWithConfiguration again.
                if (model.screenState.value.serviceStoreWithConfiguration == null) {
                    model.screenState.value = model.screenState.value.copy(
                        callToServer = { retryServiceStoreConfig(model, context) },
                        checkClientConfiguration = CallStatus.FAILURE,
                        uiEvent = Event("مشکلی در دریافت تنظیمات پیش آمده است."),
                    )
                }
                // The job is cancelled on every Error, whether or not a retry was offered.
                model.serviceStoreJob?.cancel()
            }

            is Resource.Loading -> {
                model.screenState.value = model.screenState.value.copy(
                    checkClientConfiguration = CallStatus.LOADING
                )
            }
        }
    }

    private fun retryServiceStoreConfig(model: SplashStarterViewModel, context: Context) {
        model.callGetServiceStoreWithConfiguration(context)
    }
}
