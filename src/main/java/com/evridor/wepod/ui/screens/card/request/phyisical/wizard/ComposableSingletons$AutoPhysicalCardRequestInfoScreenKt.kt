/*
 * Holds one composable lambda that builds a column-measured layout node and renders the info
 * section of the automatic card request inside it. The section gets a false flag, a fixed escaped
 * message string, a screen state whose call status is NOTHING, and two callbacks that do nothing.
 * Control runs from a skip check through group and node setup, property updates and modifier
 * application to the content call, then unwinds groups in reverse. Tracing wraps this only when it
 * is active.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.evridor.wepod.ui.screens.card.viewmodel.SetUserAutoCardRequestChoiceViewModel
import com.evridor.wepod.ui.util.CallStatus

object `ComposableSingletons$AutoPhysicalCardRequestInfoScreenKt` {
    /**
     * Initialised with the object and reused for every call; its key ties the composition group
     * and trace events to this lambda alone.
     */
    val infoContent: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(-1716880832, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1716880832, changed, -1, "com.evridor.wepod.ui.screens.card.request.phyisical.wizard.ComposableSingletons\$AutoPhysicalCardRequestInfoScreenKt.lambda-1.<anonymous> (AutoPhysicalCardRequestInfoScreen.kt:61)")
                }
                // Column layout hosting the preview content
                val modifier: Modifier = SizeKt.l(Modifier, 0.0f, 1, null)
                // This group is opened before the measure policy is computed and stays open until
                // the node and the inner group are closed.
                composer.startReplaceableGroup(-483455358)
                // The column policy measures children one after another vertically, top-arranged
                // and aligned to the start edge.
                val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                // Values are read from composition locals on every run of the body, so a density
                // or direction change reaches the node on the next recomposition.
                val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                val direction: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                val configuration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                val companion = ComposeUiNode.Companion
                val constructor = companion.Constructor
                // The materializer is prepared here but used only after the node exists and its
                // properties are set.
                val materializer = LayoutKt.materializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // Inserting means no node exists yet in this slot, so one is created; otherwise
                // the stored node is picked up again.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // The updater writes into the current node; each setter fires when the node is new
                // or when the value it is given changes.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, companion.SetMeasurePolicy)
                updater.set(density, companion.SetDensity)
                updater.set(direction, companion.SetLayoutDirection)
                updater.set(configuration, companion.SetViewConfiguration)
                composer.enableReusing()
                // The modifier chain is materialised onto the node here, after the property
                // updates.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                // Groups the children of the column so they can be replaced together; it is closed
                // first in the unwind below.
                composer.startReplaceableGroup(2058660585)
                // The message string is passed as a raw escaped literal, and showContentSection is
                // responsible for interpreting any markup inside it; a NOTHING call status means
                // no call is in progress or finished.
                AutoPhysicalCardRequestInfoScreenKt.showContentSection(
                    false,
                    "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644\u060c \u06a9\u0627\u0631\u062a \u0641\u06cc\u0632\u06cc\u06a9\u06cc \u0628\u0647 \u0622\u062f\u0631\u0633 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\n&lt;br/&gt;\n\u0628\u0627 \u062f\u0627\u0634\u062a\u0646 \u06a9\u0627\u0631\u062a \u0641\u06cc\u0632\u06cc\u06a9\u06cc \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u062e\u062f\u0645\u0627\u062a\u06cc \u0645\u0627\u0646\u0646\u062f \u067e\u0634\u062a\u0648\u0627\u0646\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.",
                    SetUserAutoCardRequestChoiceViewModel.ScreenState(callStatus = CallStatus.NOTHING),
                    { },
                    { },
                    composer,
                    27702,
                    0,
                )
                // This closing order mirrors the openings: content group, node, inner group, outer
                // group. Reordering would unbalance the composer's group stack.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Ends the trace only under the same check that started it.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
}
