/*
 * Draws a title centered in a Box, with a one-dp divider line on its left and right, and fills in
 * a default modifier, style and color for arguments the caller omits. The composable records
 * per-argument change bits in dirty and skips its body when every tracked argument is unchanged;
 * otherwise it resolves defaults and emits the Box node and its three children. Afterwards it
 * registers a restart lambda, which calls back through the lambda$1 method and re-enters the
 * composable with rewritten flags.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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

public final class CenterTitleWithLineAroundKt {
    public static final void CenterTitleWithLineAround_ww6aTOc(Modifier modifier, String title, TextStyle textStyle, long color, Composer composer, int changed, int defaults) {
        // A null title throws NullPointerException here, before any group is started.
        Intrinsics.checkNotNullParameter(title, "");
        Composer startedComposer = composer.startRestartGroup(-1466198314);
        // Value 1 in defaults marks the modifier as omitted, and values 4 and 8 mark the style and
        // the color; the title has no default bit.
        int modifierDefault = defaults & 1;
        // Collect which arguments changed since the last composition
        int dirty;
        Modifier modifier2;
        // An omitted modifier gets 6 in its slot, which includes the low bit, so it counts as
        // unchanged in the skip test.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // Each argument owns three bits of dirty: the low bit of a slot (2, 16, 128, 1024) means
        // unchanged, the next bit (4, 32, 256, 2048) means changed, and the comparison runs only
        // when the caller left the slot unknown.
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        TextStyle textStyle2;
        if ((changed & 0x180) == 0) {
            int styleBits;
            // An omitted style is marked unchanged, because its value comes from the theme below
            // and not from the caller.
            if ((defaults & 4) == 0) {
                textStyle2 = textStyle;
                if (startedComposer.changed(textStyle)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                textStyle2 = textStyle;
                styleBits = 128;
            }
            dirty |= styleBits;
        } else {
            textStyle2 = textStyle;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && startedComposer.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        // Skip the body when nothing relevant changed
        if (startedComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The body runs unless bit 0 is clear and every slot's low bit is set: 6|16|128|1024
            // masked by 0x493 gives 1170 and the body is skipped, but a changed title puts 32 in
            // place of 16, the masked value becomes 1154, and the body runs.
            startedComposer.startDefaults();
            // With bit 0 of changed set and the stored defaults still valid, the defaults group is
            // skipped and the passed values are kept, while the slots of omitted style and color
            // are cleared to unknown.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Otherwise each omitted argument is filled in with an empty Modifier, the theme's
                // titleMedium style or its primary text color, and each filled slot is cleared so
                // that it no longer describes a caller value.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 4) != 0) {
                    textStyle2 = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getTitleMedium();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0);
                    dirty &= ~0x1c00;
                }
            }
            startedComposer.endDefaults();
            // Box holding a divider on each side of the centered title
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(startedComposer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // Left line: 35% of the box width, 1 dp tall, vertically centered at the start edge,
            // in the theme's divider color; in a 400 dp box it spans 140 dp, leaving 120 dp
            // between the two lines.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getCenterStart()), 0.35f), Dp.constructor_impl(1)), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0)), startedComposer, 0);
            // dirty >> 3 & 0x38e moves the title slot into the first argument's slot and the color
            // slot into the third's, and dirty << 15 & 0x1c00000 moves the style slot into the
            // second flag word at the style argument's position.
            TextKt.Text_Nvy7gAk(title, boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), color, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, textStyle2, startedComposer, dirty >> 3 & 0x38e, dirty << 15 & 0x1c00000, 130040);
            // The right line mirrors the left one at the end edge.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 0.35f), Dp.constructor_impl(1)), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0)), startedComposer, 0);
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A non-null update scope receives a lambda capturing modifier2, textStyle2 and color as
        // they stand at this point, together with the original changed and defaults words.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CenterTitleWithLineAroundKt$$ExternalSyntheticLambda0(modifier2, title, textStyle2, color, changed, defaults));
        }
    }

    /**
     * Sets bit 0, then rewrites each slot so that changed (4) becomes unchanged (2), while 2, 6
     * and unknown 0 stay as they are; the third bit of each slot and bit 0 survive through the
     * 0xc9249249 mask. For a title slot of 32, highBits holds 32, the shift right gives 16, and
     * the title is reported as unchanged.
     */
    static final Unit CenterTitleWithLineAround_ww6aTOc$lambda$1(Modifier modifier, String title, TextStyle textStyle, long color,
            int changed, int defaults, Composer composer, int force) {
        // Re-derive the changed flags before recomposing with the same arguments
        int changedFlags = changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        CenterTitleWithLineAround_ww6aTOc(modifier, title, textStyle, color, composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
