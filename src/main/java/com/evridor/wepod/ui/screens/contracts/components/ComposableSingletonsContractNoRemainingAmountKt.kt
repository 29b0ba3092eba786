/*
 * Holds two composable lambdas as mutable properties of a singleton object. The first draws
 * nothing. The second shows renderNoRemainingAmount across a full-size box, with a leave handler
 * that does nothing.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ClassName")
object ComposableSingletonsContractNoRemainingAmountKt {
    var lambda1: @Composable () -> Unit = { }
    /**
     * Its receiver is AnimatedVisibilityScope, so it can only be called where such a scope is
     * available, such as AnimatedVisibility content.
     */
    var lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            renderNoRemainingAmount(
                modifier = Modifier.fillMaxSize(),
                onLeaveButtonClick = { }
            )
        }
    }

}
