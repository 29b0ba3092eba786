/*
 * Holds only an Int and on invoke passes it, with the composer and flags, to
 * contentSectionLambda1.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composer

class CreateDigitalGiftScreenLambda7(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        contentSectionLambda1(
            changed,
            composer,
            flags
        )
    }
}
