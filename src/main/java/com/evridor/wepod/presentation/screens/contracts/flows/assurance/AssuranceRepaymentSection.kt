/*
 * Renders the repayment rows of an assurance contract inside a Column. The repayment period and
 * first due date are shown as given, while installment amount, total interest and final repayment
 * amount are formatted with AmountFormatter. Each row sits in its own replace group, so a null
 * field drops its row without shifting the groups that follow, and every row after the first is
 * drawn below a divider. Each amount row remembers a MutableState holding the formatter's Pair,
 * rebuilt only when its Double input changes, and reads it back through a small casting helper.
 * The whole body is skipped when the changed flags and the composer allow it.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.presentation.screens.contracts.components.LoanPropsRow
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Section content showing the repayment schedule of the assurance contract:
 * repayment period, first installment date, installment amount, total interest
 * and final repayment amount, each row only when its value is present.
 */
@Suppress("unused", "UNUSED_VARIABLE")
internal class AssuranceRepaymentSection(
    private val detail: PoshtvanehPlusWithAssuranceDetail,
    private val padding: Dp,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * invoke only forwards to renderRepaymentDetails, so an instance can stand where a column
     * content function taking the composer and changed flags is expected.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        renderRepaymentDetails(scope, composer, changed)
    }

    fun renderRepaymentDetails(scope: ColumnScope, composer: Composer, changed: Int) {
        // Same skip rule as the other sections: the body runs unless (changed and 17) equals 16
        // while the composer is skipping.
        if (((changed and 17) != 16) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-330517897, changed, -1, "com.evridor.wepod.presentation.screens.contracts.flows.assurance.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssuranceContractDetailsScreen.kt:533)")
            }
            // Top arrangement and start alignment stack the rows in the order they are emitted
            // below.
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, composer = composer, changed = 0) {
                // The period row has no divider before it, so when the period is null the next row
                // shown still opens with its own divider.
                composer.startReplaceGroup(-382076951)
                // The period goes to the row exactly as stored, with no formatting.
                detail.repaymentPeriodMonth?.let {
                    LoanPropsRow(
                        modifier = Modifier.padding(padding),
                        label = stringResource(R.string.repayment_range, composer, 0),
                        value = it,
                        icon = null,
                        composer = composer,
                        changed = 6,
                        defaults = 8
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-382064817)
                // The due date is likewise shown as stored; no date formatting happens here.
                detail.firstInstallmentDueDate?.let {
                    HorizontalDivider(color = ThemeColors.dividerColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer = composer, changed = 0, defaults = 3)
                    LoanPropsRow(
                        modifier = Modifier.padding(padding),
                        label = stringResource(R.string.first_date_installment, composer, 0),
                        value = it,
                        icon = null,
                        composer = composer,
                        changed = 6,
                        defaults = 8
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-382048484)
                // For example, an installment of 1500 becomes 1500.0 and is formatted once; the
                // cached pair (a, b) shows as "a b", and later passes with the same 1500.0 reuse
                // it.
                detail.amountPerInstallment?.toDouble()?.let { doubleValue ->
                    composer.startReplaceGroup(5004770)
                    val changed2: Boolean = composer.changed(doubleValue)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (changed2 || rememberedValue == Composer.Empty) {
                        rememberedValue = mutableStateOf(AmountFormatter.formatAmountWithUnit(doubleValue))
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val pairState: MutableState<*> = rememberedValue as MutableState<*>
                    composer.endReplaceGroup()
                    HorizontalDivider(color = ThemeColors.dividerColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer = composer, changed = 0, defaults = 3)
                    LoanPropsRow(
                        modifier = Modifier.padding(padding),
                        label = stringResource(R.string.installment_range_amount, composer, 0),
                        value = "${readInstallmentState(pairState).first} ${readInstallmentState(pairState).second}",
                        icon = null,
                        composer = composer,
                        changed = 6,
                        defaults = 8
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-382027739)
                // Follows the installment row's caching pattern with its own remembered slot, so
                // each amount is formatted and cached on its own.
                detail.totalInterestAmount?.toDouble()?.let { doubleValue ->
                    composer.startReplaceGroup(5004770)
                    val changed2: Boolean = composer.changed(doubleValue)
                    var rememberedValue2: Any? = composer.rememberedValue()
                    if (changed2 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = mutableStateOf(AmountFormatter.formatAmountWithUnit(doubleValue))
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val pairState2: MutableState<*> = rememberedValue2 as MutableState<*>
                    composer.endReplaceGroup()
                    HorizontalDivider(color = ThemeColors.dividerColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer = composer, changed = 0, defaults = 3)
                    LoanPropsRow(
                        modifier = Modifier.padding(padding),
                        label = stringResource(R.string.total_interest_rate, composer, 0),
                        value = "${readTotalInterestState(pairState2).first} ${readTotalInterestState(pairState2).second}",
                        icon = null,
                        composer = composer,
                        changed = 6,
                        defaults = 8
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-382004765)
                // The final amount row comes last in the column and uses the same group and state
                // pattern as the two rows above.
                detail.finalRepaymentAmount?.toDouble()?.let { doubleValue ->
                    composer.startReplaceGroup(5004770)
                    val changed2: Boolean = composer.changed(doubleValue)
                    var rememberedValue3: Any? = composer.rememberedValue()
                    if (changed2 || rememberedValue3 == Composer.Empty) {
                        rememberedValue3 = mutableStateOf(AmountFormatter.formatAmountWithUnit(doubleValue))
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    val pairState3: MutableState<*> = rememberedValue3 as MutableState<*>
                    composer.endReplaceGroup()
                    HorizontalDivider(color = ThemeColors.dividerColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer = composer, changed = 0, defaults = 3)
                    LoanPropsRow(
                        modifier = Modifier.padding(padding),
                        label = stringResource(R.string.final_repayment_amount, composer, 0),
                        value = "${readFinalRepaymentState(pairState3).first} ${readFinalRepaymentState(pairState3).second}",
                        icon = null,
                        composer = composer,
                        changed = 6,
                        defaults = 8
                    )
                }
                // Every start in this column has a matching end; an extra or missing end would
                // misalign the slot table on later recompositions.
                composer.endReplaceGroup()
            }
            // The trace end is guarded the same way as the start, so it fires only while tracing
            // is on.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // When skipped, the earlier repayment rows stay on screen without re-running any row call.
        composer.skipToGroupEnd()
        return
    }

    /**
     * Each of these helpers casts the state value to Pair and throws if it holds anything else;
     * they differ only in name.
     */
    private fun readFinalRepaymentState(state: MutableState<*>): Pair<*, *> {
        return state.value as Pair<*, *>
    }

    private fun readInstallmentState(state: MutableState<*>): Pair<*, *> {
        return state.value as Pair<*, *>
    }

    private fun readTotalInterestState(state: MutableState<*>): Pair<*, *> {
        return state.value as Pair<*, *>
    }
}
