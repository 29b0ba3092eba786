/*
 * Wraps a (Composer, Int) content block that forwards a Modifier, a Boolean, a String, an action
 * and two Ints to ImageSection lambda$1, followed by the composer and changed flags.
 */
package com.evridor.feature.profile.core.presentation.screens

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as eck

/**
 * f$4 and f$5 are both Int, so the compiler does not check their order.
 */
class EditProfileScreenKtExternalSyntheticLambda9(
    @JvmField val `f$0`: Modifier,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: () -> Unit,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: Int,
) : Function2<eck, Int, Unit> {
    override fun invoke(composer: eck, changed: Int) {
        EditProfileScreenKt.`ImageSection$lambda$1`(
            `f$0`,
            `f$1`,
            `f$2`,
            `f$3`,
            `f$4`,
            `f$5`,
            composer,
            changed
        )
    }
}
