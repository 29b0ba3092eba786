package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import androidx.compose.runtime.Composer

// Composable content lambda that forwards its captured arguments to the content section's lambda body.
class NativeBiometricActivationLambda9(
    val showA: Boolean,
    val showB: Boolean,
    val showC: Boolean,
    val title: String,
    val subtitle: String,
    val onClick: (Boolean) -> Unit,
    val code: Int,
    val mask: Int,
) : Function2<Composer, Int, Any> {



    override fun invoke(p1: Composer, p2: Int): Any = `ContentSection$lambda$1`(showA, showB, showC, title, subtitle, onClick, code, mask, p1, p2)
}
