/*
 * Draws one tab as a clickable column with a fixed height of 44dp. The column holds a centered
 * label, uses a background and text color that depend on selection, and shows a divider under the
 * tab only while it is selected. ChatSimpleTabItem_eDiq9VM keeps per-argument change flags to
 * decide whether it can skip, and resolves theme defaults for the two colors and the start padding
 * inside a defaults group. It registers ChatSimpleTabItemAction for reruns, which enter through
 * ChatSimpleTabItem_eDiq9VM$lambda$1 with the force bit set and the resolved colors passed back
 * in.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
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
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ChatSimpleTabItemKt {
    /**
     * Parameters use 3-bit slots, from modifier in slot 0 (mask 6) to startPadding in slot 8 (mask
     * 100663296). In $default, 8 marks an omitted backgroundColor, 16 an omitted selectedTextColor
     * and 256 an omitted startPadding. The modifier has no default.
     */
    public static final void ChatSimpleTabItem_eDiq9VM(Modifier modifier, RowScope rowScope, String label, long backgroundColor, long selectedTextColor, boolean isSelected, Function0<Unit> onClick, boolean enabled, float startPadding, Composer composer, int $changed, int $default) {
        Composer composerStartRestartGroup = composer.startRestartGroup(994098123);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(rowScope) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            int backgroundColorFlag;
            // An omitted color is flagged same (1024) without any comparison, because the value
            // passed in is not the one that will be used. The theme value is resolved later.
            if (($default & 8) == 0 && composerStartRestartGroup.changed(backgroundColor)) {
                backgroundColorFlag = 2048;
            } else {
                backgroundColorFlag = 1024;
            }
            dirty |= backgroundColorFlag;
        }
        if (($changed & 24576) == 0) {
            int selectedTextColorFlag;
            if (($default & 16) == 0 && composerStartRestartGroup.changed(selectedTextColor)) {
                selectedTextColorFlag = 16384;
            } else {
                selectedTextColorFlag = 8192;
            }
            dirty |= selectedTextColorFlag;
        }
        if ((196608 & $changed) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 8388608 : 4194304;
        }
        // An omitted startPadding sets both low bits of its slot (100663296), so it counts as
        // unchanged.
        int startPaddingDefault = $default & 256;
        if (startPaddingDefault != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changed(startPadding) ? 67108864 : 33554432;
        }
        // Same skip test as in the other components: the masked value equals 38347922 only when
        // bit 0 is clear and every slot carries its same bit.
        if (composerStartRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // Default values are computed inside their own group, so a restart can skip that group
            // and keep the values it already captured.
            composerStartRestartGroup.startDefaults();
            // Bit 0 is set on a restart through the action. If the composer still considers the
            // defaults valid, the colors passed back in are the ones resolved earlier, so the
            // group is skipped and the two color slots are cleared.
            if (($changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if (($default & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if (($default & 16) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // On first composition, or when defaults are invalid, the colors come from the
                // current Material color scheme through the themed accessors and startPadding
                // becomes 0dp.
                if (($default & 8) != 0) {
                    backgroundColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    dirty &= ~0x1c00;
                }
                if (($default & 16) != 0) {
                    selectedTextColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    dirty &= ~0xe000;
                }
                if (startPaddingDefault != 0) {
                    startPadding = Dp.constructor_impl(0.0f);
                }
            }
            composerStartRestartGroup.endDefaults();
            Modifier modifierHeight = SizeKt.height(modifier, Dp.constructor_impl(44.0f));
            long containerColor;
            // Selected tabs use backgroundColor; other tabs use the theme's default background.
            if (isSelected) {
                composerStartRestartGroup.startReplaceableGroup(-1243713248);
                composerStartRestartGroup.endReplaceableGroup();
                containerColor = backgroundColor;
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1243711711);
                containerColor = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            }
            Modifier modifierBackground = BackgroundKt.background(modifierHeight, containerColor);
            // True only when onClick's slot (mask 3670016) holds the "different" flag 1048576. In
            // that case the wrapper lambda is rebuilt; otherwise the remembered one is kept, so
            // the clickable modifier receives the same callback.
            boolean zChanged = (3670016 & dirty) == 1048576;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // enabled switches click handling on or off. The caller's modifier, the height, the
            // background and the click handling all sit on the column itself.
            Modifier modifierClickable = ClickableKt.clickable(modifierBackground, enabled, (Function0) objRememberedValue, 6);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierClickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer delegateConstructorOf = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(delegateConstructorOf, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(delegateConstructorOf, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (delegateConstructorOf.getInserting() || !Intrinsics.areEqual(delegateConstructorOf.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                delegateConstructorOf.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                delegateConstructorOf.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(delegateConstructorOf, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The text padding is built on an empty modifier, so the caller's modifier applies
            // only to the column.
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, startPadding, Dp.constructor_impl(8.0f));
            long textColor;
            // Selected tabs draw the label in selectedTextColor; other tabs use the theme's
            // secondary text color.
            if (isSelected) {
                composerStartRestartGroup.startReplaceableGroup(-1069320722);
                composerStartRestartGroup.endReplaceableGroup();
                textColor = selectedTextColor;
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1069319065);
                textColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // ((dirty >> 6) & 14) moves the label slot from bits 7-9 into bits 1-3, the
            // first-argument slot of Text, so the text call can tell whether the label changed.
            // The label is centered.
            TextKt.Text_Nvy7gAk(label, modifierPadding, textColor, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, (dirty >> 6) & 14, 0, 261112);
            // The divider is emitted only under the selected tab, using the theme's divider2
            // color.
            if (isSelected) {
                composerStartRestartGroup.startReplaceableGroup(1210931737);
                DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), composerStartRestartGroup, 0, 3);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1211007656);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.endNode();
        } else {
            // Every argument reported unchanged and no forced run was requested, so the previous
            // tab content is reused.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        // The action captures the colors and padding after default resolution, so on restart the
        // skipped defaults group stays consistent with them.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChatSimpleTabItemAction(modifier, rowScope, label, backgroundColor, selectedTextColor, isSelected, onClick, enabled, startPadding, $changed, $default));
        }
    }

    /**
     * Restart entry used by ChatSimpleTabItemAction. The trailing int is not used.
     */
    static final Unit ChatSimpleTabItem_eDiq9VM$lambda$1(Modifier modifier, RowScope rowScope, String label, long backgroundColor, long selectedTextColor, boolean isSelected, Function0 onClick, boolean enabled, float startPadding, int $changed, int $default, Composer composer, int ignored) {
        // Marks the changed flags as forced and moves "same" bits into "different" bits
        int changedFlags = $changed | 1;
        // Worked example: an isSelected slot flagged different (131072) becomes 65536, the "same"
        // flag, through highBits >> 1. Same and static slots keep their bits. Bit 0, set by the OR
        // above, sends the defaults step down its skip path while the defaults are still valid.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ChatSimpleTabItem_eDiq9VM(modifier, rowScope, label, backgroundColor, selectedTextColor, isSelected, onClick, enabled, startPadding, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }
}
