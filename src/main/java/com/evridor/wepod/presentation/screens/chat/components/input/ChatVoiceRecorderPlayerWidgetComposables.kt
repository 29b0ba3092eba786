/*
 * Holds one composable lambda, built once and stored in a singleton, that lays out a column node
 * with the theme's screen background and places showContentSection inside it with a fixed
 * RecorderState and callbacks that do nothing. Each time it runs, the lambda either skips and
 * keeps what it emitted before, or it rebuilds the node. To rebuild, it computes the modifier and
 * measure policy, opens or reuses the node, writes the node's properties through an Updater, calls
 * the child and closes the node. The steps must stay in this order because the node has to be open
 * while its properties and child are set.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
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
 * The object instance is created once, so the lambda below is allocated a single time and shared
 * by every composition that reads it.
 */
internal object ComposableSingletonsChatVoiceRecorderPlayerWidgetKt {
    /**
     * Wrapped by composableLambdaInstance under key 987367994 with the tracked flag false.
     * traceEventStart receives the same key, so trace sections line up with this lambda.
     */
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            987367994,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int,
                ) {
                    // The body is skipped only when both tests hold: the changed bits masked with
                    // 11 equal 2, and the composer reports skipping. In that case no node is
                    // emitted and no trace event starts.
                    if ((changed and 11) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                987367994,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.screens.chat.components.input.ComposableSingletons\$ChatVoiceRecorderPlayerWidgetKt.lambda-1.<anonymous> (ChatVoiceRecorderPlayerWidget.kt:51)",
                            )
                        }
                        // The color comes from the Material color scheme through the
                        // screenBackground extension, so it follows whichever theme is active.
                        val modifier = Modifier.background(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).screenBackground(composer, 0),
                        )
                        // Column layout: children are stacked from the top and aligned to the
                        // start edge.
                        val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        // A node can only be emitted when an applier is present; without one,
                        // invalidApplier is called before any node is started.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // On the first pass a new node is built from ComposeUiNode.Constructor; on
                        // later passes the node already in this slot is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only when the node is new or differs from the
                        // hash kept in the remembered slot, so an unchanged node is not written
                        // again.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        updater.set(materialized, ComposeUiNode.SetModifier)
                        // The child gets null as its first argument, a RecorderState built from
                        // fixed values, and three callbacks that do nothing, one of which takes an
                        // Int. The trailing integers are passed through to the child unchanged.
                        showContentSection(
                            null,
                            ChatVoiceRecorderViewModel.RecorderState(
                                false,
                                false,
                                10000,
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
                                4000,
                                4091,
                                null,
                            ),
                            {},
                            { _: Int -> },
                            {},
                            composer,
                            28096,
                            1,
                        )
                        // Closes the node opened by startReusableNode. It comes after the child so
                        // that the child's output is placed inside this column.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        )
}
