/*
 * Provides shared composable lambdas for the credit-card single-offer "more details" screen. One
 * is a toolbar titled with the loan-details string and tagged for the screen. The other is a
 * preview-style body that reads two bundled JSON mocks, a contract model and a contract-detail
 * event-info model, and parses each with Gson. It wraps each model in its screen state marked
 * SUCCESS. It then passes both states to ContentSection together with a no-op event handler, which
 * is kept in the composer's remembered slot so that every composition passes the same handler.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.wepod.data.model.ContractDetailEventInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferContractMoreDetailsScreenViewModel;

import java.io.StringReader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.internal.Primitives;
import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt {
    /**
     * Sole instance; the private constructor prevents any other.
     */
    public static final ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt INSTANCE = new ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$1667152413 = (Function2) ComposableLambdaKt.composableLambdaInstance(1667152413, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt::lambda_1667152413$lambda$0);

    private static Function2<Composer, Integer, Unit> lambda$1285614654 = (Function2) ComposableLambdaKt.composableLambdaInstance(1285614654, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt::lambda_1285614654$lambda$0);

    static final Unit lambda_1285614654$lambda$0(Composer $composer, int $changed) {
        // The body runs only when shouldExecute requires it; otherwise skipToGroupEnd keeps the
        // earlier output.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Preview content fed from bundled mock assets
            Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            Class<ContractModel> classOfT = ContractModel.class;
            // A missing AssetManager leaves the string null, and a null string yields a null
            // contractModel instead of a parse.
            String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_model_864_mock.json") : null;
            // Primitives.wrap returns a non-primitive class unchanged, and cast lets a null result
            // through.
            ContractModel contractModel = (ContractModel) Primitives.wrap(classOfT).cast(readAssetsFile == null ? null : gson.fromJson(new StringReader(readAssetsFile), classOfT));
            Gson gson2 = new Gson();
            AssetManager assets2 = context.getAssets();
            // The second mock is read the same way with its own Gson instance; a missing asset
            // again yields null.
            String readAssetsFile2 = assets2 != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets2, "mock/contract_detail_event_info_model_mock.json") : null;
            Class<ContractDetailEventInfoModel> classOfT2 = ContractDetailEventInfoModel.class;
            ContractDetailEventInfoModel contractDetailEventInfoModel = (ContractDetailEventInfoModel) Primitives.wrap(classOfT2).cast(readAssetsFile2 == null ? null : gson2.fromJson(new StringReader(readAssetsFile2), classOfT2));
            // Both states carry CallStatus.SUCCESS around the parsed models, even when a model is
            // null.
            CreditCardSingleOfferContractMoreDetailsScreenViewModel.ScreenState screenState = new CreditCardSingleOfferContractMoreDetailsScreenViewModel.ScreenState(contractDetailEventInfoModel, CallStatus.SUCCESS);
            // Only the contract model and status are supplied; the remaining fields are given null
            // or false.
            ContractViewModel.ScreenState contractViewModelState = new ContractViewModel.ScreenState(contractModel, CallStatus.SUCCESS, null, null, null, null, null, null, false, 508, null);
            // First composition finds the Empty marker and stores the handler; later compositions
            // reuse the stored instance.
            Object it = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it == companion.getEmpty()) {
                it = (Function1<CreditCardSingleOfferContractMoreDetailsScreenEvents, Unit>) ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt::lambda$1285614654$lambda$1$2;
                $composer.updateRememberedValue(it);
            }
            Function1 it2 = (Function1) it;
            // ContentSection receives false, the more-details state, the contract state and the
            // remembered handler.
            CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSection(false, screenState, contractViewModelState, it2, $composer, 3072, 1);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    static final Unit lambda_1667152413$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The title comes from the loan-details string resource, and the screen tag is the
            // only other value supplied.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loan_details_text, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CreditCardSingleOfferContractMoreDetailsScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    private ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt() {
    }

    /**
     * Returns the shared toolbar lambda, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1667152413$core() {
        return lambda$1667152413;
    }

    /**
     * Ignores its event; the non-null check throws if it is given null.
     */
    static Unit lambda$1285614654$lambda$1$2(CreditCardSingleOfferContractMoreDetailsScreenEvents it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
