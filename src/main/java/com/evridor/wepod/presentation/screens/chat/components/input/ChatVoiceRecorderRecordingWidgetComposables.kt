/*
 * Provides a single stored composable lambda that draws ChatVoiceRecorderRecordingWidget at full
 * width inside a column node with the theme's screen background. The steps run in a fixed order:
 * skip check, optional trace start, node creation or reuse, property writes through an Updater,
 * the child call, node end, and trace end. The column node stays open from startReusableNode until
 * endNode, and the child is emitted inside that span.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.evridor.wepod.presentation.theme.screenBackground

/**
 * One instance holds the lambda, so it is built once rather than on every recomposition.
 */
internal object ComposableSingletonsChatVoiceRecorderRecordingWidgetKt {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            343102614,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // When this branch is taken, the column and child emitted earlier stay as they
                    // are.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                343102614,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderRecordingWidgetKt.lambda-1.<anonymous> (ChatVoiceRecorderRecordingWidget.kt:32)",
                            )
                        }
                        // Modifier is kept in a local because it starts two separate chains: the
                        // column's background chain and the child's fillMaxWidth chain.
                        val companion = Modifier
                        val modifier = companion.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        // The modifier is materialized against this composer before SetModifier
                        // stores it on the node.
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The Updater writes into the node opened above. The measure policy and
                        // composition locals are set first, then the key hash, and the modifier
                        // last.
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // This check avoids writing the hash again on recompositions where the
                        // hash is unchanged.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The child's modifier starts again from Modifier, so the child fills the
                        // width but does not carry the background. The other arguments are the
                        // fixed values true and null, followed by integers passed through
                        // unchanged.
                        ChatVoiceRecorderRecordingWidget(
                            companion.fillMaxWidth(),
                            true,
                            null,
                            composer,
                            54,
                            4,
                        )
                        // Pairs with startReusableNode; each opened node needs exactly one
                        // matching end before the lambda returns.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        )
}
