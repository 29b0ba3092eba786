/*
 * Wraps the captured one-argument function as a (Composer, Int) content block that calls
 * ContentSection lambda$11 with it.
 */
package com.evridor.feature.profile.core.presentation.screens

import androidx.compose.runtime.Composer as eck

class EditProfileScreenKtExternalSyntheticLambda32(
    @JvmField val `f$0`: Function1<*, *>,
) : Function2<eck, Int, Unit> {
    override fun invoke(composer: eck, changed: Int) {
        EditProfileScreenKt.`ContentSection$lambda$11`(`f$0`, composer, changed)
    }
}
