/*
 * Builds a fixed layout of five AnimatedCircularChart calls and holds it as one composable lambda
 * in a singleton object, which a getter returns. The lambda emits a column node and two row nodes
 * inside it, each holding two charts, then a fifth chart placed directly in the column. Every node
 * is opened, configured through an Updater and closed with composer.u(), in strict nesting order.
 * Colors are read through ThemeColors2 from MaterialTheme's color scheme on each run of the
 * lambda, so the charts take their colors from the theme in effect at that time.
 */
package com.evridor.wepod.presentation.components.chart

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Only lambda1 is stored here, and getLambda1 hands out that same field.
 */
internal object ComposableSingletonsAnimatedCircularChartKt {
   // Column holding two rows of two charts each and one larger chart below them
   @JvmField
   var lambda1: Function2<Composer, Int, Any?> = ComposableLambdaKt.c(-2044685374, false, { composer: Composer, changed: Int ->
      if ((changed and 0xb) == 2 && composer.j()) {
         composer.K()
      } else {
         // ComposerKt.Q runs only when ComposerKt.H() is true, and the matching ComposerKt.P call
         // at the end has the same guard, so the two stay paired.
         if (ComposerKt.H()) {
            ComposerKt.Q(-2044685374, changed, -1, "com.evridor.wepod.presentation.components.chart.ComposableSingletons\$AnimatedCircularChartKt.lambda-1.<anonymous> (AnimatedCircularChart.kt:52)")
         }

         val companion: Modifier.Companion = Modifier
         val modifier = SizeKt.f(companion, 0.0f, 1, null)
         val theme = MaterialTheme
         val themeStable = MaterialTheme.`$stable`
         // The background color comes from ThemeColors2.backgroundColor applied to the current
         // color scheme. The result is wrapped again with a 16 dp argument and becomes the
         // column's modifier when it is materialized below.
         val modifier1 = PaddingKt.i(BackgroundKt.d(modifier, ThemeColors2.backgroundColor(theme.getColorScheme(composer, themeStable), composer, 0), null, 2, null), Dp(16f))
         val arrangement = Arrangement
         val verticalArrangement: Arrangement.Vertical = arrangement.h()
         val alignment: Alignment.Companion = Alignment
         val node: ComposeUiNode.Companion = ComposeUiNode

         // outer column node
         val policy: MeasurePolicy = ColumnKt.a(verticalArrangement, alignment.Start, composer, 0)
         val columnKeyHash = ComposablesKt.a(composer, 0)
         val columnLocalMap: CompositionLocalMap = composer.q()
         val modifier2 = composer.materializeModifier(modifier1)
         val constructor = node.Constructor
         // When composer.l() returns null, ComposablesKt.c() is called before the node is started.
         if (composer.l() == null) {
            ComposablesKt.c()
         }

         composer.H()
         // composer.g() chooses between creating a new node from node.Constructor with composer.B
         // and taking the existing node with composer.r().
         if (composer.g()) {
            composer.B(constructor)
         } else {
            composer.r()
         }

         val columnUpdater = Updater.a(composer)
         Updater.c(columnUpdater, policy, node.SetMeasurePolicy)
         Updater.c(columnUpdater, columnLocalMap, node.SetResolvedCompositionLocals)
         val setCompositeKeyHash = node.SetCompositeKeyHash
         // The key hash is written only when columnUpdater.g() is true or the stored hash from C()
         // differs from columnKeyHash, so an unchanged hash is not written again.
         if (columnUpdater.g() || columnUpdater.C() != columnKeyHash) {
            columnUpdater.s(columnKeyHash)
            columnUpdater.k(columnKeyHash, setCompositeKeyHash)
         }

         Updater.c(columnUpdater, modifier2, node.SetModifier)
         // This scope is used only later, for the fifth chart below the rows.
         val columnScope = ColumnScopeInstance

         // first row node
         val policy1: MeasurePolicy = RowKt.b(arrangement.g(), alignment.Top, composer, 0)
         val firstRowKeyHash = ComposablesKt.a(composer, 0)
         val firstRowLocalMap: CompositionLocalMap = composer.q()
         val modifier3 = composer.materializeModifier(companion)
         val constructor1 = node.Constructor
         if (composer.l() == null) {
            ComposablesKt.c()
         }

         composer.H()
         if (composer.g()) {
            composer.B(constructor1)
         } else {
            composer.r()
         }

         val firstRowUpdater = Updater.a(composer)
         Updater.c(firstRowUpdater, policy1, node.SetMeasurePolicy)
         Updater.c(firstRowUpdater, firstRowLocalMap, node.SetResolvedCompositionLocals)
         val setCompositeKeyHash1 = node.SetCompositeKeyHash
         if (firstRowUpdater.g() || firstRowUpdater.C() != firstRowKeyHash) {
            firstRowUpdater.s(firstRowKeyHash)
            firstRowUpdater.k(firstRowKeyHash, setCompositeKeyHash1)
         }

         Updater.c(firstRowUpdater, modifier3, node.SetModifier)
         val rowScope = RowScopeInstance
         // Both charts in this row get the same RowScope.a arguments (1.0f and false), so they are
         // configured identically within the row.
         val modifier4 = RowScope.a(rowScope, companion, 1.0f, false, 2, null)
         // Each chart gets two segments whose values add up to 100, here 30 and 70. The first
         // segment pairs targetColorEnd with targetColor and carries true. The second pairs
         // originColorEnd with originColor and carries false. The later charts keep this pattern
         // and change only the numbers: 70/30, 15/85, 85/15 and 50/50.
         val list = listOf(
            AnimatedCircularChartSegment(30.0f, listOf(ThemeColors2.targetColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.targetColor(theme.getColorScheme(composer, themeStable), composer, 0)), true),
            AnimatedCircularChartSegment(70.0f, listOf(ThemeColors2.originColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.originColor(theme.getColorScheme(composer, themeStable), composer, 0)), false)
         )
         // The four row charts share Dp(0f), TextUnit.Unspecified and the trailing integers 64 and
         // 12.
         AnimatedCircularChart(modifier4, list, Dp(0f), TextUnit.Unspecified, composer, 64, 12)
         val modifier5 = RowScope.a(rowScope, companion, 1.0f, false, 2, null)
         val list1 = listOf(
            AnimatedCircularChartSegment(70.0f, listOf(ThemeColors2.targetColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.targetColor(theme.getColorScheme(composer, themeStable), composer, 0)), true),
            AnimatedCircularChartSegment(30.0f, listOf(ThemeColors2.originColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.originColor(theme.getColorScheme(composer, themeStable), composer, 0)), false)
         )
         AnimatedCircularChart(modifier5, list1, Dp(0f), TextUnit.Unspecified, composer, 64, 12)
         // This closes the first row. It must run before the second row is started, or the second
         // row would be opened while the first is still open.
         composer.u()

         // second row node
         val policy2: MeasurePolicy = RowKt.b(arrangement.g(), alignment.Top, composer, 0)
         val secondRowKeyHash = ComposablesKt.a(composer, 0)
         val secondRowLocalMap: CompositionLocalMap = composer.q()
         val modifier6 = composer.materializeModifier(companion)
         val constructor2 = node.Constructor
         if (composer.l() == null) {
            ComposablesKt.c()
         }

         composer.H()
         if (composer.g()) {
            composer.B(constructor2)
         } else {
            composer.r()
         }

         val secondRowUpdater = Updater.a(composer)
         Updater.c(secondRowUpdater, policy2, node.SetMeasurePolicy)
         Updater.c(secondRowUpdater, secondRowLocalMap, node.SetResolvedCompositionLocals)
         val setCompositeKeyHash2 = node.SetCompositeKeyHash
         if (secondRowUpdater.g() || secondRowUpdater.C() != secondRowKeyHash) {
            secondRowUpdater.s(secondRowKeyHash)
            secondRowUpdater.k(secondRowKeyHash, setCompositeKeyHash2)
         }

         Updater.c(secondRowUpdater, modifier6, node.SetModifier)
         val modifier7 = RowScope.a(rowScope, companion, 1.0f, false, 2, null)
         val list2 = listOf(
            AnimatedCircularChartSegment(15.0f, listOf(ThemeColors2.targetColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.targetColor(theme.getColorScheme(composer, themeStable), composer, 0)), true),
            AnimatedCircularChartSegment(85.0f, listOf(ThemeColors2.originColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.originColor(theme.getColorScheme(composer, themeStable), composer, 0)), false)
         )
         AnimatedCircularChart(modifier7, list2, Dp(0f), TextUnit.Unspecified, composer, 64, 12)
         val modifier8 = RowScope.a(rowScope, companion, 1.0f, false, 2, null)
         val list3 = listOf(
            AnimatedCircularChartSegment(85.0f, listOf(ThemeColors2.targetColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.targetColor(theme.getColorScheme(composer, themeStable), composer, 0)), true),
            AnimatedCircularChartSegment(15.0f, listOf(ThemeColors2.originColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.originColor(theme.getColorScheme(composer, themeStable), composer, 0)), false)
         )
         AnimatedCircularChart(modifier8, list3, Dp(0f), TextUnit.Unspecified, composer, 64, 12)
         // This closes the second row, so only the column is still open.
         composer.u()

         // larger chart below the rows
         val modifier9 = ColumnScope.a(columnScope, companion, 1.0f, false, 2, null)
         val list4 = listOf(
            AnimatedCircularChartSegment(50.0f, listOf(ThemeColors2.targetColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.targetColor(theme.getColorScheme(composer, themeStable), composer, 0)), true),
            AnimatedCircularChartSegment(50.0f, listOf(ThemeColors2.originColorEnd(theme.getColorScheme(composer, themeStable), composer, 0), ThemeColors2.originColor(theme.getColorScheme(composer, themeStable), composer, 0)), false)
         )
         // Unlike the row charts, this one passes Dp(50f), 18.sp and the integers 3520 and 0, in
         // place of Dp(0f), TextUnit.Unspecified, 64 and 12.
         AnimatedCircularChart(modifier9, list4, Dp(50f), 18.sp, composer, 3520, 0)
         // This closes the column. The three composer.u() calls match the three composer.H()
         // calls, each closing the node most recently opened.
         composer.u()
         if (ComposerKt.H()) {
            ComposerKt.P()
         }
      }
   })

   /**
    * This returns whatever lambda1 holds when it is called. Because the field is a var, a
    * reassignment is seen by later callers.
    */
   fun getLambda1(): Function2<Composer, Int, Any?> {
      return lambda1
   }
}
