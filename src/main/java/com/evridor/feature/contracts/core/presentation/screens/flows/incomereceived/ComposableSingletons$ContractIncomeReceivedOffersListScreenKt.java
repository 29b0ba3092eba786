/*
 * Holds two composable content blocks for the income-received offers list, each wrapped once in a
 * static field at class load. The first reads a mock contract-info JSON asset, parses it with Gson
 * into a SUCCESS state, pairs it with an empty NOTHING state, and calls ContentSection with a
 * remembered no-op event handler. The second draws a toolbar titled from a string resource and
 * tagged with the offers-list screen tag. The static content methods are reached through separate
 * two-argument function classes that forward to them. Only the toolbar block has a getter here.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.wepod.R;
import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedOffersListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.io.StringReader;

import app.fetch.ResourceIds;
import app.fetch.ScreenTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractIncomeReceivedOffersListScreenKt {
    public static final ComposableSingletons$ContractIncomeReceivedOffersListScreenKt INSTANCE = new ComposableSingletons$ContractIncomeReceivedOffersListScreenKt();
    /**
     * Built once when the class loads. The number is the key handed to composableLambdaInstance
     * for this block, and the boolean is passed as given.
     */
    private static Function2<Composer, Integer, Unit> lambda2003367030 = (Function2) ComposableLambdaKt.composableLambdaInstance(2003367030, false, new ComposableSingletons$ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda0());
    /**
     * Wraps the toolbar block in the same way. This is the instance that getLambda$1475656236$core
     * returns on every call.
     */
    private static Function2<Composer, Integer, Unit> lambda1475656236 = (Function2) ComposableLambdaKt.composableLambdaInstance(1475656236, false, new ComposableSingletons$ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda1());

    /**
     * Either builds both screen states and calls ContentSection, or skips the group. Any Throwable
     * raised while doing so, checked or not, leaves through rethrow unchanged.
     */
    static final Unit lambda2003367030Content(Composer composer, int i) {
        try {
            Composer composer2;
            Object objRememberedValue;
            // The first argument is false only when the two low bits of i equal 2. For example, i
            // = 6 gives 6 & 3 = 2 and allows a skip, while i = 1 gives true and runs the body. The
            // value i & 1 is passed as the second argument.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                // If there is no asset manager, assetsFile stays null, so the parse below is
                // skipped and yields null instead of throwing.
                String assetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/income_received_contract_info_model_mock.json") : null;
                // Class.forName throws the checked ClassNotFoundException if the class is absent.
                // Because this method declares no exceptions, the try block and rethrow carry it
                // out unchecked.
                Class<?> cls = Class.forName("com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse");
                // Gson reads the asset text into an instance of the loaded class. With no asset
                // text, the result stays null.
                Object fromJson = assetsFile != null ? gson.fromJson(new StringReader(assetsFile), (Class<Object>) cls) : null;
                // Primitives.wrap returns a non-primitive class unchanged, so cast only checks the
                // parsed object's type. Class.cast lets null through, so a missing asset still
                // yields a state with a null response and SUCCESS status.
                IncomeReceivedContractInfoViewModel.ScreenState screenState = new IncomeReceivedContractInfoViewModel.ScreenState((IncomeReceivedContractInfoResponse) Primitives.wrap(cls).cast(fromJson), CallStatus.SUCCESS);
                CallStatus callStatus = CallStatus.NOTHING;
                // The offers-list state receives a bare Object with NOTHING status, so this block
                // supplies no real offers data to that part of ContentSection.
                Object object = new Object();
                ContractIncomeReceivedOffersListScreenViewModel.ScreenState screenState2 = new ContractIncomeReceivedOffersListScreenViewModel.ScreenState(object, callStatus);
                // Remembers the event handler. On the first composition the slot holds the Empty
                // sentinel, so a handler is created and stored. Later runs reuse the stored
                // instance, so ContentSection receives the same callback object each time.
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return ComposableSingletons$ContractIncomeReceivedOffersListScreenKt.ignoreEvent((ContractIncomeReceivedOffersListScreenEvents) obj);
                        }
                    };
                    composer.updateRememberedValue(objRememberedValue);
                } else {
                    objRememberedValue = objRememberedValue2;
                }
                composer2 = composer;
                // Nulls and false fill the first, second and fifth parameters. The two trailing
                // ints are masks handed to ContentSection as they stand.
                ContractIncomeReceivedOffersListScreenKt.ContentSection(null, false, screenState, screenState2, null, (Function1) objRememberedValue, composer2, 221184, 3);
            } else {
                composer2 = composer;
                // When the composer allows a skip, nothing is built or read from assets. The
                // composer simply moves past this block's content.
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Event handler shared through the remembered slot above. It throws on a null event via
     * checkNotNullParameter and otherwise ignores the event.
     */
    static final Unit ignoreEvent(ContractIncomeReceivedOffersListScreenEvents it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    /**
     * Draws the toolbar with the select_amount string as its title and the offers-list screen tag.
     * It uses the same skip test as the content block above.
     */
    static final Unit lambda1475656236Content(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The title is looked up through stringResource with the current composer, so it comes
            // from the resources in effect at composition time. The remaining arguments are nulls,
            // zeros and false, and the trailing int masks are passed as they stand.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.select_amount, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ContractIncomeReceivedOffersListScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar block created at class load, so every caller shares one instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1475656236$core() {
        return lambda1475656236;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is and
        // this method never returns normally.
        throw (T) thrown;
    }
}
