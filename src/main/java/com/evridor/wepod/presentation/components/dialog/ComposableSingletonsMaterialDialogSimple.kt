/*
 * Holds two cached composable lambdas that together build one nested tree. lambda2 emits a Box
 * node whose only child is MaterialDialogSimple, which receives an empty callback and lambda1 as
 * its content. lambda1 emits a centred Column node containing a single Text with fixed sample
 * text. Both lambdas emit their layout node by the same manual steps: applier check, reusable node
 * start, create-or-reuse, updater writes, children, endNode. Each body runs only when its skip
 * test fails.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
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

internal object `ComposableSingletons$MaterialDialogSimpleKt` {
    var lambda1 = ComposableLambdaKt.composableLambdaInstance(513182890, false) { it: Composer, i: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                513182890,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$MaterialDialogSimpleKt.lambda-1.<anonymous> (MaterialDialogSimple.kt:34)"
            )
            // The modifier is two SizeKt calls stacked on Modifier, the outer one given 200 dp.
            // materializeModifier then resolves it with this composer before it is written to the
            // node.
            val modifier = SizeKt.i(SizeKt.h(Modifier, 0.0f, 1, null), Dp(200f))
            val centerHorizontally = Alignment.CenterHorizontally
            // Vertical arrangement is Center and horizontal alignment is CenterHorizontally, so
            // the single Text sits in the middle of the column.
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, centerHorizontally, it, 54)
            // Emit the column layout node
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0)
            val localMap = it.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(it, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // invalidApplier is reached only when the composer has no applier, before any node is
            // opened, so nothing is left half built.
            if (it.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode must come before createNode or useNode. Inserting means this is
            // the first composition of the group, so a node is constructed. On recomposition the
            // existing node is taken over instead.
            it.startReusableNode()
            if (it.inserting) {
                it.createNode(constructor)
            } else {
                it.useNode()
            }
            // The updater writes to the current node in order: measure policy, then resolved
            // composition locals, then the key hash, then the materialized modifier.
            val updater = Updater.constructor_impl(it)
            Updater.set_impl(updater, measurePolicy, companion.SetMeasurePolicy)
            Updater.set_impl(updater, localMap, companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = companion.SetCompositeKeyHash
            // Guarded so the hash is stored and applied only when the node is new or the hash
            // changed. On a recomposition with the same hash, both calls are skipped.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl(updater, materialized, companion.SetModifier)
            // Emitted inside the column node, so this Text is the column's single child.
            TextKt.Text__4IGK_g(
                text = "تست",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                it,
                6,
                0,
                131070
            )
            // Closes the column opened above. The trace end that follows is guarded separately, so
            // it fires only if tracing is active.
            it.endNode()
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same skip mask as lambda1. For flags 2 with a skipping composer, the whole box and dialog
     * are bypassed.
     */
    var lambda2 = ComposableLambdaKt.composableLambdaInstance(2012749427, false) { it: Composer, i: Int ->
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                2012749427,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$MaterialDialogSimpleKt.lambda-2.<anonymous> (MaterialDialogSimple.kt:30)"
            )
            // The box modifier is a single SizeKt call on Modifier, and the policy is what BoxKt.h
            // returns for Alignment.Center with false.
            val modifier = SizeKt.f(Modifier, 0.0f, 1, null)
            val measurePolicy = BoxKt.h(Alignment.Center, false)
            // Emit the box layout node
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0)
            val localMap = it.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(it, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // Same applier guard and create-or-reuse sequence as the column, here applied to the
            // box node.
            if (it.applier == null) {
                ComposablesKt.invalidApplier()
            }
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
            // MaterialDialogSimple gets an empty lambda before lambda1, so the dialog's callback
            // does nothing, and lambda1's column forms its body.
            MaterialDialogSimple(0L, false, {}, lambda1, it, 3456, 3)
            it.endNode()
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
