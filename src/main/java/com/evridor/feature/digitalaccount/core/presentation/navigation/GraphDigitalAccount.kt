/*
 * Builds the nested navigation graph for the digital account feature: a landing screen, the
 * card-request confirmation, card reprint confirm and receipt, PIN changes, and a deposit-account
 * picker. Each screen reads its arguments from a typed route object, and several read the account
 * type from the enclosing GraphDigitalAccount route. Confirm screens and the deposit picker get
 * one CustomerAggregatedAccountsViewModel scoped to the graph's back stack entry, so they share
 * its state. Finishing, refreshing or backing out of a flow navigates to a fresh
 * GraphDigitalAccount while popping the old one inclusively, which rebuilds the flow from its
 * start destination.
 */
package com.evridor.feature.digitalaccount.core.presentation.navigation

import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.address.common.CardRequestAddressFlow
import com.evridor.feature.digitalaccount.common.CardRequestConfirm
import com.evridor.feature.digitalaccount.common.ChangeCardSecondPin
import com.evridor.feature.digitalaccount.common.ChangePhysicalCardPin
import com.evridor.feature.digitalaccount.common.DigitalAccount
import com.evridor.feature.digitalaccount.common.DigitalAccountPaymentSourceDeposits
import com.evridor.feature.digitalaccount.common.GraphDigitalAccount
import com.evridor.feature.digitalaccount.common.RePrintReceipt
import com.evridor.feature.digitalaccount.common.ReprintConfirm
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.DigitalAccountScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin.ChangeCardSecondPinScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin.ChangePhysicalCardPinScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint.RePrintConfirmScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual.CardRequestConfirmScreen
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel
import com.evridor.feature.sayyah.common.GraphSayyahAccount
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import app.fetch.DepositAccountsScreenKt
import androidx.compose.runtime.currentComposer
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint.RePrintReceiptScreenKt
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.navDeepLink
import androidx.navigation.compose.navigation
import androidx.compose.runtime.remember
import androidx.navigation.toRoute

/**
 * Registers the whole digital account flow on the caller's builder. The activity-level ViewModels
 * passed in are handed straight to the screens, so every destination shares the caller's
 * instances. Only the CustomerAggregatedAccountsViewModel is created here, per graph entry.
 */
