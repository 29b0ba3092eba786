package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositDestinationHomeScreen
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositEnterAmount
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositEnterDepositInfo
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositPayaConfirm
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositPolSatnaConfirm
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositPolSatnaConfirmData
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositTransferReceipt
import com.evridor.feature.customerdeposit.transaction.common.CustomerDepositTransferStarter
import com.evridor.feature.customerdeposit.transaction.common.GraphCustomerDepositTransfer
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositDestination
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositEnterAmountScreen
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositEnterDepositInfoScreen
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositPayaConfirmScreen
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositPolSatnaConfirmScreen
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositTransferReceiptScreen
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.transferdestination.common.AddDestinationCard
import com.evridor.feature.transferdestination.common.AddEditDeposit
import com.evridor.feature.transferdestination.common.AddEditSheba
import com.evridor.feature.transferdestination.common.ShebaData
import com.evridor.feature.transferdestination.common.presentation.TransferDestinationHomeScreen
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.evridor.wepod.presentation.screens.transferdestination.enums.DestinationAccountBookType
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * A transfer from one of the user's customer deposits (in no file; written from its pieces — the lambda
 * and transition classes GraphCustomerDepositTransferKt's compiled form left, its routes — and the screens
 * they open). Starter → saved destinations (select one, add or edit one through [onEditCard],
 * [onEditDeposit], [onEditSheba], or type a deposit) → amount → card-to-card ([onCardToCardTransfer]),
 * Paya, Satna or Pol confirm → receipt, whose report opens [onShowReport].
 */
