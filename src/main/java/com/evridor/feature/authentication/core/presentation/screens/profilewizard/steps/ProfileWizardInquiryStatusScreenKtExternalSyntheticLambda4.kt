/*
 * Captures a modifier, text, a painter, two flags and two ints when constructed. Each invoke with
 * a composer and an Int passes all seven values, followed by those two arguments, to
 * `InquiryItem$lambda$1`. The fields never change after construction, so every call repeats the
 * same captured values.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function2 as uwb

class ProfileWizardInquiryStatusScreenKtExternalSyntheticLambda4 : uwb<Any?, Any?, Any?> {

    @JvmField val `f$0`: Modifier
    @JvmField val `f$1`: String
    @JvmField val `f$2`: Painter
    @JvmField val `f$3`: Boolean
    @JvmField val `f$4`: Boolean
    @JvmField val `f$5`: Int
    @JvmField val `f$6`: Int

    constructor(modifier: Modifier, text: String, painter: Painter, firstFlag: Boolean, secondFlag: Boolean, changed: Int, defaults: Int) {
        `f$0` = modifier
        `f$1` = text
        `f$2` = painter
        `f$3` = firstFlag
        `f$4` = secondFlag
        `f$5` = changed
        `f$6` = defaults
    }

    /**
     * Both arguments are cast before the call, so a composer that is not a Composer, or a second
     * argument that is null or not an Int, throws and the callee never runs.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return `InquiryItem$lambda$1`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, composer as eck, (changedFlags as Int))
    }

}
