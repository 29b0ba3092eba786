/*
 * Captures the right-to-left flag, two SIM flags, the app view model, the screen state, an exit
 * callback and two ints. When called with a Composer and an Int, it forwards all of them to
 * `ContentSection$lambda$2`.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import kotlin.jvm.functions.Function1 as uvm

class ChangeMobileNumberDuplicatedHomeScreenLambda5(
    val `$isRtl`: Boolean,
    val `$isSimActive`: Boolean,
    val `$appViewModel`: AppViewModel,
    val `$state`: ChangeMobileNumberDuplicatedViewModel.ScreenState,
    val `$isSimUninstalled`: Boolean,
    val `$onExit`: uvm,
    val `$$dirty`: Int,
    val `$$dirty1`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // The order differs from Lambda4's call, where state comes first. Here isRtl leads and
        // state is fourth, so the two classes' fields cannot be swapped without reordering this
        // call.
        `ContentSection$lambda$2`(
            `$isRtl`,
            `$isSimActive`,
            `$appViewModel`,
            `$state`,
            `$isSimUninstalled`,
            `$onExit`,
            `$$dirty`,
            `$$dirty1`,
            p1,
            p2,
        )
    }
}
