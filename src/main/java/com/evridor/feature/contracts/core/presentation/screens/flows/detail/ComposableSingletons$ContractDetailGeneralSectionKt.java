/*
 * Holds one composable lambda, built once in a static field, that renders the contract detail
 * general section from mock data. Its content method reads a bundled JSON asset and parses it with
 * Gson into a list of contract detail info items. It passes that list, in a screen state marked
 * SUCCESS, to ContractDetailGeneralContent along with a Modifier from SizeKt.sized and a handler
 * that ignores every event. ContractDetailLambda0 routes the lambda's calls to that method.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.GetContractDetailGeneralSectionViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractDetailGeneralSectionKt {
    public static final ComposableSingletons$ContractDetailGeneralSectionKt INSTANCE = new ComposableSingletons$ContractDetailGeneralSectionKt();

    /**
     * Built once at class load and shared by every composition that uses it; it dispatches to
     * detailContent.
     */
    private static Function2<Composer, Integer, Unit> detailContentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1680096372, false, new ContractDetailLambda0());

    // Preview content built from the bundled mock JSON.
    static final Unit detailContent(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            Type type = new TypeToken<ArrayList<ContractDetailInfoModel>>() {}.getType();
            Intrinsics.checkNotNull(type, "");
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            Object parsed = null;
            // A null AssetManager gives a null string here, and parsed then stays null.
            String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_detail_info_mock.json") : null;
            if (readAssetsFile != null) {
                parsed = gson.fromJson(new StringReader(readAssetsFile), type);
            }
            // The cast accepts null, so a missing asset or a null parse result reaches the screen
            // state as a null list rather than throwing.
            ArrayList list = (ArrayList) parsed;
            Modifier modifier = SizeKt.sized(Modifier.Companion);
            // Marked SUCCESS, so the section is given the loaded status with whatever list was
            // parsed, even a null one.
            GetContractDetailGeneralSectionViewModel.ScreenState screenState = new GetContractDetailGeneralSectionViewModel.ScreenState(list, CallStatus.SUCCESS);
            // Caching the no-op handler in the composition keeps the same function instance across
            // recompositions of the section.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    public final Object invoke(Object obj) {
                        return ComposableSingletons$ContractDetailGeneralSectionKt.ignoreEvent((ContractDetailGeneralSectionEvents) obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            ContractDetailGeneralSectionKt.ContractDetailGeneralContent(modifier, screenState, (Function1) rememberedValue, composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing with a non-null event; a null event fails the parameter check.
     */
    static Unit ignoreEvent(ContractDetailGeneralSectionEvents contractDetailGeneralSectionEvents) {
        Intrinsics.checkNotNullParameter(contractDetailGeneralSectionEvents, "");
        return Unit.INSTANCE;
    }
}
