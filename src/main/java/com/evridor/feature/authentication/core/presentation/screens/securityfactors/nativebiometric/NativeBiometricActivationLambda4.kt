package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import androidx.compose.runtime.Composer

// Composable content lambda that forwards its captured arguments to the screen's lambda body.
class NativeBiometricActivationLambda4(
    val enabled: Boolean,
    val viewModel: AuthenticationViewModel,
    val onBack: () -> Unit,
    val code: Int,
    val stateCode: Int,
) : Function2<Composer, Int, Any> {



    override fun invoke(p1: Composer, p2: Int): Any = `NativeBiometricActivationScreen$lambda$7`(enabled, viewModel, onBack, code, stateCode, p1, p2)
}
