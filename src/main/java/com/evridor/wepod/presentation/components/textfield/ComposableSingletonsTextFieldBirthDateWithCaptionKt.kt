/*
 * Holds three composable lambdas, each built once with ComposableLambdaKt.composableLambdaInstance
 * and exposed both as a public @JvmField var and through a getter. The third lambda emits a column
 * layout node and calls TextFieldBirthDateWithCaption inside it with a fixed Persian label. It
 * passes the first lambda, whose body draws nothing, and the second, which hands the
 * default_contact_dark painter to circleImageLoaderWithStroke, as content arguments. The third
 * lambda reads the other two through getters each time it runs, so reassigning composableLambda1
 * or composableLambda2 changes what later runs pass on.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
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
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.R.drawable as Drawables
import com.evridor.core.presentation.components.image.CircleImageKt
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * As a Kotlin object, its three lambdas are created on first access, in declaration order, and
 * every caller shares them.
 */
object `ComposableSingletons$TextFieldBirthDateWithCaptionKt` {
    /**
     * The body only acts when the masked flags equal 2 and composer.j() is true, and then calls
     * composer.K(). Otherwise it does nothing, so this slot produces no content.
     */
    @JvmField
    var composableLambda1: ((Composer, Int) -> Unit) =
        ComposableLambdaKt.composableLambdaInstance(
            924970529,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, changed: Int) {
                    // 0xb is binary 1011, so bit 2 of changed is ignored. For example, changed 2
                    // or 6 masks to 2 and reaches composer.j(), while changed 3 masks to 3 and
                    // goes straight to the else branch.
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.K()
                    }
                }
            }
        )

    /**
     * The image content slot, keyed by 1175071808, is handed to TextFieldBirthDateWithCaption by
     * composableLambda3.
     */
    @JvmField
    var composableLambda2: ((Composer, Int) -> Unit) =
        ComposableLambdaKt.composableLambdaInstance(
            1175071808,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, changed: Int) {
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.K()
                    } else {
                        // Tracing starts only when ComposerKt.H() is true, and it uses the same
                        // key as composableLambdaInstance. The closing ComposerKt.P() at the end
                        // is guarded by the same check, so the two stay balanced.
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(
                                1175071808,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldBirthDateWithCaptionKt.lambda-2.<anonymous> (TextFieldBirthDateWithCaption.kt:83)"
                            )
                        }
                        // The 8 dp call is applied to Modifier first and the 32 dp call wraps its
                        // result. Swapping them changes which value acts on which.
                        val modifier = SizeKt.t(
                            PaddingKt.i(
                                Modifier,
                                Dp(8f)
                            ),
                            Dp(32f)
                        )
                        // The colour comes from the MaterialTheme color scheme in effect at the
                        // call site, so it follows the current theme.
                        val imageColor = ThemeColors.imageColor(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`),
                            composer,
                            0
                        )
                        // Painter lookup for default_contact_dark sits between composer.V with its
                        // own key and composer.P. Any extra work placed here falls inside that
                        // bracket.
                        composer.V(-1731424639)
                        val painter = PainterResources_androidKt.painterResource(
                            Drawables.default_contact_dark,
                            composer,
                            0
                        )
                        composer.P()
                        // This value and the inline PaddingKt.a(Dp(0f)) passed sixth below are
                        // built the same way but are separate objects, one in each argument
                        // position.
                        val imagePadding = PaddingKt.a(Dp(0f))
                        val strokeWidth = Dp(0.5f)
                        // Gets "link" as the second argument, true as the fifth and the 0.5 dp
                        // strokeWidth as the ninth. The three trailing integers are passed as they
                        // are.
                        CircleImageKt.circleImageLoaderWithStroke(
                            modifier,
                            "link",
                            imageColor,
                            painter,
                            true,
                            PaddingKt.a(Dp(0f)),
                            null,
                            0.0f,
                            strokeWidth,
                            0L,
                            imagePadding,
                            composer,
                            100888630,
                            6,
                            704
                        )
                        if (ComposerKt.H()) {
                            ComposerKt.P()
                        }
                    }
                }
            }
        )

    /**
     * Preview-style content: a column holding one TextFieldBirthDateWithCaption that uses the two
     * lambdas above as slots.
     */
    @JvmField
    var composableLambda3: ((Composer, Int) -> Unit) =
        ComposableLambdaKt.composableLambdaInstance(
            -1760051,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, changed: Int) {
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.K()
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(
                                -1760051,
                                changed,
                                -1,
                                "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldBirthDateWithCaptionKt.lambda-3.<anonymous> (TextFieldBirthDateWithCaption.kt:63)"
                            )
                        }
                        // SizeKt.h is applied to Modifier first, then PaddingKt.k with 16 dp as
                        // its first value and 0 for the second.
                        val modifier = PaddingKt.k(
                            SizeKt.h(Modifier, 0.0f, 1, null),
                            Dp(16f),
                            0.0f,
                            2,
                            null
                        )
                        // Children are stacked from the top and aligned to the start edge.
                        val measurePolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0
                        )
                        // The key hash, composition locals and materialized modifier are collected
                        // before the node exists because the updater writes them onto it below.
                        val compositeKeyHash = ComposablesKt.a(composer, 0)
                        val localMap = composer.q()
                        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                        val factory = ComposeUiNode.Constructor
                        // Emits the column layout node and applies its properties
                        if (composer.l() == null) {
                            ComposablesKt.c()
                        }
                        composer.H()
                        // ComposeUiNode.Constructor is handed to composer.B only when composer.g()
                        // is true. Otherwise composer.r() is called and no factory is used.
                        if (composer.g()) {
                            composer.B(factory)
                        } else {
                            composer.r()
                        }
                        val updater = Updater.a(composer)
                        Updater.c(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater.c(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only when updater.g() is true or the stored
                        // updater.C() differs. An unchanged hash therefore is not set again on
                        // each run.
                        if (updater.g() || updater.C() != compositeKeyHash) {
                            updater.s(compositeKeyHash)
                            updater.k(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.c(updater, materializedModifier, ComposeUiNode.SetModifier)
                        // A separate modifier for the field: it uses SizeKt.h without the 16 dp
                        // step, which applies only to the column.
                        val fieldModifier = SizeKt.h(Modifier, 0.0f, 1, null)
                        // Passes composableLambda1 and composableLambda2 through their getters, so
                        // the current field values are used on every run.
                        TextFieldBirthDateWithCaptionKt.TextFieldBirthDateWithCaption(
                            fieldModifier,
                            "تست",
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            0L,
                            0.0f,
                            0.0f,
                            0L,
                            null,
                            false,
                            0.0f,
                            getComposableLambda1(),
                            getComposableLambda2(),
                            null,
                            null,
                            null,
                            composer,
                            196662,
                            0,
                            432,
                            60817372
                        )
                        // Runs after the child call, so anything meant to appear inside the column
                        // has to go before this line.
                        composer.u()
                        if (ComposerKt.H()) {
                            ComposerKt.P()
                        }
                    }
                }
            }
        )

    /**
     * Each getter returns its field's current value, so it reflects any reassignment of the public
     * var.
     */
    fun getComposableLambda1(): ((Composer, Int) -> Unit) = composableLambda1

    fun getComposableLambda2(): ((Composer, Int) -> Unit) = composableLambda2

    fun getComposableLambda3(): ((Composer, Int) -> Unit) = composableLambda3
}
