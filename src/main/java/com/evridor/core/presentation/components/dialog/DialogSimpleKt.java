/*
 * Renders caller-supplied content in a column that is centred horizontally and stacked from the
 * top, inside a surface that is clipped to a 12-unit rounded shape, sized from 320 and 50, and
 * filled with containerColor. A per-parameter bitmask in changed/dirty lets the composer skip the
 * body when nothing changed. The defaults mask fills in a theme background colour and hasBorder =
 * true. After the body, a restart lambda is registered that calls the same function again with the
 * resolved values and a remapped changed mask.
 */
package com.evridor.core.presentation.components.dialog;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import app.fetch.ModifierBlockUtils;
import app.fetch.RoundedCornerShapeKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogSimpleKt {

    /**
     * changed packs a 3-bit slot per parameter above bit 0: containerColor in bits 1-3, hasBorder
     * in bits 4-6, content in bits 7-9. Bit 0 of defaults means containerColor was omitted, and
     * bit 1 means hasBorder was omitted.
     */
    public static final void DialogSimple_KTwxG1Y(long containerColor, boolean hasBorder,
                                          final Function2<? super Composer, ? super Integer, Unit> content,
                                          Composer composer, int changed, final int defaults) {
        int dirty;
        final Function2 contentProvider = content;
        Intrinsics.checkNotNullParameter(contentProvider, "");
        Composer composer2 = composer.startRestartGroup(519222670);
        // If the caller gave no state for containerColor, it is compared only when explicitly
        // passed. A changed colour stores 4; an unchanged or defaulted one stores 2.
        if ((changed & 6) == 0) {
            if ((defaults & 1) == 0 && composer2.changed(containerColor)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // An omitted hasBorder sets both bits 16 and 32, so it is never compared against the
        // composer.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(hasBorder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(contentProvider) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each slot. Example: all three slots report unchanged
        // (2 + 16 + 128 = 146) and bit 0 is clear, so the body may be skipped.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer2.startDefaults();
            // When the call is a forced restart and the stored defaults are still valid,
            // skipToGroupEnd reuses the earlier defaults instead of recomputing them.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 is ~14 and clears containerColor's slot, so a defaulted colour is not
                    // reported as known-same or known-changed.
                    dirty &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    containerColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    hasBorder = true;
                }
            }
            composer2.endDefaults();
            // start of the modifier
            final Modifier dialogModifier = BackgroundKt.background(SizeKt.size(SizeKt.width(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12))), Dp.constructor_impl(320)), Dp.constructor_impl(50), 0.0f, 2), containerColor);
            // When hasBorder is false, the plain dialogModifier is used unchanged.
            Modifier applyModifierBlock = hasBorder ? ModifierBlockUtils.applyModifierBlock(dialogModifier, null, 3) : dialogModifier;
            //end of the modifier
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy maybeCachedBoxMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getTop(), centerHorizontally, composer2, 54);
            // The composite key hash and the current locals are read before the node is started,
            // so they describe this call's position.
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier applyModifierBlock2 = ComposedModifierKt.materializeModifier(composer2, applyModifierBlock);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier runs when the current applier is not an Applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new layout node is created on first insertion; on later recompositions the
            // existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer skipUpdateApplier = Updater.constructor_impl(composer2);
            final int compositeKeyHash = hash;
            Updater.set_impl(skipUpdateApplier, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(skipUpdateApplier, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insertion or when it differs from the remembered value,
            // which avoids re-applying the same key.
            if (skipUpdateApplier.getInserting() || !Intrinsics.areEqual(skipUpdateApplier.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                skipUpdateApplier.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                skipUpdateApplier.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(skipUpdateApplier, applyModifierBlock2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting right by 6 moves content's slot down to bits 1-3, so the lambda receives
            // its own change state.
            contentProvider.invoke(composer2, Integer.valueOf((dirty >> 6) & 14));
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        final long finalContainerColor = containerColor;
        final boolean finalHasBorder = hasBorder;
        // endRestartGroup returns null when nothing in this group read state that could invalidate
        // it, and in that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // Re-map the changed flags for the restarted call
                    int flags = changed | 1;
                    // Per slot, the low bit means same and the high bit means different. Both
                    // collapse to the low bit, and the high bit survives only when both were set.
                    // Example: changed = 4 gives flags = 5, lowBits = 0, highBits = 4, result = 1
                    // | 2 = 3.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    DialogSimpleKt.DialogSimple_KTwxG1Y(finalContainerColor, finalHasBorder, contentProvider, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                }
            });
        }
    }
}
