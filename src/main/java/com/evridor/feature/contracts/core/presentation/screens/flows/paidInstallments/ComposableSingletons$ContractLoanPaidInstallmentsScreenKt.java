/*
 * Builds preview content for the paid installments screen and its toolbar as Compose lambdas
 * stored in static fields. The content lambda parses the bundled installments JSON into an array
 * and hands it to ContractLoanPaidInstallmentsScreenKt.ContentSection. The toolbar lambda shows a
 * Toolbar titled by the paid installments string and tagged with the matching screen tag. Only the
 * toolbar lambda has a getter.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractLoanPaidInstallmentsScreenKt {
    public static final ComposableSingletons$ContractLoanPaidInstallmentsScreenKt INSTANCE = new ComposableSingletons$ContractLoanPaidInstallmentsScreenKt();
    private static Function2<Composer, Integer, Unit> paidInstallmentsLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(481961059, false, (Function2) (obj, obj2) -> {
        return paidInstallmentsContent((Composer) obj, ((Integer) obj2).intValue());
    });
    private static Function2<Composer, Integer, Unit> paidToolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1488783888, false, (Function2) (obj, obj2) -> {
        return paidToolbarContent((Composer) obj, ((Integer) obj2).intValue());
    });

    /**
     * Reads the installments asset through the Context's AssetManager, parses it as a list of
     * InstallmentModel via a TypeToken, and renders it. If nothing has changed and skipping is
     * allowed, it skips instead.
     */
    static final Unit paidInstallmentsContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object o = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // InstallmentModel objects rather than untyped maps.
            TypeToken<ArrayList<InstallmentModel>> typeToken = new TypeToken<ArrayList<InstallmentModel>>() {
            };
            Type type = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(type, "");
            Gson gson = new Gson();
            AssetManager assets = ((Context) o).getAssets();
            String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/installments_mock.json") : null;
            Object sI = readAssetsFile == null ? null : gson.fromJson(new StringReader(readAssetsFile), type);
            // A missing asset or a null parse result makes this check throw, so the screen is
            // never given a null list.
            Intrinsics.checkNotNullExpressionValue(sI, "");
            // ContentSection takes an array, so the list is copied into an InstallmentModel array;
            // an empty JSON array yields a zero-length array.
            ContractLoanPaidInstallmentsScreenKt.ContentSection((InstallmentModel[]) ((ArrayList) sI).toArray(new InstallmentModel[0]), composer, 0);
        }
        return Unit.INSTANCE;
    }

    static final Unit paidToolbarContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            String tag = ScreenTags.ContractLoanPaidInstallmentsScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds2.StringIds.paid_installments_list, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single static toolbar instance, so every caller shares it.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1488783888$core() {
        return paidToolbarLambda;
    }
}
