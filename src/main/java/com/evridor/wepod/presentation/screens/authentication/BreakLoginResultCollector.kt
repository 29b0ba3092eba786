/*
 * Logs each break-login result and, only when it is a success, logs again and runs the onBroken
 * callback.
 */
package com.evridor.wepod.presentation.screens.authentication

import com.evridor.wepod.common.util.Resource2

internal suspend fun AuthenticationViewModel.collectBreakLoginResult(
    result: Resource2<*>,
    onBroken: () -> Unit
) {
    log("break login")
    if (result is Resource2.Success<*>) {
        log("break login success")
        onBroken.invoke()
    }
}
