package com.evridor.feature.contracts.core.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.common.AssuranceContractCalculator
import com.evridor.feature.contracts.common.AssuranceContractDetails
import com.evridor.feature.contracts.common.AssuranceLandingDynamic
import com.evridor.feature.contracts.common.AssuranceSuggestedContractsList
import com.evridor.feature.contracts.common.ContractApplyCreditCardSingleOffer
import com.evridor.feature.contracts.common.ContractApplyDeterminedAmount
import com.evridor.feature.contracts.common.ContractApplyExpenseCredit
import com.evridor.feature.contracts.common.ContractApplyIncomeReceived
import com.evridor.feature.contracts.common.ContractApplyLandingDynamic
import com.evridor.feature.contracts.common.ContractAssurances
import com.evridor.feature.contracts.common.ContractDetail
import com.evridor.feature.contracts.common.ContractDeterminedAmount
import com.evridor.feature.contracts.common.ContractDeterminedAmountSubmitCheque
import com.evridor.feature.contracts.common.ContractDigitalCommissionConfirm
import com.evridor.feature.contracts.common.ContractExtendDueDateConfirm
import com.evridor.feature.contracts.common.ContractExtendPaymentConfirm
import com.evridor.feature.contracts.common.ContractIncomeReceivedHome
import com.evridor.feature.contracts.common.ContractIncomeReceivedOffersList
import com.evridor.feature.contracts.common.ContractIncomeReceivedScoreGuide
import com.evridor.feature.contracts.common.ContractInstallmentList
import com.evridor.feature.contracts.common.ContractLoanInstallments
import com.evridor.feature.contracts.common.ContractLoanPaidInstallments
import com.evridor.feature.contracts.common.ContractOfferList
import com.evridor.feature.contracts.common.ContractOfferMoreDetails
import com.evridor.feature.contracts.common.ContractPayInstallmentConfirm
import com.evridor.feature.contracts.common.ContractPayInstallmentPartialConfirm
import com.evridor.feature.contracts.common.ContractPayLoanPreSettlementConfirm
import com.evridor.feature.contracts.common.ContractPayment
import com.evridor.feature.contracts.common.ContractReceipt
import com.evridor.feature.contracts.common.ContractSingleOffer
import com.evridor.feature.contracts.common.ContractStarter
import com.evridor.feature.contracts.common.ContractStatus
import com.evridor.feature.contracts.common.ContractTransactionDetails
import com.evridor.feature.contracts.common.ContractTransactionList
import com.evridor.feature.contracts.common.CreditCardSingleOfferCalculator
import com.evridor.feature.contracts.common.CreditCardSingleOfferHome
import com.evridor.feature.contracts.common.CreditCardSingleOfferSuggestedContracts
import com.evridor.feature.contracts.common.GraphContract
import com.evridor.feature.contracts.common.InsurancePolicyCommissionFeeInfo
import com.evridor.feature.contracts.common.LandingDynamic
import com.evridor.feature.contracts.common.LandingDynamicCalculator
import com.evridor.feature.contracts.common.LandingDynamicSuggestedContractDetails
import com.evridor.feature.contracts.common.LandingDynamicSuggestedContractsList
import com.evridor.feature.contracts.common.data.model.InstallmentModel
import com.evridor.feature.contracts.common.data.model.SuggestedContract
import com.evridor.feature.contracts.common.data.model.UsageCredit
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail
import com.evridor.feature.contracts.core.presentation.screens.ContractStarterScreen
import com.evridor.feature.contracts.core.presentation.screens.ContractStatusScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.apply.ContractApplyScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.assurance.AssuranceContractCalculatorScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.assurance.AssuranceContractDetailsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.assurance.AssuranceContractOffersListScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.assurance.AssuranceLandingDynamicScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.assurances.ContractAssurancesScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.detail.ContractDetailScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount.ContractDeterminedAmountScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount.ContractDeterminedAmountSubmitChequeScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission.ContractDigitalCommissionConfirmScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission.InsurancePolicyCommissionFeeInfoScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived.ContractIncomeReceivedHomeScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived.ContractIncomeReceivedOffersListScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived.ContractIncomeReceivedScoreGuideScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.installments.ContractInstallmentsListScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic.LandingDynamicCalculatorScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic.LandingDynamicScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.offers.ContractOfferListScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.offers.ContractOfferMoreDetailsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments.ContractLoanInstallmentsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments.ContractLoanPaidInstallmentsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.ContractPaymentBottomSheetScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm.ContractExtendDueDateConfirmScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm.ContractExtendPaymentConfirmScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm.ContractPayInstallmentConfirmScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm.ContractPayInstallmentPartialConfirmScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm.ContractPayLoanPreSettlementConfirmScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt.ContractReceiptScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.ContractSingleOfferScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard.CreditCardSingleOfferCalculatorScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard.CreditCardSingleOfferHomeScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard.CreditCardSingleOfferSuggestedContractsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract.SuggestedContractDetailsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract.SuggestedContractsListScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.transactions.ContractTransactionDetailsScreen
import com.evridor.feature.contracts.core.presentation.screens.flows.transactions.ContractTransactionListScreen
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.data.model.LoanModel
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The contract graph: ContractStarter reads the contract and opens its flow (offers, single offer,
 * income received, landing dynamic, assurance, determined amount, digital commission or status);
 * each flow below declares its destinations. The contract's own view models (ContractViewModel and
 * the credit card and income received info) are shared by the graph's destinations.
 */
