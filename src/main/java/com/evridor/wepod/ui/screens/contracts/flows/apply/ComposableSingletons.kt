/*
 * Holds a composable lambda that renders ContentSectionEntry with fixed sample states, so the
 * screen can be shown without view models or network calls. The agreement state is filled from a
 * bundled mock JSON asset and marked SUCCESS. Validation also reports SUCCESS, the apply call
 * stays at NOTHING, and the contract info says CREDIT_CARD. All three callbacks do nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.apply

import android.content.res.AssetManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractAgreementList
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ApplyContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractAgreementViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson is given a TypeToken for ArrayList<ContractAgreementList> because a plain class literal
 * cannot carry the element type past erasure. The validation and apply states carry a bare Any()
 * as their payload, so only their CallStatus values shape what is drawn. The contract type passed
 * in is the code 3.
 */
internal object ComposableSingletons {
    // Preview content built from the bundled mock agreement list
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val listTypeFF: Type = object : TypeToken<ArrayList<ContractAgreementList>>() {}.type
        val gson = Gson()
        val assets: AssetManager? = context.assets
        val jsonString: String? =
            if (assets != null) AssetReader.readFileasText(assets, "mock/contract_agreement_mock.json") else null
        val listData: ArrayList<ContractAgreementList> = gson.fromJson(jsonString, listTypeFF)
        val status = CallStatus.SUCCESS
        val contractAgreementState =
            ContractAgreementViewModel.ContractAgreementUiState(listData, status)
        val contractValidationState = CheckValidationViewModel.CheckValidationUiState(Any(), status)
        val mockApplyState = ApplyContractViewModel.ApplyContractUiState(Any(), CallStatus.NOTHING)
        ContentSectionEntry(
            contractInfoState = ContractInfoViewModel.ContractInfoState(
                status = CallStatus.NOTHING,
                contractType = ContractType.CREDIT_CARD.type()
            ),
            contractAgreementState = contractAgreementState,
            applyContractState = mockApplyState,
            checkValidationState = contractValidationState,
            onConfirm = { },
            onRetry = { },
            onBackClick = { }
        )
    }
}