fun NavGraphBuilder.graphCustomerDepositTransfer(
    navController: NavHostController,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    smartTransferHomeViewModel: SmartTransferDestinationHomeViewModel,
    selectBankViewModel: SelectBankViewModel,
    selectDestinationViewModel: SelectDestinationViewModel,
    destinationModelSharedViewModel: DestinationModelSharedViewModel,
    onCardToCardTransfer: (amount: Long, sourceId: Long?, sourceCard: String?, destinationCard: String?) -> Unit,
    onSelectReason: (destIban: String?) -> Unit,
    onEditCard: (AddDestinationCard) -> Unit,
    onEditDeposit: (AddEditDeposit) -> Unit,
    onEditSheba: (AddEditSheba) -> Unit,
    onShowReport: (depositNumber: String) -> Unit,
) {
    val graphArgs = { navController.getBackStackEntry<GraphCustomerDepositTransfer>().toRoute<GraphCustomerDepositTransfer>() }
    val back: () -> Unit = { navController.popBackStack() }

    navigation<GraphCustomerDepositTransfer>(startDestination = CustomerDepositTransferStarter.INSTANCE) {
        composableWithTransitions<CustomerDepositTransferStarter> {
            androidx.compose.runtime.LaunchedEffect(Unit) {
                selectDestinationViewModel.clearDestinationData()
                destinationModelSharedViewModel.setSelectedDestination(null)
                navController.navigate(CustomerDepositDestinationHomeScreen.INSTANCE) {
                    popUpTo<CustomerDepositTransferStarter> { inclusive = true }
                }
            }
        }

        composableWithTransitions<CustomerDepositDestinationHomeScreen> {
            TransferDestinationHomeScreen(
                destinationType = DestinationAccountBookType.ALL_DESTINATIONS.get(),
                selectDestinationViewModel = selectDestinationViewModel,
                destinationHomeViewModel = smartTransferHomeViewModel,
                clientConfigurationViewModel = clientConfigurationViewModel,
                isSelectable = true,
                searchQuery = null,
                showSyncContacts = false,
                appViewModel = appViewModel,
                onEditShebaClick = { onEditSheba(AddEditSheba(ShebaData(it.id, it.shebaNumber, it.name.orEmpty()))) },
                onEditDepositClick = { onEditDeposit(AddEditDeposit(it.id ?: 0L, true, it.depositNo, it.bankCode, it.title)) },
                onEditCardClick = { onEditCard(AddDestinationCard(it.id, it.name, it.number)) },
                onAddCardClick = { onEditCard(AddDestinationCard()) },
                onAddDepositClick = { navController.navigate(CustomerDepositEnterDepositInfo(false, null, null)) },
                onAddShebaClick = { onEditSheba(AddEditSheba()) },
                onItemSelected = {
                    destinationModelSharedViewModel.setSelectedDestination(null)
                    navController.navigate(CustomerDepositEnterAmount()) { launchSingleTop = true }
                },
            )
        }

        composableWithTransitions<CustomerDepositEnterDepositInfo>(typeMap = mapOf(typeOf<BankInfoResponse?>() to jsonNavType(BankInfoResponse.serializer().nullable))) { entry ->
            val route = entry.toRoute<CustomerDepositEnterDepositInfo>()
            CustomerDepositEnterDepositInfoScreen(route.selectedDeposit, route.selectedDestinationBank, onBack = back, onContinue = { number, bank ->
                selectDestinationViewModel.clearDestinationData()
                destinationModelSharedViewModel.setSelectedDestination(
                    SmartTransferDestinationModel(input = number, inputType = null, linkedDestinationBank = bank)
                )
                navController.navigate(CustomerDepositEnterAmount()) { launchSingleTop = true }
            })
        }

        composableWithTransitions<CustomerDepositEnterAmount> {
            val args = graphArgs()
            val selected = selectDestinationViewModel.state.value
            val typed = destinationModelSharedViewModel.getSelectedDestination()
            val card = selected.selectedDestinationCard
            val sheba = selected.selectedDestinationSheba
            val deposit = selected.selectedDestinationDeposit
            val destination = when {
                typed?.input != null -> CustomerDepositDestination(typed.input.orEmpty(), typed.linkedDestinationBank?.name, CustomerDepositDestination.Kind.DEPOSIT)
                card != null -> CustomerDepositDestination(card.number.orEmpty(), card.name, CustomerDepositDestination.Kind.CARD)
                sheba != null -> CustomerDepositDestination(sheba.shebaNumber, sheba.name, CustomerDepositDestination.Kind.SHEBA)
                deposit != null -> CustomerDepositDestination(deposit.depositNo.orEmpty(), deposit.title, CustomerDepositDestination.Kind.DEPOSIT)
                else -> null
            }
            CustomerDepositEnterAmountScreen(
                depositNumber = args.depositNumber,
                depositTitle = args.depositTitle,
                destination = destination,
                onCardTransfer = { amount -> onCardToCardTransfer(amount, null, null, destination?.number) },
                onPayaTransfer = { amount ->
                    navController.navigate(
                        CustomerDepositPayaConfirm(destination?.number, 0, 0, amount, null, destination?.number, destination?.name,
                            args.depositNumber, args.depositTitle, false)
                    )
                },
                onPolSatnaTransfer = { amount, type ->
                    navController.navigate(
                        CustomerDepositPolSatnaConfirm(
                            CustomerDepositPolSatnaConfirmData(destination?.number.orEmpty(), destination?.name, amount),
                            args.depositNumber, args.depositTitle, type
                        )
                    )
                },
                onBack = back,
            )
        }

        composableWithTransitions<CustomerDepositPayaConfirm> { entry ->
            val route = entry.toRoute<CustomerDepositPayaConfirm>()
            CustomerDepositPayaConfirmScreen(
                viewModel = hiltViewModel(),
                depositNumber = route.depositNumber,
                depositTitle = route.depositTitle,
                shebaNumber = route.shebaNumber.orEmpty(),
                fullName = route.fullName,
                amount = route.amount,
                onSelectReason = { onSelectReason(route.shebaNumber) },
                onTransferDone = { response -> navController.showReceipt(response, route.commission, com.evridor.core.enums.CustomerDepositTransferType.PAYA) },
                onBack = back,
            )
        }

        composableWithTransitions<CustomerDepositPolSatnaConfirm>(
            typeMap = mapOf(typeOf<CustomerDepositPolSatnaConfirmData>() to jsonNavType(CustomerDepositPolSatnaConfirmData.serializer()))
        ) { entry ->
            val route = entry.toRoute<CustomerDepositPolSatnaConfirm>()
            CustomerDepositPolSatnaConfirmScreen(
                viewModel = hiltViewModel(),
                depositNumber = route.depositNumber,
                depositTitle = route.depositTitle,
                destination = route.data.destination,
                fullName = route.data.fullName,
                amount = route.data.amount,
                type = route.transferType,
                onTransferDone = { response -> navController.showReceipt(response, route.data.commission, route.transferType) },
                onBack = back,
            )
        }

        composableWithTransitions<CustomerDepositTransferReceipt>(
            typeMap = mapOf(typeOf<CustomerDepositTransferResponse>() to jsonNavType(CustomerDepositTransferResponse.serializer()))
        ) { entry ->
            val route = entry.toRoute<CustomerDepositTransferReceipt>()
            CustomerDepositTransferReceiptScreen(
                viewModel = hiltViewModel(),
                response = route.response,
                type = route.transferType,
                onShowReport = onShowReport,
                onClose = { navController.popBackStack<GraphCustomerDepositTransfer>(inclusive = true) },
            )
        }
    }
}

/** The receipt replaces the flow's steps after the destination list. */
private fun NavHostController.showReceipt(
    response: CustomerDepositTransferResponse,
    commission: Long?,
    type: com.evridor.core.enums.CustomerDepositTransferType,
) = navigate(CustomerDepositTransferReceipt(response, commission, type)) {
    popUpTo(CustomerDepositDestinationHomeScreen.INSTANCE)
}

/** A route argument of a serializable class, carried as JSON (URI-encoded in the route, plain in a Bundle). */
private fun <T> jsonNavType(serializer: KSerializer<T>): NavType<T> = object : NavType<T>(isNullableAllowed = serializer.descriptor.isNullable) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { Json.decodeFromString(serializer, it) }
    override fun parseValue(value: String): T = Json.decodeFromString(serializer, Uri.decode(value))
    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Json.encodeToString(serializer, value))
}
