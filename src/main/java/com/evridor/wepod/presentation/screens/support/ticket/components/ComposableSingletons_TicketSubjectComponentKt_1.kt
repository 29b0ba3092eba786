/*
 * Composes a fixed layout: a full-size box painted in the theme background colour that holds one
 * TicketSubjectComponent fed with a string resource and an empty subject model. invoke either
 * skips or runs the whole sequence: open a trace section, emit a box node through the composer,
 * set its measure policy, composition locals, key hash and modifier, compose the child, then close
 * the node and the trace. Each start call here must keep its matching end call.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketsSubjectModel
import com.evridor.wepod.presentation.theme.ThemeColors2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_TicketSubjectComponentKt_1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 11 equals 2 and the composer allows skipping; for
        // example changed 2 gives 2, so it may skip, while changed 3 gives 3 and always
        // recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events fire only during an active trace and reuse the singleton's key, with
            // traceEventEnd at the bottom closing this section.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1585231131, // key
                    changed, // dirty1
                    -1, // dirty2
                    "com.evridor.wepod.presentation.screens.support.ticket.components.ComposableSingletons\$TicketSubjectComponentKt.lambda-1.<anonymous> (TicketSubjectComponent.kt:49)",
                )
            }
            val companion: Modifier.Companion = Modifier
            // The background colour is derived from the current Material colour scheme on each run
            // of this body.
            val modifier = companion.fillMaxSize().background(
                ThemeColors2.backgroundColor(
                    MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`),
                    composer,
                    0,
                ),
            )
            val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val uiNodeCompanion = ComposeUiNode.Companion
            val constructor = uiNodeCompanion.Constructor
            // invalidApplier throws when no applier is attached, so no node is built without one.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, uiNodeCompanion.SetMeasurePolicy)
            updater.set(localMap, uiNodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = uiNodeCompanion.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, skipping redundant writes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, uiNodeCompanion.SetModifier)
            val boxScope = BoxScopeInstance
            val modifier2 = companion.fillMaxWidth()
            // The same 16 dp serves as top padding and as start and end padding.
            val spacing = 16f
            // The child is unselected, shows its description, has web service off, takes its
            // subject from R.string.service_group_title and receives a model with id 0 and all
            // other fields null.
            TicketSubjectComponentKt.TicketSubjectComponent(
                modifier = modifier2
                    .padding(top = Dp(spacing))
                    .padding(horizontal = Dp(spacing)),
                isSelected = false,
                subject = StringResources_androidKt.stringResource(R.string.service_group_title, composer, 0),
                model = TicketsSubjectModel(
                    id = 0L,
                    title = null,
                    subTitle = null,
                    userId = null,
                ),
                isDescription = true,
                isWebService = false,
                onSubjectSelected = ComposableSingletons_TicketSubjectComponentKt_1_1_1,
                onClick = ComposableSingletons_TicketSubjectComponentKt_1_1_2,
                composer, // composer
                14381110, // changed
                0, // default
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
