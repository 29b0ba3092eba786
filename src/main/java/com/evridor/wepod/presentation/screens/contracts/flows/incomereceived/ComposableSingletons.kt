/*
 * Holds composable lambdas that render the income-received contract screens with fixed sample
 * data. Each screen lambda reads the same JSON asset through AssetReader, parses it with Gson into
 * IncomeReceivedContractInfoResponse, and wraps it in an IncomeReceivedContractInfoState marked
 * SUCCESS. Secondary screen states get a bare Any() with CallStatus.NOTHING. Every callback is an
 * empty lambda, so clicks do nothing. The toolbar lambdas only show a Toolbar titled from a string
 * resource, and no state is shared, since each lambda re-reads and re-parses the asset every time
 * it composes.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.incomereceived

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractIncomeReceivedHomeScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractIncomeReceivedOffersListScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

// Preview content for the income-received contract screens, filled from the bundled mock contract info.
internal object ComposableSingletons {

    /**
     * Sample content for the offers list screen and its toolbar title.
     */
    internal object ContractIncomeReceivedOffersListScreenKt {

        /**
         * Renders the offers list with the parsed contract info, no selected offer, and a second
         * state that carries no real payload.
         */
        val lambda1: @Composable () -> Unit = {
            ContractIncomeReceivedOffersListScreen(
                state = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                    Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // When assets is null, let is skipped and Gson receives a null string,
                            // so fromJson returns null and the state holds no response.
                            AssetReader.read(it, "mock/income_received_contract_info_model_mock.json")
                        },
                        IncomeReceivedContractInfoResponse::class.java
                    ),
                    CallStatus.SUCCESS
                ),
                state2 = ContractIncomeReceivedOffersListScreenViewModel.ContractIncomeReceivedOffersListScreenState(
                    Any(),
                    CallStatus.NOTHING
                ),
                selectedOffer = null,
                onAmountFaraboomClicked = {},
                onSelectClick = {},
                onBackClick = {}
            )
        }

        /**
         * Shows only the toolbar, titled with the select_amount string.
         */
        val lambda2: @Composable () -> Unit = {
            Toolbar(
                titleText = stringResource(StringRes.select_amount)
            )
        }
    }

    /**
     * Sample content for the home screen.
     */
    internal object ContractIncomeReceivedHomeScreenKt {

        /**
         * Uses a fixed title literal rather than a string resource, and pairs the parsed info with
         * an empty home-screen state whose status is NOTHING.
         */
        val lambda1: @Composable () -> Unit = {
            ContractIncomeReceivedHomeScreen(
                title = "پیش درآمد",
                state = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                    Gson().fromJson(
                        LocalContext.current.assets?.let {
                            AssetReader.read(it, "mock/income_received_contract_info_model_mock.json")
                        },
                        IncomeReceivedContractInfoResponse::class.java
                    ),
                    CallStatus.SUCCESS
                ),
                state2 = ContractIncomeReceivedHomeScreenViewModel.ContractIncomeReceivedHomeScreenState(
                    Any(),
                    CallStatus.NOTHING
                ),
                onScoringClicked = {},
                onUpgradeClicked = {},
                onOffersClicked = {},
                onBackClicked = {}
            )
        }
    }

    /**
     * Sample content for the score details bottom sheet.
     */
    internal object ContractIncomeReceivedScoreDetailsBottomSheetScreenKt {

        /**
         * Parses the asset once into a local value and then builds the state from it.
         */
        val lambda1: @Composable () -> Unit = {
            val incomeReceivedContractInfoResponse = Gson().fromJson(
                LocalContext.current.assets?.let {
                    AssetReader.read(it, "mock/income_received_contract_info_model_mock.json")
                },
                IncomeReceivedContractInfoResponse::class.java
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // Wraps the section in a full-size Column, and the trailing empty lambda fills its
                // last callback parameter.
                showScoreDetailsSection(
                    state = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                        incomeReceivedContractInfoResponse,
                        CallStatus.SUCCESS
                    )
                ) {}
            }
        }
    }

    /**
     * Sample content for the score guide screen and its toolbar title.
     */
    internal object ContractIncomeReceivedScoreGuideScreenKt {

        /**
         * Renders the content section with visibility set to false and a fixed minimum-score text.
         */
        val lambda1: @Composable () -> Unit = {
            showContentSection(
                visibility = false,
                minScore = "حداقل امتیاز 12",
                state = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                    Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // Reads the same asset path as the other screen lambdas, so any edit
                            // to that file changes every preview.
                            AssetReader.read(it, "mock/income_received_contract_info_model_mock.json")
                        },
                        IncomeReceivedContractInfoResponse::class.java
                    ),
                    CallStatus.SUCCESS
                )
            ) {}
        }

        /**
         * Shows only the toolbar, titled with the get_score_guide string.
         */
        val lambda2: @Composable () -> Unit = {
            Toolbar(
                titleText = stringResource(StringRes.get_score_guide)
            )
        }
    }
}
