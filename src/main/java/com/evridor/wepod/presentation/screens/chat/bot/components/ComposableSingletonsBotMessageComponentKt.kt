/*
 * Builds four shared composable lambdas, each created once by
 * ComposableLambdaKt.composableLambdaInstance with its own fixed integer key and readable both as
 * a @JvmField and through a getter. lambda1 and lambda2 wrap the INSTANCE singletons of two
 * companion classes. lambda3 and lambda4 lay out a Column by hand: they gather a measure policy,
 * composite key hash, composition locals and a materialized modifier, open the node, write those
 * values through Updater, then emit a headline Text followed by a BotMessageComponent for each
 * sample Control. lambda3 shows INLINE_HELP, TABLE, USER_PROFILE and MESSAGE samples; lambda4
 * shows a single INVOICE sample.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.data.model.TableItem
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTableItemType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Being a Kotlin object, its fields are initialized once, when the object is first accessed, and
 * every caller then shares those same lambda instances.
 */
object ComposableSingletonsBotMessageComponentKt {
    /**
     * The key -688254327 and the false flag go to composableLambdaInstance. The body is the shared
     * INSTANCE object, not an inline block.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(-688254327, false, ComposableSingletonsBotMessageComponentKt1.INSTANCE)

    /**
     * Like lambda1, this wraps a prebuilt INSTANCE with its own distinct key.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(-795966996, false, ComposableSingletonsBotMessageComponentKt2.INSTANCE)

    // Column of sample controls: inline help, table, user profile and message
    @JvmField
    var lambda3: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(-1324332597, false, { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.j()) {
            // Taken when i masked with 11 equals 2 and composer.j() returns true. In that case
            // none of the layout below runs on this pass.
            composer.K()
        } else {
            // The trace start is gated by ComposerKt.H(). It receives this lambda's key, the
            // incoming i, -1 and a label naming the source composable and line.
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1324332597, i, -1, "com.evridor.wepod.presentation.screens.chat.bot.components.ComposableSingletons\$BotMessageComponentKt.lambda-3.<anonymous> (BotMessageComponent.kt:552)")
            }
            val companion: Modifier.Companion = Modifier
            // Starts from the bare Modifier, runs it through SizeKt.f, then through BackgroundKt.d
            // with the color that ThemeColors2.pageBackground derives from the current
            // MaterialTheme color scheme.
            val backgroundModifier = BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ThemeColors2.pageBackground(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), null, 2, null)
            // f2 is 16. It serves both as the Dp for PaddingKt.i on the whole column and as the
            // one nonzero Dp in every heading's PaddingKt.m call.
            val f2 = 16.toFloat()
            val paddedModifier = PaddingKt.i(backgroundModifier, Dp.constructor_impl(f2))
            // Children stack from the top and align to the start edge. In a right-to-left layout,
            // start is the right-hand side.
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, composition locals and materialized modifier are all computed before
            // the node is opened, because the Updater steps below write them into it.
            val compositeKeyHash = ComposablesKt.a(composer, 0)
            val localMap = composer.q()
            val modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // When composer.l() returns null, ComposablesKt.c() is called before any node work
            // starts.
            if (composer.l() == null) {
                ComposablesKt.c()
            }
            composer.H()
            // composer.g() chooses between passing the node Constructor to composer.B and calling
            // composer.r().
            if (composer.g()) {
                composer.B(constructor)
            } else {
                composer.r()
            }
            val updater = Updater.a(composer)
            // Writes run in a fixed order: measure policy, then composition locals, then the key
            // hash, then the modifier.
            Updater.c(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.c(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
            // The hash is written only when updater.g() is true or updater.C() differs from the
            // new value, so an unchanged hash is not written again.
            if (updater.g() || updater.C() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.k(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, modifierMaterializeModifier, nodeCompanion.SetModifier)
            val columnScope = ColumnScopeInstance
            // Each sample gets a plain heading with its control type name, styled with the theme's
            // headlineSmall typography.
            TextKt.Text__4IGK_g("INLINE_HELP", PaddingKt.m(companion, 0.0f, Dp.constructor_impl(f2), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).headlineSmall, composer, 54, 0, 65532)
            // Control is built positionally. Here the type string comes from
            // BotControlType.INLINE_HELP.get(), and the Style is centered with YELLOW and
            // NAVY_BLUE. The same literal text, title, "AAAA", follow-up label and 1000000
            // reappear unchanged in the USER_PROFILE and INVOICE samples.
            BotMessageComponent(companion, Control(BotControlType.INLINE_HELP.get(), null, "متن", null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.YELLOW.get(), BotColor.NAVY_BLUE.get(), null, 37, null), null, null, null, null, null, null, null, null, null, "عنوان", null, null, null, null, null, null, "AAAA", "ادامه", null, null, null, null, null, null, null, null, 1000000, null, null, null, null, null, null, null, null, null, null, 2141175786, 1023, null), null, null, null, composer, 3142, 20)
            TextKt.Text__4IGK_g("TABLE", PaddingKt.m(companion, 0.0f, Dp.constructor_impl(f2), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).headlineSmall, composer, 54, 0, 65532)
            // Holds one item per table item type: STRING, DATE, DATE_TIME, NUMBER and CURRENCY.
            // DATE and DATE_TIME carry the same ISO timestamp string. NUMBER and CURRENCY carry
            // the Int values 123 and 120000, so TableItem's value parameter accepts both strings
            // and numbers.
            val tableItems = arrayListOf(TableItem(BotTableItemType.STRING.get(), "متن", "مقدار"), TableItem(BotTableItemType.DATE.get(), "تاریخ", "2023-07-05T04:39:56.596Z"), TableItem(BotTableItemType.DATE_TIME.get(), "زمان", "2023-07-05T04:39:56.596Z"), TableItem(BotTableItemType.NUMBER.get(), "عدد", 123), TableItem(BotTableItemType.CURRENCY.get(), "مبلغ", 120000))
            // Unlike the INLINE_HELP sample, the third slot is null and the text moves to the slot
            // after the title. tableItems goes near the end, and the two trailing integers differ
            // from the other samples'.
            BotMessageComponent(companion, Control(BotControlType.TABLE.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.YELLOW.get(), BotColor.NAVY_BLUE.get(), null, 37, null), null, null, null, null, null, null, null, null, null, "عنوان", "متن", null, null, null, null, null, "AAAA", "ادامه", null, null, null, null, null, null, null, null, 1000000, null, null, null, null, null, null, null, null, tableItems, null, 2141143022, 767, null), null, null, null, composer, 3142, 20)
            TextKt.Text__4IGK_g("USER_PROFILE", PaddingKt.m(companion, 0.0f, Dp.constructor_impl(f2), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).headlineSmall, composer, 54, 0, 65532)
            // Uses the same argument values as the INLINE_HELP sample except for the type and the
            // colors, which are WHITE and BLUE.
            BotMessageComponent(companion, Control(BotControlType.USER_PROFILE.get(), null, "متن", null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.WHITE.get(), BotColor.BLUE.get(), null, 37, null), null, null, null, null, null, null, null, null, null, "عنوان", null, null, null, null, null, null, "AAAA", "ادامه", null, null, null, null, null, null, null, null, 1000000, null, null, null, null, null, null, null, null, null, null, 2141175786, 1023, null), null, null, null, composer, 3142, 20)
            TextKt.Text__4IGK_g("MESSAGE", PaddingKt.m(companion, 0.0f, Dp.constructor_impl(f2), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).headlineSmall, composer, 54, 0, 65532)
            // Only the text, the RIGHT-aligned Style with BLUE in both color slots, and 1000000
            // are set; the title and the other literal strings stay null.
            BotMessageComponent(companion, Control(BotControlType.MESSAGE.get(), null, "متن", null, Style(null, BotTextAlign.RIGHT.get(), null, BotColor.BLUE.get(), BotColor.BLUE.get(), null, 37, null), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1000000, null, null, null, null, null, null, null, null, null, null, 2147483626, 1023, null), null, null, null, composer, 3142, 20)
            // Called after the last child is emitted and before the trace end, so all four
            // headings and controls are placed inside the column's node.
            composer.u()
            // Mirrors the trace start check: ComposerKt.P() runs under the same ComposerKt.H()
            // condition.
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        }
    })

    // Column with a sample invoice control
    @JvmField
    var lambda4: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(-1852698198, false, { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.j()) {
            // Uses the same skip check as lambda3, with the body guarded the same way.
            composer.K()
        } else {
            if (ComposerKt.H()) {
                // The trace uses lambda4's own key -1852698198 along with its own source label.
                ComposerKt.traceEventStart(-1852698198, i, -1, "com.evridor.wepod.presentation.screens.chat.bot.components.ComposableSingletons\$BotMessageComponentKt.lambda-4.<anonymous> (BotMessageComponent.kt:686)")
            }
            val companion: Modifier.Companion = Modifier
            // Builds the same full-size, page-background, 16 dp column modifier chain as lambda3.
            val backgroundModifier = BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ThemeColors2.pageBackground(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), null, 2, null)
            val f2 = 16.toFloat()
            val paddedModifier = PaddingKt.i(backgroundModifier, Dp.constructor_impl(f2))
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = ComposablesKt.a(composer, 0)
            val localMap = composer.q()
            val modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            if (composer.l() == null) {
                ComposablesKt.c()
            }
            composer.H()
            if (composer.g()) {
                composer.B(constructor)
            } else {
                composer.r()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.c(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
            if (updater.g() || updater.C() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.k(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, modifierMaterializeModifier, nodeCompanion.SetModifier)
            val columnScope = ColumnScopeInstance
            TextKt.Text__4IGK_g("INVOICE", PaddingKt.m(companion, 0.0f, Dp.constructor_impl(f2), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).headlineSmall, composer, 54, 0, 65532)
            val botControlType = BotControlType.INVOICE
            // Apart from the INVOICE type, all arguments match the INLINE_HELP sample in lambda3.
            BotMessageComponent(companion, Control(botControlType.get(), null, "متن", null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.YELLOW.get(), BotColor.NAVY_BLUE.get(), null, 37, null), null, null, null, null, null, null, null, null, null, "عنوان", null, null, null, null, null, null, "AAAA", "ادامه", null, null, null, null, null, null, null, null, 1000000, null, null, null, null, null, null, null, null, null, null, 2141175786, 1023, null), null, null, null, composer, 3142, 20)
            composer.u()
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        }
    })

    /**
     * Each getter returns whatever its field currently holds. Because the fields are var, a later
     * reassignment is what callers of the getter see.
     */
    fun getLambda1(): Function2<Composer, Int, Any?> {
        return lambda1
    }

    fun getLambda2(): Function2<Composer, Int, Any?> {
        return lambda2
    }

    fun getLambda3(): Function2<Composer, Int, Any?> {
        return lambda3
    }

    fun getLambda4(): Function2<Composer, Int, Any?> {
        return lambda4
    }
}
