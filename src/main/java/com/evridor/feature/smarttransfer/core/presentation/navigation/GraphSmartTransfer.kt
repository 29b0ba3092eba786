package com.evridor.feature.smarttransfer.core.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.evridor.core.R
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.CustomerDepositEnterDepositInfoScreen
import com.evridor.feature.smarttransfer.common.GraphSmartTransfer
import com.evridor.feature.smarttransfer.common.SmartTransferAddContact
import com.evridor.feature.smarttransfer.common.SmartTransferCardToCardConfirm
import com.evridor.feature.smarttransfer.common.SmartTransferCardToCardReceipt
import com.evridor.feature.smarttransfer.common.SmartTransferDepositBankList
import com.evridor.feature.smarttransfer.common.SmartTransferEnterAmount
import com.evridor.feature.smarttransfer.common.SmartTransferEnterDepositInfo
import com.evridor.feature.smarttransfer.common.SmartTransferPolConfirmData
import com.evridor.feature.smarttransfer.common.SmartTransferReceiptData
import com.evridor.feature.smarttransfer.common.SmartTransferSelectReason
import com.evridor.feature.smarttransfer.common.SmartTransferStarter
import com.evridor.feature.smarttransfer.common.SmartTransferToContactConfirm
import com.evridor.feature.smarttransfer.common.SmartTransferToContactReceipt
import com.evridor.feature.smarttransfer.common.SmartTransferToPolConfirm
import com.evridor.feature.smarttransfer.common.SmartTransferToPolReceipt
import com.evridor.feature.smarttransfer.common.SmartTransferToShebaConfirm
import com.evridor.feature.smarttransfer.common.SmartTransferToShebaReceipt
import com.evridor.feature.smarttransfer.common.SmartTransferReceiptDataSerializer
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.amount.SmartTransferEnterAmountViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.type.SmartTransferSelectTransferTypeViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.reason.SmartTransferSelectReasonScreen
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferAddContactScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferCardToCardConfirmScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.ShaparakSourceCardListScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferContactConfirmScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferEnterAmountScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferPayaConfirmScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferPolConfirmScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.SmartTransferSummaryScreen
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardConfirmViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardReceiptViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactInquiryViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaReceiptScreenViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolReceiptViewModel
import com.evridor.feature.transferdestination.common.AddDestinationCard
import com.evridor.feature.transferdestination.common.AddEditDeposit
import com.evridor.feature.transferdestination.common.AddEditSheba
import com.evridor.feature.transferdestination.common.ShebaData
import com.evridor.feature.transferdestination.common.presentation.TransferDestinationHomeScreen
import com.evridor.feature.transferdestination.common.presentation.deposit.DepositBankListScreen
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.transferdestination.enums.DestinationAccountBookType
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The smart transfer (in no file; written from its pieces — the lambda and transition classes
 * GraphSmartTransferKt's compiled form left, its routes — and the screens they open). Starter (saved
 * destinations, or a typed deposit / contact) → amount, with the destination's owner asked → by its kind: card-to-card, Paya
 * (IBAN), Pol (deposit) or contact confirm → its receipt; the reason list and the deposit's bank list beside.
 */
