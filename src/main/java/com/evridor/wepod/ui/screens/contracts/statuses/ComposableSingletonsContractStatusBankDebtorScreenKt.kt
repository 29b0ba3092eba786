/*
 * Builds one reusable composable lambda that renders ContentSectionEntry across all available
 * space, with every state set to CallStatus.SUCCESS. Each time it composes, it reads three JSON
 * assets and parses them with Gson into the contract, loan financial-info and credit-timeline
 * models. It then wraps each model in the matching view-model state class. The contract type is
 * DIGITAL_EXPENSE, and the description comes from a string resource. The onConfirm and onPreview
 * callbacks are empty, so confirming or previewing has no effect here.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsContractStatusBankDebtorScreenKt {
    /**
     * The lambda is created once, when the object is first loaded, and is exposed as a plain
     * static field. Every caller therefore shares this single instance instead of allocating a new
     * one. The first argument is the group key, and false is the tracked flag of
     * composableLambdaInstance.
     */
    @JvmField
    val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            2003497402,
            false,
            @Composable {
                val context = LocalContext.current
                // Gson.fromJson returns null when given a null string. So if the context has no
                // AssetManager, contractModel is null and is passed on as null. All three parses
                // run again on every recomposition, because nothing here remembers their results.
                val contractModel =
                    Gson().fromJson(
                        context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                        ContractModel::class.java,
                    )

                val loanFinancialInfoModel =
                    Gson().fromJson(
                        context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_864_mock.json") },
                        LoanFinancialInfoModel::class.java,
                    )

                val usageCreditTimeLineModel =
                    Gson().fromJson(
                        context.assets?.let { AssetReader.read(it, "mock/usage_credit_time_line_mock.json") },
                        UsageCreditTimeLineModel::class.java,
                    )

                // removeUserFromContractState carries only a call status. It is set to SUCCESS
                // like the other three states, so every section of the screen is in the completed
                // state at once.
                ContentSectionEntry(
                    modifier = Modifier.fillMaxSize(),
                    contractInfoState =
                        ContractInfoViewModel.ContractInfoState(
                            data = contractModel,
                            callStatus = CallStatus.SUCCESS,
                            contractType = ContractType.DIGITAL_EXPENSE.type(),
                        ),
                    financialInfoState =
                        FinancialInfoViewModel.FinancialInfoState(
                            data = loanFinancialInfoModel,
                            callStatus = CallStatus.SUCCESS,
                        ),
                    usageCreditTimeLineState =
                        UsageCreditTimeLineViewModel.UsageCreditTimeLineState(
                            data = usageCreditTimeLineModel,
                            callStatus = CallStatus.SUCCESS,
                        ),
                    removeUserFromContractState =
                        RemoveUserFromContractViewModel.RemoveUserFromContractState(
                            callStatus = CallStatus.SUCCESS,
                        ),
                    onConfirm = {},
                    description = stringResource(StringRes.poshtvaneh_bank_debtor_description),
                    onPreview = {},
                )
            },
        )
}
