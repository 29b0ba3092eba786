/*
 * Maps each screen constant to a fixed tag string, read through getTag(), and keeps one cached,
 * ordered list of all constants for callers that iterate. The string sits in a private field set
 * by the constructor, so getTag() returns the literal from each declaration, not name(). The two
 * agree only because each literal is written to match its constant. No call order is needed: the
 * constants and ENTRIES are built when the class first loads, and the type holds no mutable state.
 */
package app.fetch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Constants are listed by getEntries() and values() in declaration order, and each constant's
 * ordinal is its position there, counted from zero at AboutUsScreen. Adding a constant anywhere
 * but the end shifts the ordinal of every constant after it, though no tag string changes.
 */
public enum ScreenTags {
    /**
     * Each literal has to be kept equal to its constant's name by hand. Java rejects a repeated
     * constant name at compile time, but the constructor never checks the string. Two constants
     * could share a tag, or a renamed constant could keep its old tag, and nothing would report an
     * error.
     */
    AboutUsScreen("AboutUsScreen"),
    ActiveDevicesLimitedScreen("ActiveDevicesLimitedScreen"),
    ActiveDevicesScreen("ActiveDevicesScreen"),
    BlockedContactsScreen("BlockedContactsScreen"),
    ChangeMobileNumberPayCommissionConfirmScreen("ChangeMobileNumberPayCommissionConfirmScreen"),
    ChangeMobileNumberPreviewScreen("ChangeMobileNumberPreviewScreen"),
    ChangeMobileNumberScreen("ChangeMobileNumberScreen"),
    ProfileWizardHomeScreen("ProfileWizardHomeScreen"),
    SecurityFactorsScreen("SecurityFactorsScreen"),
    AutoLogoutScreen("AutoLogoutScreen"),
    ChangePasswordHomeScreen("ChangePasswordHomeScreen"),
    ForgotPasswordHomeScreen("ForgotPasswordHomeScreen"),
    NativeBiometricActivationScreen("NativeBiometricActivationScreen"),
    ProfileWizardVideoRecorderScreen("ProfileWizardVideoRecorderScreen"),
    ForgotPasswordVideoRecorderScreen("ForgotPasswordVideoRecorderScreen"),
    AutoWithdrawScreen("AutoWithdrawScreen"),
    WithdrawRevokeScreen("WithdrawRevokeScreen"),
    BarcodeScannerScreen("BarcodeScannerScreen"),
    GalleryBarcodeScannerScreen("GalleryBarcodeScannerScreen"),
    BotHtmlFormScreen("BotHtmlFormScreen"),
    BotPayInvoiceConfirmScreen("BotPayInvoiceConfirmScreen"),
    BotPayInvoiceReceiptScreen("BotPayInvoiceReceiptScreen"),
    BotPayInvoiceScreen("BotPayInvoiceScreen"),
    MessageInfoScreen("MessageInfoScreen"),
    ChatParticipantProfileScreen("ChatParticipantProfileScreen"),
    PhotoEditorDrawingScreen("PhotoEditorDrawingScreen"),
    PictureGalleryScreen("PictureGalleryScreen"),
    PicturePreviewScreen("PicturePreviewScreen"),
    ThreadProfileScreen("ThreadProfileScreen"),
    ThreadsScreen("ThreadsScreen"),
    ChatVideoPlayerScreen("ChatVideoPlayerScreen"),
    ChequeAssignmentEnterLegalInfoScreen("ChequeAssignmentEnterLegalInfoScreen"),
    ChequeReceiptAgreementScreen("ChequeReceiptAgreementScreen"),
    ChequeReceiptImageConfirmationScreen("ChequeReceiptImageConfirmationScreen"),
    ChequeReceiptInformationScreen("ChequeReceiptInformationScreen"),
    ChequeReceiptPreviewScreen("ChequeReceiptPreviewScreen"),
    DepositListScreen("DepositListScreen"),
    ChequeReceiptInquiryScreen("ChequeReceiptInquiryScreen"),
    ChequeDetailsScreen("ChequeDetailsScreen"),
    ChequeDraftedListScreen("ChequeDraftedListScreen"),
    ChequeListScreen("ChequeListScreen"),
    ChequeListTypeScreen("ChequeListTypeScreen"),
    ContactsScreen("ContactsScreen"),
    AddContactScreen("AddContactScreen"),
    EditContactScreen("EditContactScreen"),
    DepositCardToWalletConfirmScreen("DepositCardToWalletConfirmScreen"),
    DepositWalletScreen("DepositWalletScreen"),
    WalletPaymentReceiptScreen("WalletPaymentReceiptScreen"),
    AddressesScreen("AddressesScreen"),
    CitiesScreen("CitiesScreen"),
    ProvincesScreen("ProvincesScreen"),
    AddEditMyAddressScreen("AddEditMyAddressScreen"),
    ClubScoreHistoryScreen("ClubScoreHistoryScreen"),
    MyPurchasesScreen("MyPurchasesScreen"),
    ExpiredClubsScreen("ExpiredClubsScreen"),
    PackageCampaignDetailsScreen("PackageCampaignDetailsScreen"),
    DrawClubMyChipsScreen("DrawClubMyChipsScreen"),
    DrawClubDetailsScreen("DrawClubDetailsScreen"),
    DiscountClubDetailScreen("DiscountClubDetailScreen"),
    /**
     * Names that don't end in Screen follow the same rule, including this one,
     * TransferDestinationsComponent, SmartTransferCardToCardReceipt and GeneralDigitalGiftConfirm.
     * The tag is the exact name, suffix included, so editing the literal to match the other
     * entries would change what getTag() returns for it.
     */
    CoefficientCampaignDetailsFragment("CoefficientCampaignDetailsFragment"),
    AddEditDestinationShebaScreen("AddEditDestinationShebaScreen"),
    DepositBankListScreen("DepositBankListScreen"),
    AddEditDestinationDepositScreen("AddEditDestinationDepositScreen"),
    ShaparakTsmWebScreen("ShaparakTsmWebScreen"),
    DigitalTransactionSelectContactScreen("DigitalTransactionSelectContactScreen"),
    TicketListScreen("TicketListScreen"),
    TicketDetailScreen("TicketDetailScreen"),
    TicketAttachmentGalleryScreen("TicketAttachmentGalleryScreen"),
    TicketAddNoteScreen("TicketAddNoteScreen"),
    TicketCreateScreen("TicketCreateScreen"),
    TicketCreateLandingScreen("TicketCreateLandingScreen"),
    MediaDetailsScreen("MediaDetailsScreen"),
    MediaCategoryScreen("MediaCategoryScreen"),
    MediaCategoriesListScreen("MediaCategoriesListScreen"),
    SupportLinksScreen("SupportLinksScreen"),
    NotificationsSettingsScreen("NotificationsSettingsScreen"),
    MyAddressesScreen("MyAddressesScreen"),
    MyProfitsScreen("MyProfitsScreen"),
    MyProfitsFilterScreen("MyProfitsFilterScreen"),
    MyPlansScreen("MyPlansScreen"),
    MyPlanDetailScreen("MyPlanDetailScreen"),
    SavingPlanHistoryScreen("SavingPlanHistoryScreen"),
    SavingPlanHistoryFilterScreen("SavingPlanHistoryFilterScreen"),
    CancelPlanScreen("CancelPlanScreen"),
    CancelHistoryScreen("CancelHistoryScreen"),
    CancelHistoryFilterScreen("CancelHistoryFilterScreen"),
    SavingPlanCalculatorScreen("SavingPlanCalculatorScreen"),
    PlanActivationHomeScreen("PlanActivationHomeScreen"),
    PlanActivationCalculatorScreen("PlanActivationCalculatorScreen"),
    PlanActivationAgreementScreen("PlanActivationAgreementScreen"),
    ReferralCodeScreen("ReferralCodeScreen"),
    UserPhotoScreen("UserPhotoScreen"),
    EditProfileScreen("EditProfileScreen"),
    EditJobAndEducationScreen("EditJobAndEducationScreen"),
    InstallmentListScreen("InstallmentListScreen"),
    InboxScreen("InboxScreen"),
    DirectDebitScreen("DirectDebitScreen"),
    CardReqFlowAddEditAddressScreen("CardReqFlowAddEditAddressScreen"),
    ChangePhysicalCardPinScreen("ChangePhysicalCardPinScreen"),
    RePrintConfirmScreen("RePrintConfirmScreen"),
    RePrintReceiptScreen("RePrintReceiptScreen"),
    CardRequestConfirmScreen("CardRequestConfirmScreen"),
    AutoPhysicalCardRequestConfirmScreen("AutoPhysicalCardRequestConfirmScreen"),
    AutoPhysicalCardRequestInfoScreen("AutoPhysicalCardRequestInfoScreen"),
    ValidationRequestReceiptScreen("ValidationRequestReceiptScreen"),
    ValidationRequestConfirmScreen("ValidationRequestConfirmScreen"),
    ValidationRequestAgreementScreen("ValidationRequestAgreementScreen"),
    ValidationReportListScreen("ValidationReportListScreen"),
    ValidationReportFilterScreen("ValidationReportFilterScreen"),
    ValidationReportDetailScreen("ValidationReportDetailScreen"),
    ValidationInquiryStatusScreen("ValidationInquiryStatusScreen"),
    ValidationHomeScreen("ValidationHomeScreen"),
    ShaparakHubHandlerScreen("ShaparakHubHandlerScreen"),
    AddEditDestinationCardScreen("AddEditDestinationCardScreen"),
    TransferDestinationsComponent("TransferDestinationsComponent"),
    DigitalTransactionDetailsScreen("DigitalTransactionDetailsScreen"),
    DigitalTransactionFilterScreen("DigitalTransactionFilterScreen"),
    DigitalTransactionListScreen("DigitalTransactionListScreen"),
    SmartTransferSelectReasonScreen("SmartTransferSelectReasonScreen"),
    SmartTransferPolReceiptScreen("SmartTransferPolReceiptScreen"),
    SmartTransferPolConfirmScreen("SmartTransferPolConfirmScreen"),
    SmartTransferPayaReceiptScreen("SmartTransferPayaReceiptScreen"),
    SmartTransferPayaConfirmScreen("SmartTransferPayaConfirmScreen"),
    SmartTransferEnterDepositInfoScreen("SmartTransferEnterDepositInfoScreen"),
    SmartTransferContactReceiptScreen("SmartTransferContactReceiptScreen"),
    SmartTransferContactConfirmScreen("SmartTransferContactConfirmScreen"),
    SmartTransferCardToCardReceipt("SmartTransferCardToCardReceipt"),
    SmartTransferCardToCardConfirmScreen("SmartTransferCardToCardConfirmScreen"),
    ShaparakSourceCardListScreen("ShaparakSourceCardListScreen"),
    ContractsListScreen("ContractsListScreen"),
    ContractApplyScreen("ContractApplyScreen"),
    ContractPayInstallmentConfirmScreen("ContractPayInstallmentConfirmScreen"),
    ContractPayInstallmentPartialConfirmScreen("ContractPayInstallmentPartialConfirmScreen"),
    ContractExtendPaymentConfirmScreen("ContractExtendPaymentConfirmScreen"),
    ContractExtendDueDateConfirmScreen("ContractExtendDueDateConfirmScreen"),
    ContractLoanPaidInstallmentsScreen("ContractLoanPaidInstallmentsScreen"),
    ContractLoanInstallmentsScreen("ContractLoanInstallmentsScreen"),
    ContractOfferMoreDetailsScreen("ContractOfferMoreDetailsScreen"),
    ContractOfferListScreen("ContractOfferListScreen"),
    ContractInstallmentsListScreen("ContractInstallmentsListScreen"),
    ContractPayLoanPreSettlementConfirmScreen("ContractPayLoanPreSettlementConfirmScreen"),
    ContractReceiptScreen("ContractReceiptScreen"),
    ContractSingleOfferScreen("ContractSingleOfferScreen"),
    CreditCardSingleOfferCalculatorScreen("CreditCardSingleOfferCalculatorScreen"),
    CreditCardSingleOfferContractMoreDetailsScreen("CreditCardSingleOfferContractMoreDetailsScreen"),
    CreditCardSingleOfferHomeScreen("CreditCardSingleOfferHomeScreen"),
    CreditCardSingleOfferSuggestedContractsScreen("CreditCardSingleOfferSuggestedContractsScreen"),
    ContractTransactionDetailsScreen("ContractTransactionDetailsScreen"),
    ContractTransactionListScreen("ContractTransactionListScreen"),
    ContractDetailScreen("ContractDetailScreen"),
    ContractDeterminedAmountScreen("ContractDeterminedAmountScreen"),
    ContractDeterminedAmountSubmitChequeScreen("ContractDeterminedAmountSubmitChequeScreen"),
    ContractDigitalCommissionConfirmScreen("ContractDigitalCommissionConfirmScreen"),
    InsurancePolicyCommissionFeeInfoScreen("InsurancePolicyCommissionFeeInfoScreen"),
    ContractIncomeReceivedHomeScreen("ContractIncomeReceivedHomeScreen"),
    ContractIncomeReceivedOffersListScreen("ContractIncomeReceivedOffersListScreen"),
    ContractIncomeReceivedScoreGuideScreen("ContractIncomeReceivedScoreGuideScreen"),
    DigitalGiftStarterScreen("DigitalGiftStarterScreen"),
    GeneralDigitalGiftConfirm("GeneralDigitalGiftConfirm"),
    GeneralDigitalGiftSuccess("GeneralDigitalGiftSuccess"),
    CreateDigitalGiftPreviewScreen("CreateDigitalGiftPreviewScreen"),
    CreateDigitalGiftScreen("CreateDigitalGiftScreen"),
    SelectDigitalGiftCardDesignScreen("SelectDigitalGiftCardDesignScreen"),
    DigitalGiftCardDetailsScreen("DigitalGiftCardDetailsScreen"),
    DigitalGiftCreditDetailsScreen("DigitalGiftCreditDetailsScreen"),
    DigitalGiftCardFilterScreen("DigitalGiftCardFilterScreen"),
    DigitalGiftCardHistoryScreen("DigitalGiftCardHistoryScreen"),
    DigitalGiftCreditFilterScreen("DigitalGiftCreditFilterScreen"),
    DigitalGiftCreditHistoryScreen("DigitalGiftCreditHistoryScreen"),
    ContractAssurancesScreen("ContractAssurancesScreen"),
    ChangeCardSecondPinScreen("ChangeCardSecondPinScreen"),
    AutoLoginScreen("AutoLoginScreen"),
    BotStarterScreen("BotStarterScreen"),
    ThreadDetailScreen("ThreadDetailScreen"),
    DigitalAccountScreen("DigitalAccountScreen"),
    ServicesDynamicScreen("ServicesDynamicScreen"),
    ContractStatusScreen("ContractStatusScreen"),
    DynamicLandingGeneralScreen("DynamicLandingGeneralScreen"),
    AssuranceContractCalculatorScreen("AssuranceContractCalculatorScreen"),
    AssuranceContractDetailsScreen("AssuranceContractDetailsScreen"),
    AssuranceContractOffersListScreen("AssuranceContractOffersListScreen"),
    SmartTransferEnterAmountScreen("SmartTransferEnterAmountScreen"),
    SmartTransferStarterScreen("SmartTransferStarterScreen"),
    SettingScreen("SettingScreen"),
    WeClubHomeScreen("WeClubHomeScreen"),
    DiscountCategoriesScreen("DiscountCategoriesScreen"),
    /**
     * Tags the current screens pass (assistant onboarding, the duplicated-number video step, QR camera
     * permission, customer deposits) that the older list did not hold; each tag is its name, as above.
     */
    AssistantScreen("AssistantScreen"),
    ChangeMobileNumberDuplicatedVideoRecorderScreen("ChangeMobileNumberDuplicatedVideoRecorderScreen"),
    QRCameraPermissionScreen("QRCameraPermissionScreen"),
    CustomerDepositListScreen("CustomerDepositListScreen"),
    /**
     * The last constant closes the list with the semicolon. To add one without moving any existing
     * ordinal, put a comma after ServicesScreen and declare the new constant after it.
     * ServicesScreen and ServicesDynamicScreen are distinct constants with distinct tags.
     */
    ServicesScreen("ServicesScreen");