fun NavGraphBuilder.graphDigitalAccount(
    navController: NavController,
    userViewModel: UserViewModel,
    appViewModel: AppViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel
) {

    // Every destination below, including those added by graphCardReprintPayment, belongs to this
    // nested graph. That is why getBackStackEntry<GraphDigitalAccount> can find the parent entry
    // from any of them.
    navigation<GraphDigitalAccount>(
        startDestination = DigitalAccount.INSTANCE
    ) {
        // The start destination can also be opened through an https deep link. It takes no
        // arguments of its own and gets all of its data from the parent graph route.
        composableWithTransitions<DigitalAccount>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "https://web.neobank.example/digital-wallet"
                }
            )
        ) { backStackEntry ->
            // The graph route carries the account type shared by all screens of this flow
            val parentEntry = remember(backStackEntry) {
                // getBackStackEntry throws if no GraphDigitalAccount entry is on the back stack.
                // remember keyed on this entry keeps the lookup from running again on each
                // recomposition.
                navController.getBackStackEntry<GraphDigitalAccount>()
            }
            val graphRoute = parentEntry.toRoute<GraphDigitalAccount>()
            val accountType = graphRoute.accountType
            val cardRequestFlow = graphRoute.cardRequestFlow
            // onRefresh navigates to a new GraphDigitalAccount with the same account type and pops
            // the current graph inclusively. This discards the graph-scoped ViewModels and reopens
            // DigitalAccount fresh. onReprintClick maps a null cost to 0L before it builds the
            // ReprintConfirm route.
            DigitalAccountScreen(
                accountType = accountType,
                cardRequestFlow = cardRequestFlow,
                clientConfigurationViewModel = clientConfigurationViewModel,
                smsHandlerViewModel = smsHandlerViewModel,
                userViewModel = userViewModel,
                appViewModel = appViewModel,
                onCardRequestClick = {
                    navController.navigate(CardRequestAddressFlow(accountType)) {
                        // launchSingleTop keeps a repeated tap from stacking a second copy of the
                        // destination on top of itself. The same applies to the other callbacks
                        // here.
                        launchSingleTop = true
                    }
                },
                onRefresh = {
                    navController.navigate(
                        GraphDigitalAccount(accountType),
                        NavOptions.Builder()
                            .setPopUpTo<GraphDigitalAccount>(inclusive = true)
                            .setLaunchSingleTop(true)
                            .build()
                    )
                },
                onReprintClick = { flowType, cost, reason ->
                    navController.navigate(ReprintConfirm(accountType, flowType, cost ?: 0L, reason)) {
                        launchSingleTop = true
                    }
                },
                onChangePinClick = {
                    navController.navigate(ChangePhysicalCardPin.INSTANCE) {
                        launchSingleTop = true
                    }
                },
                onChangeSecondPinClick = {
                    navController.navigate(ChangeCardSecondPin.INSTANCE) {
                        launchSingleTop = true
                    }
                },
                onSayyahAccountClick = {
                    navController.navigate(GraphSayyahAccount.INSTANCE) {
                        launchSingleTop = true
                    }
                },
                onBackClick = {
                    navController.popBackStack()
                }
            )
        }

        // Card request confirmation takes provider code, address id, payable and total amounts,
        // and account type from its own route. Only the shared ViewModel comes from the parent
        // graph.
        composableWithTransitions<CardRequestConfirm> { backStackEntry ->
            val confirm = backStackEntry.toRoute<CardRequestConfirm>()
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry<GraphDigitalAccount>()
            }
            // This is scoped to the graph entry, not to this screen. The
            // DigitalAccountPaymentSourceDeposits screen it opens gets the same instance, so state
            // held there is still present after that screen pops back here.
            val customerAggregatedAccountsViewModel =
                hiltViewModel<CustomerAggregatedAccountsViewModel>(parentEntry)
            val providerCode = confirm.providerCode
            val addressId = confirm.addressId
            val payableAmount = confirm.payableAmount
            val totalAmount = confirm.totalAmount
            // On back, the code first pops CardRequestAddressFlow for this account type
            // inclusively, dropping the address step and everything above it. It then replaces the
            // graph with a new GraphDigitalAccount, so the user lands on a rebuilt DigitalAccount
            // screen, not on the address step.
            CardRequestConfirmScreen(
                userViewModel = userViewModel,
                clientConfigurationViewModel = clientConfigurationViewModel,
                payableAmount = payableAmount,
                totalAmount = totalAmount,
                providerCode = providerCode,
                addressId = addressId,
                onPaymentSourceClick = {
                    navController.navigate(DigitalAccountPaymentSourceDeposits.INSTANCE)
                },
                onBackClick = {
                    navController.popBackStack(CardRequestAddressFlow(confirm.accountType), inclusive = true)
                    navController.navigate(
                        GraphDigitalAccount(confirm.accountType),
                        NavOptions.Builder()
                            .setPopUpTo<GraphDigitalAccount>(inclusive = true)
                            .setLaunchSingleTop(true)
                            .build()
                    )
                },
                customerAggregatedAccountsViewModel = customerAggregatedAccountsViewModel
            )
        }

        // Called inside the navigation block so the reprint destinations join this nested graph.
        // They depend on that to resolve the GraphDigitalAccount parent entry.
        graphCardReprintPayment(
            navController = navController,
            appViewModel = appViewModel,
            userViewModel = userViewModel,
            clientConfigurationViewModel = clientConfigurationViewModel
        )

        // Both PIN change screens take no route arguments and only pop themselves on back.
        composableWithTransitions<ChangePhysicalCardPin> {
            ChangePhysicalCardPinScreen(
                smsHandlerViewModel = smsHandlerViewModel,
                onBackClick = {
                    navController.popBackStack()
                }
            )
        }

        composableWithTransitions<ChangeCardSecondPin> {
            ChangeCardSecondPinScreen(
                smsHandlerViewModel = smsHandlerViewModel,
                onBackClick = {
                    navController.popBackStack()
                }
            )
        }
    }

}

