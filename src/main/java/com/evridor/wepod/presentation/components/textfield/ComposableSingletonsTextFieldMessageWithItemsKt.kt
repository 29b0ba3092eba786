/*
 * Holds three composable lambdas built once with ComposableLambdaKt.composableLambdaInstance and
 * exposed as @JvmField vars with getters. The first two lambdas only start and end tracing and
 * emit nothing. The third emits a column node with a theme background colour and places two
 * TextFieldMessageWithItems calls in it, passing lambda one to the first call and lambda two to
 * the second as their last content argument. The two calls share the same Persian hint, empty
 * string and no-op callbacks. They differ only in the third, fourth and seventh arguments, which
 * shows both settings side by side.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemePalette

/**
 * As a Kotlin object, its lambdas are created on first access, in declaration order, and shared by
 * every caller.
 */
object `ComposableSingletons$TextFieldMessageWithItemsKt` {
    /**
     * Empty content slot for the first TextFieldMessageWithItems call. When not skipped it only
     * opens and closes a trace section.
     */
    @JvmField
    var composableLambda1: ((Composer, Int) -> Unit) =
        ComposableLambdaKt.composableLambdaInstance(
            -1515923007,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, changed: Int) {
                    // 0xb is binary 1011, so bit 2 is ignored. For example, changed 6 masks to 2
                    // and reaches composer.j(), while changed 1 masks to 1 and does not.
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.K()
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(
                                -1515923007,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldMessageWithItemsKt.lambda-1.<anonymous> (TextFieldMessageWithItems.kt:70)"
                            )
                        }
                        if (ComposerKt.H()) {
                            ComposerKt.P()
                        }
                    }
                }
            }
        )

    /**
     * Empty content slot for the second TextFieldMessageWithItems call, built the same way as
     * composableLambda1 but with key 93382904.
     */
    @JvmField
    var composableLambda2: ((Composer, Int) -> Unit) =
        ComposableLambdaKt.composableLambdaInstance(
            93382904,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, changed: Int) {
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.K()
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(
                                93382904,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldMessageWithItemsKt.lambda-2.<anonymous> (TextFieldMessageWithItems.kt:83)"
                            )
                        }
                        // ComposerKt.P() runs under the same ComposerKt.H() check as
                        // traceEventStart, so a started trace is always followed by this call.
                        if (ComposerKt.H()) {
                            ComposerKt.P()
                        }
                    }
                }
            }
        )

    /**
     * Builds the column holding both TextFieldMessageWithItems variants, keyed by 1740852717.
     */
    @JvmField
    var composableLambda3: ((Composer, Int) -> Unit) =
        ComposableLambdaKt.composableLambdaInstance(
            1740852717,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, changed: Int) {
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.K()
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(
                                1740852717,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldMessageWithItemsKt.lambda-3.<anonymous> (TextFieldMessageWithItems.kt:56)"
                            )
                        }
                        // SizeKt.f is applied to Modifier first and BackgroundKt.d wraps the
                        // result. The colour comes from ThemeColors.backgroundColor over the
                        // current MaterialTheme color scheme.
                        val modifier = BackgroundKt.d(
                            SizeKt.f(
                                Modifier,
                                0.0f,
                                1,
                                null
                            ),
                            ThemeColors.backgroundColor(
                                MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`),
                                composer,
                                0
                            ),
                            null,
                            2,
                            null
                        )
                        // Children are stacked from the top and aligned to the start edge, so the
                        // first call below appears above the second.
                        val measurePolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0
                        )
                        // The key hash, composition locals and materialized modifier are gathered
                        // before the node is emitted because the updater applies them to it below.
                        val compositeKeyHash = ComposablesKt.a(composer, 0)
                        val localMap = composer.q()
                        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                        val factory = ComposeUiNode.Constructor
                        // Emits the column layout node and applies its properties
                        if (composer.l() == null) {
                            ComposablesKt.c()
                        }
                        composer.H()
                        // ComposeUiNode.Constructor is passed to composer.B only when composer.g()
                        // is true. Otherwise composer.r() is called instead.
                        if (composer.g()) {
                            composer.B(factory)
                        } else {
                            composer.r()
                        }
                        val updater = Updater.a(composer)
                        Updater.c(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater.c(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is rewritten only when updater.g() is true or updater.C()
                        // differs from the new value.
                        if (updater.g() || updater.C() != compositeKeyHash) {
                            updater.s(compositeKeyHash)
                            updater.k(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.c(updater, materializedModifier, ComposeUiNode.SetModifier)
                        // Bare Modifier, third argument false, fourth 0L and seventh true. The
                        // three callbacks are empty lambdas and the trailing integers are passed
                        // as they are.
                        TextFieldMessageWithItemsKt.TextFieldMessageWithItems(
                            Modifier,
                            "اینجا بنویسید...",
                            false,
                            0L,
                            false,
                            "",
                            true,
                            {},
                            {},
                            {},
                            getComposableLambda1(),
                            composer,
                            920346678,
                            6,
                            12
                        )
                        // Same as the call above except for the third argument true, the colour
                        // from ThemePalette.black100() and the seventh argument false. It uses
                        // composableLambda2 as its content.
                        TextFieldMessageWithItemsKt.TextFieldMessageWithItems(
                            Modifier,
                            "اینجا بنویسید...",
                            true,
                            ThemePalette.black100(),
                            false,
                            "",
                            false,
                            {},
                            {},
                            {},
                            getComposableLambda2(),
                            composer,
                            920350134,
                            6,
                            0
                        )
                        // Comes after both children, so any further item meant for the column must
                        // be added before it.
                        composer.u()
                        if (ComposerKt.H()) {
                            ComposerKt.P()
                        }
                    }
                }
            }
        )

    /**
     * The getters return the current field values, and composableLambda3 reads them on every run.
     */
    fun getComposableLambda1(): ((Composer, Int) -> Unit) = composableLambda1

    fun getComposableLambda2(): ((Composer, Int) -> Unit) = composableLambda2

    fun getComposableLambda3(): ((Composer, Int) -> Unit) = composableLambda3
}
