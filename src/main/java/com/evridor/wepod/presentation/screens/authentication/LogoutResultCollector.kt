/*
 * On a successful logout result, logs it and posts a LogoutEvent on the default EventBus so
 * subscribers elsewhere can react; other results do nothing.
 */
package com.evridor.wepod.presentation.screens.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.util.UiEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun AuthenticationViewModel.collectLogoutResult(
    result: Resource2<*>
) {
    if (result is Resource2.Success<*>) {
        log("logout success")
        EventBus.getDefault().post(UiEvent.LogoutEvent)
    }
}
