/*
 * Builds the root navigation graph: one nested graph keyed by GraphRoot that opens on the splash
 * route and registers every feature's sub-graph inside it. The caller creates the view models
 * once, and the same instances are handed to each feature registration. Any two features that
 * receive a given model therefore work on one shared object rather than each creating their own.
 * Where one feature must open another, the link is made here as a callback that turns a feature
 * event into an nc.navigate call with a route from the other feature. The function only declares
 * destinations; nothing navigates until the host is shown and a callback fires.
 */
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
import com.evridor.feature.about.core.presentation.navigation.GraphAboutUsKt.graphAboutUs
import com.evridor.feature.address.core.presentation.navigation.GraphCardRequestAddressFlowKt.graphCardRequestFlow
import com.evridor.feature.assistant.core.presentation.navigation.GraphAssistantKt.graphAssistant
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.navigation.GraphActiveDevicesKt.graphActiveDevices
import com.evridor.feature.authentication.core.presentation.navigation.GraphAuthenticationChangePasswordKt.graphAuthenticationChangePassword
import com.evridor.feature.authentication.core.presentation.navigation.GraphAuthenticationLoginKt.graphAuthenticationLogin
import com.evridor.feature.authentication.core.presentation.navigation.GraphAuthenticationLogoutKt.graphAuthenticationLogout
import com.evridor.feature.authentication.core.presentation.navigation.GraphBlockListKt.graphBlockList
import com.evridor.feature.authentication.core.presentation.navigation.GraphChangeMobileNumberKt.graphChangeMobileNumber
import com.evridor.feature.authentication.core.presentation.navigation.GraphChangeMobileNumberDuplicatedKt.graphChangeMobileNumberDuplicated
import com.evridor.feature.authentication.core.presentation.navigation.GraphForgotPasswordKt.graphForgotPassword
import com.evridor.feature.authentication.core.presentation.navigation.GraphNativeBiometricKt.graphNativeBioMetric
import com.evridor.feature.authentication.core.presentation.navigation.GraphNativeBiometricActivationKt.graphNativeBiometricActivation
import com.evridor.feature.authentication.core.presentation.navigation.GraphProfileWizardKt.graphProfileWizard
import com.evridor.feature.authentication.core.presentation.navigation.GraphSecurityFactorsKt.graphSecurityFactors
import com.evridor.feature.authentication.core.presentation.navigation.GraphSsoRedirectKt.graphSsoRedirect
import com.evridor.feature.autologin.core.presentation.navigation.GraphAutoLoginKt.graphAutoLogin
import com.evridor.feature.autologin.core.presentation.navigation.GraphAutoLoginRedirectKt.graphAutoLoginRedirect
import com.evridor.feature.autophysicalcard.core.presentation.navigation.AutoPhysicalCardRequestProcess
import com.evridor.feature.autophysicalcard.core.presentation.navigation.graphAutoPhysicalCardRequest
import com.evridor.feature.autowithdraw.core.presentation.navigation.GraphAutoWithdrawKt.graphAutoWithdraw
import com.evridor.feature.autowithdraw.core.presentation.navigation.GraphWithdrawRevokeKt.graphWithdrawRevoke
import com.evridor.feature.barcodescanner.core.presentation.navigation.GraphBarcodeScannerKt.graphBarcodeScanner
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.graphs.GraphBotStarterKt.graphBotStarter
import com.evridor.feature.chat.core.presentation.graphs.GraphChatDestinationKt.graphChatDestinations
import com.evridor.feature.chat.core.presentation.graphs.GraphThreadDetailsKt.graphThreadDetails
import com.evridor.feature.chat.core.presentation.graphs.GraphThreadsKt.graphThreads
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.cheque.core.presentation.navigation.GraphChequeCollectionKt.graphChequeCollection
import com.evridor.feature.cheque.core.presentation.navigation.GraphChequeCollectionInquiryKt.graphChequeCollectionInquiry
import com.evridor.feature.cheque.core.presentation.navigation.GraphChequeListKt.graphChequeList
import com.evridor.feature.contacts.common.presentation.navigation.GraphContactsKt.graphContacts
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.contracts.core.presentation.navigation.graphContract
import com.evridor.feature.contracts.core.presentation.navigation.GraphContractListKt.graphContractList
import com.evridor.feature.contracts.core.presentation.navigation.GraphContractRedirectKt.graphContractRedirect
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel
import com.evridor.feature.customerdeposit.account.core.presentation.navigation.GraphCustomerDepositAccountKt.graphCustomerDepositAccount
import com.evridor.feature.customerdeposit.report.common.CustomerDepositReportList
import com.evridor.feature.customerdeposit.report.core.presentation.navigation.GraphCustomerDepositReportKt.graphCustomerDepositReport
import com.evridor.feature.customerdeposit.transaction.common.GraphCustomerDepositTransfer
import com.evridor.feature.customerdeposit.transaction.core.presentation.navigation.graphCustomerDepositTransfer
import com.evridor.feature.deposit.core.presentation.navigation.GraphChargeWalletReceiptKt.graphChargeWalletReceipt
import com.evridor.feature.deposit.core.presentation.navigation.GraphDepositKt.graphDeposit
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.navigation.graphDigitalAccount
import com.evridor.feature.digitalgift.core.presentation.navigation.GraphDigitalGiftKt.graphDigitalGift
import com.evridor.feature.directdebit.core.presentation.navigation.GraphDirectDebitKt.graphDirectDebit
import com.evridor.feature.inapprating.common.presentation.InAppRateViewModel
import com.evridor.feature.inapprating.core.presentation.navigation.graphInAppRating
import com.evridor.feature.inbox.common.InboxViewModel
import com.evridor.feature.inbox.core.presentation.navigation.GraphInboxKt.graphInbox
import com.evridor.feature.installmentlist.core.presentation.navigation.GraphInstallmentListKt.graphInstallmentList
import com.evridor.feature.photocropper.common.presentation.navigation.GraphPhotoCropperKt.graphPhotoCropper
import com.evridor.feature.profile.core.presentation.navigation.GraphEditProfileKt.graphEditProfile
import com.evridor.feature.profile.core.presentation.navigation.GraphJobAndEducationKt.graphJobAndEducation
import com.evridor.feature.qrcode.common.ScanQRCode
import com.evridor.feature.qrcode.core.presentation.navigation.GraphQRCodePaymentKt.graphQRCodePayment
import com.evridor.feature.referral.common.presentation.ReferralHandler
import com.evridor.feature.referral.core.presentation.navigation.GraphReferralKt.graphReferral
import com.evridor.feature.savingplans.core.presentation.navigation.GraphSavingPlanKt.graphSavingPlan
import com.evridor.feature.sayyah.core.presentation.navigation.graphSayyahAccount
import com.evridor.feature.sayyah.core.presentation.navigation.graphSayyahSavingPlan
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountViewModel
import com.evridor.feature.servicestore.core.presentation.navigation.GraphServicesKt.graphServices
import com.evridor.feature.servicestore.core.presentation.navigation.GraphServicesDynamicKt.graphServicesDynamic
import com.evridor.feature.settings.core.presentation.navigation.GraphDeveloperToolsKt.graphDeveloperTools
import com.evridor.feature.settings.core.presentation.navigation.graphMyAddress
import com.evridor.feature.settings.core.presentation.navigation.GraphSelectAppCurrencyKt.graphSelectAppCurrency
import com.evridor.feature.settings.core.presentation.navigation.GraphSettingsKt.graphSettings
import com.evridor.feature.settings.core.presentation.navigation.GraphStoryEditorKt.graphStoryEditor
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
import com.evridor.feature.story.core.presentation.navigation.GraphStoryKt.graphStory
import com.evridor.feature.support.core.presentation.navigation.GraphFaqKt.graphFaq
import com.evridor.feature.support.core.presentation.navigation.GraphFeatureInfoKt.graphFeatureInfo
import com.evridor.feature.support.core.presentation.navigation.GraphServiceStoreMediaKt.graphServiceStoreMedia
import com.evridor.feature.support.core.presentation.navigation.GraphSupportCallKt.graphSupportCall
import com.evridor.feature.supportlink.core.presentation.navigation.GraphSupportLinksKt.graphSupportLink
import com.evridor.feature.supportticket.core.presentation.navigation.graphTicket
import com.evridor.feature.transactionsreport.core.presentation.navigation.GraphPFMKt.graphPFM
import com.evridor.feature.transactionsreport.core.presentation.navigation.GraphTransactionReportKt.graphTransactionReport
import com.evridor.feature.transferdestination.common.presentation.navigation.GraphTransferDestinationKt.graphTransferDestination
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import com.evridor.feature.validation.core.presentation.navigation.GraphValidationKt.graphValidation
import com.evridor.feature.weclub.core.presentation.navigation.graphWeClub
import com.evridor.wepod.presentation.navigation.graphs.GraphHomeKt.graphHome
import com.evridor.wepod.presentation.navigation.graphs.GraphShaparakHubHandlerKt.graphShaparakHubHandler
import com.evridor.wepod.presentation.navigation.graphs.graphShaparakSourceCardList
import com.evridor.wepod.presentation.navigation.graphs.GraphSignatureResultKt.graphSignatureResult
import com.evridor.wepod.presentation.navigation.graphs.GraphSplashKt.graphSplash
import app.fetch.QrMode
import app.fetch.ValueHolder

