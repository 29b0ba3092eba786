/*
 * Wraps the source account section as content for an animated-visibility block, capturing whether
 * it is enabled, the selected account, which may be null, and the callback that opens transfer
 * source selection. invoke forwards these with the scope, composer and flags to
 * showSourceAccountSection.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.evridor.wepod.data.model.CustomerAggregatedAccount

internal class SourceAccountSectionContent(
    private val contentEnabled: Boolean,
    private val selectedSourceAccount: CustomerAggregatedAccount?,
    private val navigateToTransferSource: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, flags: Int) {
        showSourceAccountSection(
            this.contentEnabled,
            this.selectedSourceAccount,
            this.navigateToTransferSource,
            scope,
            composer,
            flags
        )
    }
}
