/*
 * Holds one composable lambda that places the success section of the automatic card request inside
 * a single column layout node. The section is called with a true flag, a fixed escaped string, and
 * a callback that does nothing. The body skips when Compose signals no change; otherwise it sets
 * up groups and the node, writes layout properties and ambient values, applies the modifier, emits
 * the content, and closes groups in reverse. Trace events bracket the work only while tracing
 * runs.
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

object `ComposableSingletons$AutoPhysicalCardRequestSuccessScreenKt` {
    /**
     * A single shared instance created at object initialisation; its key is reused for the trace
     * event.
     */
    val successContent: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(2017084773, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2017084773, changed, -1, "com.evridor.wepod.ui.screens.card.request.phyisical.wizard.ComposableSingletons\$AutoPhysicalCardRequestSuccessScreenKt.lambda-1.<anonymous> (AutoPhysicalCardRequestSuccessScreen.kt:47)")
                }
                // Column layout hosting the preview content
                val modifier: Modifier = SizeKt.l(Modifier, 0.0f, 1, null)
                // Opens the outermost group; it is the last one closed below.
                composer.startReplaceableGroup(-483455358)
                val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                // Ambient density, layout direction and view configuration are taken from the
                // composition so the node matches its surroundings.
                val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                val direction: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                val configuration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                val companion = ComposeUiNode.Companion
                val constructor = companion.Constructor
                val materializer = LayoutKt.materializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // The first composition creates the node from the constructor; later compositions
                // reuse the one already stored.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // Setters run on a new node or when a value has changed, so recomposition with the
                // same values leaves the node untouched.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, companion.SetMeasurePolicy)
                updater.set(density, companion.SetDensity)
                updater.set(direction, companion.SetLayoutDirection)
                updater.set(configuration, companion.SetViewConfiguration)
                composer.enableReusing()
                // Applies the modifier to the node after its properties are written and before its
                // children are emitted.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Unlike the other sections, this call passes true as its first flag and has only
                // one callback, which ignores any call.
                AutoPhysicalCardRequestSuccessScreenKt.showContentSection(
                    true,
                    "\u0627\u06cc\u0646 \u06cc\u06a9 \u062a\u0633\u062a \u0647\u0633\u062a",
                    { },
                    composer,
                    438,
                    0,
                )
                // The groups unwind from the innermost out, with endNode between the content group
                // and the two outer groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Paired with the traceEventStart above under the same tracing check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
}
