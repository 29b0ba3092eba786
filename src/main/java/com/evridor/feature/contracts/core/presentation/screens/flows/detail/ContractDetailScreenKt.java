/*
 * Builds the contract detail screen with Jetpack Compose. It collects the view model's state,
 * picks a title from it, and lays out a scaffold with a toolbar and a full-size column whose body
 * depends on the contract type. Data flows from ContractDetailScreen to ContentSection, then
 * through the scaffold lambdas to DetailSection, and each level passes contractId, the current
 * ScreenState and an event handler down. User actions come back up as ContractDetailScreenEvents,
 * and onEvent turns the pay-installment event into a call to the caller's integer callback. Each
 * composable opens a restart group, folds its parameters into a dirty bitmask to decide whether to
 * run or skip, and registers a lambda that re-invokes it with the same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the screen's composables as static functions; the class keeps no fields, and all state
 * lives in the composer's slot table and the view model.
 */
public final class ContractDetailScreenKt {
    /**
     * Entry composable for the detail screen; onPayInstallment receives the integer installment
     * type that the credit-card section reports, after it has passed through onEvent.
     */
    public static final void ContractDetailScreen(final long contractId, final ContractViewModel viewModel, final Function1<? super Integer, Unit> onPayInstallment, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1049999889);
        // Each parameter owns three bits of changed; when its bits are zero the caller did not
        // know, so the composer compares the value itself and records 4 for changed or 2 for same.
        // contractId uses mask 6, viewModel 48 and onPayInstallment 384, each shifted by three
        // bits.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(contractId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onPayInstallment) ? 256 : 128;
        }
        // 147 is 1|2|16|128 and 146 is 2|16|128, so the body is skipped only when every parameter
        // reports same and bit 0 is clear; for example dirty 146 gives 146 and skips, while dirty
        // 148 (contractId changed) gives 144 and runs.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Reading getValue() on the collected StateFlow subscribes this scope, so a new
            // ScreenState emitted by the view model triggers recomposition here.
            ContractViewModel.ScreenState screenState = (ContractViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) viewModel.getState(), null, startRestartGroup, 0, 1).getValue();
            // 896 covers onPayInstallment's three bits; the value 256 means it was reported
            // changed, so the cached handler must be rebuilt to capture the new callback.
            boolean callbackChanged = (dirty & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Caching the handler in the slot table gives ContentSection the same instance on each
            // recomposition, so its changedInstance check can report same and skip. It is
            // recreated only on first composition (Empty) or when the callback changed.
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1<ContractDetailScreenEvents, Unit>() {
                    @Override
                    public Unit invoke(ContractDetailScreenEvents contractDetailScreenEvents) {
                        ContractDetailScreenKt.onEvent(onPayInstallment, contractDetailScreenEvents);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // dirty & 14 forwards only contractId's flag bits; screenState and the handler get
            // zero bits, so ContentSection compares them itself.
            ContentSection(contractId, screenState, (Function1) rememberedValue, startRestartGroup, dirty & 14);
        } else {
            // Skipping leaves the previously emitted UI for this group in place.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state; otherwise the registered
        // lambda lets Compose rerun just this function with the arguments of this call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    return ContractDetailScreenKt.ContractDetailScreen$lambda$1(contractId, viewModel, onPayInstallment, changed, (Composer) nestedComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Only OnPayInstallment is handled, by passing its getType() integer to the callback; any
     * other event subtype throws NoWhenBranchMatchedException.
     */
    private static final void onEvent(Function1<? super Integer, Unit> onPayInstallment, ContractDetailScreenEvents contractDetailScreenEvents) {
        if (contractDetailScreenEvents instanceof ContractDetailScreenEvents.OnPayInstallment) {
            onPayInstallment.invoke(Integer.valueOf(((ContractDetailScreenEvents.OnPayInstallment) contractDetailScreenEvents).getType()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Derives the toolbar title from the state, then hands the toolbar and the body to AppScaffold
     * as remembered composable lambdas.
     */
    private static final void ContentSection(final long contractId, final ContractViewModel.ScreenState screenState, final Function1<? super ContractDetailScreenEvents, Unit> eventHandler, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-21038117);
        // Same three-bit scheme as the entry composable: contractId at mask 6, screenState at 48
        // and the handler at 384.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(contractId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(screenState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(eventHandler) ? 256 : 128;
        }
        // Uses the same 147/146 test: it runs unless all three parameters report same and no
        // forced bit is set.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            final String title;
            // The two branches sit in replace groups with distinct keys, so switching between
            // credit-card and other types does not mix their slots. Credit-card contracts always
            // use the fixed debt_details string.
            if (screenState.isCreditCardContractType()) {
                startRestartGroup.startReplaceGroup(318894424);
                title = StringResources_androidKt.stringResource(ResourceIds2.StringIds.debt_details, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(318948550);
                String details = StringResources_androidKt.stringResource(ResourceIds2.StringIds.details, startRestartGroup, 0);
                ContractModel contractInfoResult = screenState.getContractInfoResult();
                String contractName = contractInfoResult != null ? contractInfoResult.getContractName() : null;
                // If the details string were "Details" and the contract name "Home", the title
                // becomes "Details Home"; a null contractInfoResult or a null name leaves just
                // "Details".
                title = contractName != null ? details + " " + contractName : details;
                startRestartGroup.endReplaceGroup();
            }
            // rememberComposableLambda keeps each lambda instance stable across recompositions
            // while updating what it captures, so the scaffold can skip its slots when title or
            // state are unchanged.
            AppScaffoldKt.AppScaffold(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(539270225, true, new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    return ContractDetailScreenKt.ContentSection$lambda$0(title, (Composer) nestedComposer, ((Integer) flags).intValue());
                }
            }, startRestartGroup, 54), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-743098087, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object nestedComposer, Object flags) {
                    return ContractDetailScreenKt.ContentSection$lambda$1(contractId, screenState, eventHandler, (PaddingValues) scope, (Composer) nestedComposer, ((Integer) flags).intValue());
                }
            }, startRestartGroup, 54), startRestartGroup, 12583296, 123);
        } else {
            // Nothing is rebuilt here; the title and scaffold from the last run stay as they were.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart hook: re-invokes ContentSection with the captured contractId, screenState
            // and handler when this scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    return ContractDetailScreenKt.ContentSection$lambda$2(contractId, screenState, eventHandler, changed, (Composer) nestedComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Toolbar slot: it skips when its flags report nothing changed and not forced, and otherwise
     * draws the toolbar with the computed title and the detail screen's tag.
     */
    static final Unit ContentSection$lambda$0(String title, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, title, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ContractDetailScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot: it builds an outer column filling the screen and an inner weighted column,
     * emitting both layout nodes by hand through the composer.
     */
    static final Unit ContentSection$lambda$1(long contractId, ContractViewModel.ScreenState screenState, Function1 eventHandler, PaddingValues contentScope, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The outer column fills the whole size and is painted with the theme's light
            // background colour. Its children are top-aligned and centred horizontally.
            Modifier modifierFillMaxSize = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            Alignment.Horizontal horizontalCenterHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalCenterHorizontally, composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node may only be emitted under an Applier; when the composer's applier is not
            // one, invalidApplier is called before startNode.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // On first composition a new layout node is created from the constructor; on later
            // passes the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Through the Updater the node receives its measure policy, composition locals, key
            // hash and modifier. Each set_impl call writes only when the value differs from the
            // last one.
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is remembered and applied only when inserting or when it differs from
            // the stored one, which avoids redundant node updates on recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalCenterHorizontally2 = Alignment.Companion.getCenterHorizontally();
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion);
            // A weight of 1 with fill set to true makes the inner column take all the height the
            // outer column leaves, at full width.
            Modifier modifierWeight = columnScope.weight(modifierFillMaxWidth, 1.0f, true);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalCenterHorizontally2, composer, 54);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierWeight);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            // The inner node repeats the outer node's setup with its own measure policy and its
            // weighted modifier.
            Composer nodeComposer2 = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer2, measurePolicyColumnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer2, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                nodeComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                nodeComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(nodeComposer2, modifierMaterializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Passing 6 marks the modifier's bits as already known, so DetailSection does not
            // compare it, and defaults 0 means the given fillMaxWidth modifier is used.
            DetailSection(SizeKt.fillMaxWidth(Modifier.Companion), contractId, screenState, eventHandler, composer, 6, 0);
            // Nodes close in reverse order of startNode: the first endNode closes the inner
            // column, the second the outer one.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the body by contract type. Bit 0 of defaults means the caller omitted the modifier;
     * it is then treated as unchanged (dirty |= 6) and replaced by Modifier.Companion once the
     * body runs.
     */
    private static final void DetailSection(final Modifier modifier, final long contractId, final ContractViewModel.ScreenState screenState, final Function1<? super ContractDetailScreenEvents, Unit> eventHandler, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(913382390);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(contractId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(screenState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(eventHandler) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024 and 1170 is the same without 1, so with four parameters the body
        // skips only when all report same and it is not forced.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // CREDIT_CARD shows the credit-card section; INCOME_RECEIVED, DIGITAL_EXPENSE and
            // ASSURANCE show the general section; any other type falls through to an empty group
            // and draws nothing.
            int contractType = screenState.getContractType();
            if (contractType == ContractType.CREDIT_CARD.type()) {
                composerStartRestartGroup.startReplaceGroup(1957262799);
                // 7168 covers the event handler's bits, and 2048 means it was reported changed, so
                // the cached integer-to-event adapter must be rebuilt.
                boolean handlerChanged = (dirty & 7168) == 2048;
                Object rememberedValue = composerStartRestartGroup.rememberedValue();
                if (handlerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function1() {
                        @Override
                        public final Object invoke(Object installmentType) {
                            return ContractDetailScreenKt.DetailSection$lambda$0$0(eventHandler, ((Integer) installmentType).intValue());
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(rememberedValue);
                }
                // 910 is 14 + 896: it forwards the modifier's and screenState's flag bits, which
                // sit at the same positions as in the callee's parameter order.
                ContractDetailCreditCardKt.ContractDetailCreditCard(modifier2, false, screenState, (Function1) rememberedValue, composerStartRestartGroup, dirty & 910, 2);
                composerStartRestartGroup.endReplaceGroup();
            } else if (contractType != ContractType.INCOME_RECEIVED.type() && contractType != ContractType.DIGITAL_EXPENSE.type() && contractType != ContractType.ASSURANCE.type()) {
                composerStartRestartGroup.startReplaceGroup(1957712268);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1957598746);
                // dirty & 126 (14 + 112) forwards the modifier and contractId bits; the general
                // section gets the id only, not the screen state.
                ContractDetailGeneralSectionKt.ContractDetailGeneral(modifier2, contractId, null, composerStartRestartGroup, dirty & 126, 4);
                composerStartRestartGroup.endReplaceGroup();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Captures the resolved modifier so that a restart reuses it together with the original
        // changed and defaults values.
        final Modifier restartModifier = modifier2;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object flags) {
                    return ContractDetailScreenKt.DetailSection$lambda$1(restartModifier, contractId, screenState, eventHandler, changed, defaults, (Composer) nestedComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Adapts the credit-card section's integer callback into an OnPayInstallment event for the
     * shared handler.
     */
    private static final Unit DetailSection$lambda$0$0(Function1 eventHandler, int installmentType) {
        eventHandler.invoke(new ContractDetailScreenEvents.OnPayInstallment(installmentType));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContentSection, registered in its updateScope; it reuses the arguments
     * captured from the last call, and its force value is not read.
     */
    static final Unit ContentSection$lambda$2(long contractId, ContractViewModel.ScreenState screenState, Function1 eventHandler, int changed, Composer composer, int force) {
        // Marks the call as forced and shifts the stability bits of the changed flags.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContentSection(contractId, screenState, eventHandler, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContractDetailScreen. It re-invokes it with the captured contractId, view
     * model and callback, so the state is read again from viewModel.getState().
     */
    static final Unit ContractDetailScreen$lambda$1(long contractId, ContractViewModel viewModel, Function1 onPayInstallment, int changed, Composer composer, int force) {
        // Marks the call as forced and shifts the stability bits of the changed flags.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContractDetailScreen(contractId, viewModel, onPayInstallment, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DetailSection; defaults is passed unchanged, so a modifier that was
     * omitted is still treated as defaulted.
     */
    static final Unit DetailSection$lambda$1(Modifier modifier, long contractId, ContractViewModel.ScreenState screenState, Function1 eventHandler, int changed, int defaults, Composer composer, int force) {
        // Marks the call as forced and shifts the stability bits of the changed flags.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        DetailSection(modifier, contractId, screenState, eventHandler, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
