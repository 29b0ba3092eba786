/*
 * Draws a filter card as a themed column. Its top box holds a label and the given title at the
 * right, with an optional red-outlined delete chip at the left. Below the box come the caller's
 * content and a 1 dp divider. FilterWidget packs a per-argument change state into a dirty mask and
 * skips its body when nothing changed and no rerun is forced. Layout nodes are opened on one
 * Composer in nested order, and each is closed by its own endNode. Afterwards the method registers
 * FilterWidgetKt$FilterWidgetLambda so that the call can be restarted through
 * FilterWidget$lambda$1.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import app.fetch.AppResources;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class FilterWidgetKt {
    /**
     * changed packs three bits per argument, starting at bit 1 for modifier, with bit 0 used as a
     * force flag. changed1 marks the arguments that take their defaults: bit 0 for modifier, 4 for
     * showDelete, 8 for content and 16 for contentDescription. title has no default.
     */
    public static final void FilterWidget(Modifier modifier, String title, boolean showDelete, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, String contentDescription, Function0<Unit> onDeleteClick, Composer composer, int changed, int changed1) {
        // Only title and onDeleteClick are checked, so a null for either fails here before any
        // group is opened.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onDeleteClick, "");
        // Opens a restartable group that must be closed by the endRestartGroup call at the end of
        // the method, on both the run path and the skip path.
        Composer composer2 = composer.startRestartGroup(-396833021);
        int dirty = changed;
        Modifier modifier2 = modifier;
        Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> function3;
        // A defaulted argument is marked 6 in its slot, a value the caller already vouched for is
        // left as given, and otherwise the composer compares it: 4 if changed, 2 if unchanged. For
        // example, a title that differs from the last pass adds 32 to dirty.
        if ((changed1 & 1) != 0) {
            dirty |= 6;
            function3 = content;
        } else {
            if ((changed & 6) == 0) {
                dirty |= composer2.changed(modifier2) ? 4 : 2;
                function3 = content;
            } else {
                function3 = content;
            }
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changed(showDelete) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(function3) ? 2048 : 1024;
        }
        String contentDescription2 = contentDescription;
        if ((changed1 & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changed(contentDescription2) ? 16384 : 8192;
        }
        // onDeleteClick has no default, so it is always either taken from the caller or compared.
        if ((196608 & changed) == 0) {
            dirty |= composer2.changedInstance(onDeleteClick) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit of every slot, and 74898 is those low bits alone. If
        // every argument is 2 or 6 and bit 0 is clear, the test is false and the body is skipped.
        // A single 4, such as a new title, clears its low bit and makes the body run.
        if (composer2.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are filled in only on the run path, so a skipped pass hands the caller's
            // values unchanged to the restart lambda.
            if ((changed1 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((changed1 & 4) != 0) {
                showDelete = true;
            }
            if ((changed1 & 8) != 0) {
                function3 = null;
            }
            if ((changed1 & 16) != 0) {
                contentDescription2 = "clear_filter";
            }
            // The outermost node is a top-aligned, start-aligned column whose background is the
            // theme's filter-widget colour, laid over whatever modifier the caller passed.
            Modifier background = BackgroundKt.background(modifier2, ThemedColorKt.getFilterWidgetBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), composer2, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, background);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // A composer whose applier is not an Applier triggers invalidApplier before any node
            // is touched.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new node is created from the constructor, and on later
            // passes the existing node is reused. The setters below then update that node in
            // place.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer composer3 = Updater.constructor_impl(composer2);
            Updater.set_impl(composer3, measurePolicy, companion3.getSetMeasurePolicy());
            Updater.set_impl(composer3, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is stored in the slot table and pushed to the node only when
            // inserting or when it differs from the stored value. This avoids a write on every
            // pass.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer3.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set last, after the measure policy, the locals and the key hash.
            Updater.set_impl(composer3, materializeModifier, companion3.getSetModifier());
            ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The full-width box is the second open node and holds the label column and the
            // optional delete chip on top of each other.
            Modifier boxModifier = SizeKt.fillMaxWidth(companion2);
            Alignment topStart = companion.getTopStart();
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer composer4 = Updater.constructor_impl(composer2);
            Updater.set_impl(composer4, measurePolicy2, companion3.getSetMeasurePolicy());
            Updater.set_impl(composer4, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                composer4.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                composer4.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(composer4, materializeModifier2, companion3.getSetModifier());
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The label column sits at the box's centre end, so the text stays on the right even
            // when the delete chip is shown on the left.
            Modifier align = boxScopeInstance.align(companion2, companion.getCenterEnd());
            Alignment.Horizontal end = companion.getEnd();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getCenter();
            // The inner padding adds 16 dp on both sides, and the outer padding adds 16 dp above.
            Modifier paddedColumn = PaddingKt.padding(PaddingKt.padding(align, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            // 54 marks both arguments of the measure-policy call as fixed.
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(columnArrangement, end, composer2, 54);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer2, paddedColumn);
            Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            Composer composer5 = Updater.constructor_impl(composer2);
            Updater.set_impl(composer5, measurePolicy3, companion3.getSetMeasurePolicy());
            Updater.set_impl(composer5, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
            if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                composer5.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                composer5.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.set_impl(composer5, materializeModifier3, companion3.getSetModifier());
            ColumnScope columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelMedium();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            // The upper line is a label from a string resource in the secondary text colour, and
            // it does not depend on any argument.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.evridor.wepod.R.string.transaction_typeTitle, composer2, 0), null, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer2, 0, 0, 131066);
            Modifier titleModifier = PaddingKt.padding(companion2, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            // (dirty >> 3) & 14 moves title's change state from bits 4 to 5 into the first
            // argument slot of Text. OR-ing 48 marks titleModifier as fixed. For example, a
            // changed title (32) becomes 4 for Text.
            TextKt.Text_Nvy7gAk(title, titleModifier, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer2, ((dirty >> 3) & 14) | 48, 0, 131064);
            // Closes the label column. The box stays open so that the chip below is laid out
            // inside it.
            composer2.endNode();
            // Each branch uses its own replace-group key, and the hidden branch still opens and
            // closes an empty group. Flipping showDelete therefore swaps one group for the other
            // instead of mixing their slots.
            if (showDelete) {
                composer2.startReplaceGroup(836879913);
                Arrangement arrangement3 = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getCenter();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The chip is a fixed 100 by 32 dp box at the box's centre start, shifted 16 dp in
                // from the start edge.
                Modifier align2 = boxScopeInstance.align(SizeKt.size(PaddingKt.padding(companion2, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(100.0F), Dp.constructor_impl(32.0F)), Alignment.Companion.getCenterStart());
                long generalRed = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                // The border and the clip use the same 30 dp rounded shape, so the click ripple
                // stays inside the red outline. contentDescription2 is the text attached for
                // accessibility lookup.
                Modifier contentDesc = ContentDescModifierKt.contentDesc(ClipKt.clip(BorderKt.border(align2, Dp.constructor_impl(1.0F), generalRed, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(30.0F))), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(30.0F))), contentDescription2, true);
                // 458752 selects onDeleteClick's slot, and 131072 is the value 4 in that slot. So
                // changed2 is true only when the composer reported a new onDeleteClick instance.
                boolean changed2 = (dirty & 458752) == 131072;
                // The click handler is remembered and only rebuilt when onDeleteClick changes
                Object rememberedValue = composer2.rememberedValue();
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> {
                        onDeleteClick.invoke();
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The handler wraps the remembered lambda rather than onDeleteClick directly, so
                // the clickable modifier sees the same function object across passes until the
                // callback changes.
                Modifier clickable = ClickableKt.clickable(contentDesc, false, (Function0) rememberedValue, 7);
                MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer2, 54);
                int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer2, clickable);
                Function0<ComposeUiNode> constructor4 = companion3.getConstructor();
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor4);
                } else {
                    composer2.useNode();
                }
                Composer composer6 = Updater.constructor_impl(composer2);
                Updater.set_impl(composer6, measurePolicy4, companion3.getSetMeasurePolicy());
                Updater.set_impl(composer6, currentCompositionLocalMap4, companion3.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash4 = companion3.getSetCompositeKeyHash();
                if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                    composer6.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                    composer6.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
                }
                Updater.set_impl(composer6, materializeModifier4, companion3.getSetModifier());
                RowScope rowScopeInstance = RowScopeInstance.INSTANCE;
                TextStyle titleSmall = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleSmall();
                long generalRed2 = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.evridor.wepod.R.string.transaction_delete_report, composer2, 0), null, generalRed2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer2, 0, 0, 131066);
                Modifier iconModifier = SizeKt.size(PaddingKt.padding(companion2, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(10.0F));
                // The cross icon is 10 dp square, 8 dp after the text, with no content description
                // of its own because the chip already carries one.
                ImageKt.Image(PainterResources_androidKt.painterResource(app.fetch.AppResources.DrawableIds.ic_cross, composer2, 0), null, iconModifier, null, null, 0.0F, null, composer2, 0 | 432, 120);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(837866147);
                composer2.endReplaceGroup();
            }
            // Closes the box. The content and the divider below are placed in the outer column.
            composer2.endNode();
            // content is null by default, and that case still opens an empty group under a
            // separate key.
            if (function3 == null) {
                composer2.startReplaceGroup(194123100);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1668830021);
                // The column scope is passed as 6, which means fixed. ((dirty >> 6) & 112) moves
                // content's own change state from bits 10 to 11 into the second slot.
                function3.invoke(columnScopeInstance, composer2, Integer.valueOf(((dirty >> 6) & 112) | 6));
                composer2.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // The divider is a 1 dp full-width spacer placed 16 dp below the content, filled with
            // the theme's filter stroke colour.
            Modifier dividerModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(companion2, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13)), Dp.constructor_impl(1.0F));
            SpacerKt.Spacer(BackgroundKt.background(dividerModifier, ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0)), composer2, 0);
            // Closes the outer column, which is the last open node, so every startReusableNode in
            // the body has now been matched.
            composer2.endNode();
        } else {
            // On a skip, the composer jumps past everything this group recorded last time and
            // keeps the previous nodes as they are.
            composer2.skipToGroupEnd();
        }
        // When a restart scope is returned, it keeps the lambda given below and calls it whenever
        // this call has to be recomposed by itself.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures modifier2, function3 and contentDescription2 after any defaults
            // have been applied, while changed and changed1 are the caller's original flags.
            endRestartGroup.updateScope(new FilterWidgetKt$FilterWidgetLambda(modifier2, title, showDelete, function3, contentDescription2, onDeleteClick, changed, changed1));
        }
    }

    /**
     * force is accepted but not read. The restart is instead forced by setting bit 0 in
     * FilterWidget$lambda$1.
     */
    static final Unit FilterWidget$lambda$1(Modifier modifier, String title, boolean showDelete, Function3 content, String contentDescription, Function0 onDeleteClick, int changed, int changed1, Composer composer, int force) {
        // Re-encodes the caller's change flags for the restarted call
        int flags = changed | 1;
        // 0x12492492 selects the low bit of each three-bit slot, and 0x24924924 selects the middle
        // bit.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Per slot, 2 stays 2 and 6 stays 6, while 4 (changed) becomes 2 (unchanged), because the
        // captured values are the ones already drawn. For a changed slot, highBits >> 1 gives 2
        // and lowBits << 1 & highBits gives 0, which yields 2. Bit 0, kept by the 0xc9249249 mask,
        // makes the body run anyway.
        FilterWidget(modifier, title, showDelete, content, contentDescription, onDeleteClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1);
        return Unit.INSTANCE;
    }
}
