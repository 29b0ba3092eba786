/*
 * Draws a filter bar as a column. At the top is a padded row holding an optional red delete pill,
 * a weighted spacer and an end-aligned slot for the caller's leading content. The trailing content
 * is placed below that row. The single composable tracks which arguments changed in bit slots of
 * an int, skips its body when nothing changed, and registers a restart lambda. That lambda calls
 * it again with the same arguments so it can recompose on its own. Each layout node is opened in
 * nesting order and closed with endNode in reverse, so the column, the row and the inner rows must
 * stay balanced.
 */
package com.evridor.core.presentation.components.filter;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;

import kotlin.jvm.functions.Function0;
import app.fetch.AppResources;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import app.fetch.Updater;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FilterWidgetReportsKt {
   /**
    * Each parameter owns a three-bit slot in $changed and dirty: 6, 0x30, 0x180, 0xc00, 0x6000 and
    * 0x30000 in declaration order. Bits 1, 2 and 4 of $default mark modifer, hasDelete and
    * contentDescription as omitted.
    */
   public static final void FilterWidgetReports(Modifier modifer, boolean hasDelete, String contentDescription, final Function0<Unit> deleteBtnAction, final Function2<? super Composer, ? super Integer, Unit> leadingContent, final Function2<? super Composer, ? super Integer, Unit> trailingContent, Composer $composer, final int $changed, final int $default) {
      // Only the three lambdas are checked for null. A null deleteBtnAction, leadingContent or
      // trailingContent throws here, before any group is started, while modifer and
      // contentDescription pass unchecked.
      Intrinsics.checkNotNullParameter(deleteBtnAction, "");
      Intrinsics.checkNotNullParameter(leadingContent, "");
      Intrinsics.checkNotNullParameter(trailingContent, "");
      Composer composer = $composer.startRestartGroup(1575472752);
      int modifierDefault = $default & 1;
      int changedFlags;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         changedFlags = $changed | 6;
         actualModifier = modifer;
      } else if (($changed & 6) == 0) {
         actualModifier = modifer;
         // When the caller left the modifier slot empty, the composer decides: 4 if the value
         // differs from the last composition, 2 if it is the same. For example, $changed = 0 and a
         // new modifier gives changedFlags = 4.
         changedFlags = (composer.changed(modifer) ? 4 : 2) | $changed;
      } else {
         actualModifier = modifer;
         changedFlags = $changed;
      }

      // An omitted hasDelete marks its slot as 0x30 without asking the composer, because the
      // default is filled in later and never compared.
      int hasDeleteDefault = $default & 2;
      if (hasDeleteDefault != 0) {
         changedFlags |= 0x30;
      } else if (($changed & 0x30) == 0) {
         changedFlags |= composer.changed(hasDelete) ? 32 : 16;
      }

      int descriptionDefault = $default & 4;
      if (descriptionDefault != 0) {
         changedFlags |= 0x180;
      } else if (($changed & 0x180) == 0) {
         changedFlags |= composer.changed(contentDescription) ? 256 : 128;
      }

      // The three lambdas are compared by instance rather than by equality. A new lambda object on
      // each call therefore always marks its slot as changed, 2048, 16384 or 131072.
      if (($changed & 0xc00) == 0) {
         changedFlags |= composer.changedInstance(deleteBtnAction) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         changedFlags |= composer.changedInstance(leadingContent) ? 16384 : 8192;
      }

      // dirty is the final per-slot state used both for the skip test and for the remembered click
      // handler.
      int dirty = (0x30000 & $changed) == 0 ? changedFlags | (composer.changedInstance(trailingContent) ? 131072 : 65536) : changedFlags;
      String actualContentDescription;
      // Skips the body when no parameter changed since the last composition
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // Defaults are applied only when the body runs. In the skip branch, actualModifier keeps
         // the raw argument, and $default is handed to the restart lambda so a later run applies
         // the defaults again.
         if (modifierDefault != 0) {
            actualModifier = (Modifier) Modifier.Companion;
         }

         if (hasDeleteDefault != 0) {
            hasDelete = true;
         }

         if (descriptionDefault != 0) {
            // An omitted description falls back to the literal "clear_filter", which is used as
            // the delete pill's content description.
            actualContentDescription = "clear_filter";
         } else {
            actualContentDescription = contentDescription;
         }

         // Outer column
         Arrangement arrangements = Arrangement.INSTANCE;
         // The column stacks two children top to bottom and aligns them at the start: the row
         // opened below and then trailingContent.
         MeasurePolicy columnMeasuringPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, actualModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         // Nodes can only be built through a Applier. Any other applier is reported before a
         // node is created.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A node is created only while inserting. On recomposition, useNode reuses the existing
         // node, so the setters below only push values into it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(columnUpdater, columnMeasuringPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(columnUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is stored and applied only on first insertion or when it differs from the
         // remembered one. This avoids re-applying an unchanged value on every recomposition.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
         }

         Updater.set_impl(columnUpdater, modifier, ComposeUiNode.Companion.getSetModifier());
         ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;

         // Row holding the delete button and the leading content
         Modifier rowModifier = SizeKt.fillMaxSize(IntrinsicKt.intrinsicHeight(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2),
               IntrinsicSize.Min));
         Arrangement rowArrangements = Arrangement.INSTANCE;
         // The row is padded by 16 dp, sized to its minimum intrinsic height and filled to the
         // maximum size. Its children are centered vertically and packed from the start.
         MeasurePolicy rowMeasuringPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(rowUpdater, rowMeasuringPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
         }

         Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
         RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
         // The two branches use different replace-group keys. Toggling hasDelete therefore swaps
         // the whole group instead of matching the pill's slots against an empty branch.
         if (hasDelete) {
            composer.startReplaceGroup(-1340162211);
            Arrangement deleteArrangements = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The pill is 100 by 36 dp, clipped to 10 dp rounded corners and filled with the
            // transparent red background. It is labelled with the resolved content description.
            Modifier deleteModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(SizeKt.size((Modifier) Modifier.Companion,
                  Dp.constructor_impl(100.0F), Dp.constructor_impl(36.0F)),
                  (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(10.0F))), ColorKt.getRedTransparent008()), actualContentDescription, true);
            // The handler needs rebuilding only when the deleteBtnAction slot equals 2048, meaning
            // a new instance. Values 1024 or a caller-supplied state keep the remembered lambda.
            int actionChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object onClick = composer.rememberedValue();
            // The lambda is also built on the first composition, when nothing is remembered yet.
            // It forwards to the captured deleteBtnAction.
            if (actionChanged != 0 || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0<Unit>) () -> {
                  deleteBtnAction.invoke();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(onClick);
            }

            Modifier clickableModifier = ClickableKt.clickable(deleteModifier, false, (Function0) onClick, 7);
            // Inside the pill, the label and the icon are spread apart and centered vertically.
            MeasurePolicy deleteMeasuringPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) spaceBetween, centerVertically, composer, 54);
            int deleteKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap deleteLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier deleteMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0<ComposeUiNode> deleteFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(deleteFactory);
            } else {
               composer.useNode();
            }

            Composer deleteUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(deleteUpdater, deleteMeasuringPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(deleteUpdater, deleteLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setDeleteKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (deleteUpdater.getInserting() || !Intrinsics.areEqual(deleteUpdater.rememberedValue(), Integer.valueOf(deleteKeyHash))) {
               deleteUpdater.updateRememberedValue(Integer.valueOf(deleteKeyHash));
               deleteUpdater.apply(Integer.valueOf(deleteKeyHash), setDeleteKeyHash);
            }

            Updater.set_impl(deleteUpdater, deleteMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope deleteRowScope = (RowScope) RowScopeInstance.INSTANCE;
            TextStyle titleSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
            long red014 = ColorKt.getRed014();
            // The label comes from a string resource and is drawn in the red 014 color with the
            // theme's titleSmall style.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.transaction_delete_report, composer, 0),
                  null, red014, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall,
                  composer, 384, 0, 131066);
            // The icon is padded by 8 dp on one side and is 16 dp wide.
            Modifier iconModifier = SizeKt.width(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F,
                  0.0F, 0.0F, 14), Dp.constructor_impl(16.0F));
            long iconTint = ColorKt.getRed014();
            // The cross icon has a null content description, so only the pill's own description
            // labels the button.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_cross_circle, composer, 0), null,
                  iconModifier, iconTint, composer, Painter.$stable | 0xdb0, 0);
            // This closes the pill row and must come before endReplaceGroup so the node stays
            // inside the replace group.
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            // The empty branch still opens and closes a group, so the slot layout stays consistent
            // when hasDelete is false.
            composer.startReplaceGroup(-1339309556);
            composer.endReplaceGroup();
         }

         // The weighted spacer takes all width left over in the row. This pushes the end-aligned
         // row to the far end whether or not the pill is shown.
         SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), composer, 0);

         // End-aligned row holding the leading content
         Modifier endModifier = SizeKt.defaultHeight((Modifier) Modifier.Companion, Dp.constructor_impl(36.0F), 0.0F, 2);
         Alignment.Vertical endAlignment = Alignment.Companion.getCenterVertically();
         Arrangement endArrangements = Arrangement.INSTANCE;
         // The inner row has a default height of 36 dp, matching the pill's height. It packs its
         // content toward the end and centers it vertically.
         MeasurePolicy endMeasuringPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), endAlignment, composer, 48);
         int endKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap endLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier endMaterialized = ComposedModifierKt.materializeModifier(composer, endModifier);
         Function0<ComposeUiNode> endFactory = ComposeUiNode.Companion.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(endFactory);
         } else {
            composer.useNode();
         }

         Composer endUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(endUpdater, endMeasuringPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(endUpdater, endLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setEndKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (endUpdater.getInserting() || !Intrinsics.areEqual(endUpdater.rememberedValue(), Integer.valueOf(endKeyHash))) {
            endUpdater.updateRememberedValue(Integer.valueOf(endKeyHash));
            endUpdater.apply(Integer.valueOf(endKeyHash), setEndKeyHash);
         }

         Updater.set_impl(endUpdater, endMaterialized, ComposeUiNode.Companion.getSetModifier());
         RowScope endRowScope = (RowScope) RowScopeInstance.INSTANCE;
         // Shifting dirty right by 12 and masking with 0xe moves the leadingContent slot down into
         // the lowest slot position. The lambda therefore sees its own changed state as its
         // $changed.
         leadingContent.invoke(composer, dirty >> 12 & 0xe);
         // The first endNode closes the inner end row and the second closes the outer row. After
         // that, trailingContent is emitted directly into the column, below the row.
         composer.endNode();
         composer.endNode();
         // The trailingContent slot, 0x70000 shifted right by 15, lands in the same lowest slot
         // position.
         trailingContent.invoke(composer, dirty >> 15 & 0xe);
         composer.endNode();
      } else {
         // In the skipped case, no nodes are touched and the previous composition's output is kept
         // as it is.
         composer.skipToGroupEnd();
         actualContentDescription = contentDescription;
      }

      // endRestartGroup returns null when this composition needs no restart scope. In that case,
      // no restart lambda is registered.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         final Modifier finalModifier = actualModifier;
         final boolean finalHasDelete = hasDelete;
         // The lambda captures the resolved modifier, flag and description together with the
         // original $changed and $default. A restart then recomposes with the same inputs.
         restartScope.updateScope((nextComposer, force) -> FilterWidgetReports$lambda$1(finalModifier, finalHasDelete, actualContentDescription,
               deleteBtnAction, leadingContent, trailingContent, $changed, $default, (Composer) nextComposer, ((Integer) force).intValue()));
      }
   }

   /**
    * This is called by the restart scope to recompose with captured arguments. $force is not read,
    * and the result is always Unit.
    */
   static final Unit FilterWidgetReports$lambda$1(Modifier modifier, boolean hasDelete, String contentDescription, Function0 deleteBtnAction, Function2 leadingContent, Function2 trailingContent, int $changed, int $default, Composer $composer, int $force) {
      // Recomputes the changed flags for the restarted call
      int changed = $changed | 1;
      // lowBits takes the lowest bit of every parameter slot and highBits takes the middle bit,
      // working on the changed value with bit 0 already set.
      int lowBits = 0x12492492 & changed;
      int highBits = 0x24924924 & changed;
      // Bit 0 forces the body to run. The mask expression rewrites each slot so the middle bit
      // drops into the low bit, and the middle bit stays only if both were set. For example, a
      // slot holding 4 (changed) becomes 2 (same), while 6 stays 6. The top bit of each slot is
      // kept as it was.
      FilterWidgetReports(modifier, hasDelete, contentDescription, deleteBtnAction, leadingContent, trailingContent, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
      return Unit.INSTANCE;
   }
}
