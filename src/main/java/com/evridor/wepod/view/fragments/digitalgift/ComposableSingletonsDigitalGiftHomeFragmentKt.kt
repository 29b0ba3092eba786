/*
 * Keeps two shared composable lambdas: lambda1 draws the digital-gift home screen, and lambda2
 * wraps it in the app theme. Both are mutable fields, and lambda2 reads lambda1 when it runs, so
 * reassigning lambda1 changes what lambda2 draws.
 */
package com.evridor.wepod.view.fragments.digitalgift

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.digitalgift.DigitalGiftHomeScreen
import com.evridor.wepod.presentation.theme.WepodTheme

object ComposableSingletonsDigitalGiftHomeFragmentKt {
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        DigitalGiftHomeScreen()
    }

    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        WepodTheme {
            ComposableSingletonsDigitalGiftHomeFragmentKt.lambda1()
        }
    }

    fun getLambda1(): @Composable () -> Unit {
        return lambda1
    }

    fun getLambda2(): @Composable () -> Unit {
        return lambda2
    }
}
