/*
 * Holds a modifier, a flag, a ScreenState, two no-argument functions and two ints. On each
 * two-argument invoke it passes them in that order, followed by the cast composer and Int, to
 * `ProfileWizardInquiryStatusScreen$lambda$8`.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import androidx.compose.ui.Modifier
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.ScreenState
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ProfileWizardInquiryStatusScreenKtExternalSyntheticLambda9 : uwb<Any?, Any?, Any?> {

    @JvmField val `f$0`: Modifier
    @JvmField val `f$1`: Boolean
    @JvmField val `f$2`: ScreenState
    /**
     * Typed as a star-projected Function0, so nothing here limits what either callback returns.
     * Both callbacks are only handed on and are never called in this class.
     */
    @JvmField val `f$3`: uvi<*>
    @JvmField val `f$4`: uvi<*>
    @JvmField val `f$5`: Int
    @JvmField val `f$6`: Int

    constructor(modifier: Modifier, flag: Boolean, screenState: ScreenState, firstCallback: uvi<*>, secondCallback: uvi<*>, changed: Int, defaults: Int) {
        `f$0` = modifier
        `f$1` = flag
        `f$2` = screenState
        `f$3` = firstCallback
        `f$4` = secondCallback
        `f$5` = changed
        `f$6` = defaults
    }

    /**
     * The seven captured values are identical on every call; only the composer and the Int flag
     * vary from one invocation to the next.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return `ProfileWizardInquiryStatusScreen$lambda$8`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, composer as eck, (changedFlags as Int))
    }

}