fun NavGraphBuilder.graphContract(
    navController: NavHostController,
    appViewModel: AppViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
) {
    navigation<GraphContract>(startDestination = ContractStarter.INSTANCE) {
        composableWithTransitions<ContractStarter> { entry ->
            val contractId = navController.graphContractId(entry)
            fun open(route: Any) = navController.navigate(route) { popUpTo<ContractStarter> { inclusive = true } }
            ContractStarterScreen(
                contractId = contractId,
                contractViewModel = navController.graphViewModel(entry),
                onBack = { navController.leaveContractGraph() },
                navigateToOffersFlow = { open(ContractOfferList(contractId)) },
                navigateToSingleOfferFlow = { open(ContractSingleOffer(contractId)) },
                navigateToIncomeReceivedFlow = { open(ContractIncomeReceivedHome(contractId)) },
                navigateToLandingDynamicFlow = { open(LandingDynamic(contractId)) },
                navigateAssuranceLandingDynamic = { open(AssuranceLandingDynamic(contractId)) },
                navigateToAssuranceContractOffersList = { open(AssuranceSuggestedContractsList(contractId)) },
                navigateToStatusFlow = { open(ContractStatus(contractId)) },
                navigateToDeterminedAmountFlow = { open(ContractDeterminedAmount(contractId)) },
                navigateToPayDigitalCommissionInvoiceFlow = { open(ContractDigitalCommissionConfirm(contractId)) },
            )
        }

        composableWithTransitions<ContractStatus> { entry ->
            val contractId = entry.toRoute<ContractStatus>().contractId
            ContractStatusScreen(
                contractId = contractId,
                appViewModel = appViewModel,
                contractViewModel = navController.graphViewModel(entry),
                contractStatusScreenViewModel = hiltViewModel(),
                onNavigateToInstalmentList = { navController.navigate(ContractInstallmentList(contractId)) },
                onNavigateToContractDetails = { contractDetailsSelected(navController, contractId) },
                onNavigateToTransactions = { navController.navigate(ContractTransactionList(contractId)) },
                onNavigateToLoanInstallments = { navController.navigate(ContractLoanInstallments(contractId)) },
                onNavigateToAssurancesList = { navController.navigate(ContractAssurances(contractId)) },
                onNavigateToContractPayment = { type -> navController.navigate(ContractPayment(contractId, type)) },
                redirectToContractStarterFlow = { id -> contractIdSelected(navController, id) },
                navigateBack = { navController.leaveContractGraph() },
            )
        }

        composableWithTransitions<ContractDetail> { entry ->
            ContractDetailScreen(
                contractId = entry.toRoute<ContractDetail>().contractId,
                contractViewModel = navController.graphViewModel(entry),
                onBack = { navController.popBackStack() },
            )
        }

        contractPaymentFlow(navController)
        contractTransactionsFlow(navController)
        contractsInstallmentsFlow(navController)
        contractLoanInstallmentsFlow(navController)
        contractAssurancesFlow(navController)
        contractDigitalCommissionFlow(navController)
        contractOfferListFlow(navController, inquiryCallbackViewModel)
        singleOfferFlow(navController)
        creditCardSingleOffer(navController)
        determinedAmountFlow(navController)
        incomeReceivedFlow(navController, inquiryCallbackViewModel)
        landingDynamicFlow(navController, inquiryCallbackViewModel)
        assuranceContractOffersList(navController, appViewModel, inquiryCallbackViewModel)
    }
}

