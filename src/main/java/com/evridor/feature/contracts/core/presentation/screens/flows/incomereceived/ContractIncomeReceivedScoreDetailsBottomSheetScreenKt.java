/*
 * Renders the income-received score details as a modal bottom sheet. The outer composable collects
 * the view model's state, remembers a dismiss callback and sheet state, and gives
 * AppModalBottomSheet a remembered content lambda. That lambda reaches ContentSection through
 * ExternalSyntheticLambda2 and lambda$1. ContentSection lays out a column with one
 * title/description row per entry of the result's bottom list, a divider between rows, and an
 * outlined close button wired to onClose. Both composables compute dirty bits, skip when nothing
 * changed, and register a restart lambda (ExternalSyntheticLambda3 or ExternalSyntheticLambda0)
 * that replays the call through lambda$2 or ContentSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceBottomList;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.Updater;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class ContractIncomeReceivedScoreDetailsBottomSheetScreenKt {
    /**
     * model and onClose must be non-null. changed carries the caller's per-parameter flags: the
     * bits under 6 belong to model and the bits under 48 belong to onClose.
     */
    public static final void ContractIncomeReceivedScoreDetailsBottomSheetScreen(IncomeReceivedContractInfoViewModel model, Function0<Unit> onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        Composer startRestartGroup = composer.startRestartGroup(-589307363);
        int dirty = changed;
        // model is compared with the last composition only when the caller left its slot empty; a
        // difference adds 4 and no difference adds 2.
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changed(model) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(onClose) ? 32 : 16;
        }
        // Example: model and onClose both unchanged gives 2|16 = 18, and 18 & 19 == 18, so the
        // group may be skipped. A changed model gives 4|16 = 20, and 20 & 19 = 16, so the body
        // runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Reading getValue inside the group ties this composable to the collected state, so
            // each new emission from model.getState() recomposes the sheet with the latest
            // ScreenState.
            final IncomeReceivedContractInfoViewModel.ScreenState screenState = (IncomeReceivedContractInfoViewModel.ScreenState) SnapshotStateKt.collectAsState(model.getState(), null, startRestartGroup, 0, 1).getValue();
            SheetState state = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, startRestartGroup, 6, 2);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // This is true only when onClose was judged different in this call (32), not when the
            // caller marked it unchanged (16).
            boolean onCloseChanged = (dirty & 112) == 32;
            Object onDismiss = startRestartGroup.rememberedValue();
            // The dismiss wrapper is rebuilt on first composition, when the slot is empty, or when
            // onClose changed; otherwise the remembered wrapper is reused, so it never holds a
            // stale onClose.
            if (onCloseChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = (Function0<Unit>) () -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onDismiss);
            }
            // Only onDismiss, the sheet state, the background color and the content are supplied;
            // the nulls and zeros fill the remaining slots. The content captures the current
            // screenState and onClose through ExternalSyntheticLambda2.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) onDismiss, null, state, null, backgroundLight, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1660104799, true, new ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda2(screenState, onClose), startRestartGroup, 54), startRestartGroup, 0, 6, 1002);
        } else {
            // When skipped, the sheet emitted last time stays in place and nothing in the body
            // reruns.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the caller's original changed value, not dirty, and
            // lambda$2 re-encodes it when Compose replays this call.
            scope.updateScope(new ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda3(model, onClose, changed));
        }
    }

    /**
     * The sheet's own callback (onCloseInner) is only null-checked. ContentSection receives the
     * screen's onClose, so the close button calls that directly.
     */
    static final Unit ContractIncomeReceivedScoreDetailsBottomSheetScreen$lambda$1(final IncomeReceivedContractInfoViewModel.ScreenState screenState, final Function0 onClose, final Function0 onCloseInner, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCloseInner, "");
        // Example: changed 16 gives 16 & 17 == 16, so the content may be skipped; changed 17 makes
        // the test true and ContentSection runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ContentSection(screenState, onClose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same dirty scheme as the screen: 4 or 2 for screenState, 32 or 16 for onClose.
     * getResult is called without a null check, so screenState must be non-null whenever the body
     * executes.
     */
    private static final void ContentSection(final IncomeReceivedContractInfoViewModel.ScreenState screenState, final Function0<Unit> onClose, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(786329500);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changed(screenState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(onClose) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            IncomeReceivedContractInfoResponse result = screenState.getResult();
            // With no result, or no bottom list in it, the column holds only the close button.
            List adapterList = result != null ? result.getIncomeReceivedResourceBottomList() : null;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Modifier modifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16), 0.0f, 2);
            // Children stack from the top and are centered horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, startRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The column node can only be built by a UI-node applier; any other applier fails here
            // before a node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created when the composer is inserting (first composition); otherwise
            // the existing node is reused. The matching endNode follows the close button.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Distinct group keys keep the null-list and list cases in separate groups. Whichever
            // one is started is closed by the single endReplaceGroup after the branch.
            if (adapterList == null) {
                startRestartGroup.startReplaceGroup(1685585755);
            } else {
                startRestartGroup.startReplaceGroup(1685585756);
                int index = 0;
                // An empty but non-null list enters this branch but emits no rows or dividers.
                for (Object obj : adapterList) {
                    int nextIndex = index + 1;
                    // index is checked before use, so a count that wraps past Integer.MAX_VALUE
                    // throws instead of continuing with a negative index.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Modifier itemModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16), 1);
                    IncomeReceivedResourceBottomList item = (IncomeReceivedResourceBottomList) obj;
                    // A null item, or a null title or description, is shown as an empty string
                    // rather than skipping the row.
                    String title = item != null ? item.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    String description = item != null ? item.getDescription() : null;
                    if (description == null) {
                        description = "";
                    }
                    long transparent = Color.Companion.getTransparent_0d7_KjU();
                    long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    // Each row gets the item's title and description, titleSmall typography, the
                    // theme's primary text color and a transparent color.
                    TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(itemModifier, null, null, null, null, title, description, null, 0L, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleSmall(), primaryText, transparent, 0, false, false, null, null, startRestartGroup, 6, 48, 127390);
                    // A divider separates items; none after the last one
                    if (nextIndex != adapterList.size()) {
                        // For three items, nextIndex runs 1, 2, 3, so 1dp full-width
                        // Divider1-colored spacers follow the first two rows and the third takes
                        // the empty group.
                        startRestartGroup.startReplaceGroup(1012490464);
                        SpacerKt.Spacer(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(Modifier.Companion, Dp.constructor_impl(1))), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure in step when an item becomes
                        // or stops being the last one.
                        startRestartGroup.startReplaceGroup(1012662483);
                        startRestartGroup.endReplaceGroup();
                    }
                    index = nextIndex;
                }
            }
            // Closes the replace group opened in either the null-list branch or the list branch.
            startRestartGroup.endReplaceGroup();
            Modifier paddedModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(24), 0.0f, Dp.constructor_impl(16), 5));
            float buttonHeight = 52;
            // The button fills the width inside its padding and is fixed at 52 dp tall.
            Modifier buttonModifier = SizeKt.height(paddedModifier, Dp.constructor_impl(buttonHeight));
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.StringIds.close, startRestartGroup, 0);
            // dirty << 9 & 0xe000 moves onClose's change bits (mask 112) into the button's flag
            // word, so an onClose marked 32 arrives as 0x4000. The button's click then calls
            // onClose directly.
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(buttonModifier, stringResource, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), 0.0f, 0.0f, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, null, null, null, 0.0f, false, "close_button", onClose, startRestartGroup, 6, 0, dirty << 9 & 0xe000 | 0xc00, 8388596);
            // Closes the column node opened by startReusableNode; it must pair with that call on
            // every executed pass.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays ContentSection with the original changed value through
            // ContentSection$lambda$1.
            scope.updateScope(new ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda0(screenState, onClose, changed));
        }
    }

    static final Unit ContentSection$lambda$1(IncomeReceivedContractInfoViewModel.ScreenState screenState, Function0 onClose, int changed, Composer composer, int changed1) {
        // Re-encodes the per-parameter change bits before recomposing
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Example: changed 32 gives updated 33, lowBits 0 and highBits 32. The result is 1 | 16 =
        // 17, so onClose's slot drops from 32 to 16 and bit 1 forces the body to run.
        ContentSection(screenState, onClose, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit ContractIncomeReceivedScoreDetailsBottomSheetScreen$lambda$2(IncomeReceivedContractInfoViewModel incomeReceivedContractInfoViewModel, Function0 onClose, int changed, Composer composer, int changed1) {
        // Re-encodes the per-parameter change bits before recomposing
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Example: changed 4 gives updated 5, lowBits 0 and highBits 4. The result is 1 | 2 = 3,
        // so model's slot becomes 2. Because bit 1 is set, (dirty & 19) is never 18, and the
        // screen body reruns.
        ContractIncomeReceivedScoreDetailsBottomSheetScreen(incomeReceivedContractInfoViewModel, onClose, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
