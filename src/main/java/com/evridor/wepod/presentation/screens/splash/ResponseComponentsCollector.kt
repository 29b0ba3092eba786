/*
 * Collects the response-components flow into the splash screen state. finished is a BooleanRef
 * held by reference, so ResponseComponentsFinished is sent on the first Success only, however many
 * Successes follow. Each Success stores the received list and cancels responseComponentsJob unless
 * the pair's Boolean is true. An Error also cancels the job, and it shows a retry only if no
 * components were ever stored. Loading marks the components status LOADING.
 */
package com.evridor.wepod.presentation.screens.splash

import android.content.Context
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ResponseComponentsCollector(
    private val model: SplashStarterViewModel,
    private val finished: Ref.BooleanRef,
    private val context: Context
) : FlowCollector<Resource<Pair<Boolean, ArrayList<ResponseComponent>?>>> {

    override suspend fun emit(value: Resource<Pair<Boolean, ArrayList<ResponseComponent>?>>) {
        collectResponse(value)
    }

    private fun collectResponse(
        it: Resource<Pair<Boolean, ArrayList<ResponseComponent>?>>
    ) {
        when (it) {
            is Resource.Success -> {
                model.logStatus("get response components success")
                if (!finished.element) {
                    model.logStatus("get response components finished")
                    finished.element = true
                    model.handleEvent(context, SplashEvent.ResponseComponentsFinished)
                }
                // Example: data (false, list) stores the list and cancels the job; data (true,
                // list) stores it and keeps collecting; null data stores null and, since null !=
                // true, cancels the job.
                val isEnded = (it.data)?.first
                val list = (it.data)?.second
                model.screenState.value = model.screenState.value.copy(
                    checkResponseComponentsVersion = CallStatus.SUCCESS,
                    responseComponents = list
                )
                if (isEnded != true) {
                    model.logStatus("send response components update event")
                    model.responseComponentsJob?.cancel()
                }
            }

            is Resource.Error -> {
                model.logStatus("get response components failed")
                // Components already stored from an earlier Success keep the splash going, so the
                // error message and retry appear only when nothing has arrived yet; in that case
                // the client configuration status is marked FAILURE as well.
                if (model.screenState.value.responseComponents == null) {
                    model.screenState.value = model.screenState.value.copy(
                        callToServer = { retryResponseComponents(model, context) },
                        checkClientConfiguration = CallStatus.FAILURE,
                        checkResponseComponentsVersion = CallStatus.FAILURE,
                        uiEvent = Event("مشکلی در دریافت پاسخ پیش آمده است.")
                    )
                }
                model.responseComponentsJob?.cancel()
            }

            is Resource.Loading -> {
                model.screenState.value = model.screenState.value.copy(
                    checkResponseComponentsVersion = CallStatus.LOADING
                )
            }
        }
    }

    private fun retryResponseComponents(model: SplashStarterViewModel, context: Context) {
        model.callGetResponseComponents(context)
    }
}
