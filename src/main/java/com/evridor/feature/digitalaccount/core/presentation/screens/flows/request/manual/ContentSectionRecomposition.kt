/*
 * Holds the arguments of the content section so Compose can run recomposeContentSection again with
 * the same values. It captures the enable and auto-request flags, the screen state, colors, font
 * style, the selected account, which may be null, and two navigation callbacks, then forwards them
 * in declared order before the composer and flags.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import androidx.compose.runtime.Composer
import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.CardRequestConfirmViewModel

internal class ContentSectionRecomposition(
    private val contentEnabled: Boolean,
    private val autoCardRequest: Boolean,
    private val screenState: CardRequestConfirmViewModel.ScreenState,
    private val primaryColor: Long,
    private val onSurface: Long,
    private val bottomSheetDescriptionFontStyle: String,
    private val selectedSourceAccount: CustomerAggregatedAccount?,
    private val navigateToTransferSource: () -> Unit,
    private val navigateToDigitalAccount: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Argument order here must match recomposeContentSection's parameter list exactly.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        recomposeContentSection(
            this.contentEnabled,
            this.autoCardRequest,
            this.screenState,
            this.primaryColor,
            this.onSurface,
            this.bottomSheetDescriptionFontStyle,
            this.selectedSourceAccount,
            this.navigateToTransferSource,
            this.navigateToDigitalAccount,
            this.changed,
            this.defaults,
            composer,
            flags
        )
    }
}
