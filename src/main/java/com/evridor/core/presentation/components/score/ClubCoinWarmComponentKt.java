/*
 * Draws a full-width coin header row and a shimmer placeholder row, each as a restartable Compose
 * group that skips when its inputs compare as unchanged. ClubCoinWarmComponent shows a coin icon,
 * a label and the count when neither loading nor error is set, and otherwise a circular progress
 * bar with a remembered retry callback. In both cases it ends the row with a weighted spacer and a
 * caption. Both composables register a scope-update object when their group closes, and invoking
 * it calls the matching update helper, which re-runs the composable with forced and rewritten
 * flags. Each row node follows a fixed order: start or reuse the node, set the measure policy,
 * locals, key hash and modifier, emit the children, then endNode.
 */
package com.evridor.core.presentation.components.score;

import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ClubCoinWarmComponentKt {

    // region ClubCoinWarmComponent ────────────────────────────────────────────────

    public static final void ClubCoinWarmComponent(Modifier modifier, Long coinCount, boolean isLoading,
            boolean isError, Function0<Unit> onRetry, Composer composer, int changed, int defaults) {
        // The changed flags hold a force bit in bit 0 and then three bits per parameter: modifier
        // in bits 1-3, coinCount in 4-6, isLoading in 7-9, isError in 10-12 and onRetry in 13-15.
        // In defaults, bits 0, 2 and 3 mark modifier, isLoading and isError as omitted; coinCount
        // and onRetry have no default bit. onRetry is null-checked before any group starts.
        Intrinsics.checkNotNullParameter(onRetry, "");
        // This restart group must be closed by endRestartGroup on both the executed and the
        // skipped path, so that the start and end calls stay paired.
        Composer restartGroup = composer.startRestartGroup(-1335522745);
        // An omitted modifier gets both bits (6) and counts as static. If the caller sent no flags
        // for it, changed() compares it with the stored value, giving 4 for different and 2 for
        // same. Otherwise the caller's bits are kept as they are.
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // coinCount has no default, so only the caller's flags or a comparison set its slot: 32
        // for different, 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(coinCount) ? 32 : 16;
        }
        int defaultLoading = defaults & 4;
        // isLoading and isError follow the modifier pattern, with both slot bits set when they are
        // omitted.
        if (defaultLoading != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(isLoading) ? 256 : 128;
        }
        int defaultError = defaults & 8;
        if (defaultError != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changed(isError) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // changedInstance compares the callback by identity, so a new lambda object counts as
            // changed even if it behaves the same.
            dirty |= restartGroup.changedInstance(onRetry) ? 16384 : 8192;
        }
        // If every parameter compared as same, the masked bits hold 2+16+128+1024+8192 = 9362 with
        // bit 0 clear, so the body is skipped. A new coinCount puts 32 instead of 16 into dirty,
        // which clears bit 4, so the value no longer equals 9362 and the body runs. The force bit
        // (dirty & 1) also makes it run.
        if (restartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are resolved only inside the executed branch. A skipped run keeps the
            // caller's values, and those are what the scope update captures.
            if (defaultModifier != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            if (defaultLoading != 0) {
                isLoading = false;
            }
            if (defaultError != 0) {
                isError = false;
            }
            // Background is applied before the two padding calls (16 dp, then 8 dp), so the header
            // colour also fills the inset area around the row's children.
            Modifier rowModifier = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(
                    SizeKt.fillMaxWidth(currentModifier),
                    ThemedColorKt.getAssuranceCalculatorHeaderColor(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0)), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                    Dp.constructor_impl(8.0F), 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The children are laid out from the start edge and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerVertically, restartGroup, 48);
            // The key hash, locals and materialized modifier are read before the node starts so
            // that they can be written onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On later runs the node already at
            // this position is reused, and endNode closes it after the children.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartGroup);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored in a slot and applied only when inserting or when
            // it differs from the stored value, so an unchanged hash triggers no node update.
            if (nodeComposer.getInserting()
                    || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The two branches use separate replace groups. Switching between content and loading
            // or error therefore replaces the other branch's children instead of reusing their
            // slots.
            if (!isLoading && !isError) {
                restartGroup.startReplaceGroup(-608055394);
                // Only the third inset (8 dp) is given, and mask 11 leaves the other three insets
                // at their defaults. The icon itself is a fixed 22 dp square.
                Modifier iconModifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                        Dp.constructor_impl(8.0F), 0.0F, 11), Dp.constructor_impl(22.0F));
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_coin, restartGroup, 0), null,
                        iconModifier, null, null, 0.0F, null, restartGroup, 0 | 0x1b0, 120);
                String coinLabel = StringResources_androidKt.stringResource(R.string.coin, restartGroup, 0);
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                        .getTitleMedium();
                FontWeight normal = FontWeight.Companion.getNormal();
                TextKt.Text_Nvy7gAk(coinLabel, null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                        MaterialTheme.$stable), restartGroup, 0), null, 0L, null, normal, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleMedium, restartGroup, 1572864, 0, 131002);
                Modifier countModifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(4.0F));
                // A null coinCount goes to String.valueOf(Object) and is displayed as the text
                // "null".
                String countText = String.valueOf(coinCount);
                TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                        .getHeadlineMedium();
                TextKt.Text_Nvy7gAk(countText, countModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                        MaterialTheme.$stable), restartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headlineMedium, restartGroup, 48, 0, 131064);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-607433069);
                // The onRetry slot reads 16384 when it compared as different, either from
                // changedInstance or from the caller's flags.
                boolean retryChanged = (0xe000 & dirty) == 16384;
                Object rememberedRetry = restartGroup.rememberedValue();
                // The wrapper is rebuilt only when onRetry changed or nothing is stored yet (Empty
                // on first composition). This hands the progress bar the same callback object
                // across recompositions.
                if (retryChanged || rememberedRetry == Composer.Companion.getEmpty()) {
                    rememberedRetry = (Function0<Unit>) () -> {
                        onRetry.invoke();
                        return Unit.INSTANCE;
                    };
                    restartGroup.updateRememberedValue(rememberedRetry);
                }
                Function0 retryCallback = (Function0) rememberedRetry;
                // Shifting by 3 moves the isLoading bits (7-9) to 4-6 (0x70) and the isError bits
                // (10-12) to 7-9 (0x380), which matches their second and third positions in the
                // call. 0x36000 sets both bits in the fifth and sixth slots, marking the two
                // string literals as static. The final 9 sets bits 0 and 3 in the defaults mask,
                // the positions of the null and 0L arguments.
                int shiftedDirty = dirty >> 3;
                CircularProgressBarKt.CircularProgressBar_hYmLsZ8(null, isLoading, isError, 0L,
                        "club_coin_warm_loading", "club_coin_warm_retry", retryCallback, restartGroup,
                        shiftedDirty & 0x70 | 0x36000 | shiftedDirty & 0x380, 9);
                restartGroup.endReplaceGroup();
            }
            // A weight of 1 with fill takes all remaining width, which pushes the caption to the
            // end edge of the row.
            SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), restartGroup, 0);
            // The caption is emitted in both branches, so it stays visible while loading or after
            // an error.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.your_we_club_coin, restartGroup, 0),
                    null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                    .getBodySmall(), restartGroup, 0, 0, 131066);
            restartGroup.endNode();
        } else {
            // Skipping keeps the children already composed for this group unchanged.
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        // A null scope means no replay is registered. Otherwise the replay gets the values after
        // default resolution together with the original changed and defaults, so omitted
        // parameters are resolved again the same way.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClubCoinWarmComponentScopeUpdate(currentModifier, coinCount, isLoading,
                    isError, onRetry, changed, defaults));
        }
    }

    // endregion

    // region Shimmer ──────────────────────────────────────────────────

    public static final void AssuranceContractScoreShimmerSection(Composer composer, int changed) {
        // This composable has no parameters, so changed carries only the force bit. The body runs
        // for any non-zero flags and is skipped only when changed is 0.
        Composer restartGroup = composer.startRestartGroup(-860049670);
        if (restartGroup.shouldExecute(changed != 0, changed & 1)) {
            // The shimmer brush is drawn before the 16 dp padding, so it covers the whole 50 dp
            // high, full-width container including the inset.
            Modifier containerModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(
                    BackgroundKt.background((Modifier) Modifier.Companion,
                    LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, restartGroup, 0, 3), null, 0.0F, 6),
                    Dp.constructor_impl(16.0F), 0.0F, 2)), Dp.constructor_impl(50.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerVertically, restartGroup, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, containerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartGroup);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting()
                    || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The left block is 150 by 24 dp. Its 16 dp inset comes before the clip and fill, so
            // the rounded, painted area sits inside that box, narrower than 150 dp.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(SizeKt.height(
                    SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(150.0F)),
                    Dp.constructor_impl(24.0F)), 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(10.0F))),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0)), restartGroup, 0);
            // This weighted spacer pushes the 70 by 16 dp block to the end edge.
            SpacerKt.Spacer(rowScope.weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.0F, true), restartGroup, 0);
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.height(
                    SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(70.0F)),
                    Dp.constructor_impl(16.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(
                    Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0)), restartGroup, 0);
            restartGroup.endNode();
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // With no parameters, only the flags need capturing for replay.
            endRestartGroup.updateScope(new AssuranceContractScoreShimmerScopeUpdate(changed));
        }
    }

    // endregion

    // Re-invokes the shimmer section on recomposition with the updated changed flags.
    static final Unit updateAssuranceContractScoreShimmerSection(int changed, Composer composer, int force) {
        // Setting bit 0 forces a re-run. Each three-bit slot is then rewritten from its low bits
        // (lowBits) and middle bits (highBits): different (0b10) becomes same (0b01), while static
        // and uncertain stay as they are. For example, changed = 4 (modifier different) gives 5,
        // lowBits 0 and highBits 4, so the result is 1 | 2 | 0 = 3: forced, with the modifier
        // marked same.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        AssuranceContractScoreShimmerSection(composer,
                updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Re-invokes the coin component on recomposition with the updated changed flags.
    static final Unit updateClubCoinWarmComponent(Modifier modifier, Long coinCount, boolean isLoading,
            boolean isError, Function0 onRetry, int changed, int defaults, Composer composer, int force) {
        // The same slot rewrite leaves static slots unchanged. For example, changed = 6 (static
        // modifier) gives 7, lowBits 2 and highBits 4, so the result is 1 | 2 | 4 = 7. The
        // defaults mask is passed through untouched.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ClubCoinWarmComponent(modifier, coinCount, isLoading, isError, onRetry, composer,
                updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
