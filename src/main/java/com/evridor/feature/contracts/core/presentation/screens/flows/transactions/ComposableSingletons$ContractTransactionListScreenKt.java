/*
 * Holds one shared composable lambda for the contract transaction list screen, created once at
 * class load under key -1164733040. Its body reads two mock JSON assets (financial info and a loan
 * list), parses them with Gson and wraps them in a ContractViewModel.ScreenState and a
 * ContractTransactionsListScreenViewmodel.ScreenState, both marked CallStatus.SUCCESS. It then
 * renders ContractTransactionListScreenKt.ContentSection with fixed text and a remembered no-op
 * handler. Like the other bodies, it first asks the composer whether to run and otherwise skips
 * its group.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.wepod.data.model.LoanModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractTransactionListScreenKt {
    public static final ComposableSingletons$ContractTransactionListScreenKt INSTANCE = new ComposableSingletons$ContractTransactionListScreenKt();
    private static Function2<Composer, Integer, Unit> _lambda$_1164733040 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1164733040, false, new ComposableSingletons$ContractTransactionListScreenKt$$ExternalSyntheticLambda0());

    // Preview content built from the bundled mock financial info and loan list.
    static final Unit lambda__1164733040$lambda$0(Composer composer, int changed) {
        try {
            // The low two bits of changed decide the first argument: a value of 2 passes false and
            // allows skipping, and any other value passes true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                String asset = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/loan_financial_info_844_mock.json") : null;
                // Nothing checks this result, so a missing financial-info asset leaves null as the
                // financial info in the screen state instead of failing.
                Object parsedInfo = asset == null ? null : gson.fromJson(new StringReader(asset), LoanFinancialInfoModel.class);
                // The anonymous TypeToken subclass keeps the generic type ArrayList<LoanModel>, so
                // Gson builds LoanModel elements instead of generic maps.
                Type type = new TypeToken<ArrayList<LoanModel>>() {
                }.getType();
                Intrinsics.checkNotNullExpressionValue(type, "");
                Gson listGson = new Gson();
                AssetManager listAssets = context.getAssets();
                String listAsset = listAssets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(listAssets, "mock/loan_list_mock.json") : null;
                Object parsedList = listAsset != null ? listGson.fromJson(new StringReader(listAsset), type) : null;
                // Unlike the financial info, the list must be present: a missing asset manager or
                // list file gives null and fails here.
                Intrinsics.checkNotNullExpressionValue(parsedList, "");
                ArrayList loans = (ArrayList) parsedList;
                ContractViewModel.ScreenState screenState = new ContractViewModel.ScreenState(null, null, (LoanFinancialInfoModel) Primitives.wrap(LoanFinancialInfoModel.class).cast(parsedInfo), CallStatus.SUCCESS, null, null, null, null, false, 499, null);
                ContractTransactionsListScreenViewmodel.ScreenState transactionsState = new ContractTransactionsListScreenViewmodel.ScreenState(CallStatus.SUCCESS, loans, false, 0, 0, null, 60, null);
                // Remembering the handler stores it in the composition on the first run, so later
                // recompositions pass the same instance to ContentSection.
                Object onEvent = composer.rememberedValue();
                if (onEvent == Composer.Companion.getEmpty()) {
                    // The handler ignores every event apart from passing it to Intrinsics.checkNotNullParameter, so the
                    // preview has no side effects.
                    onEvent = (Function1<ContractTransactionListScreenEvents, Unit>) events -> {
                        Intrinsics.checkNotNullParameter(events, "");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onEvent);
                }
                ContractTransactionListScreenKt.ContentSection(true, true, "تسهیلات پشتوانه", screenState, transactionsState, "توضیحات انصراف از قرارداد", (Function1) onEvent, composer, 1769910, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any throwable from reading or parsing the assets is passed on as it is through
            // rethrow$, without wrapping.
            throw rethrow$(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and nothing is
        // returned.
        throw (T) thrown;
    }
}
