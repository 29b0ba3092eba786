/*
 * Captures a modifier, two flags, a no-argument action and an Int, and on invoke forwards them
 * with the composer and flags to categoriesLoadingLambda2.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CreateDigitalGiftScreenLambda21(
    private val modifier: Modifier,
    private val flag: Boolean,
    private val otherFlag: Boolean,
    private val action: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // flag and otherFlag are both Boolean, so type checking cannot catch them being swapped.
        categoriesLoadingLambda2(
            modifier,
            flag,
            otherFlag,
            action,
            changed,
            composer,
            flags
        )
    }
}
