/*
 * Replays a ContentSection call with the three screen states from the info, add and update view
 * models. It also carries the entered number, name and title, the enabled, error and validity
 * flags, and the change callback, so the section runs again with exactly those inputs.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.UpdateDestinationShebaViewModel
import androidx.compose.runtime.Composer as eck

class ContentSectionLambda4(
    private val isEnabled: Boolean,
    private val showError: Boolean,
    private val number: String,
    private val name: String,
    private val title: String,
    private val isValid: Boolean,
    private val state: GetDestinationShebaInfoViewModel.ScreenState,
    private val addState: AddDestinationShebaViewModel.ScreenState,
    private val updateState: UpdateDestinationShebaViewModel.ScreenState,
    private val onValueChange: (String) -> Unit,
    private val changed: Int
) : Function2<eck, Int, Unit> {
    /**
     * The incoming composerChanged is not used. The stored changed value, with bit 0 set, is what
     * reaches updateChangedFlags; for example, changed 6 becomes 7.
     */
    override fun invoke(
        composer: eck,
        composerChanged: Int
    ) {
        ContentSection(
            isEnabled,
            showError,
            number,
            name,
            title,
            isValid,
            state,
            addState,
            updateState,
            onValueChange,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