/**
 * Every parameter is required. arg and handler go only to the home graph, valueHolder only to
 * developer tools, and activity only to the transaction report, threads, thread details, deposit
 * and digital gift graphs. Each model passed in here outlives individual destinations, unlike the
 * entry-scoped model created inside the physical card lambda below.
 */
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
    // Navigating to GraphRoot lands on the splash route first. Every registration below runs
    // inside this lambda, whose receiver is this nested graph's builder, so the routes they add
    // belong to GraphRoot.
    navigation<GraphRoot>(startDestination = GraphSplash.INSTANCE) {

        // Splash receives the app, authentication and chat models. These are the same instances
        // later handed to login, home and the chat graphs, so whatever splash leaves in them is
        // what those graphs start from.
        graphSplash(this, nc, appModel, authModel, chatModel)

        graphServices(this, nc, clientConfigModel)

        // authModel and smsModel are shared. authModel also reaches the profile wizard, forgot
        // password, biometric, settings and security graphs. smsModel also reaches digital
        // account, smart transfer, thread details and deposit.
        graphAuthenticationLogin(this, nc, authModel, smsModel)

        graphProfileWizard(this, nc, appModel, authModel, chatModel, userModel, clientConfigModel)

        // Unlike most registrations, this call is not given the builder as an argument. The
        // physical card request, Sayyah saving plan, WeClub, digital account, customer deposit
        // transfer, smart transfer, source card list, my address, ticket, contract and in-app
        // rating calls are written the same way.
        graphSayyahAccount(nc, appModel, clientConfigModel, authModel)

        // The physicalCardRequest lambda renders content for one back stack entry.
        // hiltViewModel(backStackEntry) scopes SayyahAccountViewModel to that entry, so the model
        // lives while the entry is on the back stack and a fresh one is created once it is popped.
        // collectAsState recomposes the content whenever state emits, and .value is read on each
        // composition. The process screen sees only the loading and error flags, and it sends its
        // events back through processState.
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

        graphAuthenticationLogout(this)

        graphAuthenticationChangePassword(this)

        // Forgot password gets the same appModel and authModel instances as login, so both flows
        // act on one authentication model.
        graphForgotPassword(this, nc, appModel, authModel)

        // The duplicated-number variant takes userModel in addition to the app, auth and config
        // models. The plain change-mobile-number graph registered further down receives the same
        // instances except userModel.
        graphChangeMobileNumberDuplicated(this, nc, appModel, userModel, authModel, clientConfigModel)

        graphSsoRedirect(this, nc, appModel, clientConfigModel)

        graphSupportLink(this, clientConfigModel)

        // chatNotificationModel here is the same instance given to home's chat threads and thread
        // details graphs.
        graphNativeBioMetric(this, nc, authModel, chatNotificationModel)

        graphCardRequestFlow(this, nc, appModel, clientConfigModel)

        graphWeClub(nc, clientConfigModel)

        graphAboutUs(this, appModel)

        graphBlockList(this)

        graphStoryEditor(this)

        // Home is the only consumer of arg and handler. It also receives inboxModel and
        // storiesModel, which are shared with the inbox and story graphs respectively.
        graphHome(
            this,
            nc, arg, appModel, authModel, inboxModel, chatModel, storiesModel, userModel, chatThreadsModel,
            handler, clientConfigModel
        )

        graphInstallmentList(this)

        graphDigitalAccount(nc, userModel, appModel, smsModel, clientConfigModel)

        graphInbox(this, inboxModel)

        // The transaction report needs activity directly and shares selectDestinationModel with
        // the transfer, deposit and source card list graphs.
        graphTransactionReport(this, nc, activity, selectDestinationModel, clientConfigModel)

        // Destination and bank pickers share selectDestinationModel, smartTransferModel and
        // selectBankModel with the customer deposit transfer and smart transfer graphs. A
        // destination or bank chosen here is therefore held in the same objects those flows read.
        graphTransferDestination(this, nc, appModel, selectDestinationModel, smartTransferModel, selectBankModel)

        graphCustomerDepositReport(this, nc)

        // The first callback opens the report list for a deposit number. The second opens the
        // transfer graph with the deposit number and a title. With launchSingleTop, a second tap
        // while that route is already on top reuses the entry instead of stacking a duplicate.
        graphCustomerDepositAccount(this, nc, { depositNumber ->
            nc.navigate(CustomerDepositReportList(depositNumber)) { launchSingleTop = true }
        }, { depositNumber, title ->
            nc.navigate(GraphCustomerDepositTransfer(depositNumber, title)) { launchSingleTop = true }
        })

        // The callbacks are positional and must stay in the function's parameter order. The first
        // opens the card-to-card confirm screen with a fixed -1 first argument and QrMode.CARD.
        // The second opens reason selection. The next three navigate to route objects the feature
        // already built. The last pushes the report after popping GraphCustomerDepositTransfer
        // inclusively, so a stack of [Account, TransferGraph, TransferScreens] becomes [Account,
        // ReportList] and back never returns into the finished transfer.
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

        // destinationSharedModel is the same instance passed to customer deposit transfer and
        // thread details, so all three flows work on one shared destination model.
        graphSmartTransfer(
            nc, appModel, clientConfigModel, smartTransferModel, selectBankModel, selectDestinationModel,
            smsModel, chatModel, syncContactsModel, destinationSharedModel
        )

        // Argument order differs between registrations: here nc comes after appModel. The only
        // safe pattern is each function's own parameter list.
        graphChatDestinations(this, appModel, nc, chatThreadsModel)

        // The threads and thread details graphs share the chat, events, upload, voice, bot
        // command, thread and notification models. Thread details additionally receives download,
        // inquiry, sms, config and destinationSharedModel.
        graphThreads(
            this,
            nc, activity, chatModel, chatThreadsModel, chatNotificationModel, chatEventsModel,
            appModel, chatUploadModel, chatVoiceModel, botCommandsModel
        )

        graphThreadDetails(
            this,
            nc, activity, chatModel, chatEventsModel, clientConfigModel, chatThreadsModel,
            chatNotificationModel, appModel, chatUploadModel, chatDownloadModel, chatVoiceModel,
            inquiryModel, botCommandsModel, smsModel, destinationSharedModel
        )

        // barcodeModel is shared with the cheque collection inquiry and cheque collection graphs,
        // so both cheque graphs hold the same model object as the scanner.
        graphBarcodeScanner(this, nc, barcodeModel, appModel)

        // The callback turns a QR inquiry result into the amount-entry route. Id, full name and
        // card number fill the destination. Profile image, full name and username fill LinkedUser,
        // whose first two positional arguments are passed as null and 0L. The outer route
        // arguments 0, 0L and false are fixed rather than taken from the result.
        graphQRCodePayment(this, nc, clientConfigModel) { inquiryTransferQRCode ->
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
                // Everything from ScanQRCode upward is removed before the amount screen is pushed,
                // so [Home, ScanQRCode, ...] becomes [Home, SmartTransferEnterAmount]. Pressing
                // back then skips the scanner.
                popUpTo<ScanQRCode> { inclusive = true }
                // This is applied after the pop, so if the amount route is already on top the
                // existing entry is reused instead of stacking a duplicate.
                launchSingleTop = true
            }
        }

        // syncContactsModel is the same instance given to smart transfer and digital gift, so all
        // three share one contact sync model.
        graphContacts(this, nc, appModel, syncContactsModel)

        // Deposit needs activity and smsModel in addition to selectDestinationModel shared with
        // the transfer graphs.
        graphDeposit(this, nc, appModel, activity, selectDestinationModel, smsModel)

        graphChargeWalletReceipt(this)

        // Developer tools is the only consumer of valueHolder. It also gets storiesModel,
        // chatModel and authModel, the same instances the live features use.
        graphDeveloperTools(
            this,
            nc, appModel, storiesModel, chatModel, authModel, valueHolder
        )

        graphStoryEditor(this)

        // nc is the last argument here, as in settings and my address.
        graphNativeBiometricActivation(this, authModel, nc)

        // The security factors, settings and biometric activation graphs all share one authModel
        // with login.
        graphSecurityFactors(this, nc, authModel, clientConfigModel, appModel)

        graphSettings(this, authModel, appModel, clientConfigModel, nc)

        graphReferral(this)

        graphActiveDevices(this, nc)

        graphEditProfile(this, nc, appModel, clientConfigModel, userModel)

        graphJobAndEducation(this, nc, authModel, userModel)

        graphPhotoCropper(this, nc, appModel)

        graphChangeMobileNumber(this, nc, appModel, authModel, clientConfigModel)

        // Called without the builder, with nc last, after the app and config models.
        graphMyAddress(appModel, clientConfigModel, nc)

        graphPFM(this, nc)

        // The source card list shares selectDestinationModel and appModel with the transfer flows.
        graphShaparakSourceCardList(nc, selectDestinationModel, appModel)

        graphShaparakHubHandler(this, nc)

        graphServicesDynamic(this, clientConfigModel)

        graphAutoLogin(this, nc)

        graphAutoLoginRedirect(this, nc)

        graphBotStarter(this, nc, botCommandsModel)

        // Auto withdraw and withdraw revoke both receive the same appModel, so they share one app
        // model.
        graphAutoWithdraw(this, nc, appModel, clientConfigModel)

        graphWithdrawRevoke(this, nc, appModel)

        graphChequeList(this, nc)

        // Inquiry takes barcodeModel before appModel, while the collection call below takes them
        // in the reverse order.
        graphChequeCollectionInquiry(this, nc, barcodeModel, appModel)

        graphChequeCollection(this, nc, appModel, barcodeModel)

        graphPhotoCropper(this, nc, appModel)

        graphDirectDebit(this)

        graphSavingPlan(this, nc, appModel, clientConfigModel)

        graphServiceStoreMedia(this, nc)

        // Digital gift takes activity before nc, unlike most graphs here, and shares
        // syncContactsModel with contacts.
        graphDigitalGift(this, activity, nc, appModel, syncContactsModel, clientConfigModel)

        graphSupportCall(this, nc)

        // storiesModel is the same instance used by home and developer tools, so all three share
        // one stories model.
        graphStory(this, nc, storiesModel, clientConfigModel)

        graphTicket(nc, appModel, clientConfigModel)

        // inquiryModel is shared with the contract and thread details graphs.
        graphValidation(this, nc, appModel, inquiryModel, clientConfigModel)

        // This is the only consumer of totalDebtModel.
        graphContractList(this, appModel, totalDebtModel)

        graphContractRedirect(this, nc)

        // Called without the builder; it receives the same inquiryModel as validation.
        graphContract(nc, appModel, inquiryModel)

        graphFaq(this, nc, clientConfigModel)

        graphFeatureInfo(this, nc)

        graphSignatureResult(this, nc)

        graphAssistant(this, nc, clientConfigModel)

        // This is the only consumer of inAppRateModel.
        graphInAppRating(nc, inAppRateModel)

        // Currency selection is the last registration and gets only the builder and controller.
        graphSelectAppCurrency(this, nc)
    }
}
