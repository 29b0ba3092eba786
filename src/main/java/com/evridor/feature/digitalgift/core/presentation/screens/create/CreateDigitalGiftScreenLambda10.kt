/*
 * Captures a modifier and an Int, and on each invoke passes them, followed by the given composer
 * and flags, to createButtonSectionShimmerLambda1.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CreateDigitalGiftScreenLambda10(
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        createButtonSectionShimmerLambda1(
            modifier,
            changed,
            composer,
            flags
        )
    }
}
