/*
 * Holds the screen state, the right-to-left flag, an exit callback, two SIM flags and the app view
 * model. It exposes them as a three-argument function taking PaddingValues (aliased cjs), a
 * Composer and an Int.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import kotlin.jvm.functions.Function1 as uvm

class ChangeMobileNumberDuplicatedHomeScreenLambda4(
    val `$state`: ChangeMobileNumberDuplicatedViewModel.ScreenState,
    val `$isRtl`: Boolean,
    val `$onExit`: uvm,
    val `$isSimActive`: Boolean,
    val `$isSimUninstalled`: Boolean,
    val `$appViewModel`: AppViewModel,
) : Function3<cjs, Composer?, Int, Unit> {
    override fun invoke(
        p1: cjs,
        p2: Composer?,
        p3: Int,
    ) {
        // The six captured values go first, in constructor order, followed by the padding,
        // Composer and Int in the order received. The padding is not read here, only passed on.
        `ContentSection$lambda$1`(
            `$state`,
            `$isRtl`,
            `$onExit`,
            `$isSimActive`,
            `$isSimUninstalled`,
            `$appViewModel`,
            p1,
            p2,
            p3,
        )
    }
}
