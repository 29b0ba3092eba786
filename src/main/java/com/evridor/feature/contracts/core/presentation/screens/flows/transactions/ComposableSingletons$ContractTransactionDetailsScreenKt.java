package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.LoanModel;

import java.io.StringReader;

import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import app.fetch.eck;
import app.fetch.ecp;
import app.fetch.eng;
import app.fetch.thj;
import app.fetch.tio;
import app.fetch.uql;
import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwz;

public final class ComposableSingletons$ContractTransactionDetailsScreenKt {
    public static final ComposableSingletons$ContractTransactionDetailsScreenKt INSTANCE = new ComposableSingletons$ContractTransactionDetailsScreenKt();
    /**
     * Both wrappers are built once, during class initialisation. The number given to eng.l matches
     * the one in each field's and method's name, so keep them in step when renaming.
     */
    private static uwb<eck, Integer, uql> lambda$1414655885 = (uwb) eng.l(1414655885, false, new ComposableSingletons$ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda2());
    private static uwb<eck, Integer, uql> _lambda$_1529599802 = (uwb) eng.l(-1529599802, false, new ComposableSingletons$ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda1());

    public final uwb<eck, Integer, uql> getLambda$1414655885$core() {
        return lambda$1414655885;
    }

    static final uql lambda_1414655885$lambda$0(eck composer, int changed) {
        // The condition depends only on the low two bits of changed. For example, changed = 2
        // gives false here and falls to composer.g(), while 0, 1 or 3 give true.
        if (composer.O((changed & 3) != 2, changed & 1)) {
            String tag = ScreenTags.ContractTransactionDetailsScreen.getTag();
            String title = StringResources_androidKt.stringResource(ResourceIds2.StringIds.transaction_report_detail, composer, 0);
            // Only the title and the screen tag are supplied; every other argument is left null,
            // zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, title, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    // Preview content built from the bundled mock loan.
    static final uql lambda__1529599802$lambda$0(eck composer, int changed) {
        // Catching Throwable lets the checked reflection exceptions from the getField call below
        // escape unwrapped through rethrow$.
        try {
            if (composer.O((changed & 3) != 2, changed & 1)) {
                Context context = (Context) composer.O((ecp) AndroidCompositionLocals_androidKt.getLocalContext());
                thj gson = new thj();
                AssetManager assets = context.getAssets();
                // The file is read only when an AssetManager exists; otherwise asset stays null
                // and no parse is attempted.
                String asset = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/loan_mock.json") : null;
                Object parsed = asset == null ? null : gson.I(new StringReader(asset), LoanModel.class);
                LoanModel loanModel = (LoanModel) tio.O(LoanModel.class).cast(parsed);
                uwz.I(loanModel);
                Object onEvent = composer.h();
                // A new no-op handler is created only on this branch and then passed to
                // composer.o. Otherwise the value returned by composer.h() is reused.
                if (onEvent == eck.O.I()) {
                    onEvent = (uvm<ContractTransactionDetailsScreenEvents, uql>) events -> {
                        uwz.o(events, "");
                        return uql.INSTANCE;
                    };
                    composer.o(onEvent);
                }
                // LoanModel must declare a public static int field named $stable, or getField
                // throws NoSuchFieldException. As a worked value, $stable = 1 gives 64 | 0xc36 =
                // 3190, and $stable = 0 leaves 3126.
                ContractTransactionDetailsScreenKt.ContentSection(false, "اعتبار", loanModel, (uvm) onEvent, composer, LoanModel.class.getField("$stable").getInt(null) << 6 | 0xc36, 0);
            } else {
                composer.g();
            }
            return uql.INSTANCE;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable propagates as is. The
        // RuntimeException return type exists only so callers can write throw rethrow$(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}
