/*
 * Draws a Compose column with a horizontal divider above a club coin component. The component's
 * score comes from the screen state's result, and its loading and failure flags and click callback
 * are passed through. The modifier, state and callback are each tracked in the changed bitmask, so
 * the body is skipped when all three are unchanged. The restart scope re-runs the function through
 * the lambda$1 helper.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.score.ClubCoinWarmComponentKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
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

public final class AssuranceContractOfferListHeaderSectionKt {
    public static final void AssuranceContractOfferListHeaderSection(final Modifier modifier, final CreditCardContractInfoViewModel.ScreenState state, final Function0<Unit> onClubCoinAction, Composer composer, final int changed, final int defaults) {
        int modifierDirty;
        final Modifier restartModifier;
        long score;
        Modifier resolvedModifier = modifier;
        // A null state or callback throws before any composition group is started.
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(onClubCoinAction, "");
        Composer currentComposer = composer.startRestartGroup(1104932072);
        if ((defaults & 1) != 0) {
            modifierDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            modifierDirty = changed | (currentComposer.changed(resolvedModifier) ? 4 : 2);
        } else {
            modifierDirty = changed;
        }
        int dirty = modifierDirty;
        if ((changed & 48) == 0) {
            dirty |= currentComposer.changedInstance(state) ? 32 : 16;
        }
        // The callback uses the third slot, bits 7 to 9. 256 marks it different and 128 marks it
        // same.
        if ((changed & 384) == 0) {
            dirty |= currentComposer.changedInstance(onClubCoinAction) ? 256 : 128;
        }
        // 147 covers the force bit and the 'same' bits of all three slots. The value 146 means
        // nothing changed and no run is forced.
        if (currentComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            // The children are stacked from the top and aligned to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(currentComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // With mask 3, the divider keeps its default modifier and thickness and only the color
            // is supplied.
            DividerKt.HorizontalDivider_9IZ8Weo((Modifier) null, 0.0f, ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable), currentComposer, 0), currentComposer, 0, 3);
            CreditCardContractInfo result = state.getResult();
            // Without a result, for example while the info is still loading, the score shown is 0.
            if (result != null) {
                score = result.getScore();
            } else {
                score = 0L;
            }
            boolean isLoadingCreditCardContractInfo = state.isLoadingCreditCardContractInfo();
            boolean isFailedCreditCardContractInfo = state.isFailedCreditCardContractInfo();
            // The restart lambda captures this final variable, so it is assigned on both branches.
            restartModifier = resolvedModifier;
            // Shifting dirty left by 6 moves the callback's slot from bits 7 to 9 to bits 13 to
            // 15, which is the component's fifth parameter. Only that slot keeps its changed
            // state. The final 1 tells the component its modifier is defaulted.
            ClubCoinWarmComponentKt.ClubCoinWarmComponent((Modifier) null, score, isLoadingCreditCardContractInfo, isFailedCreditCardContractInfo, onClubCoinAction, currentComposer, (dirty << 6) & 57344, 1);
            // Closes the column node opened above, after both children have been emitted.
            currentComposer.endNode();
        } else {
            currentComposer.skipToGroupEnd();
            restartModifier = resolvedModifier;
        }
        // A non-null scope lets the runtime re-run this header with the captured modifier, state,
        // callback and original flags.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return AssuranceContractOfferListHeaderSectionKt.AssuranceContractOfferListHeaderSection$lambda$1(restartModifier, state, onClubCoinAction, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    static final Unit AssuranceContractOfferListHeaderSection$lambda$1(Modifier modifier, CreditCardContractInfoViewModel.ScreenState screenState, Function0 onClubCoinAction, int changed, int defaults, Composer composer, int force) {
        // Normalizes the changed-parameter bits before restarting the group.
        int flags = changed | 1;
        // Each 'different' slot (4) becomes 'same' (2), while 'same' and 'static' (6) are kept.
        // For example, with all three inputs different, the rerun sees 'same' for each and still
        // executes because bit 0 is set.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        AssuranceContractOfferListHeaderSection(modifier, screenState, onClubCoinAction, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
