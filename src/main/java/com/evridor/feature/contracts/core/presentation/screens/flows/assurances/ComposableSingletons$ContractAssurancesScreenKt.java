/*
 * Holds composable content for the contract assurances screen as two lambdas kept in static
 * fields, each built once when the class loads. The content lambda reads a bundled JSON asset of
 * assurances and parses it with Gson into a list. It wraps that list in a screen state and hands
 * it to ContentSection along with an event handler that does nothing. The toolbar lambda draws the
 * screen's toolbar with a localized title and a screen tag. Each lambda reaches a static method
 * here through a small Function2 class, and each method asks the composer first whether it may
 * skip the work.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurances;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.AssuranceModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractAssurancesListScreenViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.ScreenTags;
import app.fetch.ResourceIds2;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractAssurancesScreenKt {
    public static final ComposableSingletons$ContractAssurancesScreenKt INSTANCE = new ComposableSingletons$ContractAssurancesScreenKt();

    /**
     * Built once at class load, so every composition that uses it gets the same instance, which
     * dispatches to assurancesScreenContent.
     */
    private static Function2<Composer, Integer, Unit> assurancesScreenContentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(2106016563, false, new ContractAssurancesLambda0());

    /**
     * Same pattern as the content lambda, dispatching to toolbarContent; callers reach it through
     * getToolbarLambda$core.
     */
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-61889401, false, new ContractAssurancesLambda1());

    public final Function2<Composer, Integer, Unit> getToolbarLambda$core() {
        return toolbarLambda;
    }

    // Preview content built from the bundled mock JSON.
    static final Unit assurancesScreenContent(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping; skipToGroupEnd then keeps what the previous composition produced.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AssuranceModel objects instead of plain maps.
            Type type = new TypeToken<ArrayList<AssuranceModel>>() {}.getType();
            Intrinsics.checkNotNull(type, "");
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            // A null AssetManager or a null read result leaves the string null, and parsing is
            // then skipped.
            String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/assurances_mock.json") : null;
            Object parsed = readAssetsFile != null ? gson.fromJson(new StringReader(readAssetsFile), type) : null;
            // A missing asset or a null parse result stops here with an exception instead of
            // reaching the screen state.
            Intrinsics.checkNotNull(parsed, "");
            ArrayList list = (ArrayList) parsed;
            // The parsed items are paired with CallStatus.LOADING, so the section is given the
            // loading status while still holding the mock list.
            AssuranceContractAssurancesListScreenViewModel.ScreenState screenState = new AssuranceContractAssurancesListScreenViewModel.ScreenState(CallStatus.LOADING, (List) list);
            // The no-op handler is stored in the composition on the first run and read back
            // afterwards, so ContentSection gets the same function instance on every
            // recomposition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    public final Object invoke(Object obj) {
                        return ComposableSingletons$ContractAssurancesScreenKt.ignoreEvent((ContractAssurancesScreenEvents) obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            ContractAssurancesScreenKt.ContentSection(screenState, (Function1) rememberedValue, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts any non-null event and does nothing with it; a null event fails the parameter check.
     */
    static Unit ignoreEvent(ContractAssurancesScreenEvents contractAssurancesScreenEvents) {
        Intrinsics.checkNotNullParameter(contractAssurancesScreenEvents, "");
        return Unit.INSTANCE;
    }

    static final Unit toolbarContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The tag from ScreenTags is passed next to the title; most other toolbar arguments
            // are left null, zero or false.
            String tag = ScreenTags.ContractAssurancesScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(ResourceIds2.StringIds.assurances_list, composer, 0), null, null, null, null,
                    false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false,
                    null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
