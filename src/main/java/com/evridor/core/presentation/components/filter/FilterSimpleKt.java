/*
 * Draws a selectable filter field with Compose: an optional caption above a 50 dp rounded,
 * bordered box, whose centered row holds an optional 40 dp leading icon box, a title or hint (or
 * an empty weighted spacer), and an optional 40 dp trailing slot box. FilterSimple_L9BYkh0 first
 * folds each argument's change state into the dirty and dirty1 bit words. It then swaps in theme
 * colours and other defaults for arguments flagged in $default. Then it either emits the column,
 * box and row nodes or skips when nothing changed. On exit it registers filterSimpleRecompose,
 * which calls it again with the same arguments and adjusted flags whenever its scope is
 * invalidated.
 */
package com.evridor.core.presentation.components.filter;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; the composable and its restart helper share no state beyond the
 * arguments they pass to each other.
 */
public final class FilterSimpleKt {
    /**
     * $changed packs a 3-bit change slot per argument for the first ten parameters (modifier at
     * mask 6, caption at 0x30, and so on up to iconColor at 0x30000000), $changed1 does the same
     * for topSlot, onClick, selectedSemanticsMarker and alpha, and $default has one bit per
     * parameter in order, from 1 for modifier to 0x2000 for alpha.
     */
    public static final void FilterSimple_L9BYkh0(Modifier modifier, String caption, String title, String hint,
            long backgroundColor, long borderColor, boolean isSelected, Painter icon, Dp iconSize, long iconColor,
            Function2<? super Composer, ? super Integer, Unit> topSlot, Function0<Unit> onClick, String selectedSemanticsMarker,
            float alpha, Composer $composer, int $changed, int $changed1, int $default) {
        // Opens the restart group that endRestartGroup closes at the end; every path between them
        // must leave the composer's groups and nodes balanced.
        Composer composer = $composer.startRestartGroup(-1354044766);
        int modifierDefault = $default & 1;
        int dirty;
        // A defaulted argument gets its whole slot set (6 here), so it is never compared against
        // the previous composition.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Example: a modifier that differs from last time records 4 in the slot, an equal one
            // records 2; a slot the caller already filled is kept as is.
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int captionDefault = $default & 2;
        if (captionDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changed(caption) ? 32 : 16;
        }
        int titleDefault = $default & 4;
        // Kept in a local because the selectedSemanticsMarker check in dirty1 reuses the same
        // unchanged value of 128.
        int unchanged128 = 128;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        int hintDefault = $default & 8;
        // Kept in a local because the alpha check in dirty1 reuses 2048 as its changed value.
        int changed2048 = 2048;
        if (hintDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(hint) ? 2048 : 1024;
        }
        // The colour arguments have no early default branch: a defaulted colour records the
        // unchanged value (8192 here) and is replaced with a theme colour in the defaults block
        // below.
        if (($changed & 0x6000) == 0) {
            dirty |= ($default & 0x10) == 0 && composer.changed(backgroundColor) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= ($default & 0x20) == 0 && composer.changed(borderColor) ? 131072 : 65536;
        }
        int isSelectedDefault = $default & 0x40;
        if (isSelectedDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(isSelected) ? 1048576 : 524288;
        }
        int iconDefault = $default & 0x80;
        int iconFlags = 12582912;
        if (iconDefault == 0) {
            if (($changed & 0xc00000) == 0) {
                // Bit 0x1000000 in $changed selects changedInstance (identity) instead of changed
                // for the painter; either way 8388608 means changed and 4194304 unchanged.
                iconFlags = (($changed & 0x1000000) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 8388608 : 4194304;
                dirty |= iconFlags;
            }
        } else {
            dirty |= iconFlags;
        }
        int iconSizeDefault = $default & 0x100;
        if (iconSizeDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            // iconSize is a boxed Dp object, so it goes through the Object overload of changed.
            dirty = (composer.changed(iconSize) ? 67108864 : 33554432) | dirty;
        }
        if ((0x30000000 & $changed) == 0) {
            dirty |= ($default & 0x200) == 0 && composer.changed(iconColor) ? 536870912 : 268435456;
        }
        int topSlotDefault = $default & 0x400;
        int dirty1;
        // dirty1 restarts the slot layout at mask 6 for topSlot, the eleventh parameter, because
        // dirty has no room left above iconColor.
        if (topSlotDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changedInstance(topSlot) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        int onClickDefault = $default & 0x800;
        if (onClickDefault != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int markerDefault = $default & 0x1000;
        if (markerDefault != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(selectedSemanticsMarker) ? 256 : unchanged128;
        }
        int alphaDefault = $default & 0x2000;
        if (alphaDefault != 0) {
            dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changed(alpha) ? 1024 : changed2048;
        }
        String captionValue;
        Painter iconValue;
        Function2 topSlotValue;
        String markerValue;
        Modifier modifierValue;
        Function0 onClickValue;
        String hintValue;
        String titleValue;
        Dp iconSizeValue;
        // 0x12492492 is the pattern where every slot holds its unchanged value (2, 16, 128 up to
        // 268435456), and 0x492 the same for dirty1's four slots, so the body is skipped only when
        // all fourteen arguments are unchanged and bit 0 (forced recomposition) is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of $changed is set by the restart path; when the defaults are still valid, the
            // values passed in already hold the resolved defaults, so they are reused instead of
            // recomputed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears a defaulted colour's slot to 0 so it counts as uncertain rather than
                // unchanged.
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                // 0x8fffffff clears the three iconColor bits (0x70000000) when iconColor was
                // defaulted, as above.
                dirty = ($default & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                modifierValue = modifier;
                captionValue = caption;
                titleValue = title;
                iconValue = icon;
                iconSizeValue = iconSize;
                topSlotValue = topSlot;
                onClickValue = onClick;
                markerValue = selectedSemanticsMarker;
                hintValue = hint;
            } else {
                // Fresh defaults: an empty Modifier, null caption, title and hint, theme colours
                // for background, border and icon, selected, no icon, size, slot or click, marker
                // "filter_select" and full opacity.
                if (modifierDefault != 0) {
                    modifierValue = (Modifier) Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (captionDefault != 0) {
                    captionValue = null;
                } else {
                    captionValue = caption;
                }
                titleValue = titleDefault != 0 ? null : title;
                hintValue = hintDefault != 0 ? null : hint;
                if (($default & 0x10) != 0) {
                    // Theme colours are read from the composer, so they follow the current
                    // MaterialTheme colour scheme at each composition.
                    backgroundColor = ThemedColorKt.getFilterBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    borderColor = ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    dirty &= ~0x70000;
                }
                // With no isSelected argument the filter counts as selected, which keeps it at
                // full opacity and allows clicks when onClick is present.
                if (isSelectedDefault != 0) {
                    isSelected = true;
                }
                iconValue = iconDefault != 0 ? null : icon;
                iconSizeValue = iconSizeDefault != 0 ? null : iconSize;
                if (($default & 0x200) != 0) {
                    iconColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    dirty &= 0x8fffffff;
                }
                onClickValue = onClickDefault != 0 ? null : onClick;
                topSlotValue = topSlotDefault != 0 ? null : topSlot;
                markerValue = markerDefault != 0 ? "filter_select" : selectedSemanticsMarker;
                alpha = alphaDefault != 0 ? 1.0F : alpha;
            }
            composer.endDefaults();
            // Read here so the remembered click handler can clear focus; a different FocusManager
            // rebuilds that handler below.
            FocusManager focusManager = (FocusManager) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalFocusManager());
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column stacks the caption above the box, top-aligned and start-aligned.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierValue);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be built through the UI applier; any other applier fails here before
            // a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates a layout node on first composition, otherwise reuses the existing one in
            // this slot.
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered one, which avoids a node update on each recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The caption takes the caller's alpha, while the box below uses isSelected instead;
            // dirty & 0x70 passes caption's slot unshifted because caption is the second parameter
            // in both calls.
            FilterCaptionKt.FilterCaption(AlphaKt.alpha((Modifier) Modifier.Companion, alpha), captionValue, composer,
                    dirty & 0x70, 0);
            // Clip and border each take the same RoundedCornerShapeKt.RoundedCornerShape(8 dp) shape, so the clipped area and the 1
            // dp outline follow one outline.
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F));
            // The chain runs clip, 1 dp border, alpha, background, 50 dp height, then the
            // semantics marker; an unselected filter gets alpha 0.5, selected 1.0, for everything
            // after the alpha step.
            Modifier describedModifier = ContentDescModifierKt.contentDesc(SizeKt.height(BackgroundKt.background(AlphaKt.alpha(BorderKt.border(
                    clippedModifier, Dp.constructor_impl(1.0F), borderColor, (Shape) borderShape),
                    isSelected ? 1.0F : 0.5F), backgroundColor), Dp.constructor_impl(50.0F)), markerValue, true);
            boolean clickEnabled;
            // Example: the default isSelected true with onClick null gives false, so a filter
            // without a callback never reacts to taps.
            if (isSelected && onClickValue != null) {
                clickEnabled = true;
            } else {
                clickEnabled = false;
            }
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            // 32 in onClick's slot of dirty1 means the callback changed since the last
            // composition.
            boolean onClickChanged = (dirty1 & 0x70) == 32;
            Object clickHandler = composer.rememberedValue();
            // The handler is rebuilt only when the focus manager or onClick changed, or on first
            // composition when nothing is remembered yet, so clickable keeps the same lambda
            // across recompositions.
            if (focusManagerChanged | onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                FocusManager capturedFocusManager = focusManager;
                Function0 capturedOnClick = onClickValue;
                // Clears focus before forwarding the click
                clickHandler = (Function0<Unit>) () -> {
                    // Passes false, so focus is cleared without forcing it.
                    capturedFocusManager.clearFocus(false);
                    if (capturedOnClick != null) {
                        capturedOnClick.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(clickHandler);
            }
            // Padding comes after clickable in the chain, so the 16 dp inset sits inside the
            // clickable area; the trailing 2 leaves the vertical padding at its default.
            Modifier boxModifier = PaddingKt.padding(ClickableKt.clickable(describedModifier, clickEnabled, (Function0) clickHandler, 6),
                    Dp.constructor_impl(16.0F), 0.0F, 2);
            // The box hosts the row at top start; with the row filling it, this alignment has no
            // visible effect.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash1);
            }
            Updater.set_impl(boxUpdater, materializedBoxModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The row fills the 50 dp box, centers children vertically and packs them from the
            // start.
            Modifier rowModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement rowArrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(rowUpdater, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The leading 40 dp box and the trailing one at the end use the same condition, so
            // both appear or neither does; with only a top slot, the leading box stays empty but
            // still takes 40 dp, keeping the two sides equal.
            if (iconValue == null && topSlotValue == null) {
                composer.startReplaceGroup(-987256992);
                composer.endReplaceGroup();
            } else {
                // Leading icon slot
                composer.startReplaceGroup(-987854734);
                Modifier iconBoxModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(40.0F));
                MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int iconBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedIconBoxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                Function0<ComposeUiNode> iconBoxConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(iconBoxConstructor);
                } else {
                    composer.useNode();
                }
                Composer iconBoxUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(iconBoxUpdater, iconBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(iconBoxUpdater, iconBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (iconBoxUpdater.getInserting() || !Intrinsics.areEqual(iconBoxUpdater.rememberedValue(), Integer.valueOf(iconBoxKeyHash))) {
                    iconBoxUpdater.updateRememberedValue(Integer.valueOf(iconBoxKeyHash));
                    iconBoxUpdater.apply(Integer.valueOf(iconBoxKeyHash), setCompositeKeyHash3);
                }
                Updater.set_impl(iconBoxUpdater, materializedIconBoxModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope iconBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                if (iconValue != null) {
                    composer.startReplaceGroup(277384390);
                    // The icon is vertically centered against the left edge of its 40 dp box.
                    Modifier iconModifier = iconBoxScope.align((Modifier) Modifier.Companion,
                            Alignment.Companion.getCenterStart());
                    // iconSize is applied only when given, else the icon keeps its own size. dirty
                    // >> 21 & 0xe moves icon's slot (bits 22 to 24) to the first parameter's slot,
                    // and dirty >> 18 & 0x1c00 moves iconColor's slot to the fourth.
                    IconKt.Icon_ww6aTOc(iconValue, null,
                            iconSizeValue != null ? SizeKt.size(iconModifier, iconSizeValue.unbox_impl()) : iconModifier,
                            iconColor, composer, Painter.$stable | 0x30 | dirty >> 21 & 0xe | dirty >> 18 & 0x1c00, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(277871617);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            CharSequence titleText = (CharSequence) titleValue;
            // Title wins when non-empty; otherwise a non-empty hint is shown; otherwise a spacer
            // fills the gap. Example: title "" and hint "Any" shows "Any" in the hint colour and
            // bodySmall style.
            if (titleText != null && titleText.length() != 0) {
                composer.startReplaceGroup(-987199332);
                // Weight 1 with fill true makes the text take all row width left after the 40 dp
                // boxes, so centered text is centered in the filter.
                Modifier textModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
                int center = TextAlign.Companion.getCenter_e0LSkKk();
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getTitleMedium();
                // dirty >> 6 & 0xe moves title's slot (0x380) down to the first parameter's slot
                // of Text.
                TextKt.Text_Nvy7gAk(titleValue, textModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, titleMedium, composer, dirty >> 6 & 0xe,
                        0, 130040);
                composer.endReplaceGroup();
            } else {
                CharSequence hintText = (CharSequence) hintValue;
                if (hintText != null && hintText.length() != 0) {
                    composer.startReplaceGroup(-986887627);
                    Modifier textModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
                    int center = TextAlign.Companion.getCenter_e0LSkKk();
                    TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getBodySmall();
                    // dirty >> 9 & 0xe moves hint's slot (0x1c00) down to the first parameter's
                    // slot of Text.
                    TextKt.Text_Nvy7gAk(hintValue, textModifier,
                            ThemedColorKt.getHint(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null,
                            TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodySmall, composer,
                            dirty >> 9 & 0xe, 0, 130040);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-986646044);
                    // An empty weighted spacer still pushes the trailing box to the right end when
                    // there is no text.
                    SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            if (topSlotValue == null && iconValue == null) {
                composer.startReplaceGroup(-986386016);
                composer.endReplaceGroup();
            } else {
                // Trailing slot content
                composer.startReplaceGroup(-986522478);
                // Unlike the leading box, this one centers its content, so the top slot sits in
                // the middle of its 40 dp square.
                Modifier slotBoxModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(40.0F));
                MeasurePolicy slotBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int slotBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap slotBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedSlotBoxModifier = ComposedModifierKt.materializeModifier(composer, slotBoxModifier);
                Function0<ComposeUiNode> slotBoxConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(slotBoxConstructor);
                } else {
                    composer.useNode();
                }
                Composer slotBoxUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(slotBoxUpdater, slotBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(slotBoxUpdater, slotBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (slotBoxUpdater.getInserting() || !Intrinsics.areEqual(slotBoxUpdater.rememberedValue(), Integer.valueOf(slotBoxKeyHash))) {
                    slotBoxUpdater.updateRememberedValue(Integer.valueOf(slotBoxKeyHash));
                    slotBoxUpdater.apply(Integer.valueOf(slotBoxKeyHash), setCompositeKeyHash3);
                }
                Updater.set_impl(slotBoxUpdater, materializedSlotBoxModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope slotBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // With only an icon given, this box stays empty but keeps its 40 dp width.
                if (topSlotValue == null) {
                    composer.startReplaceGroup(341259216);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-820275631);
                    // dirty1 & 0xe hands the slot its own change bits, which sit in dirty1's first
                    // slot.
                    topSlotValue.invoke(composer, dirty1 & 0xe);
                    composer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the row, box and column nodes in the reverse order they were opened.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped: the composer's existing content is kept, and the passed arguments are
            // carried to the restart lambda unchanged.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            captionValue = caption;
            titleValue = title;
            hintValue = hint;
            iconValue = icon;
            iconSizeValue = iconSize;
            topSlotValue = topSlot;
            onClickValue = onClick;
            markerValue = selectedSemanticsMarker;
        }
        // The runtime returns a scope only when this group can be recomposed on its own; the
        // lambda then holds the resolved values, including theme-derived colours.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifierValue;
            final String restartCaption = captionValue;
            final String restartTitle = titleValue;
            final String restartHint = hintValue;
            final long restartBackgroundColor = backgroundColor;
            final long restartBorderColor = borderColor;
            final boolean restartIsSelected = isSelected;
            final Painter restartIcon = iconValue;
            final Dp restartIconSize = iconSizeValue;
            final long restartIconColor = iconColor;
            final Function2 restartTopSlot = topSlotValue;
            final Function0 restartOnClick = onClickValue;
            final String restartMarker = markerValue;
            final float restartAlpha = alpha;
            // Re-invokes this composable when its scope is invalidated
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> filterSimpleRecompose(restartModifier,
                    restartCaption, restartTitle, restartHint, restartBackgroundColor, restartBorderColor,
                    restartIsSelected, restartIcon, restartIconSize, restartIconColor, restartTopSlot, restartOnClick,
                    restartMarker, restartAlpha, $changed, $changed1, $default, restartComposer, force));
        }
    }

    /**
     * Re-enters FilterSimple_L9BYkh0 with the captured arguments and always returns Unit.INSTANCE.
     */
    static final Unit filterSimpleRecompose(Modifier modifier, String caption, String title, String hint,
            long backgroundColor, long borderColor, boolean isSelected, Painter icon, Dp iconSize, long iconColor,
            Function2 topSlot, Function0 onClick, String selectedSemanticsMarker, float alpha, int $changed, int $changed1,
            int $default, Composer $composer, int force) {
        // Setting bit 0 forces the body to run and, with valid defaults, reuses the captured
        // values instead of recomputing them.
        int changed = $changed | 1;
        // The masks split each slot into its middle bit (0x12492492) and top bit (0x24924924) so
        // the expression below can rewrite both at once.
        int changedLow = changed & 0x12492492;
        int changedHigh = changed & 0x24924924;
        int changed1Low = $changed1 & 0x12492492;
        int changed1High = $changed1 & 0x24924924;
        // Per slot, changed (4) becomes unchanged (2), while 2 stays 2 and 6 stays 6. Example: a
        // caption slot of 0x40 becomes 0x20, so the rerun compares arguments afresh instead of
        // assuming they changed.
        FilterSimple_L9BYkh0(modifier, caption, title, hint, backgroundColor, borderColor, isSelected, icon, iconSize,
                iconColor, topSlot, onClick, selectedSemanticsMarker, alpha, $composer,
                changed & 0xc9249249 | (changedHigh >> 1 | changedLow) | changedLow << 1 & changedHigh,
                $changed1 & 0xc9249249 | (changed1High >> 1 | changed1Low) | changed1Low << 1 & changed1High,
                $default);
        return Unit.INSTANCE;
    }
}
