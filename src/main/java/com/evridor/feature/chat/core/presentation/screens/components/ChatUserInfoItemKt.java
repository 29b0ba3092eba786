/*
 * Draws a tappable block of right-aligned text: a title in the primary text color and, when
 * enabled, a smaller subtitle below it in the secondary text color. ChatUserInfoItem follows the
 * Compose calling convention. The `changed` int holds three bits per parameter saying whether the
 * caller already knows the value changed, and `defaults` has bit i set when parameter i was
 * omitted. The body is skipped when nothing differs, and afterwards a restart lambda is registered
 * that calls the function again with the resolved values.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.Updater;

public final class ChatUserInfoItemKt {
    public static final void ChatUserInfoItem(final Modifier modifier, final String subtitle, boolean showSubtitle, final String title, TextStyle titleStyle, Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        // Each start here is matched by endRestartGroup below, and the inner groups must open and
        // close in the same order on every run.
        Composer startRestartGroup = composer.startRestartGroup(380971638);
        // Slots: modifier bits 1-3, subtitle 4-6, showSubtitle 7-9, title 10-12, titleStyle 13-15,
        // onClick 16-18. Zero in a slot's low two bits means the caller gave no verdict, so the
        // composer compares the value itself: 4 (shifted per slot) records different, 2 records
        // same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(subtitle) ? 32 : 16;
        }
        // An omitted showSubtitle is marked 0x180, meaning it never changes, so it is not
        // compared; it is set to true in the defaults block.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(showSubtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // An omitted titleStyle counts as same (8192) for now, because the real style is only
            // resolved later.
            dirty |= ((defaults & 0x10) == 0 && startRestartGroup.changed(titleStyle)) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        // The body is skipped only when every parameter is known same and no forced restart (bit
        // 0) is pending. Example: all six same gives 2+16+128+1024+8192+65536 = 74898, which
        // matches and skips; a changed title sets bit 11 (2048) instead of bit 10, so the body
        // runs.
        if (startRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the values handed in by the restart lambda
            // are already resolved and are kept; titleStyle's bits are cleared to unknown so Text
            // compares the style itself.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 4) != 0) {
                    showSubtitle = true;
                }
                if ((defaults & 0x10) != 0) {
                    // The theme typography is read inside the defaults group; clearing bits 13-15
                    // stops the earlier provisional "same" verdict from reaching Text.
                    titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineMedium();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    onClick = null;
                }
            }
            startRestartGroup.endDefaults();
            boolean isClickable = onClick != null;
            // True when onClick was found or declared different (bit 17). A defaulted onClick
            // (0x30000) reads as false, so the stored wrapper, which holds null, is kept.
            boolean onClickChanged = (dirty & 0x70000) == 131072;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final Function0<Unit> currentOnClick = onClick;
                // The wrapper captures the handler when it is created, so it must be rebuilt
                // whenever onClick changes; the null test covers the defaulted case.
                rememberedValue = (Function0<Unit>) () -> {
                    if (currentOnClick != null) {
                        currentOnClick.invoke();
                    }
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Padding of 16 dp horizontally and then 8 dp vertically comes after clickable, so the
            // padded area stays inside the touch target.
            Modifier padding = PaddingKt.padding(PaddingKt.padding(ClickableKt.clickable(modifier, isClickable, (Function0) rememberedValue, 6), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(8.0F), 1);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // The layout node is created on first composition; later runs reuse it and write only
            // the properties below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when it is new or different.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Shifting right by 9 moves title's bits (10-12) into Text's first slot. Shifting left
            // by 9 moves titleStyle's bits (13-15) into the style slot of Text's second flag int.
            TextKt.Text_Nvy7gAk(title, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, (dirty >> 9) & 0xe, (dirty << 9) & 0x1c00000, 131066);
            if (showSubtitle) {
                // Distinct keys for the two branches keep the slot table consistent when
                // showSubtitle flips between runs.
                startRestartGroup.startReplaceGroup(1570948389);
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelMedium();
                // Shifting right by 3 moves subtitle's bits (4-6) into Text's first slot.
                TextKt.Text_Nvy7gAk(subtitle, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, startRestartGroup, (dirty >> 3) & 0xe, 0, 131066);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1571093686);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // These are captured after default resolution, so a restart reuses them instead of
        // recomputing them.
        final boolean restartShowSubtitle = showSubtitle;
        final TextStyle restartTitleStyle = titleStyle;
        final Function0<Unit> restartOnClick = onClick;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Null means nothing read here can invalidate this call, so no restart lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((nextComposer, ignored) -> {
            // Marks the call as forced and shifts the "same" bits into "different" for recomposition.
            int flags = changed | 1;
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            // The same `defaults` mask is passed, but with bit 0 forced the defaults block is
            // skipped, so the captured resolved values are used.
            ChatUserInfoItemKt.ChatUserInfoItem(modifier, subtitle, restartShowSubtitle, title, restartTitleStyle, restartOnClick, nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
            return Unit.INSTANCE;
        });
    }
}
