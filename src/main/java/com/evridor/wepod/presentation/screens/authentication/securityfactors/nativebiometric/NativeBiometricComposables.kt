/*
 * Holds one composable lambda, created once with the object, that renders NativeBiometricContent
 * in its non-loading state with empty callbacks.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.nativebiometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object NativeBiometricComposables {


    @Suppress("ktlint:standard:property-naming")
    val `lambda-1` = composableLambdaInstance(
        -1901848589, false,
    ) @Composable {
        // Every callback is empty, so authenticating or navigating from here does nothing.
        NativeBiometricContent(
            isAuthenticationStateLoading = false,
            authenticate = {},
            onNavigateBack = {},
            onNavigateEnterPasscode = {},
        )
    }
}
