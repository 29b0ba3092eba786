/*
 * Renders the contract apply content section with mock data for a Compose preview. contentPreview
 * reads a JSON asset through the composition's Context and parses it with Gson into an ArrayList
 * of ContractAgreementList. It wraps that list in a ScreenState whose agreement and data statuses
 * are SUCCESS and hands it to ContentSection with a remembered no-op event handler. The static
 * lambda field wraps contentPreview, through ContractApplyScreenSingletonsLambda, as a composable
 * two-argument function created once when the class loads.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.apply;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.feature.contracts.common.data.model.ContractAgreementList;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractApplyScreenViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ContractApplyScreenSingletons {
    public static final ContractApplyScreenSingletons INSTANCE = new ContractApplyScreenSingletons();
    /**
     * Keyed by a fixed integer so composition can identify the same lambda each time; its block
     * only unboxes its arguments and calls contentPreview.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1194320601, false, new ContractApplyScreenSingletonsLambda());

    static final Unit contentPreview(Composer composer, int changed) {
        try {
            // The body runs unless the low two bits of changed are exactly 2, that is bit 0 clear
            // and bit 1 set; in that case the composer may skip the group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Context context = (Context) composer.consume(
                        (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // The anonymous subclass keeps the full generic type at run time, so Gson builds
                // ContractAgreementList elements and not generic maps.
                TypeToken typeToken = new TypeToken<ArrayList<ContractAgreementList>>() {};
                Object parsed;
                Type type;
                try {
                    parsed = null;
                    // getType is looked up reflectively; the cause of a failed call is rethrown as is
                    type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                String json;
                // If the context has no AssetManager, json stays null, parsing is skipped and the
                // state is built with a null list.
                if (assets != null) {
                    json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_agreement_list_mock.json");
                } else {
                    json = null;
                }
                if (json != null) {
                    parsed = gson.fromJson(new StringReader(json), type);
                }
                ArrayList list = (ArrayList) parsed;
                CallStatus agreementStatus = CallStatus.SUCCESS;
                CallStatus dataStatus = CallStatus.SUCCESS;
                Object placeholderData = new Object();
                CallStatus resultStatus = CallStatus.NOTHING;
                Object placeholderResult = new Object();
                // 64 and null are the default-argument mask and marker of the Kotlin constructor
                ContractApplyScreenViewModel.ScreenState state = new ContractApplyScreenViewModel.ScreenState(list,
                        agreementStatus, placeholderData, dataStatus, placeholderResult, resultStatus, false, 64, null);
                // rememberedValue returns the Empty marker only on first composition; storing the
                // no-op handler then lets every recomposition pass the same function instance.
                Object onEvent = composer.rememberedValue();
                if (onEvent == Composer.Companion.getEmpty()) {
                    onEvent = (Function1<ContractApplyScreenEvents, Unit>) events -> Unit.INSTANCE;
                    composer.updateRememberedValue(onEvent);
                }
                ContractApplyScreenKt.ContentSection(null, 0L, state, (Function1) onEvent, composer, 3120, 1);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown without being wrapped;
     * the RuntimeException return type only lets call sites write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
