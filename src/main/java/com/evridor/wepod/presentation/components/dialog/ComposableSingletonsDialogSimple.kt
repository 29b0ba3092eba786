/*
 * Holds two cached composable lambdas, one nested in the other. lambda2 emits a Box layout node
 * and places DialogSimple inside it, passing lambda1 as the dialog's content. lambda1 emits a
 * centred Column node holding one Text with fixed sample text. Each node is emitted by hand in a
 * fixed order: check the applier, start a reusable node, create or reuse it, push the measure
 * policy, composition locals, key hash and modifier through the updater, emit the children, then
 * end the node.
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

internal object `ComposableSingletons$DialogSimpleKt` {
    var lambda1 = ComposableLambdaKt.composableLambdaInstance(559074121, false) { it: Composer, i: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                559074121,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$DialogSimpleKt.lambda-1.<anonymous> (DialogSimple.kt:31)"
            )
            // The modifier chains two SizeKt calls on Modifier, the outer one taking 200 dp. It is
            // materialized against the composer before it is written to the node.
            val modifier = SizeKt.i(SizeKt.h(Modifier, 0.0f, 1, null), Dp(200f))
            val centerHorizontally = Alignment.CenterHorizontally
            // The column policy uses centred vertical arrangement and horizontal centring, and is
            // resolved before the node starts because the updater writes it onto the node.
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, centerHorizontally, it, 54)
            // Emit the column layout node
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0)
            val localMap = it.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(it, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // A composer with no applier cannot build UI nodes, so invalidApplier is called before
            // any node is started.
            if (it.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // When the composer is inserting, a fresh node is built with ComposeUiNode's
            // constructor. Otherwise the node already in the slot table is reused, so
            // recomposition keeps the same layout node.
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
            // The key hash is written only on first insertion or when it differs from the
            // remembered value. For example, an unchanged hash during recomposition skips both the
            // remember and the apply.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl(updater, materialized, companion.SetModifier)
            // This call sits between the node start and endNode, so the Text becomes the only
            // child of this column.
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
            // endNode closes the node opened by startReusableNode, so the node and its one child
            // form a single group.
            it.endNode()
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    var lambda2 = ComposableLambdaKt.composableLambdaInstance(-1687762022, false) { it: Composer, i: Int ->
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                -1687762022,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$DialogSimpleKt.lambda-2.<anonymous> (DialogSimple.kt:29)"
            )
            // For the box, the modifier comes from one SizeKt call, and the policy is what BoxKt.h
            // returns for Alignment.Center. The node is emitted with the same steps as lambda1's
            // column.
            val modifier = SizeKt.f(Modifier, 0.0f, 1, null)
            val measurePolicy = BoxKt.h(Alignment.Center, false)
            // Emit the box layout node
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0)
            val localMap = it.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(it, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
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
            // DialogSimple receives lambda1 as its content, so the column with the sample text is
            // drawn inside the dialog that this box hosts.
            DialogSimple(0L, false, lambda1, it, 384, 3)
            it.endNode()
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
