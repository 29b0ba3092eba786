/*
 * Keeps eight mutable state holders and, on each invoke with a composer and an Int, hands all
 * eight plus those two values to `ProfileWizardNationalCodeAndBirthDateScreen$lambda$13`. Only the
 * holder references are stored, so writes made to those states after construction are visible
 * through the same fields.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2 as uwb

/**
 * Stores eight `MutableState` values in the exact order
 * `ProfileWizardNationalCodeAndBirthDateScreen$lambda$13` expects. Swapped fields would still
 * compile.
 */
class ProfileWizardNationalCodeAndBirthDateScreenKtExternalSyntheticLambda13 : uwb<Any?, Any?, Any?> {

    @JvmField val `f$0`: MutableState<*>
    @JvmField val `f$1`: MutableState<*>
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: MutableState<*>
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$6`: MutableState<*>
    @JvmField val `f$7`: MutableState<*>

    constructor(firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, fourthState: MutableState<*>, fifthState: MutableState<*>, sixthState: MutableState<*>, seventhState: MutableState<*>, eighthState: MutableState<*>) {
        `f$0` = firstState
        `f$1` = secondState
        `f$2` = thirdState
        `f$3` = fourthState
        `f$4` = fifthState
        `f$5` = sixthState
        `f$6` = seventhState
        `f$7` = eighthState
    }

    /**
     * The first argument must be a Composer and the second a non-null Int. Anything else fails its
     * cast and throws before the callee runs, and no state is touched in that case.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return `ProfileWizardNationalCodeAndBirthDateScreen$lambda$13`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, composer as eck, (changedFlags as Int))
    }

}
