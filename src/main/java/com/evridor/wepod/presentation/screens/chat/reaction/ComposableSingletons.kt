/*
 * Supplies one stored composable lambda that builds a column-measured layout node and puts two
 * ReactionMenu entries inside it, both on the theme's base color and both with empty callbacks.
 * The body runs only when the change-bit test on i and composer.j() do not both hold. It first
 * reads a measure policy, composition locals and a materialized modifier. It then hands the
 * ComposeUiNode constructor to the composer and writes those values into the node through Updater.
 * Only after that does it emit the children, ahead of composer.u().
 */
package com.evridor.wepod.presentation.screens.chat.reaction

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Holds the composable lambda instances used by ReactionMenu.kt.
 */
internal object ComposableSingletons {
    /**
     * Groups the lambda for ReactionMenu.kt under one nested object; the val below is initialized
     * once with the object and then shared by every caller.
     */
    object ReactionMenuKt {
        // Lays out two ReactionMenu items in a column, the second one padded from the top.
        val reactionMenuComposable: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(
            1722499476,
            false
        ) { composer: Composer, i: Int ->
            if (!((i and 0xb) == 2 && composer.j())) {
                // traceEventStart runs only when ComposerKt.H() is true, and the same check guards
                // ComposerKt.P() at the end, so the start and end of the trace stay paired.
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(
                        1722499476,
                        i,
                        -1,
                        "com.evridor.wepod.presentation.screens.chat.reaction.ComposableSingletons\$ReactionMenuKt.lambda-1.<anonymous> (ReactionMenu.kt:49)"
                    )
                }
                // reactAction is the bare Modifier companion. It is the base for the node's own
                // modifier and for both children's modifiers, so none of them inherits any earlier
                // chain.
                var reactAction = androidx.compose.ui.Modifier
                // The policy is built from Arrangement.h() and start alignment, and is written
                // into the node later through the measure-policy setter.
                var idle = androidx.compose.foundation.layout.ColumnKt
                    .columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement
                            .h(),
                        androidx.compose.ui.Alignment.Companion.getStart(),
                        composer,
                        0
                    )
                // localActivity and out are read before node setup starts, because both values are
                // written into the node after composer.H().
                var localActivity = androidx.compose.runtime.ComposablesKt.a(composer, 0)
                var out = composer.q()
                var path = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, reactAction)
                var dstCoords = androidx.compose.ui.node.ComposeUiNode.Companion
                var intent = dstCoords.getConstructor()
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.c()
                }
                composer.H()
                // Only the composer.g() branch passes the ComposeUiNode constructor to the
                // composer; the other branch calls composer.r() with no constructor. The Updater
                // writes below run in both cases.
                if (composer.g()) {
                    composer.B(intent)
                } else {
                    composer.r()
                }
                // Each Updater.c call pairs a value read above with the matching ComposeUiNode
                // setter, in order: measure policy, resolved composition locals, then modifier.
                var copy = androidx.compose.runtime.Updater.a(composer)
                androidx.compose.runtime.Updater.c(copy, idle, dstCoords.getSetMeasurePolicy())
                androidx.compose.runtime.Updater.c(copy, out, dstCoords.getSetResolvedCompositionLocals())
                var colors = dstCoords.getSetCompositeKeyHash()
                // The composite key hash setter runs only when copy.g() is true or copy.C()
                // differs from localActivity, and copy.s stores the value before the setter is
                // applied.
                if (copy.g() ||
                    copy.C() != localActivity
                ) {
                    copy.s(localActivity)
                    copy.apply(localActivity, colors)
                }
                androidx.compose.runtime.Updater.c(copy, path, dstCoords.getSetModifier())
                var `this` = ColumnScopeInstance
                var result = androidx.compose.material3.MaterialTheme
                var component1 = androidx.compose.material3.MaterialTheme.`$stable`
                ReactionMenu(
                    androidx.compose.foundation.BackgroundKt.d(
                        reactAction,

                            ThemeColors2.baseColor(
                                result.getColorScheme(composer, component1),
                                composer,
                                0
                            ),
                        null,
                        2,
                        null
                    ),
                    null,
                    { },
                    composer,
                    432,
                    0
                )
                // This entry differs from the first in two ways: the 32 dp value is passed to
                // PaddingKt.m before the color, and 1 is passed instead of null as the second
                // argument.
                ReactionMenu(
                    androidx.compose.foundation.BackgroundKt.d(
                        androidx.compose.foundation.layout.PaddingKt.m(
                            reactAction,

                                0f,
                                Dp.constructor_impl(32f),
                                0f,
                                0f,
                                13,
                                null
                            ),
                        ThemeColors2.baseColor(
                            result.getColorScheme(composer, component1),
                            composer,
                            0
                        ),
                        null,
                        2,
                        null
                    ),
                    1,
                    { },
                    composer,
                    432,
                    0
                )
                // composer.u() comes after both ReactionMenu calls, so any new child must be
                // placed before it.
                composer.u()
                if (ComposerKt.H()) {
                    ComposerKt.P()
                }
            } else {
                // When the skip test holds, only composer.K() runs and no node or children are
                // emitted.
                composer.K()
            }
        }
    }
}
