/*
 * Stores the arguments of a ContentSection call that also takes a PaddingValues value. It replays
 * them with the padding and Composer supplied at invoke time, and unlike the two-argument wrappers
 * it keeps no changed value of its own.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState as efm

class ContentSectionLambda3(
    private val isEnabled: Boolean,
    private val showError: Boolean,
    private val number: String,
    private val name: String,
    private val state: GetDestinationShebaInfoViewModel.ScreenState,
    private val title: String,
    private val onValueChange: (String) -> Unit,
    private val isValid: Boolean,
    private val validState: efm<Boolean>
) : Function3<cjs, eck, Int, Unit> {
    override fun invoke(
        columnScope: cjs,
        composer: eck,
        composerChanged: Int
    ) {
        // The flags come from the incoming composerChanged with bit 0 set, so a caller passing 4
        // yields updateChangedFlags(5).
        ContentSection(
            isEnabled,
            showError,
            number,
            name,
            state,
            title,
            onValueChange,
            isValid,
            validState,
            columnScope,
            composer,
            updateChangedFlags(composerChanged or 1)
        )
    }
}
