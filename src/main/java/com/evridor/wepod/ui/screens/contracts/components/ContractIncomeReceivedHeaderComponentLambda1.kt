/*
 * Reads a JSON asset through the composition's Context, parses it with Gson into
 * IncomeReceivedContractInfoResponse, and renders contractIncomeReceivedHeaderComponent twice from
 * its incomeReceivedResourceTopList. The two renders share the same parsed data and differ only in
 * payLoanState, LOADING then SUCCESS. Nothing here is wrapped in remember, so the asset read and
 * parse run again on every recomposition.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.containerBackground
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

@Composable
@Suppress("UnusedPrivateMember")
fun ContractIncomeReceivedHeaderComponentLambda1() {

    val context = LocalContext.current
    // A new Gson instance is built on each composition of this function.
    val gson = Gson()

    val fileName = "mock/income_received_contract_info_model_mock.json"
    // The path is relative to the app's assets root. The safe call means jsonString stays null
    // when context.assets is null.
    val jsonString: String? = context.assets?.let { AssetReader.readAsset(it, fileName) }

    // The explicit class argument tells Gson which type to build from the JSON text.
    val incomeReceivedResponse = gson.fromJson<IncomeReceivedContractInfoResponse>(
        jsonString,
        IncomeReceivedContractInfoResponse::class.java
    )

    // The column has only vertical padding and no width modifier of its own, so each child fills
    // its width through its own modifier.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.containerBackground())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        contractIncomeReceivedHeaderComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            payLoanState = CallStatus.LOADING,
            incomeReceivedResourceModel = incomeReceivedResponse.incomeReceivedResourceTopList
        )

        Spacer(modifier = Modifier.height(16.dp))

        contractIncomeReceivedHeaderComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            payLoanState = CallStatus.SUCCESS,
            incomeReceivedResourceModel = incomeReceivedResponse.incomeReceivedResourceTopList
        )
    }
}
