/*
 * Bundles the right-to-left flag, three view models, two no-argument callbacks (Function0, aliased
 * uvi) and two ints into an object callable with a Composer and an Int. Each call forwards
 * everything to `ChangeMobileNumberDuplicatedHomeScreen$lambda$9`.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import kotlin.jvm.functions.Function0 as uvi

class ChangeMobileNumberDuplicatedHomeScreenLambda1(
    val `$isRtl`: Boolean,
    val `$appViewModel`: AppViewModel,
    val `$authenticationViewModel`: AuthenticationViewModel,
    val `$viewModel`: ChangeMobileNumberDuplicatedViewModel,
    val `$onExit`: uvi,
    val `$onChange`: uvi,
    val `$$dirty`: Int,
    val `$$dirty1`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Captured values go first, in constructor order, and the Composer and Int from the caller
        // go last. A nullable Composer is passed on without a check here.
        `ChangeMobileNumberDuplicatedHomeScreen$lambda$9`(
            `$isRtl`,
            `$appViewModel`,
            `$authenticationViewModel`,
            `$viewModel`,
            `$onExit`,
            `$onChange`,
            `$$dirty`,
            `$$dirty1`,
            p1,
            p2
        )
    }
}
