/*
 * Provides two Compose lambdas that are created once, in static fields, and that each hand the
 * composer to a static render method. The content lambda reads contract, loan financial info and
 * installment data from mock JSON asset files with Gson. It wraps them in the two view-model
 * screen states, marked SUCCESS, and draws ContentSection with no-op callbacks. The toolbar lambda
 * draws a Toolbar titled with the loan_table string and tagged with the screen's tag. Both methods
 * skip their group when the composer reports nothing to do.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ContractInstallmentsListScreenSingletons {
    /**
     * Shared instance through which getToolbarComposable is reached.
     */
    public static final ContractInstallmentsListScreenSingletons INSTANCE = new ContractInstallmentsListScreenSingletons();
    /**
     * Both lambdas are built at class load, and each forwards the composer and change flags to its
     * render method.
     */
    private static Function2<Composer, Integer, Unit> contentComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-1261734323, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> renderContent(composer, changed));
    private static Function2<Composer, Integer, Unit> toolbarComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-1253199726, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> renderToolbar(composer, changed));

    // Renders the installments list content with mock data read from the assets.
    static final Unit renderContent(Composer composer, int changed) {
        // Anything thrown below, including checked exceptions from Class.forName or reflection,
        // passes through rethrowUnchecked unchanged, so the method needs no throws clause.
        try {
            // When the low two bits of changed equal 2, shouldExecute can return false and the
            // else branch skips the whole group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The Context from LocalContext supplies the AssetManager used for all three mock
                // files.
                Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                Gson contractGson = new Gson();
                AssetManager assets = context.getAssets();
                Object installments = null;
                String contractJson;
                // A null AssetManager leaves the JSON null, so the contract ends up null instead
                // of the read failing.
                if (assets != null) {
                    contractJson = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_model_864_mock.json");
                } else {
                    contractJson = null;
                }
                // Loading by name throws ClassNotFoundException if the class is absent, and the
                // outer catch rethrows it.
                Class contractClass = Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel");
                Object contractObject = contractJson == null ? null : contractGson.fromJson(new StringReader(contractJson), contractClass);
                // Primitives.wrap leaves a non-primitive class as is, and casting null returns
                // null, so a missing file gives a null contract.
                ContractModel contract = (ContractModel) Primitives.wrap(contractClass).cast(contractObject);
                Gson financialInfoGson = new Gson();
                AssetManager financialInfoAssets = context.getAssets();
                String financialInfoJson;
                if (financialInfoAssets != null) {
                    financialInfoJson = AssetsMangerUtil.INSTANCE.readAssetsFile(financialInfoAssets, "mock/loan_financial_info_844_mock.json");
                } else {
                    financialInfoJson = null;
                }
                Class financialInfoClass = Class.forName("com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel");
                // Same read, parse and cast pattern as the contract, using the financial info mock
                // file.
                Object financialInfoObject = financialInfoJson == null ? null : financialInfoGson.fromJson(new StringReader(financialInfoJson), financialInfoClass);
                LoanFinancialInfoModel financialInfo = (LoanFinancialInfoModel) Primitives.wrap(financialInfoClass).cast(financialInfoObject);
                // The anonymous subclass keeps the element type, so Gson builds
                // LoanInstallmentModel items rather than plain maps.
                TypeToken installmentsToken = new TypeToken<ArrayList<LoanInstallmentModel>>() {};
                Type installmentsType;
                try {
                    // getType is called through reflection. A wrapped exception is unwrapped to
                    // its cause before rethrowing, and any other throwable is rethrown itself.
                    installmentsType = (Type) TypeToken.class.getMethod("getType", null).invoke(installmentsToken, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Gson installmentsGson = new Gson();
                AssetManager installmentsAssets = context.getAssets();
                String installmentsJson;
                if (installmentsAssets != null) {
                    installmentsJson = AssetsMangerUtil.INSTANCE.readAssetsFile(installmentsAssets, "mock/installment_details_mock.json");
                } else {
                    installmentsJson = null;
                }
                // With no JSON, installments stays null, so the list passed on below may be null.
                if (installmentsJson != null) {
                    installments = installmentsGson.fromJson(new StringReader(installmentsJson), installmentsType);
                }
                ArrayList installmentList = (ArrayList) installments;
                // Every status is set to SUCCESS, so the screen shows its data state even when a
                // file was missing and its model is null.
                CallStatus contractStatus = CallStatus.SUCCESS;
                CallStatus financialInfoStatus = CallStatus.SUCCESS;
                ContractViewModel.ScreenState contractState = new ContractViewModel.ScreenState(contract, contractStatus, financialInfo, financialInfoStatus,
                        null, null, null, null, false, 496, null);
                CallStatus installmentsStatus = CallStatus.SUCCESS;
                ContractInstallmentsListScreenViewModel.ScreenState installmentsState = new ContractInstallmentsListScreenViewModel.ScreenState(installmentsStatus,
                        installmentList, false, 0, 0, null, 60, null);
                // On first composition the slot is Empty, so a no-op back callback is stored, and
                // later recompositions reuse that same instance.
                Object backAction = composer.rememberedValue();
                if (backAction == Composer.Companion.getEmpty()) {
                    backAction = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                // The next remembered slot holds a no-op selection callback that takes an Integer
                // and two Longs.
                Object selectAction = composer.rememberedValue();
                if (selectAction == Composer.Companion.getEmpty()) {
                    selectAction = (Function3<Integer, Long, Long, Unit>) (index, start, end) -> Unit.INSTANCE;
                    composer.updateRememberedValue(selectAction);
                }
                // Both screen states and both remembered callbacks go to ContentSection along with
                // the composer.
                ContractInstallmentsListScreenKt.ContentSection(true, false, 0L, contractState, installmentsState, onBack, (Function3) selectAction, composer,
                        1769910, 0);
            } else {
                // When skipped, the output from the previous composition stays in place.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw statement exists only to satisfy
            // Java's flow rules.
            throw rethrowUnchecked(thrown);
        }
    }

    static final Unit renderToolbar(Composer composer, int changed) {
        // Uses the same skip check as renderContent.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title comes from the localized loan_table resource, and the tag comes from
            // ScreenTags.ContractInstallmentsListScreen.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(ResourceIds2.string.loan_table, composer, 0), null, null, null, null, false,
                    false, null, null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.ContractInstallmentsListScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0,
                    2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single lambda built at class load, so every call gets the same instance.
     */
    public final Function2<Composer, Integer, Unit> getToolbarComposable() {
        return toolbarComposable;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