/**
 * Adds the reprint confirm, reprint receipt and deposit-account picker destinations. It assumes
 * the builder is the GraphDigitalAccount graph, because each of these destinations either looks up
 * that parent entry or navigates back to a new instance of it.
 */
fun NavGraphBuilder.graphCardReprintPayment(
    navController: NavController,
    appViewModel: AppViewModel,
    userViewModel: UserViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel
) {
    composableWithTransitions<ReprintConfirm> { backStackEntry ->
        val confirm = backStackEntry.toRoute<ReprintConfirm>()
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry<GraphDigitalAccount>()
        }
        val customerAggregatedAccountsViewModel =
            hiltViewModel<CustomerAggregatedAccountsViewModel>(parentEntry)
        // A null cost becomes 0L, and the route's reason, or an empty string when it is null, is
        // passed as accountNumber. When result fires, the graph is replaced just as on refresh. A
        // null amount from the confirm screen is stored in RePrintReceipt as 0L.
        RePrintConfirmScreen(
            clientConfigurationViewModel = clientConfigurationViewModel,
            userViewModel = userViewModel,
            flowType = confirm.flowType,
            cost = confirm.cost ?: 0L,
            accountNumber = confirm.reason ?: "",
            appViewModel = appViewModel,
            onChangeSourceAccount = {
                navController.navigate(DigitalAccountPaymentSourceDeposits.INSTANCE)
            },
            navigateToRequestRePrintCardReceiptFragment = { date, amount, referenceNumber, flowType ->
                navController.navigate(
                    RePrintReceipt(confirm.accountType, amount ?: 0L, date, referenceNumber, flowType)
                ) {
                    launchSingleTop = true
                }
            },
            result = {
                navController.navigate(
                    GraphDigitalAccount(confirm.accountType),
                    NavOptions.Builder()
                        .setPopUpTo<GraphDigitalAccount>(inclusive = true)
                        .setLaunchSingleTop(true)
                        .build()
                )
            },
            onBack = {
                navController.popBackStack()
            },
            customerAggregatedAccountsViewModel = customerAggregatedAccountsViewModel
        )
    }

    composableWithTransitions<RePrintReceipt> { backStackEntry ->
        val receipt = backStackEntry.toRoute<RePrintReceipt>()
        // The arguments are read from the RePrintReceipt route. The two lambdas that follow are
        // the screen's navigation callbacks, in the order this call passes them.
        RePrintReceiptScreenKt.RePrintReceiptScreen(
            isAppDarkTheme(), receipt.amount, receipt.date, receipt.flowType, receipt.referenceNumber,
            {
                // First callback: opens the card request address flow for the same account type.
                // It pops every entry above the GraphDigitalAccount graph entry but keeps that
                // entry, and with it the graph-scoped ViewModels.
                navController.navigate(CardRequestAddressFlow(receipt.accountType)) {
                    popUpTo<GraphDigitalAccount> {
                        inclusive = false
                    }
                    launchSingleTop = true
                }
            },
            {
                // Second callback: rebuilds the graph as the refresh paths do, but passes true as
                // the route's second argument where they pass only the account type.
                navController.navigate(
                    GraphDigitalAccount(receipt.accountType, true),
                    NavOptions.Builder()
                        .setPopUpTo<GraphDigitalAccount>(inclusive = true)
                        .setLaunchSingleTop(true)
                        .build()
                )
            },
            currentComposer, 0, 0
        )
    }

    // Deposit-account picker for choosing the payment source. It uses the same graph-scoped
    // ViewModel instance as the confirm screens that open it.
    composableWithTransitions<DigitalAccountPaymentSourceDeposits> { backStackEntry ->
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry<GraphDigitalAccount>()
        }
        val customerAggregatedAccountsViewModel =
            hiltViewModel<CustomerAggregatedAccountsViewModel>(parentEntry)
        // The chosen CustomerAggregatedAccount is ignored here. The callback only pops back to the
        // confirm screen, which reads the shared ViewModel.
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsViewModel, { _: CustomerAggregatedAccount ->
            navController.popBackStack()
        }, currentComposer, 8, 0)
    }
}
