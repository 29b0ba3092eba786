/*
 * Turns a six-argument function call into a call to `getROW_BIRTH_DATE$0` that also receives eight
 * captured state holders. Each call supplies three numbers and three strings. The same holders are
 * reused on every call, but their contents can change because MutableState is mutable.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function6 as uwg

/**
 * Binds eight `MutableState` values and forwards them, plus the six `invoke` arguments, to
 * `getROW_BIRTH_DATE$0`.
 */
class ProfileWizardNationalCodeAndBirthDateScreenKtExternalSyntheticLambda3 : uwg {

    /**
     * Declared without a type argument, so nothing in this class checks what kind of value any of
     * the eight states holds.
     */
    @JvmField val `f$0`: MutableState
    @JvmField val `f$1`: MutableState
    @JvmField val `f$2`: MutableState
    @JvmField val `f$3`: MutableState
    @JvmField val `f$4`: MutableState
    @JvmField val `f$5`: MutableState
    @JvmField val `f$6`: MutableState
    @JvmField val `f$7`: MutableState

    constructor(firstState: MutableState, secondState: MutableState, thirdState: MutableState, fourthState: MutableState, fifthState: MutableState, sixthState: MutableState, seventhState: MutableState, eighthState: MutableState) {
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
     * Position matters: arguments one to three must be Int and four to six String, or a cast
     * throws; null also fails. For example, invoke(1, 2, 3, "x", "y", "z") reaches the callee as
     * the eight states followed by 1, 2, 3, "x", "y", "z".
     */
    override fun invoke(firstNumber: Any?, secondNumber: Any?, thirdNumber: Any?, firstText: Any?, secondText: Any?, thirdText: Any?): Any? {
        return `getROW_BIRTH_DATE$0`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, (firstNumber as Int), (secondNumber as Int), (thirdNumber as Int), (firstText as String), (secondText as String), (thirdText as String))
    }

}
