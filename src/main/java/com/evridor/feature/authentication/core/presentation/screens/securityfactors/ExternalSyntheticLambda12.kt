/*
 * Binds eight screen values, among them an Int fixed at construction, and runs
 * contentSectionLambda7 with them each time it is invoked with a Composer and a changed Int.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import androidx.compose.runtime.Composer as eck

class ExternalSyntheticLambda12(
    private val screenState: SecurityFactorsViewModel.ScreenState,
    private val authState: AuthenticationViewModel.AuthState,
    private val label: String,
    private val description: String,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val flags: Int
) : Function2<eck?, Int, Unit> {

    override fun invoke(composer: eck?, changed: Int) {
        // The constructor's flags goes before the composer and the call-time changed value after
        // it, so the two Ints must not be swapped.
        contentSectionLambda7(
            screenState, authState,
            label, description,
            isSelected, isEnabled,
            onSelect, flags, composer, changed
        )
    }
}
