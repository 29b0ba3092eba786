/*
 * Builds preview content for the loan installments screen and its toolbar as Compose lambdas held
 * in static fields. The content lambda reads three bundled JSON assets through the local Context's
 * AssetManager. It parses them with Gson into a contract, its loan financial info and an
 * installment list. It then passes them, with do-nothing callbacks, to
 * ContractLoanInstallmentsScreenKt.ContentSection. The toolbar lambda draws a Toolbar titled from
 * a string resource and tagged with the screen's tag, and only that lambda is returned by a
 * getter.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractLoanInstallmentsScreenKt {
    public static final ComposableSingletons$ContractLoanInstallmentsScreenKt INSTANCE = new ComposableSingletons$ContractLoanInstallmentsScreenKt();
    /**
     * Created once when the class loads, so every composition gets the same lambda instance; the
     * integer passed in is the Compose change-flags word.
     */
    private static Function2<Composer, Integer, Unit> installmentsScreenLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1879391951, false, (Function2) (obj, obj2) -> {
        return installmentsScreenContent((Composer) obj, ((Integer) obj2).intValue());
    });
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(201259085, false, (Function2) (obj, obj2) -> {
        return toolbarLambdaContent((Composer) obj, ((Integer) obj2).intValue());
    });

    /**
     * Ignores the index it receives, so selecting an installment in this content has no effect.
     */
    private static final Unit installmentsNoopLambda(int i) {
        return Unit.INSTANCE;
    }

    /**
     * Public bridge so the no-op can be used as the method reference stored as the index callback
     * below.
     */
    public static final Unit invokeNoopLambda(int i) {
        return installmentsNoopLambda(i);
    }

    static final Unit installmentsScreenContent(Composer composer, int i) {
        try {
            // When the low two bits of the flags equal 2 and the composer allows skipping, nothing
            // is recomposed; skipToGroupEnd keeps the group structure consistent with the previous
            // pass.
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
            } else {
                Object o = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Gson gson = new Gson();
                AssetManager assets = ((Context) o).getAssets();
                // A missing AssetManager leaves the text null, so the parsed contract is null
                // rather than an error.
                String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_model_864_mock.json") : null;
                Class<?> cls = Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel");
                Object sI = readAssetsFile == null ? null : gson.fromJson(new StringReader(readAssetsFile), cls);
                // Class.cast accepts null, so a null parse result flows through to the screen
                // state as a null contract.
                ContractModel contractModel = (ContractModel) Primitives.wrap(cls).cast(sI);
                Gson gson2 = new Gson();
                AssetManager assets2 = ((Context) o).getAssets();
                String readAssetsFile2 = assets2 != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets2, "mock/loan_financial_info_844_mock.json") : null;
                Class<?> cls2 = Class.forName("com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel");
                Object sI2 = readAssetsFile2 == null ? null : gson2.fromJson(new StringReader(readAssetsFile2), cls2);
                LoanFinancialInfoModel financialInfo = (LoanFinancialInfoModel) Primitives.wrap(cls2).cast(sI2);
                TypeToken<ArrayList<InstallmentModel>> typeToken = new TypeToken<ArrayList<InstallmentModel>>() {
                };
                Type type = typeToken.getType();
                Intrinsics.checkNotNullExpressionValue(type, "");
                Gson gson3 = new Gson();
                AssetManager assets3 = ((Context) o).getAssets();
                String readAssetsFile3 = assets3 != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets3, "mock/installments_mock.json") : null;
                Object sI3 = readAssetsFile3 == null ? null : gson3.fromJson(new StringReader(readAssetsFile3), type);
                // Unlike the contract and financial info, the installment list must be present: an
                // unreadable asset or a JSON document that parses to null makes this check throw.
                Intrinsics.checkNotNullExpressionValue(sI3, "");
                ArrayList arrayList = (ArrayList) sI3;
                // Remembered slots are read positionally, so these four lookups must keep their
                // order on every pass; each is created only when its slot is empty, so
                // recompositions reuse the same callback objects.
                Object firstCallback = composer.rememberedValue();
                if (firstCallback == Composer.Companion.getEmpty()) {
                    firstCallback = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(firstCallback);
                }
                Object secondCallback = composer.rememberedValue();
                if (secondCallback == Composer.Companion.getEmpty()) {
                    secondCallback = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(secondCallback);
                }
                Object indexCallback = composer.rememberedValue();
                if (indexCallback == Composer.Companion.getEmpty()) {
                    indexCallback = (Function1<Integer, Unit>) ComposableSingletons$ContractLoanInstallmentsScreenKt::invokeNoopLambda;
                    composer.updateRememberedValue(indexCallback);
                }
                Object installmentsCallback = composer.rememberedValue();
                if (installmentsCallback == Composer.Companion.getEmpty()) {
                    installmentsCallback = (Function1<InstallmentModel[], Unit>) models -> Unit.INSTANCE;
                    composer.updateRememberedValue(installmentsCallback);
                }
                // Contract and financial info are marked SUCCESS, while the installments state
                // carries the parsed list with a LOADING status, so the screen is shown in its
                // loading branch for installments.
                ContractLoanInstallmentsScreenKt.ContentSection(true, true, new ContractViewModel.ScreenState(contractModel, CallStatus.SUCCESS, financialInfo, CallStatus.SUCCESS, null, null, null, null, false, 496, null), new ContractLoanInstallmentsScreenViewModel.ScreenState(CallStatus.LOADING, arrayList), (Function0) firstCallback, (Function0) secondCallback, (Function1) indexCallback, (Function1) installmentsCallback, composer, 14377014, 0);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Errors such as ClassNotFoundException from Class.forName propagate unchanged instead
            // of being wrapped.
            throw rethrow(error);
        }
    }

    static final Unit toolbarLambdaContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The screen tag is passed into the toolbar so that it can be told apart from the
            // paid-installments toolbar, which uses its own tag.
            String tag = ScreenTags.ContractLoanInstallmentsScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds2.StringIds.installments_list, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared static instance, so callers always get the same toolbar lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$201259085$core() {
        return toolbarLambda;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