fun NavGraphBuilder.graphSmartTransfer(
    navController: NavHostController,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    smartTransferHomeViewModel: SmartTransferDestinationHomeViewModel,
    selectBankViewModel: SelectBankViewModel,
    selectDestinationViewModel: SelectDestinationViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    chatViewModel: ChatViewModel,
    syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    destinationModelSharedViewModel: DestinationModelSharedViewModel,
) {
    val back: () -> Unit = { navController.popBackStack() }
    val accountType = {
        runCatching { navController.getBackStackEntry<GraphSmartTransfer>().toRoute<GraphSmartTransfer>().accountType }.getOrDefault(0)
    }
    val toAmount: (SmartTransferDestinationModel) -> Unit = { model ->
        destinationModelSharedViewModel.setSelectedDestination(model)
        navController.navigate(SmartTransferEnterAmount(accountType(), model, 0L, false)) { launchSingleTop = true }
    }
    val transferConfig = { clientConfigurationViewModel.state.value.configuration?.transferConfig }
    val closeFlow: () -> Unit = { navController.popBackStack<GraphSmartTransfer>(inclusive = true) }

    navigation<GraphSmartTransfer>(startDestination = SmartTransferStarter.INSTANCE) {
        composableWithTransitions<SmartTransferStarter> {
            LaunchedEffect(Unit) { selectDestinationViewModel.clearDestinationData() }
            androidx.compose.foundation.layout.Column {
                ButtonSimple(Modifier.fillMaxWidth().padding(8.dp), text = stringResource(R.string.add_contact),
                    onClick = { navController.navigate(SmartTransferAddContact(accountType(), 0L, false, null, null)) })
                TransferDestinationHomeScreen(
                    destinationType = DestinationAccountBookType.ALL_DESTINATIONS.get(),
                    selectDestinationViewModel = selectDestinationViewModel,
                    destinationHomeViewModel = smartTransferHomeViewModel,
                    clientConfigurationViewModel = clientConfigurationViewModel,
                    isSelectable = true,
                    searchQuery = null,
                    showSyncContacts = true,
                    appViewModel = appViewModel,
                    onEditShebaClick = { navController.navigate(AddEditSheba(ShebaData(it.id, it.shebaNumber, it.name.orEmpty()))) },
                    onEditDepositClick = { navController.navigate(AddEditDeposit(it.id ?: 0L, true, it.depositNo, it.bankCode, it.title)) },
                    onEditCardClick = { navController.navigate(AddDestinationCard(it.id, it.name, it.number)) },
                    onAddCardClick = { navController.navigate(AddDestinationCard()) },
                    onAddDepositClick = { navController.navigate(SmartTransferEnterDepositInfo(accountType(), false, null, null)) },
                    onAddShebaClick = { navController.navigate(AddEditSheba()) },
                    onItemSelected = {
                        val selected = selectDestinationViewModel.state.value
                        val card = selected.selectedDestinationCard
                        val sheba = selected.selectedDestinationSheba
                        val deposit = selected.selectedDestinationDeposit
                        when {
                            card != null -> toAmount(SmartTransferDestinationModel(card.number, CARD, card.name, card.number, linkedCard = card))
                            sheba != null -> toAmount(SmartTransferDestinationModel(sheba.shebaNumber, SHEBA, sheba.name, linkedSheba = sheba))
                            deposit != null -> toAmount(
                                SmartTransferDestinationModel(deposit.depositNo, DEPOSIT, deposit.title,
                                    linkedDestinationBank = com.evridor.wepod.common.resource.bankinfo.BankInfoHandler.getUniqueBanks()
                                        .firstOrNull { it.code == deposit.bankCode }
                                        ?.let { BankInfoResponse(it.code, it.name, it.bin, it.logoUrl, it.downloadLink, it.shaparakContracted, it.internal) })
                            )
                        }
                    },
                )
            }
        }

        composableWithTransitions<SmartTransferEnterDepositInfo>(typeMap = mapOf(typeOf<BankInfoResponse?>() to jsonNavType(BankInfoResponse.serializer().nullable))) { entry ->
            val route = entry.toRoute<SmartTransferEnterDepositInfo>()
            CustomerDepositEnterDepositInfoScreen(route.selectedDeposit, route.selectedDestinationBank, onBack = back, onContinue = { number, bank ->
                toAmount(SmartTransferDestinationModel(number, DEPOSIT, bank?.name, linkedDestinationBank = bank))
            })
        }

        composableWithTransitions<SmartTransferDepositBankList> {
            DepositBankListScreen(selectBankViewModel = selectBankViewModel, onBack = back)
        }

        composableWithTransitions<SmartTransferSelectReason> { entry ->
            SmartTransferSelectReasonScreen(
                viewModel = hiltViewModel(),
                appViewModel = appViewModel,
                destIban = entry.toRoute<SmartTransferSelectReason>().destIban,
                onSelectReasonDone = back,
            )
        }

        composableWithTransitions<SmartTransferAddContact> { entry ->
            val route = entry.toRoute<SmartTransferAddContact>()
            SmartTransferAddContactScreen(route.initialMobileNumber, route.initialName, onBack = back, onContinue = { mobile, name ->
                toAmount(SmartTransferDestinationModel(mobile, CONTACT, name, linkedUser = com.evridor.wepod.data.model.LinkedUser(mobile, name = name)))
            })
        }

        composableWithTransitions<SmartTransferEnterAmount>(
            typeMap = mapOf(typeOf<SmartTransferDestinationModel>() to jsonNavType(SmartTransferDestinationModel.serializer()))
        ) { entry ->
            val route = entry.toRoute<SmartTransferEnterAmount>()
            val data = route.data
            val number = data.input ?: data.cardNumber
            // The destination is asked of the server before any confirm (the V3 select-transfer-type step's calls): a card's
            // holder (cardToSheba), an IBAN's bank (getOtherBanksIbanInfo; its owners come with the saved IBAN), a deposit's
            // owner and IBAN (the amount step's depositToSheba, which the Pol confirm takes). A refused inquiry shows as the
            // step's error, opens no confirm, and continue asks again (a result in hand is not asked again).
            val inquiryViewModel: SmartTransferSelectTransferTypeViewModel = hiltViewModel()
            val inquiry by inquiryViewModel.state.collectAsState()
            val amountViewModel: SmartTransferEnterAmountViewModel = hiltViewModel()
            val amountState by amountViewModel.state.collectAsState()
            val ask = {
                when (data.inputType) {
                    CARD -> inquiryViewModel.cardToSheba(number.orEmpty(), false)
                    DEPOSIT -> amountViewModel.convertDepositToSheba(number.orEmpty(), data.linkedDestinationBank?.code.orEmpty(), false)
                    SHEBA -> inquiryViewModel.getOtherBanksIbanInfo(number.orEmpty(), false)
                    else -> {}
                }
            }
            LaunchedEffect(number) { ask() }
            val owner = when (data.inputType) {
                CARD -> inquiry.cardToShebaResult?.depositOwners
                DEPOSIT -> amountState.depositToShebaResult?.depositOwners
                SHEBA -> data.linkedSheba?.owners?.joinToString { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }?.ifEmpty { null }
                else -> null
            } ?: data.fullNames ?: data.linkedUser?.name
            val failed = inquiry.isCardToShebaError || amountState.isDepositToShebaError || inquiry.isGetOtherBackInfoError
            SmartTransferEnterAmountScreen(
                destinationName = owner,
                destinationNumber = number,
                initialAmount = data.amount,
                onBack = back,
                loading = inquiry.isCardToShebaLoading || amountState.isDepositToShebaLoading || inquiry.isGetOtherBackInfoLoading,
                isError = failed,
                onContinue = { amount ->
                    val converted = amountState.depositToShebaResult
                    when {
                        failed -> ask()
                        data.inputType == CARD -> navController.navigate(SmartTransferCardToCardConfirm(route.accountType, amount, null, null, number))
                        data.inputType == SHEBA -> navController.navigate(
                            SmartTransferToShebaConfirm(route.accountType, null, number, SHEBA, 0, amount, null, number, owner,
                                true, true, data.linkedSheba == null)
                        )
                        data.inputType == DEPOSIT -> if (converted != null) navController.navigate(
                            SmartTransferToPolConfirm(route.accountType, SmartTransferPolConfirmData(number, DEPOSIT,
                                false, amount, null, data.linkedSheba, converted.iban, owner, false, true))
                        )
                        else -> navController.navigate(
                            SmartTransferToContactConfirm(route.accountType, WepodTransferRequestModel().apply {
                                cellPhoneNumber = data.linkedUser?.cellPhoneNumber ?: number
                                contactName = data.fullNames ?: data.linkedUser?.name
                                username = data.linkedUser?.username ?: number
                                amountInRial = amount
                                threadId = route.threadId.takeIf { it != 0L }
                            }, route.threadId, true, true, CONTACT)
                        )
                    }
                },
            )
        }

        composableWithTransitions<SmartTransferCardToCardConfirm> { entry ->
            val route = entry.toRoute<SmartTransferCardToCardConfirm>()
            var chooseSource by rememberSaveable { mutableStateOf(false) }
            val chosen = selectDestinationViewModel.state.collectAsState().value.selectedSourceCard
            if (chooseSource) {
                ShaparakSourceCardListScreen(
                    appViewModel = appViewModel,
                    selectDestinationViewModel = selectDestinationViewModel,
                    handleShaparakStates = true,
                    isCardSelectable = true,
                    isCardEditable = false,
                    sourceCardBehavior = 0,
                    onBack = { chooseSource = false },
                )
            } else {
                SmartTransferCardToCardConfirmScreen(
                    cardInfoViewModel = hiltViewModel(),
                    cardViewModel = hiltViewModel(),
                    smsHandlerViewModel = smsHandlerViewModel,
                    otpLength = transferConfig()?.cardToCardOtpCharLength ?: DEFAULT_OTP_LENGTH,
                    amount = route.amount,
                    sourceCardId = route.sourceId?.toString() ?: chosen?.id,
                    sourceCard = route.sourceCard ?: chosen?.maskedPan,
                    destinationCard = route.destinationCard,
                    onChooseSource = { chooseSource = true },
                    onTransferDone = { response ->
                        navController.navigate(
                            SmartTransferCardToCardReceipt(
                                "", "", response.transactionId.orEmpty(), response.state, response.message.orEmpty(), response.amount,
                                response.destinationCardNumber, response.sourceCardNumber, response.destinationCardName,
                                response.transactionDate, response.transferFromDescription, response.transferToDescription,
                                response.seqNumber?.toString(), response.refNumber?.toString(), response.message,
                                route.destinationCard, null, false, 0, 0,
                            )
                        ) { popUpTo<SmartTransferStarter>() }
                    },
                    onBack = back,
                )
            }
        }

        composableWithTransitions<SmartTransferCardToCardReceipt> { entry ->
            val route = entry.toRoute<SmartTransferCardToCardReceipt>()
            val inquiryViewModel: SmartTransferCardToCardReceiptViewModel = hiltViewModel()
            val inquiry by inquiryViewModel.state.collectAsState()
            val asked = inquiry.inquiryResult
            SmartTransferSummaryScreen(
                title = route.title.ifEmpty { stringResource(R.string.receipt) },
                lines = listOf(
                    stringResource(R.string.transaction_status) to (route.responseMessage ?: route.message),
                    stringResource(R.string.amount) to route.amount?.toString(),
                    stringResource(R.string.destination) to listOfNotNull(route.destinationName, route.destinationCard).joinToString(" "),
                    stringResource(R.string.transfer_type) to route.sourceCard,
                    stringResource(R.string.reference_number) to (asked?.referenceNumber?.toString() ?: route.referenceNumber),
                    stringResource(R.string.tracking_code) to (asked?.sequenceCounter?.toString() ?: route.sequenceNumber),
                ),
                onBack = closeFlow,
            ) {
                route.requestId.takeIf { it.isNotEmpty() }?.let { requestId ->
                    InquiryButton(inquiry.isLoadingInquiry) { inquiryViewModel.transactionInquiry(true, requestId) }
                }
                CloseButton(closeFlow)
            }
        }

        composableWithTransitions<SmartTransferToShebaConfirm> { entry ->
            val route = entry.toRoute<SmartTransferToShebaConfirm>()
            SmartTransferPayaConfirmScreen(
                viewModel = hiltViewModel(),
                appViewModel = appViewModel,
                smsHandlerViewModel = smsHandlerViewModel,
                otpLength = transferConfig()?.payaOrSatnaOtpCharLength ?: DEFAULT_OTP_LENGTH,
                transactionId = null,
                shebaNumber = route.shebaNumber,
                fullName = route.fullName,
                amount = route.amount,
                commission = route.commission,
                onSelectReason = if (route.showReason) ({ navController.navigate(SmartTransferSelectReason(route.shebaNumber)) }) else null,
                onTransferDone = { response, commission ->
                    navController.navigate(SmartTransferToShebaReceipt(response, commission)) {
                        popUpTo<SmartTransferStarter>()
                    }
                },
                onBack = back,
            )
        }

        composableWithTransitions<SmartTransferToShebaReceipt>(
            typeMap = mapOf(typeOf<ShebaTransferResponse>() to jsonNavType(ShebaTransferResponse.serializer()))
        ) { entry ->
            val route = entry.toRoute<SmartTransferToShebaReceipt>()
            val inquiryViewModel: SmartTransferPayaReceiptScreenViewModel = hiltViewModel()
            val inquiry by inquiryViewModel.state.collectAsState()
            val response = inquiry.inquiryResult ?: route.response
            SmartTransferSummaryScreen(
                title = stringResource(R.string.receipt),
                lines = listOf(
                    stringResource(R.string.transaction_status) to (response.statusDescription ?: response.statusName ?: response.message),
                    stringResource(R.string.amount) to response.amount?.toString(),
                    stringResource(R.string.destination) to listOfNotNull(response.destFullName, response.destIban).joinToString(" "),
                    stringResource(R.string.tracking_code) to response.transactionId,
                ),
                onBack = closeFlow,
            ) {
                InquiryButton(inquiry.isInquiryLoading) {
                    inquiryViewModel.shebaTransactionInquiry(response.transactionId.orEmpty(), response.typeCode ?: 0, true)
                }
                CloseButton(closeFlow)
            }
        }

        composableWithTransitions<SmartTransferToPolConfirm>(
            typeMap = mapOf(typeOf<SmartTransferPolConfirmData>() to jsonNavType(polConfirmDataSerializer))
        ) { entry ->
            val route = entry.toRoute<SmartTransferToPolConfirm>()
            val data = route.data
            SmartTransferPolConfirmScreen(
                viewModel = hiltViewModel(),
                twoStepViewModel = hiltViewModel(),
                smsHandlerViewModel = smsHandlerViewModel,
                otpLength = transferConfig()?.polOtpCharLength ?: DEFAULT_OTP_LENGTH,
                destination = data.shebaNumber ?: data.userInput.orEmpty(),
                fullName = data.depositOwners,
                amount = data.amount,
                typeCode = route.accountType,
                onTransferDone = { response ->
                    navController.navigate(SmartTransferToPolReceipt(response, data.wage)) { popUpTo<SmartTransferStarter>() }
                },
                onBack = back,
            )
        }

        composableWithTransitions<SmartTransferToPolReceipt>(
            typeMap = mapOf(typeOf<PolTransferResponse>() to jsonNavType(PolTransferResponse.serializer()))
        ) { entry ->
            val route = entry.toRoute<SmartTransferToPolReceipt>()
            val inquiryViewModel: SmartTransferPolReceiptViewModel = hiltViewModel()
            LaunchedEffect(route) { inquiryViewModel.setInitialData(route.response) }
            val inquiry by inquiryViewModel.state.collectAsState()
            val response = inquiry.result ?: route.response
            SmartTransferSummaryScreen(
                title = stringResource(R.string.receipt),
                lines = listOf(
                    stringResource(R.string.transaction_status) to (response.statusDesc ?: response.statusName ?: response.message),
                    stringResource(R.string.amount) to response.amount?.toString(),
                    stringResource(R.string.destination) to listOfNotNull(response.destName, response.destIBan).joinToString(" "),
                    stringResource(R.string.reference_number) to response.referenceNumber,
                    stringResource(R.string.tracking_code) to response.transactionId,
                ),
                onBack = closeFlow,
            ) {
                InquiryButton(inquiry.isInquiryLoading) { inquiryViewModel.polTransactionInquiry(response.transactionId.orEmpty()) }
                CloseButton(closeFlow)
            }
        }

        composableWithTransitions<SmartTransferToContactConfirm>(
            typeMap = mapOf(typeOf<WepodTransferRequestModel>() to jsonNavType(WepodTransferRequestModel.serializer()))
        ) { entry ->
            val route = entry.toRoute<SmartTransferToContactConfirm>()
            SmartTransferContactConfirmScreen(
                viewModel = hiltViewModel(),
                appViewModel = appViewModel,
                smsHandlerViewModel = smsHandlerViewModel,
                otpLength = transferConfig()?.wepodOtpCharLength ?: DEFAULT_OTP_LENGTH,
                request = route.request,
                onSelectReason = if (route.showReason) ({ navController.navigate(SmartTransferSelectReason(null)) }) else null,
                onTransferDone = { request, response ->
                    navController.navigate(SmartTransferToContactReceipt(receiptData = SmartTransferReceiptData(request, response))) {
                        popUpTo<SmartTransferStarter>()
                    }
                },
                onBack = back,
            )
        }

        composableWithTransitions<SmartTransferToContactReceipt>(
            typeMap = mapOf(typeOf<SmartTransferReceiptData>() to jsonNavType(SmartTransferReceiptDataSerializer))
        ) { entry ->
            val data = entry.toRoute<SmartTransferToContactReceipt>().receiptData
            val request = data.transferToContact
            val inquiryViewModel: SmartTransferContactInquiryViewModel = hiltViewModel()
            val inquiry by inquiryViewModel.state.collectAsState()
            val response = inquiry.transferInquiryResult ?: data.wepodTransferResponse
            SmartTransferSummaryScreen(
                title = stringResource(R.string.receipt),
                lines = listOf(
                    stringResource(R.string.name) to request?.contactName,
                    stringResource(R.string.destination) to (request?.cellPhoneNumber ?: request?.username),
                    stringResource(R.string.amount) to request?.amountInRial?.toString(),
                    stringResource(R.string.transaction_status) to response?.message,
                    stringResource(R.string.tracking_code) to response?.transactionId,
                ),
                onBack = closeFlow,
            ) {
                InquiryButton(inquiry.isLoadingTransferInquiry) {
                    inquiryViewModel.wepodTransferInquiry(response?.transactionId.orEmpty(), response?.typeCode ?: 0, true)
                }
                CloseButton(closeFlow)
            }
        }
    }
}

