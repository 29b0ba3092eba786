/*
 * Holds the modifier, current text, enabled flag and change callback for EnterShebaInfoSection and
 * replays that call on demand. It passes the stored changed value with bit 0 set through
 * updateChangedFlags.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as eck

class EnterShebaInfoSectionLambda(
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
        EnterShebaInfoSection(
            modifier,
            text,
            enabled,
            onValueChange,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
