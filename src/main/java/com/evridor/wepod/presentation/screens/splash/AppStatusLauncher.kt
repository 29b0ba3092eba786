/*
 * Starts the app status check on the given scope and copies each emitted Resource into
 * screenState.checkAppStatus. A Success stores the response and then either shows the
 * under-construction screen or navigates to main. An Error only records FAILURE and leaves the
 * splash where it is. An exception thrown by the flow records FAILURE and still navigates to main.
 */
package com.evridor.wepod.presentation.screens.splash

import android.content.Context
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun SplashStarterViewModel.launchAppStatusCheck(
    context: Context,
    scope: CoroutineScope
) {
    appStatusUseCase.b().onEach {
        when (it) {
            is Resource.Success -> {
                logStatus("check app status success")
                screenState.value = screenState.value.copy(
                    checkAppStatus = CallStatus.SUCCESS,
                    appStatusConfigResponse = it.data
                )
                // This is read after the copy above, so the check sees the response that was just
                // stored.
                if (screenState.value.isUnderConstruction()) {
                    callShowUnderConstruction()
                } else handleEvent(context, SplashEvent.NavigateToMain)
            }

            is Resource.Error -> {
                logStatus("check app status failed")
                screenState.value = screenState.value.copy(
                    checkAppStatus = CallStatus.FAILURE,
                )
            }

            is Resource.Loading -> {
                screenState.value = screenState.value.copy(
                    checkAppStatus = CallStatus.LOADING,
                )
            }
        }
    }.catch {
        // A failed status check does not block the app from starting
        logStatus("check app status failed")
        // Because catch follows onEach, exceptions thrown inside the handler above also end up
        // here, not only those from the upstream flow.
        screenState.value = screenState.value.copy(
            checkAppStatus = CallStatus.FAILURE
        )
        handleEvent(context, SplashEvent.NavigateToMain)
    }.launchIn(scope)
}
