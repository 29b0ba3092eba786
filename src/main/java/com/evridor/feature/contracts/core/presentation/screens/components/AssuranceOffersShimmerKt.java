/*
 * Draws the assurance offers area while its data is loading or after a call has failed, and picks
 * the layout from a CallStatus. On FAILURE it centres a circular progress bar that receives the
 * status and the retry callback. On any other status it stacks rounded shimmer placeholders: a
 * divider, the score shimmer section, a short bar and two full-width bars. AssuranceOffersShimmer
 * builds the node tree through the composer. When the runtime returns a restart scope, it
 * registers an AssuranceOffersShimmerRecomposer holding the same arguments, which re-enters
 * through recomposeAssuranceOffersShimmer on a later recomposition.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.components.score.ClubCoinWarmComponentKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Static holder for the composable and its restart helper; it keeps no state of its own.
 */
public final class AssuranceOffersShimmerKt {
    /**
     * Emits the shimmer or failure layout into composer. The changed word packs one three-bit slot
     * per parameter above bit 0: modifier in bits 1-3, status in 4-6 and onRetry in 7-9. The
     * defaults word marks omitted arguments, with bit 0 for modifier and bit 2 (value 4) for
     * onRetry. Both are folded into dirty, so the body can be skipped when nothing relevant
     * differs and rebuilt otherwise.
     */
    public static final void AssuranceOffersShimmer(Modifier modifier, CallStatus status, Function0<Unit> onRetry, Composer composer, int changed, int defaults) {
        // A null status throws here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(status, "");
        Composer restartComposer = composer.startRestartGroup(-940564115);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier sets both low bits of its slot (6), so it is never compared. The
        // real Modifier.Companion default is filled in only once the body is known to run.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // When the caller has not already reported this slot, the composer compares the value
            // with the one stored last time: 4 means different, 2 means same.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Status is compared through its ordinal, which puts 32 into dirty when it differs and
            // 16 when it matches.
            dirty |= restartComposer.changed(status.ordinal()) ? 32 : 16;
        }
        int onRetryDefault = defaults & 4;
        Function0<Unit> currentOnRetry;
        // An omitted onRetry marks slot 2 with 384 (both bits) so it is never compared. A supplied
        // one is compared by instance, so a new lambda object counts as a change even if its body
        // is the same.
        if (onRetryDefault != 0) {
            dirty |= 384;
            currentOnRetry = onRetry;
        } else if ((changed & 384) == 0) {
            currentOnRetry = onRetry;
            dirty |= restartComposer.changedInstance(onRetry) ? 256 : 128;
        } else {
            currentOnRetry = onRetry;
        }
        // The body runs unless bit 0 is clear and every slot reads "same". The mask 147 keeps bit
        // 0 plus the low bit of each slot. With all three unchanged, dirty is 2|16|128 = 146, and
        // 146 & 147 = 146, so the group is skipped. If only status differs, dirty is 2|32|128 =
        // 162, and 162 & 147 = 130, so it runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (onRetryDefault != 0) {
                // The default no-op retry lambda is kept in the composer's remembered slot. Each
                // recomposition therefore hands the same instance down, and the progress bar does
                // not see a new callback every time.
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                currentOnRetry = (Function0<Unit>) rememberedValue;
            }
            // The outer column fills the space the caller's modifier allows and paints the theme's
            // default background. Its children are stacked from the top and centred horizontally.
            Modifier columnModifier = BackgroundKt.background(SizeKt.fillMaxSize(currentModifier),
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Node creation needs the composer to have an Applier; invalidApplier fails otherwise.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On later passes the existing node
            // is reused, and the set_impl calls below update it in place.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the hash differs from
            // the remembered one, so an unchanged recomposition skips that write.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, materializedColumnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope column = ColumnScopeInstance.INSTANCE;
            // Each status branch sits in its own replace group with a distinct key. Switching
            // between FAILURE and any other status therefore drops one subtree and builds the
            // other, instead of mixing their slots.
            if (status == CallStatus.FAILURE) {
                restartComposer.startReplaceGroup(-634625387);
                Modifier boxModifier = SizeKt.fillMaxSize(Modifier.Companion);
                // A top-start box filling the column hosts the progress bar, which centres itself
                // through the box scope's align.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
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
                Updater.set_impl(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setBoxCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxCompositeKeyHash);
                }
                Updater.set_impl(boxUpdater, materializedBoxModifier, ComposeUiNode.Companion.getSetModifier());
                // The flags word forwards the status slot unchanged (dirty & 0x70) and sets the
                // two fixed tag strings in slots 3 and 4 to 6 each (0x6c00). It moves onRetry's
                // slot from bits 7-9 to bits 16-18 (dirty << 9 & 0x70000, e.g. 0x100 becomes
                // 0x20000). The trailing 4 sets defaults bit 2, leaving the 0L third argument to
                // the callee's default.
                CircularProgressBarKt.CircularProgressBar_FU0evQE(BoxScopeInstance.INSTANCE.align(Modifier.Companion,
                        Alignment.Companion.getCenter()), status, 0L, "assurance_offers_loading", "assurance_offers_retry",
                        currentOnRetry, restartComposer, dirty & 0x70 | 0x6c00 | dirty << 9 & 0x70000, 4);
                // Closes the failure box; the outer column is closed after the branch ends.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-634268329);
                // For every status other than FAILURE, the content is a full-size column clipped
                // to 12 dp rounded corners, with its children aligned to the end edge.
                Modifier clip = ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion),
                        (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F)));
                Alignment.Horizontal end = Alignment.Companion.getEnd();
                Arrangement contentArrangement = Arrangement.INSTANCE;
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, restartComposer, 48);
                int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedContentModifier = ComposedModifierKt.materializeModifier(restartComposer, clip);
                Function0<ComposeUiNode> contentConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(contentConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer contentUpdater = Updater.constructor_impl(restartComposer);
                Updater.set_impl(contentUpdater, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(contentUpdater, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setContentCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                    contentUpdater.updateRememberedValue(Integer.valueOf(contentKeyHash));
                    contentUpdater.apply(Integer.valueOf(contentKeyHash), setContentCompositeKeyHash);
                }
                Updater.set_impl(contentUpdater, materializedContentModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // The top divider uses the theme's divider3 colour. The null and 0 arguments are
                // left to their defaults through mask 3.
                DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), restartComposer, 0, 3);
                ClubCoinWarmComponentKt.AssuranceContractScoreShimmerSection(restartComposer, 0);
                // A 50 dp high box centres the short shimmer bar. Its padding mask 13 leaves only
                // the top value in effect, so the box sits 16 dp below the score section.
                Modifier placeholderBoxModifier = SizeKt.height(PaddingKt.padding(Modifier.Companion, 0.0f,
                        Dp.constructor_impl(16.0F), 0.0f, 0.0f, 13), Dp.constructor_impl(50.0F));
                MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int placeholderKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap placeholderLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedPlaceholderModifier = ComposedModifierKt.materializeModifier(restartComposer, placeholderBoxModifier);
                Function0<ComposeUiNode> placeholderConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(placeholderConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer placeholderUpdater = Updater.constructor_impl(restartComposer);
                Updater.set_impl(placeholderUpdater, boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(placeholderUpdater, placeholderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setPlaceholderCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (placeholderUpdater.getInserting() || !Intrinsics.areEqual(placeholderUpdater.rememberedValue(), Integer.valueOf(placeholderKeyHash))) {
                    placeholderUpdater.updateRememberedValue(Integer.valueOf(placeholderKeyHash));
                    placeholderUpdater.apply(Integer.valueOf(placeholderKeyHash), setPlaceholderCompositeKeyHash);
                }
                Updater.set_impl(placeholderUpdater, materializedPlaceholderModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope2 = BoxScopeInstance.INSTANCE;
                // The short placeholder bar is 320 dp wide with 16 dp side padding and 16 dp high,
                // rounded to 8 dp and filled with the shimmer brush.
                SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.height(PaddingKt.padding(SizeKt.width(Modifier.Companion,
                        Dp.constructor_impl(320.0F)), Dp.constructor_impl(16.0F), 0.0f, 2), Dp.constructor_impl(16.0F)),
                        (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                        LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, restartComposer, 0, 3), null, 0.0f, 6), restartComposer, 0);
                // Closes the placeholder box, so the two bars below belong to the clipped column
                // and not to the box.
                restartComposer.endNode();
                // The first full-width placeholder is 56 dp high, with 16 dp side padding and 12
                // dp corners, directly under the box.
                SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.height(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion),
                        Dp.constructor_impl(16.0F), 0.0f, 2), Dp.constructor_impl(56.0F)),
                        (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                        LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, restartComposer, 0, 3), null, 0.0f, 6), restartComposer, 0);
                // The second full-width placeholder is the same except for an extra 16 dp of top
                // padding that separates it from the first.
                SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.height(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f,
                        Dp.constructor_impl(16.0F), 0.0f, 0.0f, 13), Dp.constructor_impl(16.0F), 0.0f, 2),
                        Dp.constructor_impl(56.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                        LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, restartComposer, 0, 3), null, 0.0f, 6), restartComposer, 0);
                // Closes the clipped column before its replace group ends.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            // Closes the outer column for whichever branch ran.
            restartComposer.endNode();
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            restartComposer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it is given a restart lambda; when it returns null, no
        // restart is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The recomposer keeps currentModifier, which may already be Modifier.Companion,
            // together with the original changed and defaults words. On restart, the default
            // substitution and the slot checks therefore run just as they did in this call.
            scope.updateScope(new AssuranceOffersShimmerRecomposer(currentModifier, status, currentOnRetry, changed, defaults));
        }
    }

    /**
     * Restart entry used by AssuranceOffersShimmerRecomposer. It re-runs the composable with the
     * stored arguments and a rewritten changed word, then returns Unit.
     */
    static final Unit recomposeAssuranceOffersShimmer(Modifier modifier, CallStatus callStatus, Function0 function0, int changed, int defaults, Composer composer, int force) {
        // Marks the call as forced and shifts the changed flags for recomposition
        int updatedChanged = changed | 1;
        // The rewrite turns every slot reading 4 ("different") into 2 ("same"), keeps 6 as 6 and
        // keeps bit 0 set. For a stored changed of 20 (modifier 4, status 16): updatedChanged is
        // 21, lowBits 16 and highBits 4. Then 21 & 0xc9249249 = 1, (4 >> 1 | 16) = 18, and 16 << 1
        // & 4 = 0, giving 19 = 1|2|16.
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        AssuranceOffersShimmer(modifier, callStatus, function0, composer,
                updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
