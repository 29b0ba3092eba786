/*
 * Renders up to two labelled rows for an assurance contract inside a column, each drawn below a
 * divider and dropped entirely when its value is null. invoke forwards to renderCheques, which
 * drives the Composer directly. It opens a replace group around each optional block and caches a
 * derived value in a remembered MutableState keyed on that block's input. The whole body is
 * skipped when the changed flags and the composer allow it. Trace events bracket the work only
 * while tracing is on.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.presentation.screens.contracts.components.LoanPropsRow
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Section content showing the assurance cheque count and the amount of each cheque.
 */
@Suppress("unused", "UNUSED_VARIABLE")
internal class AssuranceChequeSection(
    private val detail: PoshtvanehPlusWithAssuranceDetail,
    private val padding: Dp,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * invoke adds nothing beyond the forward, so an instance can stand wherever a ColumnScope
     * content function taking the composer and changed flags is expected.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        renderCheques(scope, composer, changed)
    }

    fun renderCheques(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless (changed and 17) equals 16 while the composer is skipping; in that
        // one case skipToGroupEnd below keeps the earlier output.
        if (((changed and 17) != 16) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1553120522, changed, -1, "com.evridor.wepod.presentation.screens.contracts.flows.assurance.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssuranceContractDetailsScreen.kt:486)")
            }
            // This group wraps the optional count block so the slot table lines up whether the
            // block is emitted or not. It must be closed by the matching endReplaceGroup after the
            // block.
            composer.startReplaceGroup(2099799627)
            detail.assuranceChequeCounts?.let { assuranceChequeCounts ->
                composer.startReplaceGroup(5004770)
                // The state is rebuilt only when the count differs from the one recorded on the
                // last pass or nothing has been stored yet; otherwise the cached MutableState is
                // reused.
                val changed2: Boolean = composer.changed(assuranceChequeCounts)
                var rememberedValue: Any? = composer.rememberedValue()
                if (changed2 || rememberedValue == Composer.Empty) {
                    rememberedValue = mutableStateOf(assuranceChequeCounts)
                    composer.updateRememberedValue(rememberedValue)
                }
                val assuranceChequeCountsState: MutableState<*> = rememberedValue as MutableState<*>
                composer.endReplaceGroup()
                HorizontalDivider(color = ThemeColors.dividerColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer = composer, changed = 0, defaults = 3)
                // The row value is read back by casting the remembered state to String, so this
                // throws if the stored count is not a String.
                LoanPropsRow(
                    modifier = Modifier.padding(padding),
                    label = stringResource(R.string.assurance, composer, 0),
                    value = readChequeCountState(assuranceChequeCountsState),
                    icon = null,
                    composer = composer,
                    changed = 6,
                    defaults = 8
                )
            }
            composer.endReplaceGroup()
            // The amount is turned into a Double, and the state caches formatAmountWithUnit's
            // result. The row reads that result as a Pair and shows its two parts joined by a
            // space, so a pair (a, b) shows "a b".
            detail.amountPerAssurance?.toDouble()?.let { doubleValue ->
                composer.startReplaceGroup(5004770)
                // Keying on the Double means an amount equal to last pass's keeps the cached pair
                // without calling the formatter again.
                val changed3: Boolean = composer.changed(doubleValue)
                var rememberedValue2: Any? = composer.rememberedValue()
                if (changed3 || rememberedValue2 == Composer.Empty) {
                    rememberedValue2 = mutableStateOf(AmountFormatter.formatAmountWithUnit(doubleValue))
                    composer.updateRememberedValue(rememberedValue2)
                }
                val pairState: MutableState<*> = rememberedValue2 as MutableState<*>
                composer.endReplaceGroup()
                HorizontalDivider(color = ThemeColors.dividerColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer = composer, changed = 0, defaults = 3)
                LoanPropsRow(
                    modifier = Modifier.padding(padding),
                    label = stringResource(R.string.amout_of_each_cheque, composer, 0),
                    value = "${readAmountPerAssuranceState(pairState).first} ${readAmountPerAssuranceState(pairState).second}",
                    icon = null,
                    composer = composer,
                    changed = 6,
                    defaults = 8
                )
            }
            // The trace is ended only when tracing is active, matching the guarded start above.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // The section's previous content stays in place without re-running any row call.
        composer.skipToGroupEnd()
        return
    }

    private fun readChequeCountState(state: MutableState<*>): String {
        return state.value as String
    }

    /**
     * Throws if the remembered value is not a Pair; both components come back as untyped values
     * and are only turned into text by the caller.
     */
    private fun readAmountPerAssuranceState(state: MutableState<*>): Pair<*, *> {
        return state.value as Pair<*, *>
    }
}
