/*
 * Holds two shared composable lambdas for the contract transaction details screen, each created
 * once at class load by wrapping a stateless adapter in composableLambdaInstance with a fixed key.
 * The first draws a toolbar carrying the screen tag and a localized title and is handed out
 * through getLambda$1414655885$core. The second reads a mock loan from app assets with Gson and
 * renders ContractTransactionDetailsScreenKt.ContentSection with it and a no-op event handler.
 * Both bodies check the changed flags first and skip their group when the composer allows it.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.wepod.data.model.LoanModel;

import java.io.StringReader;

import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractTransactionDetailsScreenKt {
    public static final ComposableSingletons$ContractTransactionDetailsScreenKt INSTANCE = new ComposableSingletons$ContractTransactionDetailsScreenKt();
    /**
     * Built in the static initializer, so every caller gets this same lambda object under key
     * 1414655885 instead of a new one on each composition.
     */
    private static Function2<Composer, Integer, Unit> lambda$1414655885 = (Function2) ComposableLambdaKt.composableLambdaInstance(1414655885, false, new ComposableSingletons$ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda2());
    private static Function2<Composer, Integer, Unit> _lambda$_1529599802 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1529599802, false, new ComposableSingletons$ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda1());

    public final Function2<Composer, Integer, Unit> getLambda$1414655885$core() {
        return lambda$1414655885;
    }

    static final Unit lambda_1414655885$lambda$0(Composer composer, int changed) {
        // shouldExecute receives true unless the low two bits of changed equal 2. For changed = 2
        // it gets false, and if the composer then skips, the else branch keeps the earlier output
        // through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String tag = ScreenTags.ContractTransactionDetailsScreen.getTag();
            String title = StringResources_androidKt.stringResource(ResourceIds2.StringIds.transaction_report_detail, composer, 0);
            // Apart from the title in the eighth position and the tag in the twenty-sixth, every
            // argument before the composer is null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, title, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Preview content built from the bundled mock loan.
    static final Unit lambda__1529599802$lambda$0(Composer composer, int changed) {
        // The try covers the reflective getField call below, whose checked exceptions are passed
        // on through rethrow$.
        try {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                // A missing asset manager or asset file gives null here, which passes through
                // parsing and the cast as null and then fails at checkNotNull, so the mock file
                // must be bundled.
                String asset = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/loan_mock.json") : null;
                Object parsed = asset == null ? null : gson.fromJson(new StringReader(asset), LoanModel.class);
                LoanModel loanModel = (LoanModel) Primitives.wrap(LoanModel.class).cast(parsed);
                Intrinsics.checkNotNull(loanModel);
                // The handler is stored in the composition on the first run and read back on later
                // recompositions, so ContentSection gets the same instance each time.
                Object onEvent = composer.rememberedValue();
                if (onEvent == Composer.Companion.getEmpty()) {
                    onEvent = (Function1<ContractTransactionDetailsScreenEvents, Unit>) events -> {
                        Intrinsics.checkNotNullParameter(events, "");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onEvent);
                }
                ContractTransactionDetailsScreenKt.ContentSection(false, "اعتبار", loanModel, (Function1) onEvent, composer, LoanModel.class.getField("$stable").getInt(null) << 6 | 0xc36, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged and no
        // RuntimeException is ever returned. The return type only lets callers write throw
        // rethrow$(error).
        throw (T) thrown;
    }
}
