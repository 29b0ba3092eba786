package com.evridor.wepod.presentation.navigation

import android.app.Activity
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navigation
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.about.core.presentation.navigation.graphAboutUs
import com.evridor.feature.address.core.presentation.navigation.graphCardRequestFlow
import com.evridor.feature.assistant.core.presentation.navigation.graphAssistant
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.navigation.graphActiveDevices
import com.evridor.feature.authentication.core.presentation.navigation.graphAuthenticationChangePassword
import com.evridor.feature.authentication.core.presentation.navigation.graphAuthenticationLogin
import com.evridor.feature.authentication.core.presentation.navigation.graphAuthenticationLogout
import com.evridor.feature.authentication.core.presentation.navigation.graphBlockList
import com.evridor.feature.authentication.core.presentation.navigation.graphChangeMobileNumber
import com.evridor.feature.authentication.core.presentation.navigation.graphChangeMobileNumberDuplicated
import com.evridor.feature.authentication.core.presentation.navigation.graphForgotPassword
import com.evridor.feature.authentication.core.presentation.navigation.graphNativeBioMetric
import com.evridor.feature.authentication.core.presentation.navigation.graphNativeBiometricActivation
import com.evridor.feature.authentication.core.presentation.navigation.graphProfileWizard
import com.evridor.feature.authentication.core.presentation.navigation.graphSecurityFactors
import com.evridor.feature.authentication.core.presentation.navigation.graphSsoRedirect
import com.evridor.feature.autologin.core.presentation.navigation.graphAutoLogin
import com.evridor.feature.autologin.core.presentation.navigation.graphAutoLoginRedirect
import com.evridor.feature.autophysicalcard.core.presentation.navigation.AutoPhysicalCardRequestProcess
import com.evridor.feature.autophysicalcard.core.presentation.navigation.graphAutoPhysicalCardRequest
import com.evridor.feature.autowithdraw.core.presentation.navigation.graphAutoWithdraw
import com.evridor.feature.autowithdraw.core.presentation.navigation.graphWithdrawRevoke
import com.evridor.feature.barcodescanner.core.presentation.navigation.graphBarcodeScanner
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.graphs.graphBotStarter
import com.evridor.feature.chat.core.presentation.graphs.graphChatDestinations
import com.evridor.feature.chat.core.presentation.graphs.graphThreadDetails
import com.evridor.feature.chat.core.presentation.graphs.graphThreads
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.cheque.core.presentation.navigation.graphChequeCollection
import com.evridor.feature.cheque.core.presentation.navigation.graphChequeCollectionInquiry
import com.evridor.feature.cheque.core.presentation.navigation.graphChequeList
import com.evridor.feature.contacts.common.presentation.navigation.graphContacts
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.contracts.core.presentation.navigation.graphContract
import com.evridor.feature.contracts.core.presentation.navigation.graphContractList
import com.evridor.feature.contracts.core.presentation.navigation.graphContractRedirect
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel
import com.evridor.feature.customerdeposit.account.core.presentation.navigation.graphCustomerDepositAccount
import com.evridor.feature.customerdeposit.report.common.CustomerDepositReportList
import com.evridor.feature.customerdeposit.report.core.presentation.navigation.graphCustomerDepositReport
import com.evridor.feature.customerdeposit.transaction.common.GraphCustomerDepositTransfer
import com.evridor.feature.customerdeposit.transaction.core.presentation.navigation.graphCustomerDepositTransfer
import com.evridor.feature.deposit.core.presentation.navigation.graphChargeWalletReceipt
import com.evridor.feature.deposit.core.presentation.navigation.graphDeposit
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.navigation.graphDigitalAccount
import com.evridor.feature.digitalgift.core.presentation.navigation.graphDigitalGift
import com.evridor.feature.directdebit.core.presentation.navigation.graphDirectDebit
import com.evridor.feature.inapprating.common.presentation.InAppRateViewModel
import com.evridor.feature.inapprating.core.presentation.navigation.graphInAppRating
import com.evridor.feature.inbox.common.InboxViewModel
import com.evridor.feature.inbox.core.presentation.navigation.graphInbox
import com.evridor.feature.installmentlist.core.presentation.navigation.graphInstallmentList
import com.evridor.feature.photocropper.common.presentation.navigation.graphPhotoCropper
import com.evridor.feature.profile.core.presentation.navigation.graphEditProfile
import com.evridor.feature.profile.core.presentation.navigation.graphJobAndEducation
import com.evridor.feature.qrcode.common.ScanQRCode
import com.evridor.feature.qrcode.core.presentation.navigation.graphQRCodePayment
import com.evridor.feature.referral.common.presentation.ReferralHandler
import com.evridor.feature.referral.core.presentation.navigation.graphReferral
import com.evridor.feature.savingplans.core.presentation.navigation.graphSavingPlan
import com.evridor.feature.sayyah.core.presentation.navigation.graphSayyahAccount
import com.evridor.feature.sayyah.core.presentation.navigation.graphSayyahSavingPlan
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountViewModel
import com.evridor.feature.servicestore.core.presentation.navigation.graphServices
import com.evridor.feature.servicestore.core.presentation.navigation.graphServicesDynamic
import com.evridor.feature.settings.core.presentation.navigation.graphDeveloperTools
import com.evridor.feature.settings.core.presentation.navigation.graphMyAddress
import com.evridor.feature.settings.core.presentation.navigation.graphSelectAppCurrency
import com.evridor.feature.settings.core.presentation.navigation.graphSettings
import com.evridor.feature.settings.core.presentation.navigation.graphStoryEditor
import com.evridor.feature.smarttransfer.common.SmartTransferCardToCardConfirm
import com.evridor.feature.smarttransfer.common.SmartTransferEnterAmount
import com.evridor.feature.smarttransfer.common.SmartTransferSelectReason
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.smarttransfer.core.presentation.navigation.graphSmartTransfer
import com.evridor.feature.splash.common.GraphSplash
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel
import com.evridor.feature.story.core.presentation.navigation.graphStory
import com.evridor.feature.support.core.presentation.navigation.graphFaq
import com.evridor.feature.support.core.presentation.navigation.graphFeatureInfo
import com.evridor.feature.support.core.presentation.navigation.graphServiceStoreMedia
import com.evridor.feature.support.core.presentation.navigation.graphSupportCall
import com.evridor.feature.supportlink.core.presentation.navigation.graphSupportLink
import com.evridor.feature.supportticket.core.presentation.navigation.graphTicket
import com.evridor.feature.transactionsreport.core.presentation.navigation.graphPFM
import com.evridor.feature.transactionsreport.core.presentation.navigation.graphTransactionReport
import com.evridor.feature.transferdestination.common.presentation.navigation.graphTransferDestination
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import com.evridor.feature.validation.core.presentation.navigation.graphValidation
import com.evridor.feature.weclub.core.presentation.navigation.graphWeClub
import com.evridor.wepod.presentation.navigation.graphs.graphHome
import com.evridor.wepod.presentation.navigation.graphs.graphShaparakHubHandler
import com.evridor.wepod.presentation.navigation.graphs.graphShaparakSourceCardList
import com.evridor.wepod.presentation.navigation.graphs.graphSignatureResult
import com.evridor.wepod.presentation.navigation.graphs.graphSplash
import app.fetch.QrMode
import app.fetch.ValueHolder