/** The payment sheet, its five confirmations and the receipt they end on. */
private fun NavGraphBuilder.contractPaymentFlow(navController: NavHostController) {
    fun receipt(contractId: Long, isPayed: Boolean, amount: Long, date: String?, message: String?) =
        navController.navigate(ContractReceipt(contractId, isPayed, amount, date, message)) {
            popUpTo<ContractStatus> { inclusive = false }
        }

    bottomSheet<ContractPayment> { entry ->
        val route = entry.toRoute<ContractPayment>()
        ContractPaymentBottomSheetScreen(
            contractId = route.contractId,
            type = route.type,
            selectedItemId = route.selectedItemId,
            selectedItemAmount = route.selectedItemAmount,
            contractViewModel = navController.graphViewModel(entry),
            onPayInstallment = { id, title, amount ->
                navController.popBackStack()
                navController.navigate(ContractPayInstallmentConfirm(route.contractId, title, id, amount))
            },
            onPartialPay = { title, amount ->
                navController.popBackStack()
                navController.navigate(ContractPayInstallmentPartialConfirm(title, route.contractId, amount))
            },
            onPreSettlement = { title, amount ->
                navController.popBackStack()
                navController.navigate(ContractPayLoanPreSettlementConfirm(title, route.contractId, amount))
            },
            onExtendDueDate = { title, amount ->
                navController.popBackStack()
                navController.navigate(ContractExtendDueDateConfirm(title, route.contractId, amount))
            },
            onExtendPayment = { title, amount, payableAmount ->
                navController.popBackStack()
                navController.navigate(ContractExtendPaymentConfirm(title, route.contractId, amount, payableAmount))
            },
            onDismiss = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractPayInstallmentConfirm> { entry ->
        val route = entry.toRoute<ContractPayInstallmentConfirm>()
        ContractPayInstallmentConfirmScreen(
            contractId = route.contractId,
            destinationAccount = route.title,
            amount = route.amount,
            installmentId = route.id,
            navigateToSuccessScreen = { success, amount, date -> receipt(route.contractId, success, amount, date, null) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractPayInstallmentPartialConfirm> { entry ->
        val route = entry.toRoute<ContractPayInstallmentPartialConfirm>()
        ContractPayInstallmentPartialConfirmScreen(
            contractId = route.contractId,
            destinationAccount = route.title,
            amount = route.amount,
            navigateToSuccessScreen = { success, amount, date, message -> receipt(route.contractId, success, amount, date, message) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractPayLoanPreSettlementConfirm> { entry ->
        val route = entry.toRoute<ContractPayLoanPreSettlementConfirm>()
        ContractPayLoanPreSettlementConfirmScreen(
            destination = route.title,
            contractId = route.contractId,
            amount = route.amount,
            navigateToSuccessScreen = { success, amount, date, message -> receipt(route.contractId, success, amount, date, message) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractExtendDueDateConfirm> { entry ->
        val route = entry.toRoute<ContractExtendDueDateConfirm>()
        ContractExtendDueDateConfirmScreen(
            contractId = route.contractId,
            destination = route.title,
            amount = route.amount,
            navigateToSuccessScreen = { amount, date -> receipt(route.contractId, true, amount, date, null) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractExtendPaymentConfirm> { entry ->
        val route = entry.toRoute<ContractExtendPaymentConfirm>()
        ContractExtendPaymentConfirmScreen(
            contractId = route.contractId,
            destinationAccount = route.title,
            amount = route.amount,
            payableAmount = route.payableAmount,
            navigateToSuccessScreen = { amount, date, message -> receipt(route.contractId, true, amount, date, message) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractReceipt> { entry ->
        val route = entry.toRoute<ContractReceipt>()
        ContractReceiptScreen(
            isPayed = route.isPayed,
            amount = route.amount,
            date = route.date,
            message = route.message,
            // As the first-commit receipt does when it is left: the contract's flow starts again on it.
            onClose = { contractIdSelected(navController, route.contractId) },
        )
    }
}

/** The contract's transactions and one transaction's details. */
private fun NavGraphBuilder.contractTransactionsFlow(navController: NavHostController) {
    composableWithTransitions<ContractTransactionList> { entry ->
        val contractId = entry.toRoute<ContractTransactionList>().contractId
        ContractTransactionListScreen(
            contractId = contractId,
            onTransactionClick = { loan -> navController.navigate(ContractTransactionDetails(contractId, loan)) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractTransactionDetails>(typeMap = mapOf(jsonNavType<LoanModel>())) { entry ->
        val route = entry.toRoute<ContractTransactionDetails>()
        ContractTransactionDetailsScreen(
            loan = route.loan,
            onRevoked = { navController.popBackStack() },
            onBack = { navController.popBackStack() },
        )
    }
}

/** The credit card contract's installments; paying one opens the payment sheet. */
private fun NavGraphBuilder.contractsInstallmentsFlow(navController: NavHostController) {
    composableWithTransitions<ContractInstallmentList> { entry ->
        val contractId = entry.toRoute<ContractInstallmentList>().contractId
        ContractInstallmentsListScreen(
            contractId = contractId,
            onPayInstallment = { type, id, amount ->
                navController.navigate(ContractPayment(contractId, type, id ?: 0L, amount ?: 0L))
            },
            onBack = { navController.popBackStack() },
        )
    }
}

/** The loan's installments, and the list of the paid ones. */
private fun NavGraphBuilder.contractLoanInstallmentsFlow(navController: NavHostController) {
    composableWithTransitions<ContractLoanInstallments> { entry ->
        val contractId = entry.toRoute<ContractLoanInstallments>().contractId
        ContractLoanInstallmentsScreen(
            contractId = contractId,
            onPayment = { type -> navController.navigate(ContractPayment(contractId, type)) },
            onShowPaidInstallments = { items -> navController.navigate(ContractLoanPaidInstallments(items)) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractLoanPaidInstallments>(typeMap = mapOf(jsonNavType<List<InstallmentModel>>())) { entry ->
        ContractLoanPaidInstallmentsScreen(
            installments = entry.toRoute<ContractLoanPaidInstallments>().items.toTypedArray(),
            onBack = { navController.popBackStack() },
        )
    }
}

/** The assurances (cheques) the contract holds. */
private fun NavGraphBuilder.contractAssurancesFlow(navController: NavHostController) {
    composableWithTransitions<ContractAssurances> { entry ->
        ContractAssurancesScreen(
            model = navController.graphViewModel(entry),
            viewModel = hiltViewModel(),
            onBack = { navController.popBackStack() },
        )
    }
}

/** Paying the digital commission, and the insurance policy fee's explanation. */
private fun NavGraphBuilder.contractDigitalCommissionFlow(navController: NavHostController) {
    composableWithTransitions<ContractDigitalCommissionConfirm> { entry ->
        val route = entry.toRoute<ContractDigitalCommissionConfirm>()
        ContractDigitalCommissionConfirmScreen(
            contractId = route.contractId,
            model = navController.graphViewModel(entry),
            navigateToSuccessScreen = { amount, date -> digitalCommissionConfirmed(navController, route, amount, date) },
            onInsurancePolicyCommissionInfoClick = { title -> navController.navigate(InsurancePolicyCommissionFeeInfo(title)) },
            onBack = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<InsurancePolicyCommissionFeeInfo> { entry ->
        InsurancePolicyCommissionFeeInfoScreen(
            title = entry.toRoute<InsurancePolicyCommissionFeeInfo>().title,
            onBack = { navController.popBackStack() },
        )
    }
}

/** The digital expense offers, an offer's details and applying for it. */
private fun NavGraphBuilder.contractOfferListFlow(navController: NavHostController, inquiryCallbackViewModel: InquiryCallbackViewModel) {
    composableWithTransitions<ContractOfferList> { entry ->
        val route = entry.toRoute<ContractOfferList>()
        ContractOfferListScreen(
            contractId = route.contractId,
            contractViewModel = navController.graphViewModel(entry),
            inquiryCallbackViewModel = inquiryCallbackViewModel,
            navigateToContractApplyFlow = { creditSettingId, nextRoute ->
                navController.navigate(ContractApplyExpenseCredit(route.contractId, creditSettingId, nextRoute ?: "", true))
            },
            onMoreDetails = { usageCredit, usageCreditDetail ->
                if (usageCredit != null) {
                    navController.navigate(ContractOfferMoreDetails(route.contractId, usageCredit, usageCreditDetail))
                }
            },
            navigateBack = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<ContractOfferMoreDetails>(
        typeMap = mapOf(jsonNavType<UsageCredit>(), jsonNavType<UsageCreditDetail>())
    ) { entry ->
        val route = entry.toRoute<ContractOfferMoreDetails>()
        ContractOfferMoreDetailsScreen(
            usageCredit = route.selectedUsageCredit,
            usageCreditDetail = route.selectedUsageCreditDetail,
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractApplyExpenseCredit> { entry ->
        val route = entry.toRoute<ContractApplyExpenseCredit>()
        ContractApplyScreen(
            contractId = route.contractId,
            selectedContractId = route.selectedContractId,
            selectedContractPlanId = null,
            doCheckUsageCreditValidation = route.doCheckUsageCreditValidation,
            onApplied = { contractIdSelected(navController, route.contractId) },
            onBack = { navController.popBackStack() },
        )
    }
}

/** A contract with a single offer goes on to the credit card's single offer. */
private fun NavGraphBuilder.singleOfferFlow(navController: NavHostController) {
    composableWithTransitions<ContractSingleOffer> { entry ->
        val route = entry.toRoute<ContractSingleOffer>()
        ContractSingleOfferScreen(
            model = navController.graphViewModel(entry),
            navigateToCreditCardSingleOfferFLow = {
                navController.navigate(CreditCardSingleOfferHome(route.contractId)) {
                    popUpTo<ContractSingleOffer> { inclusive = true }
                }
            },
        )
    }
}

/** The credit card's single offer: its home, the suggested contracts, the calculator and applying. */
private fun NavGraphBuilder.creditCardSingleOffer(navController: NavHostController) {
    composableWithTransitions<CreditCardSingleOfferHome> { entry ->
        val contractId = entry.toRoute<CreditCardSingleOfferHome>().contractId
        CreditCardSingleOfferHomeScreen(
            contractId = contractId,
            creditCardContractInfoViewModel = navController.graphViewModel(entry),
            navigateToSuggestedContracts = { navController.navigate(CreditCardSingleOfferSuggestedContracts(contractId)) },
            navigateToCalculator = { navController.navigate(CreditCardSingleOfferCalculator(contractId)) },
            onBack = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<CreditCardSingleOfferSuggestedContracts> { entry ->
        val route = entry.toRoute<CreditCardSingleOfferSuggestedContracts>()
        CreditCardSingleOfferSuggestedContractsScreen(
            creditCardContractInfoViewModel = navController.graphViewModel(entry),
            onOfferSelected = { selectedContractId, planId, _, _ ->
                navController.navigate(ContractApplyCreditCardSingleOffer(route.contractId, selectedContractId, planId, "", true))
            },
            onBack = { navController.popBackStack() },
        )
    }

    // This route's serializer reads its descriptor through the obfuscator's hidden members: declaring it throws.
    composableWithTransitions<CreditCardSingleOfferCalculator> { entry ->
        CreditCardSingleOfferCalculatorScreen(
            contractViewModel = navController.graphViewModel(entry),
            creditCardContractInfoViewModel = navController.graphViewModel(entry),
            viewModel = hiltViewModel(),
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractApplyCreditCardSingleOffer> { entry ->
        val route = entry.toRoute<ContractApplyCreditCardSingleOffer>()
        ContractApplyScreen(
            contractId = route.contractId,
            selectedContractId = route.selectedContractId,
            selectedContractPlanId = route.selectedContractPlanId,
            doCheckUsageCreditValidation = route.doCheckUsageCreditValidation,
            onApplied = { contractIdSelected(navController, route.contractId) },
            onBack = { navController.popBackStack() },
        )
    }
}

/** The determined amount contract: choosing the amount, applying, then submitting the cheque. */
private fun NavGraphBuilder.determinedAmountFlow(navController: NavHostController) {
    composableWithTransitions<ContractDeterminedAmount> { entry ->
        // The route's getter runs the obfuscator's integrity check; the id is read from the entry.
        val contractId = entry.arguments?.getLong("contractId") ?: 0L
        ContractDeterminedAmountScreen(
            contractId = contractId,
            onAmountSelected = { selectedContractId, planId, nextRoute ->
                navController.navigate(ContractApplyDeterminedAmount(contractId, selectedContractId, planId, nextRoute ?: "", true))
            },
            onBack = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<ContractApplyDeterminedAmount> { entry ->
        val route = entry.toRoute<ContractApplyDeterminedAmount>()
        ContractApplyScreen(
            contractId = route.contractId,
            selectedContractId = route.selectedContractId,
            selectedContractPlanId = route.selectedContractPlanId,
            doCheckUsageCreditValidation = route.doCheckUsageCreditValidation,
            onApplied = { navController.navigate(ContractDeterminedAmountSubmitCheque(true, route.contractId)) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractDeterminedAmountSubmitCheque> { entry ->
        val route = entry.toRoute<ContractDeterminedAmountSubmitCheque>()
        ContractDeterminedAmountSubmitChequeScreen(
            amountId = route.contractId,
            isCancellableContract = route.isCancellableContract,
            onFinish = { contractIdSelected(navController, route.contractId) },
        )
    }
}

/** The income received contract: its home, the score guide, the offers and applying. */
private fun NavGraphBuilder.incomeReceivedFlow(navController: NavHostController, inquiryCallbackViewModel: InquiryCallbackViewModel) {
    composableWithTransitions<ContractIncomeReceivedHome> { entry ->
        val contractId = entry.toRoute<ContractIncomeReceivedHome>().contractId
        ContractIncomeReceivedHomeScreen(
            contractId = contractId,
            inquiryCallbackViewModel = inquiryCallbackViewModel,
            contractViewModel = navController.graphViewModel(entry),
            contractIncomeReceivedContractInfoViewModel = navController.graphViewModel(entry),
            viewModel = hiltViewModel(),
            navigateToScoreGuide = { navController.navigate(ContractIncomeReceivedScoreGuide(contractId)) },
            navigateToOfferList = { navController.navigate(ContractIncomeReceivedOffersList(contractId)) },
            onBack = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<ContractIncomeReceivedScoreGuide> { entry ->
        ContractIncomeReceivedScoreGuideScreen(
            incomeReceivedContractInfoViewModel = navController.graphViewModel(entry),
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractIncomeReceivedOffersList> { entry ->
        val route = entry.toRoute<ContractIncomeReceivedOffersList>()
        ContractIncomeReceivedOffersListScreen(
            contractId = route.contractId,
            incomeReceivedContractInfoViewModel = navController.graphViewModel(entry),
            onOfferSelected = { selectedContractId, planId, nextRoute ->
                navController.navigate(ContractApplyIncomeReceived(route.contractId, selectedContractId, planId, nextRoute ?: "", true))
            },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractApplyIncomeReceived> { entry ->
        val route = entry.toRoute<ContractApplyIncomeReceived>()
        ContractApplyScreen(
            contractId = route.contractId,
            selectedContractId = route.selectedContractId,
            selectedContractPlanId = route.selectedContractPlanId,
            doCheckUsageCreditValidation = route.doCheckUsageCreditValidation,
            onApplied = { contractIdSelected(navController, route.contractId) },
            onBack = { navController.popBackStack() },
        )
    }
}

/** The landing dynamic contract: its landing, calculator, suggested contracts and applying. */
private fun NavGraphBuilder.landingDynamicFlow(navController: NavHostController, inquiryCallbackViewModel: InquiryCallbackViewModel) {
    composableWithTransitions<LandingDynamic> { entry ->
        val contractId = entry.toRoute<LandingDynamic>().contractId
        LandingDynamicScreen(
            sharedViewModel = inquiryCallbackViewModel,
            contractId = contractId,
            viewModel = hiltViewModel(),
            navigateToApplyContractFlow = { selectedContractId, planId, nextRoute ->
                navController.navigate(ContractApplyLandingDynamic(contractId, selectedContractId, planId, nextRoute, true))
            },
            navigateToSuggestedContracts = { navController.navigate(LandingDynamicSuggestedContractsList(contractId)) },
            navigateToCalculator = { navController.navigate(LandingDynamicCalculator(contractId)) },
            onBack = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<LandingDynamicCalculator> { entry ->
        LandingDynamicCalculatorScreen(
            contractId = entry.toRoute<LandingDynamicCalculator>().contractId,
            model = hiltViewModel(),
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<LandingDynamicSuggestedContractsList> { entry ->
        val contractId = entry.toRoute<LandingDynamicSuggestedContractsList>().contractId
        SuggestedContractsListScreen(
            contractId = contractId,
            viewModel = hiltViewModel(),
            onContractSelected = { contract -> navController.navigate(LandingDynamicSuggestedContractDetails(contractId, contract)) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<LandingDynamicSuggestedContractDetails>(typeMap = mapOf(jsonNavType<SuggestedContract>())) { entry ->
        val route = entry.toRoute<LandingDynamicSuggestedContractDetails>()
        SuggestedContractDetailsScreen(
            suggestedContract = route.suggestedContract,
            onConfirm = { selectedContractId, planId, nextRoute ->
                navController.navigate(ContractApplyLandingDynamic(route.contractId, selectedContractId, planId, nextRoute ?: "", true))
            },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<ContractApplyLandingDynamic> { entry ->
        val route = entry.toRoute<ContractApplyLandingDynamic>()
        ContractApplyScreen(
            contractId = route.contractId,
            selectedContractId = route.selectedContractId,
            selectedContractPlanId = route.selectedContractPlanId,
            doCheckUsageCreditValidation = route.doCheckUsageCreditValidation,
            onApplied = { contractIdSelected(navController, route.contractId) },
            onBack = { navController.popBackStack() },
        )
    }
}

/** The assurance contract: its landing, the offers (suggested contracts), an offer's details and the calculator. */
private fun NavGraphBuilder.assuranceContractOffersList(
    navController: NavHostController,
    appViewModel: AppViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
) {
    composableWithTransitions<AssuranceLandingDynamic> { entry ->
        val contractId = entry.toRoute<AssuranceLandingDynamic>().contractId
        AssuranceLandingDynamicScreen(
            inquiryCallbackViewModel = inquiryCallbackViewModel,
            contractId = contractId,
            appViewModel = appViewModel,
            viewModel = hiltViewModel(),
            navigateToAssuranceContractOffersList = { id -> navController.navigate(AssuranceSuggestedContractsList(id)) },
            onCloseClick = { navController.leaveContractGraph() },
        )
    }

    composableWithTransitions<AssuranceSuggestedContractsList> { entry ->
        val contractId = entry.toRoute<AssuranceSuggestedContractsList>().contractId
        AssuranceContractOffersListScreen(
            contractId = contractId,
            viewModel = hiltViewModel(),
            onContractSelected = { contract -> navController.navigate(AssuranceContractDetails(contractId, contract)) },
            navigateToCalculator = { navController.navigate(AssuranceContractCalculator(contractId)) },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<AssuranceContractDetails>(typeMap = mapOf(jsonNavType<SuggestedContract>())) { entry ->
        val route = entry.toRoute<AssuranceContractDetails>()
        AssuranceContractDetailsScreen(
            suggestedContract = route.suggestedContract,
            viewModel = hiltViewModel(),
            onConfirm = { selectedContractId, planId, nextRoute ->
                navController.navigate(ContractApplyDeterminedAmount(route.contractId, selectedContractId, planId, nextRoute ?: "", true))
            },
            onBack = { navController.popBackStack() },
        )
    }

    composableWithTransitions<AssuranceContractCalculator> { entry ->
        AssuranceContractCalculatorScreen(
            suggestedContractsViewModel = hiltViewModel(),
            contractId = entry.toRoute<AssuranceContractCalculator>().contractId,
            onBack = { navController.popBackStack() },
        )
    }
}

/** A contract chosen elsewhere (or the same one, after a change): the graph starts again on it. */
private fun contractIdSelected(navController: NavHostController, contractId: Long) {
    navController.navigate(GraphContract(contractId.toString())) {
        popUpTo<GraphContract> { inclusive = true }
    }
}

private fun contractDetailsSelected(navController: NavHostController, contractId: Long) {
    navController.navigate(ContractDetail(contractId))
}

private fun digitalCommissionConfirmed(navController: NavHostController, route: ContractDigitalCommissionConfirm, amount: Long, date: String?) {
    navController.navigate(ContractReceipt(route.contractId, true, amount, date)) {
        popUpTo<ContractDigitalCommissionConfirm> { inclusive = true }
    }
}

private fun NavHostController.leaveContractGraph() {
    popBackStack<GraphContract>(inclusive = true)
}

/** The graph's contract id (GraphContract carries it as text; "0" or a bad value is no contract). */
private fun NavHostController.graphContractId(entry: NavBackStackEntry): Long =
    runCatching { getBackStackEntry<GraphContract>() }.getOrNull()?.toRoute<GraphContract>()?.contractId?.toLongOrNull()
        ?: entry.arguments?.getString("contractId")?.toLongOrNull() ?: 0L

/** A view model shared by the graph's destinations: kept on the graph's own entry. */
@Composable
private inline fun <reified VM : ViewModel> NavHostController.graphViewModel(entry: NavBackStackEntry): VM {
    val parent = remember(entry) { runCatching { getBackStackEntry<GraphContract>() }.getOrDefault(entry) }
    return hiltViewModel<VM>(parent)
}

/** A route argument of a serializable model type, carried as JSON text. */
private inline fun <reified T : Any> jsonNavType(): Pair<KType, NavType<T>> = typeOf<T>() to object : NavType<T>(false) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { Json.decodeFromString(serializer<T>(), it) }
    override fun parseValue(value: String): T = Json.decodeFromString(serializer<T>(), Uri.decode(value))
    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer<T>(), value))
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Json.encodeToString(serializer<T>(), value))
}
