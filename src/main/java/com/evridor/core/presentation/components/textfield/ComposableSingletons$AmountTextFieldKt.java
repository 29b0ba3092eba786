/*
 * Holds shared composable bodies for an amount text field. One body lays out a full-width,
 * centered column holding a styled amount field, and the other emits nothing. The static
 * initializer wraps each body, through the adapter classes, in a composableLambdaInstance under
 * its own fixed key, and a getter returns the empty one. The field's value-change handler is kept
 * in the composer's remembered slot and routes each amount back through amountLambdaInvoke to
 * onAmountChanged.
 */
package com.evridor.core.presentation.components.textfield;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$AmountTextFieldKt {

  public static final ComposableSingletons$AmountTextFieldKt INSTANCE;

  private static Function2<Composer, Integer, Unit> amountFieldLambda;

  private static Function2<Composer, Integer, Unit> emptyLambda;

  /**
   * Entry point for the remembered handler object; it passes the unboxed amount on to
   * onAmountChanged.
   */
  public static /* synthetic */ Unit amountLambdaInvoke(long j) {
    return onAmountChanged(j);
  }

  static final Unit emptyContent(Composer composer, int changed) {
    // When shouldExecute declines, for example changed = 2 so changed & 3 == 2 with bit 0 clear,
    // the composer skips to the group end; a run emits nothing either.
    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Emits a Column layout node by hand, so the steps from startNode to endNode must keep their
   * order: the node is created or reused first, then its properties are set, then its child is
   * composed.
   */
  static final Unit amountFieldContent(Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      final Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
      Arrangement arrangement = Arrangement.INSTANCE;
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
          (Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
      int currentComposeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Composer composer2 = Updater.constructor_impl(composer);
      Updater.set_impl(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set_impl(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is applied only while inserting or when the remembered value differs; for
      // example, a remembered 42 and a current 42 skip the apply.
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentComposeKey))) {
        composer2.updateRememberedValue(Integer.valueOf(currentComposeKey));
        composer2.apply(Integer.valueOf(currentComposeKey), setCompositeKeyHash);
      }

      Updater.set_impl(composer2, modifier2, ComposeUiNode.Companion.getSetModifier());
      ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
      // Modifier order sets the geometry: the 16dp padding comes before height, clip, border and
      // background, so it is a margin outside the 46dp box. The same 8dp rounded shape both clips
      // and outlines the box with a 1dp divider2 border over a backgroundLight fill.
      Modifier fieldModifier = BackgroundKt.background(BorderKt.border(ClipKt.clip(SizeKt.height(PaddingKt.padding(
          SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F)), Dp.constructor_impl(46.0F)),
          (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), Dp.constructor_impl(1.0F),
          ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0),
          (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
          ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
      // Composer.Empty means the first composition, so a new handler is created and stored, and
      // every later recomposition gets the same instance back, which keeps the argument equal
      // across passes.
      Object onValueChange = composer.rememberedValue();
      if (onValueChange == Composer.Companion.getEmpty()) {
        onValueChange = new ComposableSingletons$AmountTextFieldKt$$ExternalSyntheticLambda0();
        composer.updateRememberedValue(onValueChange);
      }

      // Passes the field modifier, a fixed label string and the remembered handler; the trailing
      // three ints are passed as its flag masks.
      AmountTextFieldKt.AmountTextField_25RIiPk(fieldModifier, false, true, false, 0L, null, null,
          "\u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", null, null,
          0L, 0L, 0, null, null, (Function1) onValueChange, composer, 12607872, 196608, 32618);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit onAmountChanged(long amount) {
    return Unit.INSTANCE;
  }

  /**
   * Returns the wrapper around emptyContent, built under key 972267740.
   */
  public final Function2<Composer, Integer, Unit> getLambda$972267740$core() {
    return emptyLambda;
  }

  static {
    INSTANCE = new ComposableSingletons$AmountTextFieldKt();
    // Each body is wrapped once at class load, under its own key with tracked set to false, and
    // every caller shares that wrapper.
    amountFieldLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(160050844, false,
        new ComposableSingletons$AmountTextFieldKt$$ExternalSyntheticLambda1());
    emptyLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(972267740, false,
        new ComposableSingletons$AmountTextFieldKt$$ExternalSyntheticLambda2());
  }
}
