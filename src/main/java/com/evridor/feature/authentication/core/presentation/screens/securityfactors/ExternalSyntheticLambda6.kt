/*
 * Holds the arguments of the security factors screen, including several view models, three
 * callbacks and two Ints, and replays them into securityFactorsScreenLambda17 whenever it is
 * invoked with a Composer and a changed Int.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import androidx.compose.runtime.Composer as eck

/**
 * The names do not follow the types: onVerify holds an AuthenticationViewModel, onNavigateBack a
 * ClientConfigurationViewModel, title and subtitle are no-argument callbacks, and isLoading is an
 * Int, so match arguments by position and type.
 */
class ExternalSyntheticLambda6(
    private val isTotpOptionEnabled: Boolean,
    private val viewModel: SecurityFactorsViewModel,
    private val onVerify: AuthenticationViewModel,
    private val appViewModel: AppViewModel,
    private val onNavigateBack: ClientConfigurationViewModel,
    private val onAuthenticated: () -> Unit,
    private val onNavigateToReset: () -> Unit,
    private val title: () -> Unit,
    private val subtitle: () -> Unit,
    private val isLoading: Int,
    private val flags: Int
) : Function2<eck?, Int, Unit> {

    override fun invoke(composer: eck?, changed: Int) {
        // Both Ints are passed before the composer, isLoading ahead of flags.
        securityFactorsScreenLambda17(
            isTotpOptionEnabled, viewModel,
            onVerify, appViewModel, onNavigateBack,
            onAuthenticated, onNavigateToReset,
            title, subtitle,
            isLoading, flags,
            composer, changed
        )
    }
}
