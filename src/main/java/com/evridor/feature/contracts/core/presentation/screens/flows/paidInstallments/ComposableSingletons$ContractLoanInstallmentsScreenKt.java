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
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.thj;
import app.fetch.tio;
import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwz;

/**
 * Holds the composable lambdas for the installments screen content and its toolbar, each created
 * in a static field initializer.
 */
public final class ComposableSingletons$ContractLoanInstallmentsScreenKt {
    public static final ComposableSingletons$ContractLoanInstallmentsScreenKt INSTANCE = new ComposableSingletons$ContractLoanInstallmentsScreenKt();
    private static uwb<eck, Integer, uql> installmentsScreenLambda = (uwb) eng.l(1879391951, false, (uwb) (obj, obj2) -> {
        return installmentsScreenContent((eck) obj, ((Integer) obj2).intValue());
    });
    private static uwb<eck, Integer, uql> toolbarLambda = (uwb) eng.l(201259085, false, (uwb) (obj, obj2) -> {
        return toolbarLambdaContent((eck) obj, ((Integer) obj2).intValue());
    });

    /**
     * Ignores the index and does nothing. It stays private behind invokeNoopLambda, which the
     * index handler refers to.
     */
    private static final uql installmentsNoopLambda(int i) {
        return uql.INSTANCE;
    }

    public static final uql invokeNoopLambda(int i) {
        return installmentsNoopLambda(i);
    }

    /**
     * Renders ContentSection with data parsed from three JSON files under mock/ in the app assets.
     * A null AssetManager leaves the matching text null, and then the parsed value is null too.
     */
    static final uql installmentsScreenContent(eck composer, int i) {
        try {
            // The first argument is false only when the low two bits of i are 2. For example, i =
            // 6 gives 6 & 3 = 2.
            if (!composer.O((i & 3) != 2, i & 1)) {
                composer.g();
            } else {
                Object o = composer.O(AndroidCompositionLocals_androidKt.getLocalContext());
                thj gson = new thj();
                AssetManager assets = ((Context) o).getAssets();
                String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_model_864_mock.json") : null;
                // Class.forName can throw the checked ClassNotFoundException, which the catch at
                // the end passes on through rethrow.
                Class<?> cls = Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel");
                Object sI = readAssetsFile == null ? null : gson.I(new StringReader(readAssetsFile), cls);
                ContractModel contractModel = (ContractModel) tio.O(cls).cast(sI);
                thj gson2 = new thj();
                AssetManager assets2 = ((Context) o).getAssets();
                String readAssetsFile2 = assets2 != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets2, "mock/loan_financial_info_844_mock.json") : null;
                Class<?> cls2 = Class.forName("com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel");
                Object sI2 = readAssetsFile2 == null ? null : gson2.I(new StringReader(readAssetsFile2), cls2);
                LoanFinancialInfoModel financialInfo = (LoanFinancialInfoModel) tio.O(cls2).cast(sI2);
                // The anonymous subclass keeps the full generic type ArrayList<InstallmentModel>,
                // which a plain class literal would lose to erasure.
                TypeToken<ArrayList<InstallmentModel>> typeToken = new TypeToken<ArrayList<InstallmentModel>>() {
                };
                Type type = typeToken.getType();
                uwz.O(type, "");
                thj gson3 = new thj();
                AssetManager assets3 = ((Context) o).getAssets();
                String readAssetsFile3 = assets3 != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets3, "mock/installments_mock.json") : null;
                Object sI3 = readAssetsFile3 == null ? null : gson3.I(new StringReader(readAssetsFile3), type);
                uwz.O(sI3, "");
                ArrayList arrayList = (ArrayList) sI3;
                Object firstCallback = composer.h();
                if (firstCallback == eck.O.I()) {
                    firstCallback = (uvi<uql>) () -> uql.INSTANCE;
                    composer.o(firstCallback);
                }
                Object secondCallback = composer.h();
                if (secondCallback == eck.O.I()) {
                    secondCallback = (uvi<uql>) () -> uql.INSTANCE;
                    composer.o(secondCallback);
                }
                Object indexCallback = composer.h();
                if (indexCallback == eck.O.I()) {
                    indexCallback = (uvm<Integer, uql>) ComposableSingletons$ContractLoanInstallmentsScreenKt::invokeNoopLambda;
                    composer.o(indexCallback);
                }
                Object installmentsCallback = composer.h();
                if (installmentsCallback == eck.O.I()) {
                    installmentsCallback = (uvm<InstallmentModel[], uql>) models -> uql.INSTANCE;
                    composer.o(installmentsCallback);
                }
                // Contract and financial info go in as SUCCESS, while the installment state is
                // LOADING even though the parsed list is passed with it. All four handlers do
                // nothing.
                ContractLoanInstallmentsScreenKt.ContentSection(true, true, new ContractViewModel.ScreenState(contractModel, CallStatus.SUCCESS, financialInfo, CallStatus.SUCCESS, null, null, null, null, false, 496, null), new ContractLoanInstallmentsScreenViewModel.ScreenState(CallStatus.LOADING, arrayList), (uvi) firstCallback, (uvi) secondCallback, (uvm) indexCallback, (uvm) installmentsCallback, composer, 14377014, 0);
            }
            return uql.INSTANCE;
        } catch (Throwable error) {
            // The caught throwable leaves unchanged and unwrapped, so a checked exception keeps
            // its own type.
            throw rethrow(error);
        }
    }

    static final uql toolbarLambdaContent(eck composer, int i) {
        if (!composer.O((i & 3) != 2, i & 1)) {
            composer.g();
        } else {
            // The tag links this toolbar to the ContractLoanInstallmentsScreen entry in
            // ScreenTags. The title comes from the installments_list string.
            String tag = ScreenTags.ContractLoanInstallmentsScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds2.StringIds.installments_list, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return uql.INSTANCE;
    }

    /**
     * Only the toolbar lambda has a getter in this class.
     */
    public final uwb<eck, Integer, uql> getLambda$201259085$core() {
        return toolbarLambda;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
