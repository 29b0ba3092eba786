/*
 * Holds two composable lambdas, each created once with the object, that render
 * NativeBiometricActivationContent with fixed inputs and empty callbacks. They use the same title
 * and message string resources and differ only in the two flags: both false in lambda-1, both true
 * in lambda-2.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.nativebiometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes

internal object NativeBiometricActivationComposables {


    @Suppress("ktlint:standard:property-naming")
    val `lambda-1` = composableLambdaInstance(
        1512437117, false,
    ) @Composable {
        // Both flags are false here, so this shows the content with fingerprint off and no access
        // quota info.
        NativeBiometricActivationContent(
            fingerPrintEnabled = false,
            showAccessQuotaInfo = false,
            fingerPrintTitle = stringResource(StringRes.enable_fingerprint_title),
            fingerPrintMessage = stringResource(StringRes.activate_auto_physical_card_request_description),
            onSwitchClick = {},
            goToSecurityClick = {},
        )
    }

    @Suppress("ktlint:standard:property-naming")
    val `lambda-2` = composableLambdaInstance(
        773246138, false,
    ) @Composable {
        // Because onSwitchClick and goToSecurityClick are empty, toggling or tapping here changes
        // nothing.
        NativeBiometricActivationContent(
            fingerPrintEnabled = true,
            showAccessQuotaInfo = true,
            fingerPrintTitle = stringResource(StringRes.enable_fingerprint_title),
            fingerPrintMessage = stringResource(StringRes.activate_auto_physical_card_request_description),
            onSwitchClick = {},
            goToSecurityClick = {},
        )
    }
}