    /**
     * Built once during class initialisation, after every constant exists, because Java
     * initialises enum constants before any static field declared after them. values() hands back
     * a fresh array copy on each call, so wrapping it once here keeps getEntries() from copying on
     * every call. The wrapped list keeps declaration order, so index i holds the constant whose
     * ordinal is i.
     */
    private static final EnumEntries<ScreenTags> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the string given in the constant's declaration. It is final and assigned only in the
     * constructor, so a constant's tag can't change once the class has loaded.
     */
    private final String tag;

    /**
     * Java calls an enum constructor only while creating the constants, once per constant in
     * declaration order. It stores the literal exactly as given, with no null check, trimming or
     * uniqueness test, so the declarations alone decide what each tag is.
     */
    ScreenTags(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the same cached list object on every call instead of a new copy, so iterating or
     * indexing it costs nothing extra. For example, getEntries().get(0) is AboutUsScreen, and the
     * list's size equals values().length.
     */
    public static EnumEntries<ScreenTags> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored literal rather than computing anything from name(). For example,
     * CoefficientCampaignDetailsFragment.getTag() gives "CoefficientCampaignDetailsFragment"
     * because that is the string in its declaration. The method is final, and no constant here has
     * a body that could override it.
     */
    public final String getTag() {
        return this.tag;
    }
}