fun NavGraphBuilder.graphRoot(
    activity: Activity, nc: NavHostController, arg: Any, handler: ReferralHandler, valueHolder: ValueHolder,
    chatNotificationModel: ChatNotificationViewModel, appModel: AppViewModel, authModel: AuthenticationViewModel,
    inboxModel: InboxViewModel, chatModel: ChatViewModel, storiesModel: StoriesViewModel, userModel: UserViewModel,
    chatThreadsModel: ChatThreadsViewModel, smsModel: SmsHandlerViewModel,
    selectDestinationModel: SelectDestinationViewModel, smartTransferModel: SmartTransferDestinationHomeViewModel,
    selectBankModel: SelectBankViewModel, syncContactsModel: SyncPhoneContactsViewModel,
    chatEventsModel: ChatEventsViewModel, chatUploadModel: ChatUploadFileViewModel,
    chatVoiceModel: ChatVoicePlayerViewModel, botCommandsModel: BotDefaultCommandsViewModel,
    inquiryModel: InquiryCallbackViewModel, chatDownloadModel: ChatDownloadFileViewModel,
    barcodeModel: BarcodeViewModel, clientConfigModel: ClientConfigurationViewModel,
    totalDebtModel: TotalDebtViewModel, destinationSharedModel: DestinationModelSharedViewModel,
    inAppRateModel: InAppRateViewModel,
) {
    navigation<GraphRoot>(startDestination = GraphSplash) {

        graphSplash(nc, appModel, authModel, chatModel)

        graphServices(nc, clientConfigModel)

        graphAuthenticationLogin(nc, authModel, smsModel)

        graphProfileWizard(nc, appModel, authModel, chatModel, userModel, clientConfigModel)

        graphSayyahAccount(nc, appModel, clientConfigModel, authModel)

        graphAutoPhysicalCardRequest(nc, userModel = userModel, physicalCardRequest = { backStackEntry ->
            val sayyahAccountViewModel: SayyahAccountViewModel = hiltViewModel(backStackEntry)
            val sayyahAccountMoreState = sayyahAccountViewModel.state.collectAsState().value
            AutoPhysicalCardRequestProcess(
                isLoading = sayyahAccountMoreState.isProcessLoading,
                isError = sayyahAccountMoreState.isProcessError,
                processEvent = sayyahAccountViewModel::processState
            )
        })

        graphSayyahSavingPlan(nc)

        graphAuthenticationLogout()

        graphAuthenticationChangePassword()

        graphForgotPassword(nc, appModel, authModel)

        graphChangeMobileNumberDuplicated(nc, appModel, userModel, authModel, clientConfigModel)

        graphSsoRedirect(nc, appModel, clientConfigModel)

        graphSupportLink(clientConfigModel)

        graphNativeBioMetric(nc, authModel, chatNotificationModel)

        graphCardRequestFlow(nc, appModel, clientConfigModel)

        graphWeClub(nc, clientConfigModel)

        graphAboutUs(appModel)

        graphBlockList()

        graphStoryEditor()

        graphHome(
            nc, arg, appModel, authModel, inboxModel, chatModel, storiesModel, userModel, chatThreadsModel,
            handler, clientConfigModel
        )

        graphInstallmentList()

        graphDigitalAccount(nc, userModel, appModel, smsModel, clientConfigModel)

        graphInbox(inboxModel)

        graphTransactionReport(nc, activity, selectDestinationModel, clientConfigModel)

        graphTransferDestination(nc, appModel, selectDestinationModel, smartTransferModel, selectBankModel)

        graphCustomerDepositReport(nc)

        graphCustomerDepositAccount(nc, { depositNumber ->
            nc.navigate(CustomerDepositReportList(depositNumber)) { launchSingleTop = true }
        }, { depositNumber, title ->
            nc.navigate(GraphCustomerDepositTransfer(depositNumber, title)) { launchSingleTop = true }
        })

        graphCustomerDepositTransfer(
            nc, appModel, clientConfigModel, smartTransferModel, selectBankModel, selectDestinationModel,
            destinationSharedModel,
            { amount, sourceId, sourceCard, destinationCard ->
                nc.navigate(
                    SmartTransferCardToCardConfirm(-1, amount, sourceId, sourceCard, destinationCard, QrMode.CARD.get())
                ) { launchSingleTop = true }
            },
            { destinationId ->
                nc.navigate(SmartTransferSelectReason(destinationId)) { launchSingleTop = true }
            },
            { card ->
                nc.navigate(card) { launchSingleTop = true }
            },
            { deposit ->
                nc.navigate(deposit) { launchSingleTop = true }
            },
            { sheba ->
                nc.navigate(sheba) { launchSingleTop = true }
            },
            { depositNumber ->
                // Replace the transfer flow with the deposit report
                nc.navigate(
                    CustomerDepositReportList(depositNumber),
                    NavOptions.Builder()
                        .setPopUpTo<GraphCustomerDepositTransfer>(inclusive = true)
                        .setLaunchSingleTop(true)
                        .build()
                )
            }
        )

        graphSmartTransfer(
            nc, appModel, clientConfigModel, smartTransferModel, selectBankModel, selectDestinationModel,
            smsModel, chatModel, syncContactsModel, destinationSharedModel
        )

        graphChatDestinations(appModel, nc, chatThreadsModel)

        graphThreads(
            nc, activity, chatModel, chatThreadsModel, chatNotificationModel, chatEventsModel,
            appModel, chatUploadModel, chatVoiceModel, botCommandsModel
        )

        graphThreadDetails(
            nc, activity, chatModel, chatEventsModel, clientConfigModel, chatThreadsModel,
            chatNotificationModel, appModel, chatUploadModel, chatDownloadModel, chatVoiceModel,
            inquiryModel, botCommandsModel, smsModel, destinationSharedModel
        )

        graphBarcodeScanner(nc, barcodeModel, appModel)

        graphQRCodePayment(nc, clientConfigModel) { inquiryTransferQRCode ->
            nc.navigate(
                SmartTransferEnterAmount(
                    0,
                    SmartTransferDestinationModel(
                        destinationId = inquiryTransferQRCode.id,
                        destinationMode = QrMode.QRCODE.get(),
                        fullName = inquiryTransferQRCode.fullName,
                        accountNumber = inquiryTransferQRCode.cardNumber,
                        lastUsedTimestamp = inquiryTransferQRCode.amount,
                        linkedUser = LinkedUser(
                            null,
                            0L,
                            inquiryTransferQRCode.profileImage,
                            inquiryTransferQRCode.fullName,
                            username = inquiryTransferQRCode.username,
                        ),
                        transferType = 1,
                    ),
                    0L,
                    false
                )
            ) {
                popUpTo<ScanQRCode> { inclusive = true }
                launchSingleTop = true
            }
        }

        graphContacts(nc, appModel, syncContactsModel)

        graphDeposit(nc, appModel, activity, selectDestinationModel, smsModel)

        graphChargeWalletReceipt()

        graphDeveloperTools(
            nc, appModel, storiesModel, chatModel, authModel, valueHolder
        )

        graphStoryEditor()

        graphNativeBiometricActivation(authModel, nc)

        graphSecurityFactors(nc, authModel, clientConfigModel, appModel)

        graphSettings(authModel, appModel, clientConfigModel, nc)

        graphReferral()

        graphActiveDevices(nc)

        graphEditProfile(nc, appModel, clientConfigModel, userModel)

        graphJobAndEducation(nc, authModel, userModel)

        graphPhotoCropper(nc, appModel)

        graphChangeMobileNumber(nc, appModel, authModel, clientConfigModel)

        graphMyAddress(appModel, clientConfigModel, nc)

        graphPFM(nc)

        graphShaparakSourceCardList(nc, selectDestinationModel, appModel)

        graphShaparakHubHandler(nc)

        graphServicesDynamic(clientConfigModel)

        graphAutoLogin(nc)

        graphAutoLoginRedirect(nc)

        graphBotStarter(nc, botCommandsModel)

        graphAutoWithdraw(nc, appModel, clientConfigModel)

        graphWithdrawRevoke(nc, appModel)

        graphChequeList(nc)

        graphChequeCollectionInquiry(nc, barcodeModel, appModel)

        graphChequeCollection(nc, appModel, barcodeModel)

        graphPhotoCropper(nc, appModel)

        graphDirectDebit()

        graphSavingPlan(nc, appModel, clientConfigModel)

        graphServiceStoreMedia(nc)

        graphDigitalGift(activity, nc, appModel, syncContactsModel, clientConfigModel)

        graphSupportCall(nc)

        graphStory(nc, storiesModel, clientConfigModel)

        graphTicket(nc, appModel, clientConfigModel)

        graphValidation(nc, appModel, inquiryModel, clientConfigModel)

        graphContractList(appModel, totalDebtModel)

        graphContractRedirect(nc)

        graphContract(nc, appModel, inquiryModel)

        graphFaq(nc, clientConfigModel)

        graphFeatureInfo(nc)

        graphSignatureResult(nc)

        graphAssistant(nc, clientConfigModel)

        graphInAppRating(nc, inAppRateModel)

        graphSelectAppCurrency(nc)
    }
}
