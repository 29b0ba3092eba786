/*
 * Holds two composable lambdas, each created once. The first emits a layout node by hand and
 * renders ContractsListScreen inside it, with an empty list, SUCCESS status and no-op callbacks.
 * The second renders Toolbar titled with the contract list string resource. The first follows a
 * fixed node lifecycle: gather the modifier, measure policy, key hash and composition locals, then
 * start a reusable node and create or reuse it. Next it pushes the properties through an Updater,
 * composes the child and ends the node. Both bodies share the skip check and the optional tracing.
 */
package com.evridor.wepod.presentation.screens.contracts

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel.ContractsListUiState
import com.evridor.wepod.presentation.util.CallStatus

object `ComposableSingletons$ContractsListScreenKt` {

    /** Empty contract list placed inside a full-size box. */
    val lambda1 = ComposableLambdaKt.composableLambdaInstance(
        -341988406, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -341988406,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.ComposableSingletons\$ContractsListScreenKt.lambda-1.<anonymous> (ContractsListScreen.kt:128)"
                )
            }

            // Emits the box layout node by hand
            val modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null)
            val measurePolicy = BoxKt.h(Alignment.TopStart, false)
            // The key hash is read before the node starts, so it belongs to this position in the
            // composition. It is compared with the remembered value further down.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap = composer.currentCompositionLocalMap
            // Materializing resolves the modifier against this composer before the node receives
            // it.
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // A null applier leaves nothing to attach nodes to, so invalidApplier is called before
            // any node work.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, no node exists yet at this slot, so one is built from the
            // constructor. On recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals and modifier are set on the node through this
            // updater, with the modifier set last.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, companion.SetMeasurePolicy)
            updater.set(compositionLocalMap, companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = companion.SetCompositeKeyHash
            // The hash is stored and applied only when inserting or when it differs from the
            // remembered value. For example, a reused node whose hash is unchanged skips both
            // calls.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, companion.SetModifier)

            // Composing the screen between node start and endNode makes its output children of
            // this node. The empty ArrayList with SUCCESS gives a finished load with no contracts.
            ContractsListScreen(
                ContractsListUiState(ArrayList(), CallStatus.SUCCESS),
                { _: ContractModel -> },
                {},
                composer,
                440
            )
            // This closes the node opened by startReusableNode. Moving it or removing it would
            // leave the composer's node nesting unbalanced.
            composer.endNode()

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    /** Toolbar titled with the contract list title. */
    val lambda2 = ComposableLambdaKt.composableLambdaInstance(
        -312960352, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -312960352,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.ComposableSingletons\$ContractsListScreenKt.lambda-2.<anonymous> (ContractsListScreen.kt:227)"
                )
            }

            // The eighth argument carries the title, which stringResource resolves through the
            // composer. This argument and the last integer are the only differences from the
            // placeholder Toolbar call in the starter screen holder.
            Toolbar(
                null, 0L, null, 0L, 0L, 0L, 0L,
                stringResource(R.string.contracts_list_title, composer, 0), null, null, null, null,
                false, false, null, null, false, null, null, false, null, null, false, null, composer, 0, 0, 0, 16777087
            )

            // The trace section ends only under the same check that opened it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
