/*
 * Shows a guide table in a modal bottom sheet: a centred title, a scrolling list of cards, or an
 * empty-list message, and an outlined button pinned to the bottom.
 * DynamicLandingGuideTableBottomSheet holds the sheet state and the dismiss callback. It passes
 * the list, and the close function that the sheet's content lambda receives, to ContentSection,
 * which builds the layout tree. Each GuideTableItem becomes an optional repayment title above a
 * rounded card, and each GuideTableDetailItem in it becomes a row: a formatted amount on the left,
 * a score pill with a coin icon on the right, and a divider between rows. Both functions use
 * changed-flag bit masks to skip work when their arguments are unchanged, and each registers a
 * restart lambda so it can be recomposed alone.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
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
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.GuideTableDetailItem;
import com.evridor.feature.contracts.common.data.model.GuideTableItem;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import kotlin.Pair;
import app.fetch.ResourceIds;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the two composables as static functions; the class has no state, and every value lives in
 * the composer's slot table.
 */
public final class DynamicLandingGuideTableBottomSheetKt {
    /**
     * Entry point for the sheet. list may be null, which ContentSection shows as empty; onDismiss
     * must not be null. changed carries the caller's knowledge of each argument in three-bit
     * slots: bits 1–3 for list and bits 4–6 for onDismiss, with bit 0 forcing execution.
     */
    public static final void DynamicLandingGuideTableBottomSheet(List<GuideTableItem> list, Function0<Unit> onDismiss, Composer composer, int changed) {
        // Rejects a null onDismiss before any composition work starts; list is not checked because
        // a null list is a valid empty state.
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Composer current = composer.startRestartGroup(1104380764);
        int dirty;
        // When the caller left list's slot as 0 (unknown), the composer compares it with the last
        // value: 4 marks it different, 2 marks it the same. If the caller did fill the slot,
        // changed is used as it stands.
        if ((changed & 6) == 0) {
            dirty = (current.changed(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for onDismiss in its own slot: 32 means changed, 16 means the same.
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(onDismiss) ? 32 : 16;
        }
        // Masking with 0x13 keeps the force bit and the low "same" bit of both slots. Example:
        // changed = 0 and both arguments unchanged gives dirty = 2 | 16 = 18, and 18 & 0x13 = 18,
        // so the body may be skipped. Any changed argument or a set force bit makes the test true
        // and runs the body.
        if (current.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Passing true skips the half-expanded state, so the sheet opens straight to full
            // height.
            SheetState state = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, current, 6, 2);
            // The sheet's container colour comes from the theme's default background extension, so
            // it follows the colour scheme.
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0);
            // True only when onDismiss's slot reads 32 (known changed). In that case the
            // remembered wrapper below must be rebuilt so it calls the new callback.
            boolean dismissChanged = (dirty & 0x70) == 32;
            Object rememberedDismiss = current.rememberedValue();
            // The wrapper is created on first composition (slot empty) or when onDismiss changed.
            // Otherwise the same instance is handed to the sheet, which keeps the sheet's own
            // parameter comparison from seeing a new lambda on each pass.
            if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                current.updateRememberedValue(rememberedDismiss);
            }
            // The content lambda is remembered under a fixed key and receives hideSheet from
            // AppModalBottomSheet. That function, not onDismiss, is what reaches the bottom button
            // in ContentSection.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) rememberedDismiss, null, state, null, backgroundDefault, 0L, 0.0F, 0L, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1455321432,
                            (Function3<Function0<Unit>, Composer, Integer, Unit>) (hideSheet, sheetComposer, sheetChanged) -> {
                                int flags = sheetChanged;
                                Intrinsics.checkNotNullParameter(hideSheet, "");
                                // The content lambda does its own change check on hideSheet, using
                                // the same 4/2 encoding in bits 1–3.
                                if ((flags & 6) == 0) {
                                    flags |= sheetComposer.changed(hideSheet) ? 4 : 2;
                                }
                                // Skips the content when hideSheet is known unchanged and nothing
                                // forces execution, with the same 0x13 against 18 test as the
                                // outer function.
                                if (sheetComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                                    // 4 in bits 1–3 means hideSheet changed, so the remembered
                                    // onClose wrapper must point at the new function.
                                    boolean hideChanged = (flags & 0xe) == 4;
                                    Object onClose = sheetComposer.rememberedValue();
                                    if (hideChanged || onClose == Composer.Companion.getEmpty()) {
                                        onClose = (Function0<Unit>) () -> {
                                            hideSheet.invoke();
                                            return Unit.INSTANCE;
                                        };
                                        sheetComposer.updateRememberedValue(onClose);
                                    }
                                    // Passing 0 as changed leaves both argument slots unknown, so
                                    // ContentSection compares list and onClose itself.
                                    ContentSection(list, (Function0<Unit>) onClose, sheetComposer, 0);
                                } else {
                                    sheetComposer.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }, current), current, 0, 6, 1002);
        } else {
            current.skipToGroupEnd();
        }
        // endRestartGroup hands back a scope only when this group can be recomposed on its own.
        // The lambda then re-runs the function with the same captured list and onDismiss.
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> {
                // Recomputes the changed flags for the restarted call
                int flags = changed | 1;
                // For the common case changed = 0: flags = 1, low and high are both 0, and the
                // result is 1 & 0xc9249249 = 1. The restarted call is therefore forced and
                // re-checks both arguments.
                int low = 0x12492492 & flags;
                int high = 0x24924924 & flags;
                DynamicLandingGuideTableBottomSheet(list, onDismiss, restartComposer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the sheet body. It is a Box that holds the title, a content column and the bottom
     * button, and it calls onClose when the button is pressed. The changed flags use the same slot
     * layout as the entry point: bits 1–3 for list and bits 4–6 for onClose.
     */
    private static final void ContentSection(List<GuideTableItem> list, Function0<Unit> onClose, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(1257367742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (current.changed(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(onClose) ? 32 : 16;
        }
        // Runs the body unless both arguments are known unchanged and nothing forces it. dirty is
        // kept because its onClose bits are forwarded to the button further down.
        if (current.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Mask 2 marks the vertical padding as default, so the box is full width with 16 dp on
            // the left and right only.
            Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int current2 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap currentCompositionLocalMap = current.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(current, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Each node emission first checks that the composer's applier can take layout nodes,
            // and stops composition if not. The same guard, create-or-reuse step and setter block
            // repeat for every Box, Column and Row below.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused, so the tree is not rebuilt.
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = Updater.constructor_impl(current);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs. This avoids a node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(current2))) {
                updater.updateRememberedValue(Integer.valueOf(current2));
                updater.apply(Integer.valueOf(current2), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The title is aligned to the top centre of the box and is drawn before the column, so
            // the column is laid out over the same area starting from the top.
            Modifier titleModifier = boxScope.align(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Alignment.Companion.getTopCenter());
            String stringResource = StringResources_androidKt.stringResource(R.string.guide_table, current, 0);
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getTitleLarge();
            TextKt.Text_Nvy7gAk(stringResource, titleModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0),
                    null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    titleLarge, current, 0, 0, 130040);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // The first padding call uses mask 13, which sets only top = 16 dp. The second uses
            // mask 7, which sets only bottom = 86 dp. The bottom button takes 52 dp of height plus
            // 16 dp above and below, 84 dp in all, so 86 dp keeps the list clear of it.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(86.0F), 7);
            // Children are centred horizontally and the column's content is centred vertically,
            // which places the empty-state message in the middle of the free space.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) center, centerHorizontally, current, 54);
            int current3 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap currentCompositionLocalMap2 = current.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(current, columnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor2);
            } else {
                current.useNode();
            }
            Composer updater2 = Updater.constructor_impl(current);
            Updater.set_impl(updater2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(current3))) {
                updater2.updateRememberedValue(Integer.valueOf(current3));
                updater2.apply(Integer.valueOf(current3), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            List<GuideTableItem> list2 = list;
            // A null list and an empty list take the same branch. Each branch opens a replace
            // group with its own key, so switching between empty and filled replaces the subtree
            // instead of reusing mismatched slots.
            if (list2 == null || list2.isEmpty()) {
                current.startReplaceGroup(1122413669);
                // Mask 1 leaves horizontal padding at its default, giving the message 32 dp above
                // and below.
                Modifier emptyModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(32.0F), 1);
                String emptyText = StringResources_androidKt.stringResource(R.string.no_item_exist, current, 0);
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBodyMedium();
                TextKt.Text_Nvy7gAk(emptyText, emptyModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0),
                        null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                        bodyMedium, current, 48, 0, 130040);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(1118495734);
                // Mask 13 again sets only a 16 dp top padding. The scroll state is remembered
                // starting at offset 0, so the list opens at the top and keeps its position across
                // recompositions.
                Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), ScrollKt.rememberScrollState(0, current, 0, 1), false, 14);
                Arrangement arrangement2 = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
                int current4 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap currentCompositionLocalMap3 = current.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(current, scrollModifier);
                Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(constructor3);
                } else {
                    current.useNode();
                }
                Composer updater3 = Updater.constructor_impl(current);
                Updater.set_impl(updater3, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater3, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(current4))) {
                    updater3.updateRememberedValue(Integer.valueOf(current4));
                    updater3.apply(Integer.valueOf(current4), setCompositeKeyHash3);
                }
                Updater.set_impl(updater3, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // This group wraps the whole item loop, so a change in item count stays inside it.
                current.startReplaceGroup(-221373643);
                int index = 0;
                for (GuideTableItem item : list) {
                    // index is checked for overflow before use and increased at the end of each
                    // pass. It only wraps negative after more than Integer.MAX_VALUE items.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    String repaymentTitle = item.getRepaymentTitle();
                    // The repayment title is drawn only when it is non-null and non-empty. The
                    // other branch opens an empty group with a different key, so each item keeps
                    // the same group structure whether or not it has a title.
                    if (repaymentTitle != null && repaymentTitle.length() != 0) {
                        current.startReplaceGroup(-296227803);
                        // Mask 1 keeps the horizontal default, giving 8 dp above and below the
                        // title text.
                        Modifier repaymentModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(8.0F), 1);
                        String repaymentTitle2 = item.getRepaymentTitle();
                        String str = repaymentTitle2 == null ? "" : repaymentTitle2;
                        TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBodySmall();
                        TextKt.Text_Nvy7gAk(str, repaymentModifier,
                                ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0),
                                null, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodySmall, current, 48, 0, 131064);
                        current.endReplaceGroup();
                    } else {
                        current.startReplaceGroup(-295906395);
                        current.endReplaceGroup();
                    }
                    // Clipping comes before the background, so the card colour is painted inside
                    // the 12 dp rounded corners and not as a plain rectangle.
                    Modifier cardModifier = BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                            ThemedColorKt.getCalculatorResultBackground(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0));
                    MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int current5 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                    CompositionLocalMap currentCompositionLocalMap4 = current.getCurrentCompositionLocalMap();
                    Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(current, cardModifier);
                    Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
                    if (!(current.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    current.startReusableNode();
                    if (current.getInserting()) {
                        current.createNode(constructor4);
                    } else {
                        current.useNode();
                    }
                    Composer updater4 = Updater.constructor_impl(current);
                    Updater.set_impl(updater4, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater4, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(current5))) {
                        updater4.updateRememberedValue(Integer.valueOf(current5));
                        updater4.apply(Integer.valueOf(current5), setCompositeKeyHash4);
                    }
                    Updater.set_impl(updater4, materializeModifier4, ComposeUiNode.Companion.getSetModifier());
                    BoxScope cardScope = (BoxScope) BoxScopeInstance.INSTANCE;
                    // The detail column has no modifier, so it wraps its rows inside the card box.
                    Modifier detailsModifier = (Modifier) Modifier.Companion;
                    Arrangement arrangement3 = Arrangement.INSTANCE;
                    MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
                    int current6 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                    CompositionLocalMap currentCompositionLocalMap5 = current.getCurrentCompositionLocalMap();
                    Modifier materializeModifier5 = ComposedModifierKt.materializeModifier(current, detailsModifier);
                    Function0<ComposeUiNode> constructor5 = ComposeUiNode.Companion.getConstructor();
                    if (!(current.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    current.startReusableNode();
                    if (current.getInserting()) {
                        current.createNode(constructor5);
                    } else {
                        current.useNode();
                    }
                    Composer updater5 = Updater.constructor_impl(current);
                    Updater.set_impl(updater5, measurePolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater5, currentCompositionLocalMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(current6))) {
                        updater5.updateRememberedValue(Integer.valueOf(current6));
                        updater5.apply(Integer.valueOf(current6), setCompositeKeyHash5);
                    }
                    Updater.set_impl(updater5, materializeModifier5, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScope3 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // A null details list draws the card with an empty column. An empty list
                    // enters the loop and emits no rows.
                    List<GuideTableDetailItem> details = item.getDetails();
                    if (details == null) {
                        current.startReplaceGroup(-978844172);
                        current.endReplaceGroup();
                    } else {
                        current.startReplaceGroup(-978844171);
                        int detailIndex = 0;
                        for (GuideTableDetailItem detail : details) {
                            // nextIndex is the 1-based position of this detail and is used both
                            // for the last-row test and as the next counter value.
                            int nextIndex = detailIndex + 1;
                            if (detailIndex < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            List<GuideTableDetailItem> allDetails = item.getDetails();
                            // Compares the row position with the size of a fresh getDetails()
                            // call. Example: with 3 details, the third pass has nextIndex = 3, so
                            // isLast is true and it gets no divider.
                            boolean isLast = allDetails != null && allDetails.size() == nextIndex;
                            // Each row sits in its own Box, so the divider can be aligned to the
                            // bottom of the row's area.
                            Modifier rowBoxModifier = (Modifier) Modifier.Companion;
                            MeasurePolicy measurePolicy6 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int current7 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                            CompositionLocalMap currentCompositionLocalMap6 = current.getCurrentCompositionLocalMap();
                            Modifier materializeModifier6 = ComposedModifierKt.materializeModifier(current, rowBoxModifier);
                            Function0<ComposeUiNode> constructor6 = ComposeUiNode.Companion.getConstructor();
                            if (!(current.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            current.startReusableNode();
                            if (current.getInserting()) {
                                current.createNode(constructor6);
                            } else {
                                current.useNode();
                            }
                            Composer updater6 = Updater.constructor_impl(current);
                            Updater.set_impl(updater6, measurePolicy6, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updater.set_impl(updater6, currentCompositionLocalMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), Integer.valueOf(current7))) {
                                updater6.updateRememberedValue(Integer.valueOf(current7));
                                updater6.apply(Integer.valueOf(current7), setCompositeKeyHash6);
                            }
                            Updater.set_impl(updater6, materializeModifier6, ComposeUiNode.Companion.getSetModifier());
                            BoxScope rowBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                            // The inner padding gives 12 dp on the left and right (mask 2). The
                            // outer call, mask 5, adds only 8 dp top and bottom. fillMaxWidth is
                            // applied outermost.
                            Modifier rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion,
                                    Dp.constructor_impl(12.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(8.0F), 0.0F,
                                    Dp.constructor_impl(8.0F), 5));
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Arrangement arrangement4 = Arrangement.INSTANCE;
                            MeasurePolicy measurePolicy7 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, current, 48);
                            int current8 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                            CompositionLocalMap currentCompositionLocalMap7 = current.getCurrentCompositionLocalMap();
                            Modifier materializeModifier7 = ComposedModifierKt.materializeModifier(current, rowModifier);
                            Function0<ComposeUiNode> constructor7 = ComposeUiNode.Companion.getConstructor();
                            if (!(current.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            current.startReusableNode();
                            if (current.getInserting()) {
                                current.createNode(constructor7);
                            } else {
                                current.useNode();
                            }
                            Composer updater7 = Updater.constructor_impl(current);
                            Updater.set_impl(updater7, measurePolicy7, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updater.set_impl(updater7, currentCompositionLocalMap7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), Integer.valueOf(current8))) {
                                updater7.updateRememberedValue(Integer.valueOf(current8));
                                updater7.apply(Integer.valueOf(current8), setCompositeKeyHash7);
                            }
                            Updater.set_impl(updater7, materializeModifier7, ComposeUiNode.Companion.getSetModifier());
                            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                            // Amount and currency; falls back to empty parts when formatting fails
                            Pair amountParts;
                            // A null amount is treated as 0. Any exception from reading or
                            // formatting turns both parts into empty strings, so the row still
                            // renders.
                            try {
                                Number amount = detail.getAmount();
                                // The amount is converted through doubleValue and cast to long,
                                // which drops the fraction: 1234.9 becomes 1234 and -5.7 becomes
                                // -5 before formatting.
                                amountParts = CurrencyUtilKt.formatCurrency(amount != null ? (long) amount.doubleValue() : 0L);
                            } catch (Exception e) {
                                amountParts = new Pair<>("", "");
                            }
                            // The annotated string is built inside its own replace group because
                            // it reads the typography from the composer.
                            current.startReplaceGroup(1818334703);
                            // The first part of the pair is appended in the Text's own style,
                            // followed by a single space. The second part is wrapped in a span.
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                            builder.append((String) amountParts.getFirst());
                            builder.append(" ");
                            long fontSize_XSAIIZE = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getTitleMedium().getFontSize_XSAIIZE();
                            FontWeight normal = FontWeight.Companion.getNormal();
                            // Mask 65529 leaves only font size and font weight set in this span:
                            // the title-medium size with normal weight. This shrinks the second
                            // part compared with the headline-small first part.
                            builder.pushStyle(new SpanStyle(0L, fontSize_XSAIIZE, normal, null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
                            builder.append((String) amountParts.getSecond());
                            // pop closes the span so that nothing appended later inherits the
                            // smaller style.
                            builder.pop();
                            AnnotatedString amountText = builder.toAnnotatedString();
                            current.endReplaceGroup();
                            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getHeadlineSmall();
                            TextKt.Text_Z58ophY(amountText, null,
                                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0),
                                    null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, headlineSmall, current, 0, 0, 262138);
                            // A weight of 1 with fill = true makes this spacer take all the
                            // remaining row width, which pushes the score pill to the end of the
                            // row.
                            SpacerKt.Spacer(rowScope.weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.0F, true), current, 0);
                            // The pill is clipped to an 18 dp rounded shape before its translucent
                            // grey background is drawn. It then gets 8 dp horizontal and 4 dp
                            // vertical inner padding.
                            Modifier scoreModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip((Modifier) Modifier.Companion,
                                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(18.0F))), ColorKt.getGrayTransparent005()),
                                    Dp.constructor_impl(8.0F), Dp.constructor_impl(4.0F));
                            Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
                            Arrangement arrangement5 = Arrangement.INSTANCE;
                            MeasurePolicy measurePolicy8 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically2, current, 48);
                            int current9 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                            CompositionLocalMap currentCompositionLocalMap8 = current.getCurrentCompositionLocalMap();
                            Modifier materializeModifier8 = ComposedModifierKt.materializeModifier(current, scoreModifier);
                            Function0<ComposeUiNode> constructor8 = ComposeUiNode.Companion.getConstructor();
                            if (!(current.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            current.startReusableNode();
                            if (current.getInserting()) {
                                current.createNode(constructor8);
                            } else {
                                current.useNode();
                            }
                            Composer updater8 = Updater.constructor_impl(current);
                            Updater.set_impl(updater8, measurePolicy8, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updater.set_impl(updater8, currentCompositionLocalMap8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (updater8.getInserting() || !Intrinsics.areEqual(updater8.rememberedValue(), Integer.valueOf(current9))) {
                                updater8.updateRememberedValue(Integer.valueOf(current9));
                                updater8.apply(Integer.valueOf(current9), setCompositeKeyHash8);
                            }
                            Updater.set_impl(updater8, materializeModifier8, ComposeUiNode.Companion.getSetModifier());
                            RowScope rowScope2 = (RowScope) RowScopeInstance.INSTANCE;
                            // Mask 10 leaves top and bottom at default, giving 4 dp before the
                            // score and 8 dp between it and the icon.
                            Modifier scoreTextModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                                    Dp.constructor_impl(4.0F), 0.0F, Dp.constructor_impl(8.0F), 0.0F, 10);
                            String scoreCount = detail.getScoreCount();
                            // A missing score shows as the text "0" instead of leaving the pill
                            // empty.
                            if (scoreCount == null) {
                                scoreCount = "0";
                            }
                            TextKt.Text_Nvy7gAk(scoreCount, scoreTextModifier,
                                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0),
                                    null, 0L, null, null, null, 0L, null,
                                    TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0,
                                    0, null, null, current, 48, 0, 261112);
                            Modifier coinModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(18.0F));
                            // The icon has no content description and a fixed 18 dp size. The
                            // 0x1b0 flags report the description and modifier as static.
                            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_coin, current, 0), null,
                                    coinModifier, null, null, 0.0F, null, current, Painter.$stable | 0x1b0, 120);
                            // These two endNode calls close the pill row and then the amount row,
                            // in reverse order of how they were started. The row Box stays open
                            // for the divider.
                            current.endNode();
                            current.endNode();
                            // Every row except the last gets a 1 dp divider aligned to the bottom
                            // centre of its Box. The last row opens an empty group with a
                            // different key so the group structure stays the same.
                            if (!isLast) {
                                current.startReplaceGroup(-1214600013);
                                SpacerKt.Spacer(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(rowBoxScope.align((Modifier) Modifier.Companion,
                                        Alignment.Companion.getBottomCenter()), Dp.constructor_impl(1.0F))),
                                        ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable), current, 0)), current, 0);
                                current.endReplaceGroup();
                            } else {
                                current.startReplaceGroup(-1214279039);
                                current.endReplaceGroup();
                            }
                            // Closes the row Box. Together with the calls above, each detail ends
                            // three nodes, matching the three it started.
                            current.endNode();
                            detailIndex = nextIndex;
                        }
                        current.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                    }
                    // Closes the detail column and then the card box for this item.
                    current.endNode();
                    current.endNode();
                    index++;
                }
                // Closes the item-loop group, the scrolling column and the filled-list replace
                // group, in that order.
                current.endReplaceGroup();
                current.endNode();
                current.endReplaceGroup();
            }
            // Closes the centred content column from either branch before the button is emitted as
            // a direct child of the outer box.
            current.endNode();
            // The button is full width, with 16 dp above and below around a 52 dp height, and is
            // aligned to the bottom centre of the box. Its label comes from the undrestood string
            // resource, and pressing it calls onClose. dirty << 9 & 0xe000 moves onClose's slot
            // bits 4–6 up to bits 13–15 so the button knows whether onClose changed: a changed
            // onClose (32) becomes 0x4000.
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(boxScope.align(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(16.0F), 1)), Dp.constructor_impl(52.0F)),
                    Alignment.Companion.getBottomCenter()),
                    StringResources_androidKt.stringResource(R.string.undrestood, current, 0), null,
                    MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getHeadlineSmall(), 0.0F,
                    0.0F, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0F, null, null, null, 0.0F, false,
                    "close_outline_button", onClose, current, 0, 0, dirty << 9 & 0xe000 | 0xc00, 8388596);
            // Closes the outer box. This is the last node started in this function.
            current.endNode();
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs ContentSection with the captured list and onClose. The force bit in flags
            // makes the restarted call execute instead of skipping.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> {
                // Recomputes the changed flags for the restarted call
                int flags = changed | 1;
                int low = 0x12492492 & flags;
                int high = 0x24924924 & flags;
                ContentSection(list, onClose, restartComposer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
                return Unit.INSTANCE;
            });
        }
    }
}
