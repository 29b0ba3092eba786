/*
 * Builds two Compose layouts for picking an attachment from the gallery. The first shows a
 * centered hint above a tappable row; the row holds a title and a round icon badge, and tapping it
 * calls onClick. The second shows a centered message above a settings button, for when access was
 * denied. Both composables run the same cycle: open a restart group, build dirty bits from the
 * caller's changed mask, then either emit layout nodes or skip to the group end, and finally
 * register a restart lambda. The two lambda$1 helpers are those restart entries and call back into
 * their composable.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import com.evridor.wepod.R;
import kotlin.Unit;
import app.fetch.Updater;

public final class GalleryAttachmentWidgetKt {

    /**
     * Composable entry for the picker section. Bit 0 of defaults means the caller left modifier
     * out. In changed, bits 1–3 hold modifier's change state and bits 4–6 hold onClick's; bit 0
     * forces execution.
     */
    public static final void GalleryPickerSection(Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartComposer = composer.startRestartGroup(729215507);
        int modifierDefault = defaults & 1;
        int dirtyModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // ORing 6 into a defaulted modifier sets its bit 1, so the skip test treats it like an
            // unchanged argument without asking the composer.
            dirtyModifier = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The caller left this slot at 0, so the composer compares modifier with the last
            // pass: 4 means it differs, 2 means it is equal.
            dirtyModifier = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirtyModifier = changed;
        }
        // onClick is compared with changedInstance, which checks lambda identity, and the result
        // goes into bits 4–6: 32 if it differs, 16 if it is equal.
        int dirty = (changed & 0x30) == 0 ? dirtyModifier | (restartComposer.changedInstance(onClick) ? 32 : 16) : dirtyModifier;
        // Mask 0x13 reads the force bit plus the low bit of each slot. Example: both arguments
        // equal gives 2|16 = 18, and 18 & 0x13 = 18, so the body may be skipped. If onClick
        // changed, dirty is 2|32 = 34, 34 & 0x13 = 2, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is only substituted when the body runs; a skipped pass keeps the
                // caller's argument.
                currentModifier = (Modifier) Modifier.Companion;
            }
            Modifier paddedModifier = PaddingKt.padding(currentModifier, Dp.constructor_impl(8.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer column stacks children from the top and aligns them at the start edge, inside
            // 8dp padding on all sides.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 6);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting nodes needs an applier of the expected type; otherwise invalidApplier is
            // called before any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created on first insertion; later passes reuse the existing node at
            // this position.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is only written when the node is new or the stored hash differs, which
            // avoids redundant updates on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The hint spans the full width with 16dp horizontal and 8dp vertical padding, and is
            // drawn center-aligned in labelSmall with the secondary text color.
            Modifier hintModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), Dp.constructor_impl(8.0F));
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            String stringResource = StringResources_androidKt.stringResource(R.string.choose_from_gallery_hint, restartComposer, 0);
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelSmall();
            TextKt.Text_Nvy7gAk(stringResource, hintModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, labelSmall, restartComposer, 48, 0, 130040);
            SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F)), restartComposer, 0);
            // The fixed description tag is applied first, and clickable then wraps that modifier
            // for the whole row.
            Modifier contentDesc = ContentDescModifierKt.contentDesc((Modifier) Modifier.Companion, "gallery_system_picker_button", true);
            // The wrapper lambda is rebuilt only if onClick's slot reads 32 (changed) or nothing
            // is remembered yet. If the caller marked the slot with 0x30 bits, the masked value is
            // 48, so the stored wrapper is reused.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object onClickLambda = restartComposer.rememberedValue();
            if (onClickChanged || onClickLambda == Composer.Companion.getEmpty()) {
                onClickLambda = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(onClickLambda);
            }
            // The remembered wrapper keeps the clickable modifier's callback identity stable
            // across passes while onClick is unchanged.
            Modifier clickableModifier = ClickableKt.clickable(contentDesc, false, (Function0) onClickLambda, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Row children start at the leading edge and are vertically centered.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterializeModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(rowUpdater, rowMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 with fill true gives the title all width left over after the badge, which
            // pushes the badge to the row's end; the title also gets 16dp horizontal padding.
            Modifier titleModifier = PaddingKt.padding(((RowScope) RowScopeInstance.INSTANCE).weight((Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(16.0F), 0.0F, 2);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.choose_from_gallery, restartComposer, 0), titleModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), restartComposer, 0, 0, 131064);
            // The badge is a 50dp circle filled with the theme's chat-attachment color; its box
            // centers its single child.
            Modifier iconBackground = BackgroundKt.background(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(50.0F)), ThemedColorKt.getChatAttachmentMusic(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), (Shape) RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterializeModifier = ComposedModifierKt.materializeModifier(restartComposer, iconBackground);
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash3);
            }
            Updater.set_impl(boxUpdater, boxMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(24.0F));
            // The 24dp gallery icon has no content description and is tinted with the
            // primary-button text color. The box centers it inside the 50dp circle.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_attachment_gallery, restartComposer, 0), null, iconModifier, ThemedColorKt.getPrimaryButtonText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), restartComposer, 0 | 0x1b0, 0);
            // Nodes close in reverse order of opening: the box, then the row, then the column.
            // Changing this count or order would misnest the tree.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            // With nothing changed and no force bit, the composer keeps the previously emitted
            // nodes.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // reruns this function with the same arguments and defaults.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The captured modifier is the value held at this point, so a defaulted one is
            // re-substituted on the rerun because defaults is passed along unchanged.
            Modifier usedModifier = currentModifier;
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> GalleryPickerSection$lambda$1(usedModifier, onClick, changed, defaults, (Composer) scopeComposer, ((Integer) scopeChanged).intValue()));
        }
    }

    /**
     * Composable for the denied-access message. In changed, modifier's slot is bits 1–3, str's is
     * bits 4–6 and onClick's is bits 7–9; bit 0 of defaults means modifier was omitted.
     */
    public static final void GoToSettingDeniedAccess(Modifier modifier, String str, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartComposer = composer.startRestartGroup(-769836317);
        int modifierDefault = defaults & 1;
        int dirtyModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyModifier = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirtyModifier = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirtyModifier = changed;
        }
        if ((changed & 0x30) == 0) {
            // str is compared by value through changed, giving 32 if it differs and 16 if it is
            // equal.
            dirtyModifier |= restartComposer.changed(str) ? 32 : 16;
        }
        // onClick is compared by identity in bits 7–9: 256 if it differs, 128 if it is equal.
        int dirty = (changed & 0x180) == 0 ? dirtyModifier | (restartComposer.changedInstance(onClick) ? 256 : 128) : dirtyModifier;
        // Mask 0x93 reads the force bit and the low bit of all three slots. If all three are
        // equal, 2|16|128 = 146 and the body may be skipped; any change leaves the masked value
        // below 146.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            // The column fills the given width with 16dp horizontal padding and centers its
            // children both vertically and horizontally.
            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(currentModifier), Dp.constructor_impl(16.0F), 0.0F, 2);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier textModifier = ((ColumnScope) ColumnScopeInstance.INSTANCE).align((Modifier) Modifier.Companion, Alignment.Companion.getCenterHorizontally());
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            // Shifting dirty right by 3 and masking with 0xe moves str's slot from bits 4–6 down
            // to bits 1–3, which is the slot of Text's first argument, so Text can skip its own
            // comparison.
            TextKt.Text_Nvy7gAk(str, textModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 3 & 0xe, 0, 261112);
            SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)), restartComposer, 0);
            // onClick goes to the button directly, with no remembered wrapper. Shifting dirty left
            // by 3 and masking with 0x1c00 moves onClick's bits 7–9 up to bits 10–12 in the
            // button's third changed mask.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(null, StringResources_androidKt.stringResource(R.string.go_to_setting, restartComposer, 0), null, null, 0.0F, 0.0F, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "gallery_attachment_button", onClick, restartComposer, 0, 0, dirty << 3 & 0x1c00 | 0x180, 4194301);
            // A single endNode closes the one column opened above.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier usedModifier = currentModifier;
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> GoToSettingDeniedAccess$lambda$1(usedModifier, str, onClick, changed, defaults, (Composer) scopeComposer, ((Integer) scopeChanged).intValue()));
        }
    }

    // Recomposes the section with the caller's changed flags marked as forced
    static final Unit GalleryPickerSection$lambda$1(Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        // Setting bit 0 makes shouldExecute run the body on this restart, whatever the argument
        // slots say.
        int forcedChanged = changed | 1;
        // These masks select the lower and upper of the two state bits in each 3-bit slot,
        // starting at bit 1.
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        // Each slot is rewritten so that 10 becomes 01 and 11 stays 11. Example: changed = 4
        // (modifier differed) gives highBits 4 and lowBits 0. forcedChanged & 0xc9249249 = 1, then
        // highBits >> 1 = 2, and lowBits << 1 & highBits = 0, so the result is 3: force bit plus
        // an "equal" modifier slot.
        GalleryPickerSection(modifier, onClick, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Recomposes the section with the caller's changed flags marked as forced
    static final Unit GoToSettingDeniedAccess$lambda$1(Modifier modifier, String str, Function0 onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        // The force bit makes the restarted call recompose its body even if every argument slot
        // reads as equal.
        int forcedChanged = changed | 1;
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        // The same per-slot rewrite as in the picker restart is applied here across all three
        // slots for modifier, str and onClick. The defaults are passed through, so an omitted
        // modifier is again replaced by the default.
        GoToSettingDeniedAccess(modifier, str, onClick, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
