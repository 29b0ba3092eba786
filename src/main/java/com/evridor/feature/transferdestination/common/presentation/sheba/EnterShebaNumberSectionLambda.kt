/*
 * Replays EnterShebaNumberSection with the modifier, text, enabled flag and change callback it was
 * built with. The stored changed value gets bit 0 set, so 0 becomes 1, before it goes through
 * updateChangedFlags.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as eck

class EnterShebaNumberSectionLambda(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val changed: Int
) : Function2<eck, Int, Unit> {
    override fun invoke(
        composer: eck,
        composerChanged: Int
    ) {
        EnterShebaNumberSection(
            modifier,
            text,
            enabled,
            onValueChange,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
