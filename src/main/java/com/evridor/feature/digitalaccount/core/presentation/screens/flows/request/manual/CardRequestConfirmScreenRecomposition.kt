/*
 * Packages every argument of the card request confirm screen into an object that Compose can call
 * again to recompose it. The captured fields are passed unchanged to
 * recomposeCardRequestConfirmScreen, followed by the composer and flags handed to invoke, so the
 * argument order must match that function's parameter list.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.CardRequestConfirmViewModel
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel

internal class CardRequestConfirmScreenRecomposition(
    private val viewModel: CardRequestConfirmViewModel,
    private val userViewModel: UserViewModel,
    private val clientConfigurationViewModel: ClientConfigurationViewModel,
    private val primaryColor: Long,
    private val onSurface: Long,
    private val bottomSheetDescriptionFontStyle: String,
    private val secondaryColor: Long,
    private val navigateToTransferSource: () -> Unit,
    private val navigateToDigitalAccount: () -> Unit,
    private val customerAggregatedAccountsViewModel: CustomerAggregatedAccountsViewModel,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed and defaults values are the ones captured at construction, while composer and
     * flags come from the caller of this invoke; all are forwarded as they are, with no checks or
     * changes.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        recomposeCardRequestConfirmScreen(
            this.viewModel,
            this.userViewModel,
            this.clientConfigurationViewModel,
            this.primaryColor,
            this.onSurface,
            this.bottomSheetDescriptionFontStyle,
            this.secondaryColor,
            this.navigateToTransferSource,
            this.navigateToDigitalAccount,
            this.customerAggregatedAccountsViewModel,
            this.changed,
            this.defaults,
            composer,
            flags
        )
    }
}
