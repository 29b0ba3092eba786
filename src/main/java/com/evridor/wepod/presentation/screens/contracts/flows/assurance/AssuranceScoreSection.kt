/*
 * Renders one row with an icon showing how many coins an assurance contract needs. invoke forwards
 * to renderScore, which skips the row when the changed flags and the composer allow it. Otherwise
 * it emits the row, wrapped in trace events while tracing is on.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.presentation.screens.contracts.components.LoanPropsRow

/**
 * Section content showing the coins required by the assurance contract.
 */
@Suppress("unused", "UNUSED_VARIABLE")
internal class AssuranceScoreSection(
    private val horizontalPadding: Dp,
    private val detail: PoshtvanehPlusWithAssuranceDetail,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        renderScore(scope, composer, changed)
    }

    fun renderScore(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless (changed and 17) equals 16 while the composer is skipping; in that
        // case the earlier row is kept.
        if (((changed and 17) != 16) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2136218431, changed, -1, "com.evridor.wepod.presentation.screens.contracts.flows.assurance.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssuranceContractDetailsScreen.kt:457)")
            }
            // Vertical padding is the horizontal value minus 4.dp, so 16.dp gives 12.dp.
            // horizontalPadding must be at least 4.dp, since padding rejects negative values. The
            // score is shown through toString with no amount formatting.
            LoanPropsRow(
                modifier = Modifier.padding(horizontal = horizontalPadding).padding(vertical = horizontalPadding - 4.dp),
                label = stringResource(R.string.required_coin, composer, 0),
                value = detail.score.toString(),
                icon = AssuranceIcons.INSTANCE.requiredCoinIcon(),
                composer = composer,
                changed = 3078,
                defaults = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Skipping leaves the previously drawn row untouched.
        composer.skipToGroupEnd()
        return
    }
}
