/*
 * Draws an end-aligned, vertically centred row: a caption text followed by an icon. Icon tint,
 * text style and text colour fall back to theme values when the caller omits them. The composable
 * turns the caller's flags into a dirty word, skips the body when nothing changed, and otherwise
 * resolves defaults and emits the row node with Text then Icon. Its restart scope receives a
 * lambda that re-enters through $lambda$1 with normalised flags.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransferDestinationListCaptionWidgetKt {
    /**
     * changed holds three bits per parameter from bit 1 upward, plus bit 0 for a forced call; in
     * defaults, the values 8, 0x10 and 0x20 mark an omitted tint, style or colour.
     */
    public static final void TransferDestinationListCaptionWidget_3XDdZGQ(Modifier modifier, String text, Painter painter,
            long iconTint, TextStyle textStyle, long textColor, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(painter, "");
        Composer restartComposer = composer.startRestartGroup(-1849981516);
        // Collect which parameters changed since the last composition
        int dirty;
        // If the caller has not reported modifier's state, it is compared with the stored value: 4
        // means different and 2 means same, and the caller's other bits seed dirty.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When 0x200 is set in changed, painter is checked with changedInstance instead of
            // changed; 256 then means different and 128 same.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(painter) : restartComposer.changedInstance(painter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int tintFlag;
            // An omitted tint always counts as unchanged (1024), because its theme value is filled
            // in later; 2048 is set only when a passed tint differs.
            if ((defaults & 8) == 0 && restartComposer.changed(iconTint)) {
                tintFlag = 2048;
            } else {
                tintFlag = 1024;
            }
            dirty |= tintFlag;
        }
        TextStyle style;
        if ((changed & 0x6000) == 0) {
            int styleFlag;
            if ((defaults & 0x10) == 0) {
                style = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                style = textStyle;
                styleFlag = 8192;
            }
            dirty |= styleFlag;
        } else {
            style = textStyle;
        }
        if ((0x30000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x20) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 131072;
            } else {
                colorFlag = 65536;
            }
            dirty |= colorFlag;
        }
        // Skipping happens only when the force bit is clear and each slot's low flag reads same:
        // 2, 16, 128, 1024, 8192 and 65536, which sum to 74898.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the parameters already hold values resolved
            // in an earlier pass, so the theme lookups are skipped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // A defaulted slot is cleared to zero, so no change bits for it are forwarded to
                // Text or Icon.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Fill in the theme defaults for omitted parameters
                if ((defaults & 8) != 0) {
                    iconTint = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                            restartComposer, 0);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // An omitted style becomes the theme typography's titleLarge; both colour
                    // defaults use the scheme's primary text colour.
                    style = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                            restartComposer, 0);
                    dirty &= ~0x70000;
                }
            }
            restartComposer.endDefaults();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row node holding the caption text and the icon
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created on first composition; later passes reuse it and only update its
            // measure policy, locals, key hash and modifier.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only on insertion or when it differs from the value
            // remembered on the node.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The text gets 8 dp of end padding. Its flags move text's slot from bits 4–6 to 1–3
            // and textColor's from 16–18 to 7–9, and shift style's up by 9.
            TextKt.Text_Nvy7gAk(text,
                    PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11), textColor, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer,
                    dirty >> 3 & 0xe | 0x30 | dirty >> 9 & 0x380, dirty << 9 & 0x1c00000, 131064);
            // Icon is emitted second, so it sits at the row's end. Painter's slot moves from bits
            // 7–9 to 1–3, while the tint's bits 10–12 stay in place.
            IconKt.Icon_ww6aTOc(painter, null, null, iconTint, restartComposer, 0 | 0x30 | dirty >> 6 & 0xe | dirty & 0x1c00, 4);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The lambda captures the resolved tint, style and colour but the caller's original
        // changed and defaults.
        if (scope != null) {
            scope.updateScope(new TransferDestinationListCaptionWidgetKt$$ExternalSyntheticLambda0(modifier, text, painter, iconTint, style,
                    textColor, changed, defaults));
        }
    }

    static final Unit TransferDestinationListCaptionWidget_3XDdZGQ$lambda$1(Modifier modifier, String text, Painter painter,
            long iconTint, TextStyle textStyle, long textColor, int changed, int defaults, Composer composer, int force) {
        // Mark the call as forced and shift the stable bits into their "same" slots
        int flags = changed | 1;
        // In each three-bit slot, lowBits holds the lower flag bit and highBits the upper one,
        // while the 0xc9249249 mask keeps bit 0 and each slot's third bit.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The new low bit is low|high and the new high bit is low&high, so different (10) becomes
        // same (01). For example, changed 0x4 gives flags 0x5, high 0x4 and result 0x3: modifier
        // same, call forced.
        TransferDestinationListCaptionWidget_3XDdZGQ(modifier, text, painter, iconTint, textStyle, textColor, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
