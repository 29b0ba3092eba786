/*
 * Holds one cached composable lambda that shows two RatingDialog instances stacked in a Column.
 * The first has no error, a wallet drawable and a title. The second is in its error state with a
 * phone number, no image and no title. The column carries a background colour taken from the
 * current Material colour scheme and 16 dp padding, and a 16 dp spacer separates the two dialogs.
 * The node is emitted by hand: start or reuse, write the policy, locals, key hash and modifier,
 * emit the children, end.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.ColorSchemeColors

internal object `ComposableSingletons$RatingDialogKt` {
    var lambda1 = ComposableLambdaKt.composableLambdaInstance(1287826319, false) { it: Composer, i: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                1287826319,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$RatingDialogKt.lambda-1.<anonymous> (RatingDialog.kt:48)"
            )
            val modifierCompanion = Modifier.Companion
            // The background colour is resolved through ColorSchemeColors.backgroundColor from
            // MaterialTheme's current colour scheme, so it changes with the active theme.
            val modifier = BackgroundKt.d(
                modifierCompanion,
                ColorSchemeColors.backgroundColor(
                    MaterialTheme.getColorScheme(it, MaterialTheme.`$stable`),
                    it,
                    0
                ),
                null,
                2,
                null
            )
            // One spacing value, 16, drives both the column padding and the spacer height, so
            // changing it moves both together.
            val spacing = 16f
            val paddedModifier = PaddingKt.i(modifier, Dp(spacing))
            // Top arrangement with Start alignment stacks the children from the top-left, in call
            // order: dialog, spacer, dialog.
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, it, 0)
            // Emit the column layout node
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0)
            val localMap = it.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(it, paddedModifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            if (it.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // A new column node is created only while inserting. Otherwise the existing one is
            // reused, and the key hash is rewritten only when it is new or has changed.
            it.startReusableNode()
            if (it.inserting) {
                it.createNode(constructor)
            } else {
                it.useNode()
            }
            val updater = Updater.constructor_impl(it)
            Updater.set_impl(updater, measurePolicy, companion.SetMeasurePolicy)
            Updater.set_impl(updater, localMap, companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = companion.SetCompositeKeyHash
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl(updater, materialized, companion.SetModifier)
            // This case has error false, the ic_wallet drawable, no phone number and a title. Both
            // callbacks ignore their arguments.
            com.evridor.wepod.presentation.components.dialog.RatingDialog(
                error = false,
                image = DrawableRes.ic_wallet,
                phoneNumber = null,
                title = "بات",
                acceptCallback = { _, _ -> },
                rejectCallback = {},
                it,
                224262,
                4
            )
            // The spacer is built from the bare Modifier companion, not the background-and-padding
            // chain, so it carries only its own size of 16 dp.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp(spacing)), it, 6)
            // This case inverts the first: error true, no image, a phone number set and no title,
            // so the dialog is shown in its other state.
            com.evridor.wepod.presentation.components.dialog.RatingDialog(
                error = true,
                image = null,
                phoneNumber = "fgfg",
                title = null,
                acceptCallback = { _, _ -> },
                rejectCallback = {},
                it,
                221574,
                10
            )
            // endNode closes the column only after both dialogs and the spacer have been emitted
            // as its children.
            it.endNode()
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
