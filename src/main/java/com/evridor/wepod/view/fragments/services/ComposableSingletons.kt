package com.evridor.wepod.view.fragments.services

import androidx.compose.runtime.Composable

// Composable lambdas of the services fragment that capture nothing, created once and shared
object ComposableSingletons {
    /**
     * Each lambda is built once when this object loads, so every composition gets the same
     * instance.
     */
    object ServicesFragmentKt {
        val screen: @Composable () -> Unit = { ServicesFragmentLambda1.invoke() }
        /**
         * Wraps screen in the app theme. Fragment code can hand this to setContent unchanged.
         */
        val themedScreen: @Composable () -> Unit = { ServicesFragmentLambda2.invoke() }
    }
}
