/*
 * Defines five composable lambdas, each built once in this object. Each lambda emits a column node
 * with the theme's screen background and renders ChatVoiceRecorderContent at a fixed 34 dp size
 * with a hand-built RecorderState and six callbacks that do nothing. The lambdas differ only in
 * the boolean passed to the content, in which RecorderState flags are set, and in one Int. The
 * last three also place a 140 dp Spacer above the content. Every lambda follows one sequence: skip
 * check, trace start, node open or reuse, property writes, children, node end, trace end.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Each val below is built once, when the object is initialized, and then shared.
 */
internal object ComposableSingletonsChatVoiceRecorderComponentKt {
    /**
     * In lambda-1, the content gets true, and its RecorderState has every Boolean false, every
     * nullable field null, and 0 for the third and fourteenth values.
     */
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1224306389,
            false,
            object : Function2<Composer, Int, Unit> {
                // Runs each time composition reaches this lambda, unless the skip test below
                // applies.
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // Skips only when the changed value masked with 11 equals 2 and the composer
                    // is skipping; otherwise the whole node is rebuilt or updated.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1224306389,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderComponentKt.lambda-1.<anonymous> (ChatVoiceRecorderComponent.kt:71)",
                            )
                        }
                        // Modifier seeds both the background chain and the separate size chain
                        // given to the content, so the 34 dp size does not apply to the column.
                        val companion = Modifier
                        val modifier = companion.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        // Column policy with Top arrangement and Start alignment, recomputed on
                        // each run through the composer.
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        // A node is opened only when an applier exists; otherwise invalidApplier
                        // is called first.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // A new node is built on first insertion; later passes reuse the existing
                        // node.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is applied only when inserting or when it differs from the
                        // remembered copy.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The content is sized to 34 dp in both dimensions, receives true, and
                        // gets six empty callbacks, so any interaction has no effect here.
                        ChatVoiceRecorderContent(
                            companion.size(34.dp),
                            true,
                            ChatVoiceRecorderViewModel.RecorderState(
                                false,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                0,
                                16383,
                                null,
                            ),
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            composer,
                            115043894,
                            0,
                        )
                        // Closes the column after its one child, matching the startReusableNode
                        // above.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        )

    /**
     * lambda-2 matches lambda-1 except that the content's second argument is false and
     * RecorderState's fifteenth value is 16255 instead of 16383, so the two show the content with
     * the boolean switched.
     */
    val `lambda-2`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1165085652,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // Same skip test as above: the masked changed value must be 2 and the composer
                    // must be skipping.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            // This lambda's key is passed to traceEventStart only while tracing is
                            // active.
                            traceEventStart(
                                -1165085652,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderComponentKt.lambda-2.<anonymous> (ChatVoiceRecorderComponent.kt:91)",
                            )
                        }
                        val companion = Modifier
                        // Background color is read from the current color scheme through
                        // screenBackground.
                        val modifier = companion.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        // The modifier is resolved against this composer before it is stored with
                        // SetModifier.
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // Opens the column node; every Updater write below targets this node until
                        // endNode.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        // Measure policy and resolved composition locals are set before the key
                        // hash and the modifier.
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The content is passed false here, with the same RecorderState flags as
                        // lambda-1 and the same six empty callbacks.
                        ChatVoiceRecorderContent(
                            companion.size(34.dp),
                            false,
                            ChatVoiceRecorderViewModel.RecorderState(
                                false,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                0,
                                16255,
                                null,
                            ),
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            composer,
                            115043894,
                            0,
                        )
                        // Paired with the start above; the content's output is already nested
                        // inside the column.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        )

    /**
     * lambda-3 puts a 140 dp Spacer before the content and sets RecorderState's eighth and ninth
     * values to true; the fifteenth value is 15999.
     */
    val `lambda-3`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1105864915,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // If skipped, neither the Spacer nor the content is emitted again, and the
                    // earlier output stays as it was.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1105864915,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderComponentKt.lambda-3.<anonymous> (ChatVoiceRecorderComponent.kt:113)",
                            )
                        }
                        val companion = Modifier
                        // The background covers the whole column, including the 140 dp Spacer area
                        // above the content.
                        val modifier = companion.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        // With Top arrangement and no spacing between children, the Spacer
                        // occupies 0 to 140 dp from the column's top and the 34 dp content sits
                        // from 140 to 174 dp.
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // The inserting flag chooses between a fresh node and the one already in
                        // the slot table.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // Comparing against the remembered hash avoids writing it again when it is
                        // unchanged.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The Spacer is the column's first child, so it must be emitted before the
                        // content to sit above it.
                        Spacer(
                            companion.height(140.dp),
                            composer,
                            6,
                        )
                        // Same 34 dp size and true flag as lambda-1, but with RecorderState's
                        // eighth and ninth Booleans set to true.
                        ChatVoiceRecorderContent(
                            companion.size(34.dp),
                            true,
                            ChatVoiceRecorderViewModel.RecorderState(
                                false,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                true,
                                true,
                                false,
                                false,
                                false,
                                false,
                                0,
                                15999,
                                null,
                            ),
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            composer,
                            115043894,
                            0,
                        )
                        // Closes the column only after both children have been emitted.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        )

    /**
     * lambda-4 adds the eleventh RecorderState value as true on top of lambda-3's eighth and
     * ninth; its fifteenth value is 14975.
     */
    val `lambda-4`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1046644178,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // The skip test matches the other lambdas in this object; when it holds, the
                    // group is skipped whole.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1046644178,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderComponentKt.lambda-4.<anonymous> (ChatVoiceRecorderComponent.kt:138)",
                            )
                        }
                        val companion = Modifier
                        // The background comes from the theme's screenBackground, as in every
                        // lambda here.
                        val modifier = companion.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        // A missing applier is handled by invalidApplier before any node work.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // On insert, or after a hash change, the remembered value is updated and
                        // the hash is applied to the node.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The 140 dp Spacer again pushes the content down, so the content starts
                        // 140 dp below the column's top.
                        Spacer(
                            companion.height(140.dp),
                            composer,
                            6,
                        )
                        // The RecorderState here has its eighth, ninth and eleventh Booleans true
                        // and its tenth false, which sets it apart from lambda-3 and lambda-5.
                        ChatVoiceRecorderContent(
                            companion.size(34.dp),
                            true,
                            ChatVoiceRecorderViewModel.RecorderState(
                                false,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                true,
                                true,
                                false,
                                true,
                                false,
                                false,
                                0,
                                14975,
                                null,
                            ),
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            composer,
                            115043894,
                            0,
                        )
                        // Matches startReusableNode; the Spacer and the content are the column's
                        // two children.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        )

    /**
     * lambda-5 sets RecorderState's eighth through eleventh values to true, the most of any lambda
     * here, with 14463 as its fifteenth value.
     */
    val `lambda-5`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -987423441,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // Skipping leaves the earlier Spacer, content and column untouched.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -987423441,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderComponentKt.lambda-5.<anonymous> (ChatVoiceRecorderComponent.kt:164)",
                            )
                        }
                        val companion = Modifier
                        // The column's background chain is kept apart from the children's height
                        // and size chains.
                        val modifier = companion.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        // The modifier is resolved here and applied last among the node's
                        // properties, through SetModifier.
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // The first pass creates the node; recompositions reuse it.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on insert or after a change.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The Spacer is placed first so the content starts 140 dp from the
                        // column's top.
                        Spacer(
                            companion.height(140.dp),
                            composer,
                            6,
                        )
                        // The content gets true, a 34 dp size, six empty callbacks, and a
                        // RecorderState with four consecutive Booleans, the eighth to the
                        // eleventh, set to true.
                        ChatVoiceRecorderContent(
                            companion.size(34.dp),
                            true,
                            ChatVoiceRecorderViewModel.RecorderState(
                                false,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                true,
                                true,
                                true,
                                true,
                                false,
                                false,
                                0,
                                14463,
                                null,
                            ),
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            composer,
                            115043894,
                            0,
                        )
                        // Closes the column after the Spacer and the content, balancing
                        // startReusableNode.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            // This ends the trace section that traceEventStart opened under the
                            // same isTraceInProgress check.
                            traceEventEnd()
                        }
                    }
                }
            },
        )
}
