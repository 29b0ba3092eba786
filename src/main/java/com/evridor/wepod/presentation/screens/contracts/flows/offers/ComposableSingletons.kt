/*
 * Supplies fixed composable lambdas that draw the contract offer screens with canned data. Each
 * lambda is stored as a mutable @JvmField var inside a nested object, one object per screen. Three
 * of the five lambdas read a JSON mock from the app's assets through AssetReader. Gson turns that
 * JSON into a ContractModel or ContractDetailEventInfoModel, which is passed to the screen with
 * CallStatus.SUCCESS and no-op callbacks. The info dialog and more-details entries build their
 * UsageCredit directly in code. Assets are reached through LocalContext.current during
 * composition, so these lambdas only work inside a composition that provides a Context.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.UsageCredit
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractOfferMoreDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/** Composable preview content of the contract offer screens, built from mock assets. */
internal object ComposableSingletons {

    /**
     * Holds two entries for the offer list: lambda1 draws the full list for a digital-expense
     * contract type, and lambda2 draws only the toolbar with the select-credit title.
     */
    internal object ContractOfferListScreenKt {

        /**
         * The UI state carries the mock ContractModel as the final online payment offer with
         * SUCCESS status, so the screen is drawn in its loaded state rather than its loading or
         * error state.
         */
        @JvmField
        internal var lambda1: @Composable () -> Unit = {
            ContractOfferListScreen(
                uiState = ContractViewModel.ContractUiState(
                    finalOnlinePaymentOfferModel = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // The asset manager is reached with a safe call; if it is null, the
                            // let gives null and Gson receives null instead of file contents.
                            AssetReader.readAsset(
                                assetManager = it,
                                fileName = "mock/contract_model_mock.json",
                            )
                        },
                        ContractModel::class.java,
                    ),
                    status = CallStatus.SUCCESS,
                    contractType = ContractType.DIGITAL_EXPENSE.type(),
                ),
                navAction = {},
                navBack = {},
                onItemClick = {},
            )
        }

        /**
         * Shows the toolbar on its own, with no list content around it.
         */
        @JvmField
        internal var lambda2: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(R.string.select_credit),
            )
        }
    }

    internal object ContractOfferDetailBottomSheetScreenKt {

        /**
         * Puts the sheet in a full-width Column with bottom arrangement and start alignment, so
         * its content stacks at the bottom-left.
         */
        @JvmField
        internal var lambda1: @Composable () -> Unit = {
            val contractModel = Gson().fromJson(
                LocalContext.current.assets?.let {
                    AssetReader.readAsset(
                        assetManager = it,
                        fileName = "mock/contract_model_mock.json",
                    )
                },
                ContractModel::class.java,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // Requires the mock contract to have a non-null, non-empty usageCredits list: a
                // null list fails the !! check and an empty list makes get(0) throw. Only the
                // first credit is shown.
                ContractOfferDetailBottomSheetScreen(
                    contractUsageCredit = contractModel.usageCredits?.get(0)!!,
                    onBuyCreditClick = { _, _ -> },
                    onBuy1MonthCreditClick = { _, _ -> },
                )
            }
        }
    }

    internal object ContractOfferInfoDialogScreenKt {

        /**
         * The UsageCredit is built from positional arguments in its declared order, and only
         * message is named. This dialog gets a non-empty message, while the more-details entry
         * passes an empty one.
         */
        @JvmField
        internal var lambda1: @Composable () -> Unit = {
            showContentSection(
                usageCredit = UsageCredit(
                    0,
                    20_000_000,
                    10,
                    10,
                    0,
                    0.0,
                    0.0,
                    true,
                    "https://expense-credit",
                    null,
                    null,
                    message = "کاربر گرامی این پیام قبل از فعالسازی است.",
                ),
                navBack = {},
            )
        }
    }

    /**
     * Groups the entry for the more-details screen, which is fed three separate inputs instead of
     * one UI state.
     */
    internal object ContractOfferMoreDetailsScreenKt {

        /**
         * Loads two mocks from the same context, one for the contract and one for event info. Both
         * states are marked SUCCESS and the contract type is CREDIT_CARD, alongside a hand-built
         * online offer.
         */
        @JvmField
        internal var lambda1: @Composable () -> Unit = {
            val context = LocalContext.current
            val contractModel = Gson().fromJson(
                context.assets?.let {
                    // Reads a different contract mock file from the one used by the list and
                    // bottom sheet entries.
                    AssetReader.readAsset(
                        assetManager = it,
                        fileName = "mock/contract_model_864_mock.json",
                    )
                },
                ContractModel::class.java,
            )
            val eventInfoModel = Gson().fromJson(
                context.assets?.let {
                    // The event info JSON becomes finalContractDetailEventInfoModel in the details
                    // state; a null asset manager hands Gson null here too.
                    AssetReader.readAsset(
                        assetManager = it,
                        fileName = "mock/contract_detail_event_info_model_mock.json",
                    )
                },
                ContractDetailEventInfoModel::class.java,
            )
            ContractOfferMoreDetailsScreen(
                onPreviousScreen = {},
                onlineOfferModel = UsageCredit(
                    0,
                    20_000_000,
                    10,
                    10,
                    0,
                    0.0,
                    0.0,
                    true,
                    "https://expense-credit",
                    null,
                    null,
                    message = "",
                ),
                detailsState = ContractOfferMoreDetailsScreenViewModel.DetailsUiState(
                    finalContractDetailEventInfoModel = eventInfoModel,
                    status = CallStatus.SUCCESS,
                ),
                contractState = ContractViewModel.ContractUiState(
                    finalOnlinePaymentOfferModel = contractModel,
                    status = CallStatus.SUCCESS,
                    contractType = ContractType.CREDIT_CARD.type(),
                ),
            )
        }
    }
}
