/*
 * Holds two shared composable lambdas for the contracts list screen, each created once at class
 * load. The content lambda emits a full-size box and draws ContentSection inside it, using fixed
 * sample states: a debt total of 1340000.0 and 1250000.0 with a success status, an empty contracts
 * list with a success status, and an event handler that ignores every event. The toolbar lambda
 * shows the localized contracts-list title and tags the toolbar with the screen's tag. Each body
 * skips to its group end when the composer allows.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.LoanPayableAmountResponse;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel;

import java.util.ArrayList;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractsListScreenKt {
    public static final ComposableSingletons$ContractsListScreenKt INSTANCE = new ComposableSingletons$ContractsListScreenKt();

    /**
     * Sample-content lambda; no getter exposes it here.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_990100660 = (Function2) ComposableLambdaKt.composableLambdaInstance(-990100660, false,
            new ComposableSingletons$ContractsListScreenKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> _lambda$_659855736 = (Function2) ComposableLambdaKt.composableLambdaInstance(-659855736, false,
            new ComposableSingletons$ContractsListScreenKt$$ExternalSyntheticLambda1());

    /**
     * Builds the box node first, then composes ContentSection as its child before closing the
     * node.
     */
    static final Unit lambda__990100660$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier modifier$iv = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            // Children align to the top start and are not constrained to the box's minimum size.
            MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
            Function0<ComposeUiNode> constructor$iv = ComposeUiNode.Companion.getConstructor();
            // Same node protocol as other layouts: check the applier, create or reuse the node,
            // set policy, locals, key hash and modifier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            Composer composer$iv$iv2 = Updater.constructor_impl($composer);
            Updater.set_impl(composer$iv$iv2, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer$iv$iv2, localMap$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Stores and applies the key hash only on insertion or when it changed, avoiding
            // redundant node updates.
            if (composer$iv$iv2.getInserting() || !Intrinsics.areEqual(composer$iv$iv2.rememberedValue(), Integer.valueOf(compoundKeyHash$iv$iv))) {
                composer$iv$iv2.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv$iv));
                composer$iv$iv2.apply(Integer.valueOf(compoundKeyHash$iv$iv), block$iv$iv);
            }
            Updater.set_impl(composer$iv$iv2, materialized$iv$iv, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // Fixed sample amounts; nothing here recomputes them.
            LoanPayableAmountResponse loanPayableAmountResponse = new LoanPayableAmountResponse(1340000.0d, 1250000.0d);
            TotalDebtViewModel.ScreenState totalDebtScreenState = new TotalDebtViewModel.ScreenState(loanPayableAmountResponse, CallStatus.SUCCESS);
            // Empty list with a success status, so the list renders as loaded but empty.
            ContractsListViewModel.ScreenState contractsScreenState = new ContractsListViewModel.ScreenState(new ArrayList(), CallStatus.SUCCESS, null, null, 12, null);
            // No-op handler stored once, keeping the same instance across recompositions; it only
            // rejects a null event.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1<ContractsListScreenEvents, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(it$iv);
            }
            // Runs between startReusableNode and endNode, so its output lands inside the box.
            ContractsListScreenKt.ContentSection(totalDebtScreenState, contractsScreenState, (Function1) it$iv, $composer, 384);
            // Closes the box; composing ContentSection after this would place it outside.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar with a localized title and a screen tag; every other value is left at its default.
     */
    static final Unit lambda__659855736$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The tag lets the toolbar be located under this screen's identifier.
            String tag = ScreenTags.ContractsListScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(R.string.contracts_list_title, $composer, 0), null, null, null,
                    null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null,
                    false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes the shared toolbar lambda to the screen.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_659855736$core() {
        return _lambda$_659855736;
    }
}
