/*
 * Builds a Jetpack Compose confirmation prompt. ConfirmBottomSheet resolves its optional
 * arguments, then either draws ContentSection in place or hosts it inside AppModalBottomSheet
 * behind a back handler that does nothing. ContentSection stacks a centered header (optional icon,
 * title, up to two bullet rows) above a fixed-height strip drawn by AgreementButtons. That strip
 * holds an outlined reject button and a confirm button that is disabled and shows a loading text
 * while loading. Each composable records per-parameter change state in $dirty bit slots so it can
 * skip unchanged work, and registers a restart lambda (the $lambda helpers) that re-invokes it
 * with its resolved values. onConfirm and onReject reach the buttons unchanged, while onDismiss is
 * used only as the modal sheet's dismiss request.
 */
package com.evridor.core.presentation.components.bottomsheet;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import androidx.activity.compose.BackHandlerKt;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three composables and the helpers the Compose runtime calls to re-run each one alone.
 */
public final class ConfirmBottomSheetKt {

  /**
   * Shows a confirmation sheet with an optional icon, a title, up to two bullet rows and
   * confirm / reject buttons. When {@code embedded} is set, the same content is drawn in place
   * instead of a modal sheet.
   */
  public static final void ConfirmBottomSheet(Modifier modifier, boolean embedded, String title, Integer iconRes,
      Function0<Unit> onConfirm, Function0<Unit> onReject, Function0<Unit> onDismiss, String confirmText, String dismissText,
      String firstRow, String secondRow, boolean isLoading, Composer $composer, int $changed, int $changed1,
      int $default) {
    // Only title and the three callbacks are rejected when null, by a NullPointerException from
    // Intrinsics. A null iconRes, firstRow or secondRow simply hides that element, and an explicit
    // null confirmText or dismissText later hides that button in AgreementButtons.
    Intrinsics.checkNotNullParameter(title, "");
    Intrinsics.checkNotNullParameter(onConfirm, "");
    Intrinsics.checkNotNullParameter(onReject, "");
    Intrinsics.checkNotNullParameter(onDismiss, "");
    // Opens a group the runtime can re-run on its own; the matching endRestartGroup below must run
    // on every path, including the skip path.
    Composer $composer2 = $composer.startRestartGroup(2031273129);
    // Each $default bit marks an omitted optional argument: 1 modifier, 2 embedded, 8 iconRes,
    // 0x80 confirmText, 0x100 dismissText, 0x200 firstRow, 0x400 secondRow, 0x800 isLoading. Each
    // parameter also owns a 3-bit slot in $dirty, where 2 means unchanged, 4 means changed and 6
    // is written for an omitted argument.
    int modifierDefault = $default & 1;
    int $dirty;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      // A slot is only compared when the caller left it at zero, meaning uncertain. For example,
      // with $changed 0 and a new modifier, changed() is true and slot 0 becomes 4.
      $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    int embeddedDefault = $default & 2;
    if (embeddedDefault != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changedInstance(embedded) ? 32 : 16;
    }
    // title has no default bit, so it is compared whenever the caller's slot is uncertain. A new
    // title sets 256, which is 4 shifted into the third slot.
    if (($changed & 0x180) == 0) {
      $dirty |= $composer2.changed(title) ? 256 : 128;
    }
    int iconDefault = $default & 8;
    if (iconDefault != 0) {
      $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
      $dirty |= $composer2.changed(iconRes) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      $dirty |= $composer2.changedInstance(onConfirm) ? 16384 : 8192;
    }
    if ((0x30000 & $changed) == 0) {
      $dirty |= $composer2.changedInstance(onReject) ? 131072 : 65536;
    }
    if ((0x180000 & $changed) == 0) {
      $dirty |= $composer2.changedInstance(onDismiss) ? 1048576 : 524288;
    }
    if ((0xc00000 & $changed) == 0) {
      // When confirmText is omitted, the slot is written as unchanged (4194304, a 2 in slot 7)
      // without comparing, because the real value is only looked up from resources further down.
      $dirty |= ($default & 0x80) == 0 && $composer2.changed(confirmText) ? 8388608 : 4194304;
    }
    if (($changed & 0x6000000) == 0) {
      $dirty |= ($default & 0x100) == 0 && $composer2.changed(dismissText) ? 67108864 : 33554432;
    }
    int firstRowDefault = $default & 0x200;
    if (firstRowDefault != 0) {
      $dirty |= 0x30000000;
    } else if (($changed & 0x30000000) == 0) {
      $dirty |= $composer2.changed(firstRow) ? 536870912 : 268435456;
    }
    int secondRowDefault = $default & 0x400;
    // One int holds bit 0 plus ten 3-bit slots, so secondRow and isLoading spill into $dirty1 as
    // its slots 0 and 1.
    int $dirty1;
    if (secondRowDefault != 0) {
      $dirty1 = $changed1 | 6;
    } else if (($changed1 & 6) == 0) {
      $dirty1 = $changed1 | ($composer2.changed(secondRow) ? 4 : 2);
    } else {
      $dirty1 = $changed1;
    }
    int loadingDefault = $default & 0x800;
    if (loadingDefault != 0) {
      $dirty1 |= 0x30;
    } else if (($changed1 & 0x30) == 0) {
      $dirty1 |= $composer2.changedInstance(isLoading) ? 32 : 16;
    }
    Modifier currentModifier;
    boolean currentEmbedded;
    Integer currentIconRes;
    String currentConfirmText;
    String currentDismissText;
    String currentFirstRow;
    String currentSecondRow;
    boolean currentLoading;
    // Work is skipped only when every slot in $dirty has its 2-bit set (2 or 6, never 4) and
    // secondRow and isLoading in $dirty1 read the same way. Any changed argument forces a full
    // run.
    if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
      $composer2.startDefaults();
      // Bit 0 of $changed is set only by the restart helper. In that case, the values passed in
      // are already resolved and are reused, unless the runtime reports the defaults as invalid,
      // in which case the else branch recomputes them.
      if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
        $composer2.skipToGroupEnd();
        if (($default & 0x80) != 0) {
          // Clears all three bits of the confirmText slot (bits 22–24), so its value no longer
          // claims the caller's change state. The same clearing is done after resolving the
          // resource default below.
          $dirty &= 0xfe3fffff;
        }
        if (($default & 0x100) != 0) {
          $dirty &= 0xf1ffffff;
        }
        currentModifier = modifier;
        currentEmbedded = embedded;
        currentIconRes = iconRes;
        currentConfirmText = confirmText;
        currentDismissText = dismissText;
        currentFirstRow = firstRow;
        currentSecondRow = secondRow;
        currentLoading = isLoading;
      } else {
        // Substitutes defaults for omitted arguments: an empty Modifier, not embedded, no icon, no
        // bullet rows, and not loading.
        currentModifier = modifierDefault != 0 ? (Modifier) Modifier.Companion : modifier;
        currentEmbedded = embeddedDefault != 0 ? false : embedded;
        currentIconRes = iconDefault != 0 ? null : iconRes;
        if (($default & 0x80) != 0) {
          // Omitted button labels come from the confirm and dismiss string resources, so they
          // follow the device locale and are re-read each time this branch runs.
          currentConfirmText = StringResources_androidKt.stringResource(R.string.confirm, $composer2, 0);
          $dirty &= 0xfe3fffff;
        } else {
          currentConfirmText = confirmText;
        }
        if (($default & 0x100) != 0) {
          currentDismissText = StringResources_androidKt.stringResource(R.string.dismiss, $composer2, 0);
          $dirty &= 0xf1ffffff;
        } else {
          currentDismissText = dismissText;
        }
        currentFirstRow = firstRowDefault != 0 ? null : firstRow;
        currentSecondRow = secondRowDefault != 0 ? null : secondRow;
        currentLoading = loadingDefault != 0 ? false : isLoading;
      }
      $composer2.endDefaults();
      // The embedded path draws the same content as the sheet, in place.
      if (currentEmbedded) {
        $composer2.startReplaceGroup(1864004274);
        // The embedded path registers no back handler and never calls onDismiss. The trailing 128
        // marks ContentSection's textColor as omitted, so the 0L passed there is replaced by the
        // theme's primary text color.
        ContentSection_SPO2TK8(currentModifier, currentIconRes, title, currentFirstRow, currentSecondRow,
            currentConfirmText, currentDismissText, 0L, onConfirm, onReject, currentLoading, $composer2, 0, 0, 128);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(1864288451);
        // The first argument is Material3's skipPartiallyExpanded, so the sheet opens fully
        // instead of stopping half-expanded.
        SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer2, 6, 2);
        long containerColor = ThemedColorKt.getBackgroundLight(
            MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
        // Isolates the onDismiss slot (bits 19–21). It equals 1048576, a 4 in that slot, only when
        // the callback was reported changed.
        boolean dismissChanged = (0x380000 & $dirty) == 1048576;
        Object onDismissRequest = $composer2.rememberedValue();
        // The dismiss wrapper is rebuilt only when onDismiss changed or nothing is stored yet.
        // Otherwise the sheet receives the same instance across recompositions.
        if (dismissChanged || onDismissRequest == Composer.Companion.getEmpty()) {
          onDismissRequest = (Function0<Unit>) () -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
          };
          $composer2.updateRememberedValue(onDismissRequest);
        }
        // The sheet content is a remembered composable lambda, so one instance is kept while the
        // values it captures are refreshed. The sheet state and background-light container color
        // are the only sheet options set here.
        AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) onDismissRequest, null, sheetState, null,
            containerColor, 0L, 0.0F, 0L, null, null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(7623889, true,
                (Function3) (sheetContentScope, contentComposer, contentChanged) -> ConfirmBottomSheet$lambda$3(
                    currentModifier, currentIconRes, title, currentFirstRow, currentSecondRow, currentConfirmText,
                    currentDismissText, onConfirm, onReject, currentLoading, (Function0) sheetContentScope,
                    (Composer) contentComposer, ((Integer) contentChanged).intValue()),
                $composer2, 54),
            $composer2, 0, 6, 1002);
        $composer2.endReplaceGroup();
      }
    } else {
      // On a skip, the arguments are kept as passed, so the restart lambda can re-invoke this
      // function with identical inputs.
      $composer2.skipToGroupEnd();
      currentModifier = modifier;
      currentEmbedded = embedded;
      currentIconRes = iconRes;
      currentConfirmText = confirmText;
      currentDismissText = dismissText;
      currentFirstRow = firstRow;
      currentSecondRow = secondRow;
      currentLoading = isLoading;
    }
    // endRestartGroup yields null when there is no scope to restart. Otherwise, the registered
    // lambda re-calls this function with the resolved current values instead of the raw defaults.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((Function2) (composerScope, changedScope) -> ConfirmBottomSheet$lambda$4(currentModifier,
          currentEmbedded, title, currentIconRes, onConfirm, onReject, onDismiss, currentConfirmText,
          currentDismissText, currentFirstRow, currentSecondRow, currentLoading, $changed, $changed1, $default,
          (Composer) composerScope, ((Integer) changedScope).intValue()));
    }
  }

  /**
   * Builds the modal sheet's content: a back handler followed by the same ContentSection the
   * embedded path draws.
   */
  static final Unit ConfirmBottomSheet$lambda$3(Modifier modifier, Integer iconRes, String title, String firstRow,
      String secondRow, String confirmText, String dismissText, Function0 onConfirm, Function0 onReject, boolean isLoading,
      Function0 sheetContentScope, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(sheetContentScope, "");
    // Skips the body when the runtime reports its input unchanged and no forced run is pending.
    if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
      // The no-op callback is stored once and never rebuilt, because it captures nothing.
      Object noOpBack = $composer.rememberedValue();
      if (noOpBack == Composer.Companion.getEmpty()) {
        noOpBack = (Function0<Unit>) () -> Unit.INSTANCE;
        $composer.updateRememberedValue(noOpBack);
      }
      // Registers a no-op back handler while the sheet content is shown.
      BackHandlerKt.BackHandler(true, (Function0) noOpBack, $composer, 54, 0);
      // Passes the resolved texts and flags through unchanged. The trailing 128 makes
      // ContentSection use its theme text color here as well.
      ContentSection_SPO2TK8(modifier, iconRes, title, firstRow, secondRow, confirmText, dismissText, 0L, onConfirm,
          onReject, isLoading, $composer, 0, 0, 128);
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Lays out the shared body. An outer column with insets padding and a background holds a
   * centered header column, then the button strip from AgreementButtons.
   */
  private static final void ContentSection_SPO2TK8(Modifier modifier, Integer iconRes, String title, String firstRow,
      String secondRow, String confirmText, String dismissText, long textColor, Function0<Unit> onConfirm,
      Function0<Unit> onReject, boolean isLoading, Composer $composer, int $changed, int $changed1, int $default) {
    Composer $composer2 = $composer.startRestartGroup(913654832);
    // The only optional arguments here are modifier (bit 1), iconRes (bit 2), textColor (0x80) and
    // isLoading (0x400). Every call in this file passes $default 128, so only textColor is ever
    // defaulted.
    int modifierDefault = $default & 1;
    int $dirty;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    int iconDefault = $default & 2;
    if (iconDefault != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changed(iconRes) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer2.changed(title) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= $composer2.changed(firstRow) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      $dirty |= $composer2.changed(secondRow) ? 16384 : 8192;
    }
    if ((0x30000 & $changed) == 0) {
      $dirty |= $composer2.changed(confirmText) ? 131072 : 65536;
    }
    if (($changed & 0x180000) == 0) {
      $dirty |= $composer2.changed(dismissText) ? 1048576 : 524288;
    }
    if (($changed & 0xc00000) == 0) {
      // An omitted textColor is recorded as unchanged without comparing the 0L placeholder,
      // because the real color is read from the theme below.
      $dirty |= ($default & 0x80) == 0 && $composer2.changed(textColor) ? 8388608 : 4194304;
    }
    if (($changed & 0x6000000) == 0) {
      $dirty |= $composer2.changedInstance(onConfirm) ? 67108864 : 33554432;
    }
    if ((0x30000000 & $changed) == 0) {
      $dirty |= $composer2.changedInstance(onReject) ? 536870912 : 268435456;
    }
    // isLoading is the eleventh argument, so it lives alone in $dirty1's first slot.
    int loadingDefault = $default & 0x400;
    int $dirty1;
    if (loadingDefault != 0) {
      $dirty1 = $changed1 | 6;
    } else if (($changed1 & 6) == 0) {
      $dirty1 = $changed1 | ($composer2.changedInstance(isLoading) ? 4 : 2);
    } else {
      $dirty1 = $changed1;
    }
    Integer currentIconRes;
    Modifier currentModifier;
    long currentTextColor;
    boolean currentLoading;
    // Skips only when all ten slots in $dirty and the isLoading slot in $dirty1 read as unchanged
    // or defaulted.
    if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
      $composer2.startDefaults();
      if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
        $composer2.skipToGroupEnd();
        currentModifier = modifier;
        currentIconRes = iconRes;
        // A restart call reuses the color it was given. It only clears the textColor slot if that
        // color had been defaulted, matching what the first run did.
        $dirty = ($default & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
        currentTextColor = textColor;
        currentLoading = isLoading;
      } else {
        if (modifierDefault != 0) {
          currentModifier = (Modifier) Modifier.Companion;
        } else {
          currentModifier = modifier;
        }
        if (iconDefault != 0) {
          currentIconRes = null;
        } else {
          currentIconRes = iconRes;
        }
        if (($default & 0x80) != 0) {
          // Reads the primary text color from the current color scheme, so title and bullet rows
          // follow the active theme.
          currentTextColor = ThemedColorKt.getPrimaryText(
              MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
          $dirty &= 0xfe3fffff;
        } else {
          currentTextColor = textColor;
        }
        currentLoading = loadingDefault != 0 ? false : isLoading;
      }
      $composer2.endDefaults();
      // Outer column holding the header and the buttons
      Modifier columnModifier = BackgroundKt.background(WindowInsetsPadding_androidKt.safeContentPadding(currentModifier),
          ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
              $composer2, 0));
      // The column modifier applies safeContentPadding before background, so the light background
      // is drawn only inside the inset-padded area. Children are stacked from the top and aligned
      // to the start.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
      int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
      Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
      // Layout nodes can only be emitted under the expected applier. Any other applier is reported
      // through invalidApplier.
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      // On first composition a new node is created; on later passes the existing node is reused
      // and only changed properties are written.
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(columnConstructor);
      } else {
        $composer2.useNode();
      }
      Composer columnUpdater = Updater.constructor_impl($composer2);
      Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written only on insertion or when it differs from the stored
      // one, so an unchanged node is not touched again.
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
        columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
      }
      // The modifier is set last, after the measure policy and composition locals it may depend
      // on.
      Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
      // Centered header: icon, title and the optional bullet rows
      Modifier headerModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2));
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      // The header column centers its children horizontally. Its modifier gives 16dp horizontal
      // padding and fills the width.
      MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
      int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap headerLocals = $composer2.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer2, headerModifier);
      Function0<ComposeUiNode> headerConstructor = ComposeUiNode.Companion.getConstructor();
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(headerConstructor);
      } else {
        $composer2.useNode();
      }
      Composer headerUpdater = Updater.constructor_impl($composer2);
      Updater.set_impl(headerUpdater, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set_impl(headerUpdater, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 headerSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
        headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
        headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetCompositeKeyHash);
      }
      Updater.set_impl(headerUpdater, headerMaterialized, ComposeUiNode.Companion.getSetModifier());
      // Each branch opens its own keyed group, even the empty one, so switching between icon and
      // no icon replaces that subtree instead of misaligning the remembered values that follow.
      if (currentIconRes == null) {
        $composer2.startReplaceGroup(-1950902988);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(-1950902987);
        Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(60.0F));
        // Draws the resource at 60dp with no content description. The unspecified tint keeps the
        // painter's own colors instead of tinting them.
        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(currentIconRes.intValue(), $composer2,
            $dirty >> 3 & 0xe), null, iconModifier, Color.Companion.getUnspecified_0d7_KjU(), $composer2,
            0 | 0xdb0, 0);
        $composer2.endReplaceGroup();
      }
      // The title gets 16dp of vertical padding only, which separates it from the icon above and
      // the rows below.
      Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 1);
      TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium();
      // Moves the textColor slot from bits 22–24 down to bits 7–9, the color parameter's slot in
      // Text. It is zero whenever the color was defaulted.
      int colorFlags = $dirty >> 15 & 0x380;
      // The title slot at bits 7–9, shifted down by 6, becomes Text's first-parameter slot. 0x30
      // marks the freshly built modifier as static.
      TextKt.Text_Nvy7gAk(title, titleModifier, currentTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, titleMedium, $composer2, $dirty >> 6 & 0xe | 0x30 | colorFlags, 0, 131064);
      // A null firstRow produces only an empty group. A non-null value is drawn as a full-width
      // row.
      if (firstRow == null) {
        $composer2.startReplaceGroup(-1950599002);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(-1950599001);
        // Filling the width makes the bullet text start at the column's left edge instead of being
        // centered like the icon and title.
        Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
        TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelLarge();
        // Prefixes a bullet character and a tab to the row text, so each row reads as a bulleted
        // line.
        TextKt.Text_Nvy7gAk("\u2022\t".concat(String.valueOf(firstRow)), rowModifier, currentTextColor, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, $composer2, colorFlags | 0x30, 0,
            131064);
        $composer2.endReplaceGroup();
      }
      if (secondRow == null) {
        $composer2.startReplaceGroup(-1950384482);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(-1950384481);
        // The 8dp gap is added only together with the second row, so a lone first row has no
        // trailing space.
        SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F)), $composer2, 0);
        Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
        TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelLarge();
        TextKt.Text_Nvy7gAk("\u2022\t".concat(String.valueOf(secondRow)), rowModifier, currentTextColor, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, $composer2, colorFlags | 0x30, 0,
            131064);
        $composer2.endReplaceGroup();
      }
      // Closes the header column. The following endNode closes the outer column, so the two must
      // stay in this order.
      $composer2.endNode();
      // Action buttons
      Modifier buttonsModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
          Dp.constructor_impl(5.0F), 0.0F, 0.0F, 13)), Dp.constructor_impl(80.0F)),
          ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
              $composer2, 0)), Dp.constructor_impl(16.0F));
      // The strip gets 5dp top padding, full width, 80dp height, a light background, then 16dp
      // padding on every side. This leaves 80 − 2 × 16 = 48dp for the buttons, which fill that
      // height. The confirm check isolates the onConfirm slot (bits 25–27) and matches only its
      // changed value 4.
      boolean confirmChanged = (0xe000000 & $dirty) == 67108864;
      Object confirmClick = $composer2.rememberedValue();
      // The confirm wrapper is kept across recompositions unless onConfirm changed, so
      // AgreementButtons sees a stable instance and can skip.
      if (confirmChanged || confirmClick == Composer.Companion.getEmpty()) {
        confirmClick = (Function0<Unit>) () -> {
          onConfirm.invoke();
          return Unit.INSTANCE;
        };
        $composer2.updateRememberedValue(confirmClick);
      }
      Function0 onConfirmClick = (Function0) confirmClick;
      // Same check for the onReject slot (bits 28–30): 536870912 is a 4 in that slot.
      boolean rejectChanged = (0x70000000 & $dirty) == 536870912;
      Object rejectClick = $composer2.rememberedValue();
      if (rejectChanged || rejectClick == Composer.Companion.getEmpty()) {
        rejectClick = (Function0<Unit>) () -> {
          onReject.invoke();
          return Unit.INSTANCE;
        };
        $composer2.updateRememberedValue(rejectClick);
      }
      Function0 onRejectClick = (Function0) rejectClick;
      // Shifting by 3 aligns ContentSection's slots with AgreementButtons' slots. confirmText at
      // bits 16–18 lands on bits 13–15, and dismissText at bits 19–21 lands on bits 16–18.
      // isLoading from $dirty1 is shifted left into slot 1.
      int shiftedDirty = $dirty >> 3;
      // $default 448 (0x40 | 0x80 | 0x100) leaves the accept tag, reject tag and loading text to
      // AgreementButtons' defaults. Slot 0 stays uncertain because the modifier is rebuilt on
      // every run.
      AgreementButtons(buttonsModifier, currentLoading, onConfirmClick, onRejectClick, confirmText, dismissText,
          null, null, null, $composer2, $dirty1 << 3 & 0x70 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 448);
      $composer2.endNode();
    } else {
      // On a skip, the caller's values are kept, so the restart lambda repeats the same call.
      $composer2.skipToGroupEnd();
      currentModifier = modifier;
      currentIconRes = iconRes;
      currentTextColor = textColor;
      currentLoading = isLoading;
    }
    // The restart lambda passes the resolved color and loading flag along with the original
    // $default, so a restart with defaults still valid reuses them.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((Function2) (composerScope, changedScope) -> ContentSection_SPO2TK8$lambda$1(currentModifier,
          currentIconRes, title, firstRow, secondRow, confirmText, dismissText, currentTextColor, onConfirm, onReject,
          currentLoading, $changed, $changed1, $default, (Composer) composerScope, ((Integer) changedScope).intValue()));
    }
  }

  /**
   * Draws a row with an optional outlined reject button and an optional confirm button. Each
   * button appears only when its text is non-null, and both share the row width equally when both
   * are present.
   */
  public static final void AgreementButtons(Modifier modifier, boolean isLoading, Function0<Unit> onConfirm,
      Function0<Unit> onReject, String confirmText, String dismissText, String acceptTag, String rejectTag,
      String loadingText, Composer $composer, int $changed, int $default) {
    Intrinsics.checkNotNullParameter(onConfirm, "");
    Intrinsics.checkNotNullParameter(onReject, "");
    Composer $composer2 = $composer.startRestartGroup(-44918239);
    // Default bits: 1 modifier, 2 isLoading, 0x10 confirmText, 0x20 dismissText, 0x40 acceptTag,
    // 0x80 rejectTag, 0x100 loadingText.
    int modifierDefault = $default & 1;
    int $dirty;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    int loadingDefault = $default & 2;
    if (loadingDefault != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changedInstance(isLoading) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer2.changedInstance(onConfirm) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= $composer2.changedInstance(onReject) ? 2048 : 1024;
    }
    // Starts from the passed texts, so the skip path and the restart lambda carry them unchanged
    // when no default is applied.
    String currentConfirmText = confirmText;
    if (($changed & 0x6000) == 0) {
      $dirty |= ($default & 0x10) == 0 && $composer2.changed(confirmText) ? 16384 : 8192;
    }
    String currentDismissText = dismissText;
    if ((0x30000 & $changed) == 0) {
      $dirty |= ($default & 0x20) == 0 && $composer2.changed(dismissText) ? 131072 : 65536;
    }
    int acceptTagDefault = $default & 0x40;
    if (acceptTagDefault != 0) {
      $dirty |= 0x180000;
    } else if ((0x180000 & $changed) == 0) {
      $dirty |= $composer2.changed(acceptTag) ? 1048576 : 524288;
    }
    int rejectTagDefault = $default & 0x80;
    String currentRejectTag = rejectTag;
    if (rejectTagDefault != 0) {
      $dirty |= 0xc00000;
    } else if (($changed & 0xc00000) == 0) {
      $dirty |= $composer2.changed(rejectTag) ? 8388608 : 4194304;
    }
    if (($changed & 0x6000000) == 0) {
      $dirty |= ($default & 0x100) == 0 && $composer2.changed(loadingText) ? 67108864 : 33554432;
    }
    Modifier currentModifier;
    String currentAcceptTag;
    String currentLoadingText;
    // With nine parameters, only nine slots plus bit 0 are checked. 38347922 is the pattern in
    // which all of them read as unchanged.
    if ($composer2.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
      $composer2.startDefaults();
      // A restart keeps the passed values and only clears the slots of texts that were defaulted,
      // as the first run did.
      if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
        $composer2.skipToGroupEnd();
        if (($default & 0x10) != 0) {
          $dirty &= ~0xe000;
        }
        if (($default & 0x20) != 0) {
          $dirty &= ~0x70000;
        }
        currentModifier = modifier;
        currentLoadingText = loadingText;
        $dirty = ($default & 0x100) != 0 ? $dirty & 0xf1ffffff : $dirty;
        currentAcceptTag = acceptTag;
      } else {
        if (modifierDefault != 0) {
          currentModifier = (Modifier) Modifier.Companion;
        } else {
          currentModifier = modifier;
        }
        // The parameter itself is overwritten, so the captured loading value and the confirm
        // button both see false when it was omitted.
        if (loadingDefault != 0) {
          isLoading = false;
        }
        if (($default & 0x10) != 0) {
          // Omitted labels come from string resources. The loading label uses the please_wait
          // resource further down.
          currentConfirmText = StringResources_androidKt.stringResource(R.string.confirm, $composer2, 0);
          $dirty &= ~0xe000;
        }
        if (($default & 0x20) != 0) {
          currentDismissText = StringResources_androidKt.stringResource(R.string.dismiss, $composer2, 0);
          $dirty &= ~0x70000;
        }
        // The default tags give each button a fixed identifier, which ButtonSimple receives as its
        // last text argument.
        currentAcceptTag = acceptTagDefault != 0 ? "confirm_accept_button" : acceptTag;
        if (rejectTagDefault != 0) {
          currentRejectTag = "confirm_reject_button";
        }
        if (($default & 0x100) != 0) {
          currentLoadingText = StringResources_androidKt.stringResource(R.string.please_wait, $composer2, 0);
          $dirty &= 0xf1ffffff;
        } else {
          currentLoadingText = loadingText;
        }
      }
      $composer2.endDefaults();
      // The row lays out its children from the start and aligns them to the top. The node setup
      // follows the same insert-or-reuse steps as the columns in ContentSection.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, currentModifier);
      Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(rowConstructor);
      } else {
        $composer2.useNode();
      }
      Composer rowUpdater = Updater.constructor_impl($composer2);
      Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
        rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
      }
      Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
      // The row scope instance supplies weight(), which the buttons use to split the row.
      RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
      // Outlined reject button
      if (currentDismissText == null) {
        // With no dismiss text, an empty group is emitted so the confirm button's remembered
        // values stay aligned.
        $composer2.startReplaceGroup(-1625957507);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(-1625957506);
        // Weight 1 with fill set to true, plus fillMaxHeight, makes this button take half the row
        // when both buttons show and the whole row when it is alone.
        Modifier weightedModifier = SizeKt.fillMaxHeight(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true));
        // The outline is a 1dp green border on a shape with 12dp rounded corners.
        long borderColor = ColorKt.getGreen000();
        RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F));
        Modifier dismissModifier = BorderKt.border(weightedModifier, Dp.constructor_impl(1.0F), borderColor,
            (Shape) borderShape);
        // These four colors are passed to ButtonSimple in the positions the confirm button leaves
        // at 0L.
        long white000 = ColorKt.getWhite000();
        long gray007 = ColorKt.getGray007();
        long green000First = ColorKt.getGreen000();
        long green000Second = ColorKt.getGreen000();
        // Isolates the onReject slot (bits 10–12). 2048 is its changed value 4, so the wrapper is
        // rebuilt only when onReject changed.
        boolean rejectChanged = ($dirty & 0x1c00) == 2048;
        Object rejectClick = $composer2.rememberedValue();
        if (rejectChanged || rejectClick == Composer.Companion.getEmpty()) {
          rejectClick = (Function0<Unit>) () -> {
            onReject.invoke();
            return Unit.INSTANCE;
          };
          $composer2.updateRememberedValue(rejectClick);
        }
        // The dismissText slot at bits 16–18, shifted right by 12, lands on bits 4–6, which is
        // ButtonSimple's text slot.
        ButtonSimpleKt.ButtonSimple_0wL6AjE(dismissModifier, currentDismissText, null, null, 0.0F, 0.0F, false, false,
            white000, gray007, green000First, green000Second, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false,
            currentRejectTag, (Function0) rejectClick, $composer2, $dirty >> 12 & 0x70 | 0x36000000, 54,
            $dirty >> 15 & 0x380, 4190460);
        $composer2.endReplaceGroup();
      }
      // The 16dp gap is added only when both buttons are shown. A lone button therefore sits flush
      // in the row.
      if (currentConfirmText != null && currentDismissText != null) {
        $composer2.startReplaceGroup(-1992094936);
        SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)), $composer2, 0);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(-1625336483);
        $composer2.endReplaceGroup();
      }
      // Confirm button, disabled and showing the loading text while loading
      if (currentConfirmText == null) {
        // With no confirm text, only an empty group is emitted and the reject button, if present,
        // fills the row.
        $composer2.startReplaceGroup(-1625304957);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(-1625304956);
        Modifier confirmModifier = SizeKt.fillMaxHeight(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true));
        // While loading, the label switches to the loading text, and enabled below is passed as
        // !isLoading.
        String buttonText = isLoading ? currentLoadingText : currentConfirmText;
        // Isolates the onConfirm slot (bits 7–9). 256 is its changed value 4.
        boolean confirmChanged = ($dirty & 0x380) == 256;
        Object confirmClick = $composer2.rememberedValue();
        if (confirmChanged || confirmClick == Composer.Companion.getEmpty()) {
          confirmClick = (Function0<Unit>) () -> {
            onConfirm.invoke();
            return Unit.INSTANCE;
          };
          $composer2.updateRememberedValue(confirmClick);
        }
        // The confirmText slot at bits 13–15, shifted right by 12, lands on ButtonSimple's text
        // slot at bits 1–3 only after masking with 0x380. The remaining colors are left at 0L.
        ButtonSimpleKt.ButtonSimple_0wL6AjE(confirmModifier, buttonText, null, null, 0.0F, 0.0F, !isLoading, false,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, currentAcceptTag,
            (Function0) confirmClick, $composer2, 0, 0, $dirty >> 12 & 0x380, 4194236);
        $composer2.endReplaceGroup();
      }
      // Closes the row node opened above.
      $composer2.endNode();
    } else {
      $composer2.skipToGroupEnd();
      currentModifier = modifier;
      currentAcceptTag = acceptTag;
      currentLoadingText = loadingText;
    }
    // These finals capture the resolved values, including defaulted texts and tags, for the
    // restart lambda below.
    final boolean loadingValue = isLoading;
    final String confirmTextValue = currentConfirmText;
    final String dismissTextValue = currentDismissText;
    final String rejectTagValue = currentRejectTag;
    // A restart passes the resolved values back together with the original $default. Bit 0, forced
    // on by the helper, makes the first branch reuse those values.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((Function2) (composerScope, changedScope) -> AgreementButtons$lambda$1(currentModifier,
          loadingValue, onConfirm, onReject, confirmTextValue, dismissTextValue, currentAcceptTag, rejectTagValue,
          currentLoadingText, $changed, $default, (Composer) composerScope, ((Integer) changedScope).intValue()));
    }
  }

  /**
   * Re-invokes AgreementButtons when the runtime restarts its group. $force is not read here.
   */
  static final Unit AgreementButtons$lambda$1(Modifier modifier, boolean isLoading, Function0 onConfirm, Function0 onReject,
      String confirmText, String dismissText, String acceptTag, String rejectTag, String loadingText, int $changed,
      int $default, Composer $composer, int $force) {
    // Re-derives the changed flags for the recomposition call
    int changedFlags = $changed | 1;
    // Per slot, the low result bit becomes low OR high, and the high result bit becomes low AND
    // high. So a changed 4 is passed on as unchanged 2, while 2 and 6 keep their values. Bit 0 is
    // forced to 1 by the OR above.
    int lowBits = 0x12492492 & changedFlags;
    int highBits = 0x24924924 & changedFlags;
    AgreementButtons(modifier, isLoading, onConfirm, onReject, confirmText, dismissText, acceptTag, rejectTag,
        loadingText, $composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
        $default);
    return Unit.INSTANCE;
  }

  /**
   * Re-invokes ConfirmBottomSheet with the values captured at the end of its last run and the
   * original $default.
   */
  static final Unit ConfirmBottomSheet$lambda$4(Modifier modifier, boolean embedded, String title, Integer iconRes,
      Function0 onConfirm, Function0 onReject, Function0 onDismiss, String confirmText, String dismissText, String firstRow,
      String secondRow, boolean isLoading, int $changed, int $changed1, int $default, Composer $composer, int $force) {
    // Re-derives the changed flags for the recomposition call
    int changedFlags = $changed | 1;
    // Both masks get the same per-slot rewrite as in AgreementButtons$lambda$1. For example, a
    // title slot of 4 (256) becomes 2 (128). Only $changed gets bit 0 set, which signals the
    // restart.
    int lowBits = changedFlags & 0x12492492;
    int highBits = changedFlags & 0x24924924;
    int lowBits1 = $changed1 & 0x12492492;
    int highBits1 = $changed1 & 0x24924924;
    ConfirmBottomSheet(modifier, embedded, title, iconRes, onConfirm, onReject, onDismiss, confirmText, dismissText,
        firstRow, secondRow, isLoading, $composer,
        changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
        $changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, $default);
    return Unit.INSTANCE;
  }

  /**
   * Re-invokes ContentSection with its captured resolved values. Because bit 0 is set, a restart
   * with valid defaults keeps the resolved text color.
   */
  static final Unit ContentSection_SPO2TK8$lambda$1(Modifier modifier, Integer iconRes, String title, String firstRow,
      String secondRow, String confirmText, String dismissText, long textColor, Function0 onConfirm, Function0 onReject,
      boolean isLoading, int $changed, int $changed1, int $default, Composer $composer, int $force) {
    // Re-derives the changed flags for the recomposition call
    int changedFlags = $changed | 1;
    // Applies the same slot rewrite to both masks. A slot recorded as changed on the previous run
    // is passed back as unchanged, and ContentSection compares again only where the slot is
    // uncertain.
    int lowBits = changedFlags & 0x12492492;
    int highBits = changedFlags & 0x24924924;
    int lowBits1 = $changed1 & 0x12492492;
    int highBits1 = $changed1 & 0x24924924;
    ContentSection_SPO2TK8(modifier, iconRes, title, firstRow, secondRow, confirmText, dismissText, textColor,
        onConfirm, onReject, isLoading, $composer,
        changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
        $changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, $default);
    return Unit.INSTANCE;
  }
}
