/*
 * Draws one row of an indexed lazy list of credit amounts. The item is cast to SuggestedContract
 * and shown as a CreditAmountItemEntry, marked as selected when its amount equals the selected
 * contract's amount. Its click handler is a SuggestedContractClickAction that is kept in the
 * composer and rebuilt only when onSelect or the contract changes. The four-argument invoke casts
 * its arguments and forwards them to the typed invoke.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.data.model.SuggestedContract
import kotlin.jvm.internal.Lambda

class CreditAmountSelectorItemContent(
    private val items: List<*>,
    private val selectedContract: SuggestedContract?,
    private val onSelect: (SuggestedContract) -> Unit,
) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(
        it: LazyItemScope,
        i: Int,
        composer: Composer,
        `$dirty1`: Int,
    ) {
        var `$dirty1` = `$dirty1`
        // If neither bit in 6 is set, the scope's status is taken from composer.changed: 4 when it
        // changed, 2 when not. The index is handled the same way with 48, giving 32 or 16.
        if ((`$dirty1` and 6) == 0) {
            `$dirty1` = `$dirty1` or (if (composer.changed(it)) 4 else 2)
        }
        if ((`$dirty1` and 48) == 0) {
            `$dirty1` = `$dirty1` or (if (composer.changed(i)) 32 else 16)
        }
        // For example, flags of 146 (2 + 16 + 128, bit 1 clear) give false here, which lets the
        // composer skip. Skipping goes to skipToGroupEnd and keeps the earlier output for this
        // row.
        if (composer.shouldExecute((`$dirty1` and 147) != 146, `$dirty1` and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1091073711,
                    `$dirty1`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            // Every item must be a SuggestedContract and i must be within the list's bounds;
            // otherwise this throws.
            val contract = items[i] as SuggestedContract
            composer.startReplaceGroup(962454840)
            // Only the third Dp argument depends on the index: it is 16 for index 0 and 0 for
            // every later row. The first is 16 for all rows.
            val modifier =
                PaddingKt
                    .m(
                        Modifier.Companion,
                        Dp.constructor_impl(16f),
                        0.0f,
                        if (i == 0) Dp.constructor_impl(16f) else Dp.constructor_impl(0f),
                        0.0f,
                        10,
                        null,
                    )
            val amount = contract.amount
            val enabled = contract.isEnabled
            // Selection compares amounts, not instances, so two contracts with the same amount
            // both show as selected. With no selected contract the amount is compared with null
            // and no row is selected.
            val selected = contract.amount == selectedContract?.amount
            composer.startReplaceGroup(-1633490746)
            // The handler is rebuilt when onSelect differs by equality or the contract differs by
            // instance. Otherwise the same remembered object is passed to CreditAmountItemEntry on
            // every recomposition.
            val invalid = composer.changed(onSelect) or composer.changedInstance(contract)
            var `rememberedValue$iv$iv` = composer.rememberedValue()
            if (invalid || `rememberedValue$iv$iv` == Composer.Empty) {
                val `value$iv$iv` = SuggestedContractClickAction(onSelect, contract)
                composer.updateRememberedValue(`value$iv$iv`)
                `rememberedValue$iv$iv` = `value$iv$iv`
            }
            val onClick = `rememberedValue$iv$iv` as () -> Unit
            composer.endReplaceGroup()
            CreditAmountItemEntry(
                modifier = modifier,
                amount = amount,
                enabled = enabled,
                selected = selected,
                onClick = onClick,
                composer = composer,
                `$changed` = 0,
                `$default` = 0,
            )
            // Closes the group opened with 962454840. The inner group for the remembered handler
            // was closed above, so starts and ends stay paired.
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
