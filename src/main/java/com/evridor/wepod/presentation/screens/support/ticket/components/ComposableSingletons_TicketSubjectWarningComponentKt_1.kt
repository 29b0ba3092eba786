/*
 * Composes a fixed layout: a full-size box, with no background of its own, holding one
 * TicketSubjectWarningComponent that gets 16 dp padding on every side and a long literal text.
 * invoke either skips or emits the box node through the composer, sets its measure policy,
 * composition locals, key hash and modifier, composes the warning inside and closes the node,
 * wrapping it all in a trace section when tracing is on. Every start call needs its matching end
 * call.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_TicketSubjectWarningComponentKt_1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only if changed masked with 11 is 2 and the composer can skip;
        // changed 6 gives 2 and may skip, while changed 7 gives 3 and recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace key matches the one registered in
            // ComposableSingletons_TicketSubjectWarningComponentKt, and traceEventEnd after
            // endNode closes the section.
            if (isTraceInProgress()) {
                traceEventStart(
                    1378246763, // key
                    changed, // dirty1
                    -1, // dirty2
                    "com.evridor.wepod.presentation.screens.support.ticket.components.ComposableSingletons\$TicketSubjectWarningComponentKt.lambda-1.<anonymous> (TicketSubjectWarningComponent.kt:31)",
                )
            }
            val companion: Modifier.Companion = Modifier
            val modifier = companion.fillMaxSize()
            // Children are aligned to the top start; false keeps the box from passing its minimum
            // constraints down to its children.
            val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val uiNodeCompanion = ComposeUiNode.Companion
            val constructor = uiNodeCompanion.Constructor
            // invalidApplier throws if no applier is attached, stopping before any node is
            // touched.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is made only while inserting; otherwise the node already in place is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, uiNodeCompanion.SetMeasurePolicy)
            updater.set(localMap, uiNodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = uiNodeCompanion.SetCompositeKeyHash
            // The key hash is applied on insertion, and afterwards only when it no longer equals
            // the remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, uiNodeCompanion.SetModifier)
            val boxScope = BoxScopeInstance
            // The warning fills the width with 16 dp padding on all sides and shows a fixed
            // escaped text literal; 54 is passed through as its changed mask.
            TicketSubjectWarningComponentKt.TicketSubjectWarningComponent(
                modifier = companion.fillMaxWidth().padding(Dp(16f)),
                text = "\u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0645\u062a\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 ",
                composer, // composer
                54, // changed
                0, // default
            )
            // Balances startReusableNode; dropping it would leave the composer's node group open.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
