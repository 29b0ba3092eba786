/*
 * Provides two independent composable lambdas for the calculator screen. The first parses a
 * credit-card contract info JSON asset with Gson and feeds it to the content section in a
 * not-loading state with an empty calculation handler. The second draws only the toolbar with the
 * calculator title. The two lambdas share no state.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.components.calculator.CreditCardSingleOfferCalculatorType
import com.google.gson.Gson

// Preview content for the calculator screen, built from bundled mock assets.
object `ComposableSingletons$CreditCardSingleOfferCalculatorScreenKt` {
    /**
     * The asset is read inside let on context.assets, so a null asset manager skips the read and
     * hands fromJson null instead of JSON text.
     */
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val contractInfo = gson.fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/credit_card_contract_info_mock.json") },
            CreditCardContractInfo::class.java
        )

        showContentSection(
            calculatorType = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
            contractInfo = contractInfo,
            isLoading = false,
            calculationHandler = { _, _, _, _ -> },
        )
    }

    val lambda2: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(id = StringRes.calculator),
        )
    }
}
