/*
 * Captures the inputs of a ShebaInfoSection call: the enabled and validity flags, the number, the
 * name and the info screen state. It replays them with a new Composer, passing the stored changed
 * value with bit 0 set through updateChangedFlags.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import androidx.compose.runtime.Composer as eck

class ShebaInfoSectionLambda(
    private val isEnabled: Boolean,
    private val modifier: Modifier,
    private val isValid: Boolean,
    private val number: String,
    private val name: String,
    private val state: GetDestinationShebaInfoViewModel.ScreenState,
    private val changed: Int
) : Function2<eck, Int, Unit> {
    override fun invoke(
        composer: eck,
        composerChanged: Int
    ) {
        ShebaInfoSection(
            isEnabled,
            modifier,
            isValid,
            number,
            name,
            state,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
