/*
 * Wraps a (Composer, Int) content block that forwards thirteen captured values to
 * UserNameSection_W7cXcX0 lambda$12, followed by the composer and changed flags.
 */
package com.evridor.feature.profile.core.presentation.screens

import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import androidx.compose.runtime.Composer as eck

/**
 * f$0 and f$2 to f$5 are five Long values, f$9 and f$10 are two () -> Unit actions, and f$11 and
 * f$12 are two Ints; within each group the compiler does not check the order.
 */
class EditProfileScreenKtExternalSyntheticLambda6(
    @JvmField val `f$0`: Long,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: Long,
    @JvmField val `f$3`: Long,
    @JvmField val `f$4`: Long,
    @JvmField val `f$5`: Long,
    @JvmField val `f$6`: Boolean,
    @JvmField val `f$7`: ValidateUserNameViewModel.ScreenState,
    @JvmField val `f$8`: Function1<String, Unit>,
    @JvmField val `f$9`: () -> Unit,
    @JvmField val `f$10`: () -> Unit,
    @JvmField val `f$11`: Int,
    @JvmField val `f$12`: Int,
) : Function2<eck, Int, Unit> {
    override fun invoke(composer: eck, changed: Int) {
        EditProfileScreenKt.`UserNameSection_W7cXcX0$lambda$12`(
            `f$0`,
            `f$1`,
            `f$2`,
            `f$3`,
            `f$4`,
            `f$5`,
            `f$6`,
            `f$7`,
            `f$8`,
            `f$9`,
            `f$10`,
            `f$11`,
            `f$12`,
            composer,
            changed
        )
    }
}
