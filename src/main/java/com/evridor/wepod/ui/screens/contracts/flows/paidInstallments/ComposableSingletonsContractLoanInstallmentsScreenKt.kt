/*
 * Holds two composable lambdas kept as single shared instances: one reads a bundled JSON list of
 * installments and shows the content section with it as a successful result on the unpaid tab, the
 * other draws the installments list toolbar.
 */
package com.evridor.wepod.ui.screens.contracts.flows.paidInstallments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.viewmodel.InstallmentsViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Suppress("ktlint")
object `ComposableSingletons$ContractLoanInstallmentsScreenKt` {
    // Content section filled with the bundled mock installments
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        2018542117,
        false
    ) @Composable {
        val context = LocalContext.current
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // InstallmentModel entries instead of untyped maps.
        val listType: Type = object : TypeToken<ArrayList<InstallmentModel>>() {}.type
        val gson = Gson()
        val mock: ArrayList<InstallmentModel> = gson.fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/installments_mock.json") },
            listType
        )

        // Both callbacks are empty, so user actions in this section trigger nothing here.
        showContentSection(
            true,
            InstallmentsViewModel.UiState(CallStatus.SUCCESS, mock),
            {},
            {},
            Tabs.UNPAID.get()
        )
    }

    val `lambda-2`: ComposableLambda = composableLambdaInstance(
        540075520,
        false
    ) @Composable {
        // The title is resolved from string resources on each composition.
        Toolbar(
            title = stringResource(StringRes.installments_list)
        )
    }
}
