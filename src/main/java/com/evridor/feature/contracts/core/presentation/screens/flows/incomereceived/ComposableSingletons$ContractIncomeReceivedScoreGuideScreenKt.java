/*
 * Holds two composable content blocks for the income-received score guide, each wrapped once in a
 * static field at class load. The first reads the same mock contract-info JSON asset used by the
 * offers list and parses it into a SUCCESS state. It then calls ContentSection with a fixed label
 * string and a remembered no-op event handler. The second draws a toolbar titled from the
 * get_score_guide string and tagged with the score-guide screen tag. Checked exceptions from
 * parsing, such as a missing model class, escape through rethrow.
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

public final class ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt {
    public static final ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt INSTANCE = new ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt();
    /**
     * Built once at class load, keyed by the number passed to composableLambdaInstance, and
     * reached only through this field.
     */
    private static Function2<Composer, Integer, Unit> lambda1908591457 = (Function2) ComposableLambdaKt.composableLambdaInstance(1908591457, false, new ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda0());
    /**
     * The key here is negative, -1497240708. The field name drops the sign, and the getter name
     * uses an underscore in its place.
     */
    private static Function2<Composer, Integer, Unit> lambda1497240708 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1497240708, false, new ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda1());

    /**
     * Same flow as the offers-list content, but with a single state object. Any Throwable raised
     * leaves unchanged through rethrow.
     */
    static final Unit lambda1908591457Content(Composer composer, int i) {
        try {
            Composer composer2;
            Object objRememberedValue;
            // The body runs unless the two low bits of i equal 2. For example, i = 2 gives 2 & 3 =
            // 2 and allows a skip, while i = 0 runs the body.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                // Reads the same mock asset path as the offers-list block. With no asset manager,
                // assetsFile stays null.
                String assetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/income_received_contract_info_model_mock.json") : null;
                // The class is loaded by name, so a missing class raises ClassNotFoundException,
                // which is caught below and rethrown unchecked.
                Class<?> cls = Class.forName("com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse");
                Object fromJson = assetsFile != null ? gson.fromJson(new StringReader(assetsFile), (Class<Object>) cls) : null;
                // Class.cast accepts null, so an unreadable asset still yields a SUCCESS state
                // with a null response.
                IncomeReceivedContractInfoViewModel.ScreenState screenState = new IncomeReceivedContractInfoViewModel.ScreenState((IncomeReceivedContractInfoResponse) Primitives.wrap(cls).cast(fromJson), CallStatus.SUCCESS);
                // The handler is created only when the slot holds the Empty sentinel, and is then
                // reused across recompositions.
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return ComposableSingletons$ContractIncomeReceivedScoreGuideScreenKt.ignoreEvent((ContractIncomeReceivedScoreGuideScreenEvents) obj);
                        }
                    };
                    composer.updateRememberedValue(objRememberedValue);
                } else {
                    objRememberedValue = objRememberedValue2;
                }
                composer2 = composer;
                // Passes false, a fixed label string, the state and the remembered handler. The
                // trailing 3126 is a mask passed as it stands.
                ContractIncomeReceivedScoreGuideScreenKt.ContentSection(false, "حداقل امتیاز 12", screenState, (Function1) objRememberedValue, composer2, 3126);
            } else {
                composer2 = composer;
                // A skipped run builds no state and reads no asset.
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws on a null event via checkNotNullParameter and otherwise does nothing.
     */
    static final Unit ignoreEvent(ContractIncomeReceivedScoreGuideScreenEvents it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    /**
     * Draws the score-guide toolbar with the get_score_guide title and screen tag, or skips when
     * the composer allows it.
     */
    static final Unit lambda1497240708Content(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.get_score_guide, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ContractIncomeReceivedScoreGuideScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single toolbar instance created at class load.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1497240708$core() {
        return lambda1497240708;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught Throwable as it is, and never returns normally.
        throw (T) thrown;
    }
}
