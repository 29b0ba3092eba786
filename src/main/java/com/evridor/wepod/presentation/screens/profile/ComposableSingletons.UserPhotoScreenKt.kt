/*
 * Holds two composable lambdas, each created once with this object. The first builds a layout node
 * by hand from a Box measure policy and places UserPhotoScreen inside it, with false, an empty
 * string, SUCCESS for all three statuses and two no-op callbacks. The second draws a Toolbar
 * coloured from ThemeColors.getPhotoToolbarColor with no title. Each lambda runs its body only
 * when the composer cannot skip, emits trace events while a trace is active, and otherwise jumps
 * to the end of its group so the earlier output is kept.
 */
package com.evridor.wepod.presentation.screens.profile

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus

object `ComposableSingletons$UserPhotoScreenKt` {

    var userPhotoScreenComposable: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(
        -386946519,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -386946519,
                    i,
                    -1,
                    "com.evridor.wepod.presentation.screens.profile.ComposableSingletons\$UserPhotoScreenKt.lambda-1.<anonymous> (UserPhotoScreen.kt:58)",
                )
            }
            // Box layout node around the screen, expanded inline
            val modifier = SizeKt.f(Modifier, 0.0f, 1, null)
            // With top-start alignment, the screen is placed at the box's top-left corner in
            // left-to-right layouts.
            val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // This hash is written to the node further down, but only when it has changed.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            // Composed modifiers are resolved against this composer before the result is set on
            // the node.
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // A node can only be emitted through an applier, so without one invalidApplier is
            // called.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // This must be matched by endNode after the content, or the composition's group
            // structure becomes unbalanced.
            composer.startReusableNode()
            // While inserting, a new node is created from the constructor. On recomposition, the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The updater writes the measure policy, the resolved locals and the modifier onto the
            // current node.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, companion.SetMeasurePolicy)
            updater.set(localMap, companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = companion.SetCompositeKeyHash
            // The hash is pushed on first insertion or when the remembered value differs. For
            // example, a node whose key position changed gets the new hash, while an unchanged one
            // skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, companion.SetModifier)
            // The single SUCCESS value is passed for all three status parameters.
            val status = CallStatus.SUCCESS
            UserPhotoScreen(
                false,
                "",
                status,
                status,
                status,
                {},
                {},
                composer,
                1797552,
                1,
            )
            // This closes the node opened by startReusableNode after UserPhotoScreen has emitted
            // its children into it.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    var toolbarComposable: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(
        727918913,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    727918913,
                    i,
                    -1,
                    "com.evridor.wepod.presentation.screens.profile.ComposableSingletons\$UserPhotoScreenKt.lambda-2.<anonymous> (UserPhotoScreen.kt:169)",
                )
            }
            // The photo toolbar colour is read once for the second argument and read again for the
            // third, converted through toULong.
            Toolbar(
                null,
                ThemeColors.getPhotoToolbarColor(),
                Color(ThemeColors.getPhotoToolbarColor().toULong()),
                0L, 0L, 0L, 0L, null, null, null, null, null, false,
                false, null, null, false, null, null, false, null, null, false, null,
                composer, 432, 0, 0, 16777209,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Reached when the flags check matches and the composer is skipping, so the earlier
            // toolbar stays.
            composer.skipToGroupEnd()
        }
    }
}
