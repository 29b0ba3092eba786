package com.evridor.wepod.presentation.screens.contacts

import androidx.compose.runtime.Composable

// Empty composable slots used by the contacts screen.
object ComposableSingletonsContactsScreenKt {

    /**
     * Both lambdas draw nothing, so invoking either adds no UI.
     */
    val `lambda-1`: @Composable () -> Unit = {
    }

    val `lambda-2`: @Composable () -> Unit = {
    }
}
