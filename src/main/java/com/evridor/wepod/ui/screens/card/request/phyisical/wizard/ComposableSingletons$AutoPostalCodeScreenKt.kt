/*
 * Holds one composable lambda that renders the postal code step of the automatic card request
 * inside a single column layout node. It passes showContentSection a false flag, user info and
 * address lookup states that are both SUCCESS, a fixed nine-digit string, a String callback that
 * ignores its input, and two callbacks that do nothing. Setup and teardown follow the same
 * sequence as the other wizard screens: skip check, nested groups, node creation or reuse,
 * property updates, modifier, content, then closing in reverse.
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
import com.evridor.wepod.ui.screens.card.viewmodel.AddressByPostalCodeViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.UserInfoViewModel
import com.evridor.wepod.ui.util.CallStatus

object `ComposableSingletons$AutoPostalCodeScreenKt` {
    /**
     * Created once with the object; every caller shares it, and its key also labels the trace
     * event.
     */
    val postalCodeContent: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(-411737720, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-411737720, changed, -1, "com.evridor.wepod.ui.screens.card.request.phyisical.wizard.ComposableSingletons\$AutoPostalCodeScreenKt.lambda-1.<anonymous> (AutoPostalCodeScreen.kt:59)")
                }
                // Column layout hosting the preview content
                val modifier: Modifier = SizeKt.l(Modifier, 0.0f, 1, null)
                // Outer column group, opened first and closed last.
                composer.startReplaceableGroup(-483455358)
                val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                val direction: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                val configuration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                val companion = ComposeUiNode.Companion
                val constructor = companion.Constructor
                // Built from the modifier now and invoked later, once the node and its properties
                // are in place.
                val materializer = LayoutKt.materializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // A node is created only while inserting; otherwise the existing node at this
                    // position is reused.
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val updater = Updater<ComposeUiNode>(composer)
                // The measure policy goes into the node first, followed by density, direction and
                // view configuration; each setter runs on a new node or when its value changes.
                updater.set(policy, companion.SetMeasurePolicy)
                updater.set(density, companion.SetDensity)
                updater.set(direction, companion.SetLayoutDirection)
                updater.set(configuration, companion.SetViewConfiguration)
                composer.enableReusing()
                // The modifier is materialised onto the node before the content group opens.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Both states report SUCCESS, so the section renders as if both calls had
                // completed; the fixed nine-digit string is passed as the postal code value, and
                // text changes are discarded by the String callback.
                AutoPostalCodeScreenKt.showContentSection(
                    false,
                    UserInfoViewModel.ScreenState(callStatus = CallStatus.SUCCESS),
                    AddressByPostalCodeViewModel.ScreenState(callStatus = CallStatus.SUCCESS),
                    "123456789",
                    { _: String -> },
                    { },
                    { },
                    composer,
                    1797702,
                    0,
                )
                // The content group, the node and the two outer groups are closed in the reverse
                // of their opening order, which keeps the composer's group stack balanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Runs only when tracing is active, which closes the event started at the top.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
}
