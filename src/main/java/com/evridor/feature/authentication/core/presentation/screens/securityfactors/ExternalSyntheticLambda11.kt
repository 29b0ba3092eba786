/*
 * Captures nine values of the security factors screen and, when called with PaddingValues, a
 * Composer and an Int, passes all twelve to contentSectionLambda6, so that call can serve as a
 * three-argument content function.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState as efm

class ExternalSyntheticLambda11(
    private val title: String,
    private val screenState: SecurityFactorsViewModel.ScreenState,
    private val onAction: (Any?) -> Unit,
    private val expandedState: efm<Boolean>,
    private val isEnabled: Boolean,
    private val subtitle: String,
    private val isLoading: Boolean,
    private val authState: AuthenticationViewModel.AuthState,
    private val checkedState: efm<Boolean>
) : Function3<cjs, eck?, Int, Unit> {

    override fun invoke(
        columnScope: cjs,
        composer: eck?,
        flags: Int
    ) {
        // Captured values go first and the call arguments last, in the order contentSectionLambda6
        // takes them; a null composer is passed on as is.
        contentSectionLambda6(
            title, screenState, onAction,
            expandedState, isEnabled, subtitle,
            isLoading, authState, checkedState,
            columnScope, composer, flags
        )
    }
}