@androidx.compose.runtime.Composable
private fun InquiryButton(loading: Boolean, onClick: () -> Unit) =
    ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.inquiry), loading = loading, onClick = onClick)

@androidx.compose.runtime.Composable
private fun CloseButton(onClose: () -> Unit) =
    ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.close), onClick = onClose)

/** A one-time code's length while the client configuration gives none (as the OTP sheets). */
private const val DEFAULT_OTP_LENGTH = 7

/** The destination kinds the amount step tells apart (the destination model's input type). */
private const val CONTACT = 1 // RootGraph's scanned QR code (a transfer to a user) comes as transferType 1
private const val CARD = 0
private const val SHEBA = 2
private const val DEPOSIT = 3

@Suppress("UNCHECKED_CAST")
private val polConfirmDataSerializer = SmartTransferPolConfirmData.Serializer.INSTANCE as KSerializer<SmartTransferPolConfirmData>

/** A route argument of a serializable class, carried as JSON (URI-encoded in the route, plain in a Bundle). */
private fun <T> jsonNavType(serializer: KSerializer<T>): NavType<T> = object : NavType<T>(isNullableAllowed = serializer.descriptor.isNullable) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { Json.decodeFromString(serializer, it) }
    override fun parseValue(value: String): T = Json.decodeFromString(serializer, Uri.decode(value))
    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Json.encodeToString(serializer, value))
}
