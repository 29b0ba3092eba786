/*
 * Provides shared composable lambdas for the credit-card single-offer calculator screen. One is a
 * toolbar titled with the calculator string and tagged for the screen. The other is a
 * preview-style body that reads a bundled JSON mock from the app assets and parses it with Gson
 * into a CreditCardContractInfo. That body hands the result to ContentSection in score-to-amount
 * mode, together with an event handler that ignores every event. The handler is stored in the
 * composer's remembered slot the first time, so later compositions pass the same object.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType;

import java.io.StringReader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt {
    /**
     * Sole instance; the private constructor prevents any other.
     */
    public static final ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt INSTANCE = new ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$1163481927 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1163481927, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt::lambda__1163481927$lambda$0);

    private static Function2<Composer, Integer, Unit> lambda$924906245 = (Function2) ComposableLambdaKt.composableLambdaInstance(-924906245, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt::lambda__924906245$lambda$0);

    static final Unit lambda__924906245$lambda$0(Composer $composer, int $changed) {
        // Runs the body only when shouldExecute says the change bits and composer state require
        // it; otherwise control falls through to skipToGroupEnd.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Preview content fed from a bundled mock asset
            Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            // A null AssetManager gives a null string, which leads to a null contract info rather
            // than an exception.
            String readAssetsFile = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/credit_card_contract_info_mock.json") : null;
            Class<CreditCardContractInfo> classOfT = CreditCardContractInfo.class;
            // Gson parses the JSON into the target class; Primitives.wrap leaves a non-primitive
            // class unchanged and cast passes null through, so a null string ends as a null
            // creditCardContractInfo.
            CreditCardContractInfo creditCardContractInfo = (CreditCardContractInfo) Primitives.wrap(classOfT).cast(readAssetsFile == null ? null : gson.fromJson(new StringReader(readAssetsFile), classOfT));
            int type = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get();
            // On first composition the slot holds the Empty marker, so the no-op handler is
            // stored; later compositions read back that same instance, which keeps
            // ContentSection's handler argument unchanged.
            Object it = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it == companion.getEmpty()) {
                it = (Function1<CreditCardSingleOfferCalculatorScreenEvents, Unit>) ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt::lambda$924906245$lambda$1$2;
                $composer.updateRememberedValue(it);
            }
            Function1 it2 = (Function1) it;
            // Passes null first, then the calculator type, the parsed info (possibly null), false
            // and the remembered handler; the flags value includes CreditCardContractInfo's
            // stability bits.
            CreditCardSingleOfferCalculatorScreenKt.ContentSection(null, type, creditCardContractInfo, false, it2, $composer, CreditCardContractInfo.$stable << 6 | 0x6c00, 1);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    static final Unit lambda__1163481927$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The title is resolved from the calculator string resource through the composer; the
            // screen tag is the only other value supplied.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds2.StringIds.calculator, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CreditCardSingleOfferCalculatorScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    private ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1163481927$core() {
        return lambda$1163481927;
    }

    /**
     * Event handler that ignores its event; because of the non-null check, it throws if it is
     * handed null.
     */
    static Unit lambda$924906245$lambda$1$2(CreditCardSingleOfferCalculatorScreenEvents it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
