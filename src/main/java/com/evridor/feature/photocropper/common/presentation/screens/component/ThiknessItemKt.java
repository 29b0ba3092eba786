/*
 * Renders one tappable thickness option: a 30dp wide slot holding a horizontal bar whose height is
 * the option's dp value. The bar is filled black when the option's key matches selectedThickness
 * and gray otherwise. The public composable emits an outer centring box with the click handler,
 * and an empty inner box whose look comes entirely from its modifier chain. A remembered click
 * lambda passes the option's key to onClick. A restart lambda re-invokes the composable with the
 * original arguments when the composer asks for recomposition.
 */
package com.evridor.feature.photocropper.common.presentation.screens.component;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThiknessItemKt {
    /**
     * Shows one thickness option. option.getFirst() is the key compared with selectedThickness and sent
     * to onClick; option.getSecond() is the line height in dp. Both are unboxed, so neither may be
     * null.
     */
    public static final void ThicknessItem(Pair<Integer, Integer> option, int selectedThickness, Function1<? super Integer, Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartComposer = composer.startRestartGroup(277245794);
        // changed holds one 3-bit slot per parameter, starting at bit 1. A zero slot is resolved
        // here to 4 (changed) or 2 (same). option is compared with changed(), that is by equality,
        // while onClick is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(option) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selectedThickness) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // Skipping happens only when all three "same" bits (2, 16, 128) are set and the force bit
        // 1 is clear, which is 146 under mask 147.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The outer box is fixed at 30dp wide. Its height is bounded between 30dp and 100dp,
            // so options thinner than 30dp still get a 30dp tall tap target.
            Modifier contentDesc = ContentDescModifierKt.contentDesc(SizeKt.heightIn(SizeKt.width(Modifier.Companion, Dp.constructor_impl(30)), Dp.constructor_impl(30), Dp.constructor_impl(100)), "thickness_option_button", true);
            // onClick's slot is bits 7 to 9 (mask 896) and option's is bits 1 to 3 (mask 14). Each
            // equals its "changed" value, 256 or 4, only when that argument changed.
            boolean onClickChanged = (dirty & 896) == 256;
            boolean optionChanged = (dirty & 14) == 4;
            Object clickValue = restartComposer.rememberedValue();
            // The click lambda is rebuilt only when option or onClick changed, or on first
            // composition. Otherwise the remembered Function0 is reused. selectedThickness is not
            // captured, so it never forces a rebuild.
            if ((optionChanged | onClickChanged) || clickValue == Composer.Companion.getEmpty()) {
                clickValue = (Function0<Unit>) () -> ThicknessItem$lambda$1$lambda$0(onClick, option);
                restartComposer.updateRememberedValue(clickValue);
            }
            // 7 marks the first three clickable arguments as defaulted, leaving only the modifier
            // and the click lambda explicit.
            Modifier clickable = ClickableKt.clickable(contentDesc, false, (Function0) clickValue, 7);
            // Centre alignment places the bar in the middle of the 30dp slot, both vertically and
            // horizontally.
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Any applier other than a UI applier ends in invalidApplier() before a node is
            // emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node is created while inserting and reused otherwise. Its properties are then
            // refreshed through the updater below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, boxPolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Store the composite key hash on the node only when it is new or has changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Draws a full-width bar with 2dp of padding, as tall as option.getSecond() in dp. For
            // example, option (2, 8) draws an 8dp bar.
            Modifier lineModifier = ClipKt.clip(SizeKt.height(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(2), 1), Dp.constructor_impl(((Number) option.getSecond()).intValue())), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(5)));
            // The bar is black when option.getFirst() equals selectedThickness and gray otherwise. Its
            // 1dp border uses the same 5dp corners as the clip.
            Modifier lineBackground = BackgroundKt.background(BorderKt.border(lineModifier, Dp.constructor_impl(1), ColorKt.getWhiteTransparent001(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(5))), selectedThickness == ((Number) option.getFirst()).intValue() ? Color.Companion.getBlack_0d7_KjU() : Color.Companion.getGray_0d7_KjU());
            // The inner box has no children, so its measure policy only sizes it from the modifier
            // chain built above.
            MeasurePolicy lineBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int lineKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap lineLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier lineMaterializeModifier = ComposedModifierKt.materializeModifier(restartComposer, lineBackground);
            ComposeUiNode.Companion lineCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> lineConstructor = lineCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(lineConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer lineUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(lineUpdater, lineBoxPolicy, lineCompanion.getSetMeasurePolicy());
            Updater.set_impl(lineUpdater, lineLocalMap, lineCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> lineSetCompositeKeyHash = lineCompanion.getSetCompositeKeyHash();
            if (lineUpdater.getInserting() || !Intrinsics.areEqual(lineUpdater.rememberedValue(), Integer.valueOf(lineKeyHash))) {
                lineUpdater.updateRememberedValue(Integer.valueOf(lineKeyHash));
                lineUpdater.apply(Integer.valueOf(lineKeyHash), lineSetCompositeKeyHash);
            }
            Updater.set_impl(lineUpdater, lineMaterializeModifier, lineCompanion.getSetModifier());
            BoxScope lineBoxScope = BoxScopeInstance.INSTANCE;
            // The first endNode closes the bar box and the second closes the outer box, mirroring
            // the two startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            // Skipping keeps the previous nodes and their colours as they are.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the body read nothing that can restart it, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> ThicknessItem$lambda$3(option, selectedThickness, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The lambda reports option.getFirst(), the key, and not the bar height in getSecond(). For
     * option (2, 8), onClick receives 2.
     */
    private static final Unit ThicknessItem$lambda$1$lambda$0(Function1 onClick, Pair option) {
        onClick.invoke(option.getFirst());
        return Unit.INSTANCE;
    }

    // Recomposes with the forced bit set and the caller's changed flags remapped.
    private static final Unit ThicknessItem$lambda$3(Pair option, int selectedThickness, Function1 onClick, int changed, Composer composer, int force) {
        // OR-ing in 1 sets the force bit, so the restarted call runs its body even when all
        // arguments compare the same.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThicknessItem(option, selectedThickness, onClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
