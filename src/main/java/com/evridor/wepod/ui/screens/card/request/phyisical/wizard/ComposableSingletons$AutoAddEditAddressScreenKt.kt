/*
 * Holds one composable lambda that lays out a single column node and fills it with the address
 * add/edit content section, driven by fixed screen states and callbacks that do nothing. When
 * Compose reports no change and skipping is allowed, the whole body is skipped. Otherwise it opens
 * nested groups, creates or reuses one layout node, pushes the measure policy and ambient values
 * into it, and applies the modifier. It then calls showContentSection and closes everything in
 * reverse order. Tracing, when active, brackets the work.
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
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.AddAddressViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.EditAddressViewModel

object `ComposableSingletons$AutoAddEditAddressScreenKt` {
    /**
     * Built once when the object is initialised, so every caller shares this instance; the same
     * key is passed to traceEventStart so trace events line up with this lambda.
     */
    val lambdaContent: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(1102459991, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    // Trace calls run only while a trace is active and must stay paired with
                    // traceEventEnd at the bottom of this branch.
                    ComposerKt.traceEventStart(1102459991, changed, -1, "com.evridor.wepod.ui.screens.card.request.phyisical.wizard.ComposableSingletons\$AutoAddEditAddressScreenKt.lambda-1.<anonymous> (AutoAddEditAddressScreen.kt:58)")
                }
                // Column layout hosting the preview content
                val modifier: Modifier = SizeKt.l(Modifier, 0.0f, 1, null)
                // Outer group for the column; it must be the last group closed, after the node and
                // the inner group.
                composer.startReplaceableGroup(-483455358)
                // Top arrangement stacks children from the top, and Start alignment pins them to
                // the leading edge, which is left in left-to-right layouts and right in
                // right-to-left ones.
                val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals here, so the node follows whatever values the surrounding composition
                // provides.
                val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                val direction: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                val configuration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                val companion = ComposeUiNode.Companion
                val constructor = companion.Constructor
                val materializer = LayoutKt.materializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // On first composition the composer is inserting and a fresh node comes from the
                // constructor; on recomposition the existing node is reused instead.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // Each set call runs its setter on a new node or when the value differs from the
                // last one stored, so unchanged values cost nothing on recomposition.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, companion.SetMeasurePolicy)
                updater.set(density, companion.SetDensity)
                updater.set(direction, companion.SetLayoutDirection)
                updater.set(configuration, companion.SetViewConfiguration)
                composer.enableReusing()
                // The modifier is applied only after the node's properties are set, inside the
                // node and before its children are emitted.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The false flag, an Address built with no arguments, default add and edit states
                // and empty callbacks render the section with no live data; the Address callback
                // ignores its argument.
                AutoAddEditAddressScreenKt.showContentSection(
                    false,
                    PhysicalCardRequestWizardViewModel.ScreenState(Address()),
                    AddAddressViewModel.ScreenState(),
                    EditAddressViewModel.ScreenState(),
                    { _: Address -> },
                    { },
                    composer,
                    225862,
                    0,
                )
                // The content group closes before endNode, and the two outer groups close after
                // it, mirroring the opening order.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
}
