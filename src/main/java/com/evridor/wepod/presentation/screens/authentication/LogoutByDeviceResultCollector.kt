/*
 * Runs onComplete once a logout-by-device result settles, whether it succeeded or failed; Loading
 * results are passed over, so the callback fires only on a final outcome.
 */
package com.evridor.wepod.presentation.screens.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.authentication.common.util.AuthenticationViewModel

internal suspend fun AuthenticationViewModel.collectLogoutByDeviceResult(
    result: Resource2<*>,
    onComplete: () -> Unit
) {
    when (result) {
        is Resource2.Success<*> -> onComplete.invoke()
        is Resource2.Error<*> -> onComplete.invoke()
        is Resource2.Loading<*> -> Unit
    }
}
