/*
 * Captures a modifier, a ScreenState, a two-argument function, a no-argument function and two
 * ints. Each invoke forwards all six, then the cast composer and Int, to
 * `ProfileWizardNationalCodeAndBirthDateScreen$lambda$31`.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import androidx.compose.ui.Modifier
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.ScreenState
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ProfileWizardNationalCodeAndBirthDateScreenKtExternalSyntheticLambda18 : uwb<Any?, Any?, Any?> {

    @JvmField val `f$0`: Modifier
    @JvmField val `f$1`: ScreenState
    /**
     * Stored as a star-projected Function2, so this class fixes neither its argument types nor its
     * result type. It is passed on and is not called here.
     */
    @JvmField val `f$2`: uwb<*, *, *>
    @JvmField val `f$3`: uvi<*>
    @JvmField val `f$4`: Int
    @JvmField val `f$5`: Int

    constructor(modifier: Modifier, screenState: ScreenState, callback: uwb<*, *, *>, onAction: uvi<*>, changed: Int, defaults: Int) {
        `f$0` = modifier
        `f$1` = screenState
        `f$2` = callback
        `f$3` = onAction
        `f$4` = changed
        `f$5` = defaults
    }

    /**
     * The six captured values come before the two call arguments, giving the callee eight
     * arguments in a fixed order.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return `ProfileWizardNationalCodeAndBirthDateScreen$lambda$31`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composer as eck, (changedFlags as Int))
    }

}
