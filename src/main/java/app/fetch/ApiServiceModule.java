/*
 * Declares the Hilt bindings of the singleton component that turn each network API interface into
 * the repository, data-source or service type the rest of the app injects. Each @Provides method
 * builds one new implementation object around the API it receives, and none carries a scope
 * annotation, so Hilt calls it again for every request. The factories in this package reach the
 * same methods through INSTANCE and reject a null result. Most bindings wrap one API, while
 * provideValidation, provideConfiguration and provideContact pass two inputs on, and WalletApi,
 * ShaparakApi, SmartTransferApi and OAuthApi each back more than one binding.
 */
package app.fetch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import android.content.Context;

import com.evridor.core.data.api.DepositApi;
import com.evridor.core.data.api.ServiceStoreApi;
import com.evridor.feature.address.core.data.api.AddressApi;
import com.evridor.feature.assistant.common.data.api.McpApi;
import com.evridor.feature.autowithdraw.core.data.api.WithdrawRuleApi;
import com.evridor.feature.chat.common.data.api.BotApi;
import com.evridor.feature.cheque.common.data.api.ChequeApi;
import com.evridor.feature.contracts.common.data.api.LoanApi;
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository;
import com.evridor.feature.digitalgift.common.data.api.CyberCardApi;
import com.evridor.feature.digitalgift.common.data.api.GiftCardApi;
import com.evridor.feature.directdebit.common.data.api.DirectDebitApi;
import com.evridor.feature.inappmessage.common.data.api.InAppMessageApi;
import com.evridor.feature.inapprating.common.data.api.RatingApi;
import com.evridor.feature.qrcode.common.data.api.QrcodeTransferApi;
import com.evridor.feature.referral.common.data.api.ReferralApi;
import com.evridor.feature.savingplans.common.data.api.SavingPlanApi;
import com.evridor.feature.settings.common.data.api.NotificationStatusApi;
import com.evridor.feature.smarttransfer.common.data.api.ShaparakApi;
import com.evridor.feature.smarttransfer.common.data.api.WalletApi;
import com.evridor.feature.supportticket.common.data.api.TicketingApi;
import com.evridor.feature.transactionsreport.common.data.api.BillApi;
import com.evridor.feature.transferdestination.common.data.api.DebitCardApi;
import com.evridor.feature.transferdestination.common.data.api.ShebaApi;
import com.evridor.feature.upload.common.data.api.PodSpaceApi;
import com.evridor.feature.validation.common.data.api.ValidationApi;
import com.evridor.feature.weclub.common.data.api.ClubApi;
import com.evridor.wepod.data.api.network.AgreementApi;
import com.evridor.wepod.data.api.network.AppStatusApi;
import com.evridor.wepod.data.api.network.ConfigurationApi;
import com.evridor.wepod.data.api.network.ContactApi;
import com.evridor.wepod.data.api.network.DigitalCardApi;
import com.evridor.wepod.data.api.network.LandingApi;
import com.evridor.wepod.data.api.network.MarketingApi;
import com.evridor.wepod.data.api.network.OAuthApi;
import com.evridor.wepod.data.api.network.ResourceApi;
import com.evridor.wepod.data.api.network.ShippingApi;
import com.evridor.wepod.data.api.network.SmartTransferApi;
import com.evridor.wepod.data.api.network.UserDebitApi;

/**
 * Installing in SingletonComponent makes these bindings visible from the application component and
 * every component beneath it.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ApiServiceModule {
  /**
   * Shared instance through which callers such as the factories reach every provider; Hilt makes
   * its own through the package-private constructor.
   */
  public static final ApiServiceModule INSTANCE = new ApiServiceModule();

  /**
   * Package-private, so code outside app.fetch reaches the providers only through INSTANCE.
   */
  ApiServiceModule() {
  }

  /**
   * AppStatusRepository is built from the AppStatusApi, and AppStatusFactory.create reaches this
   * method through INSTANCE.
   */
  @Provides
  public final ConfigDataSource provideAppStatus(Context context, AppStatusApi api) {
    return new AppStatusRepository(api);
  }

  /**
   * The only provider without a Context parameter; its AppStatusApi and OnBoardingApi are the
   * data.network.api types, separate bindings from the imported AppStatusApi that provideAppStatus
   * wraps.
   */
  @Provides
  public final repository.AppRepository provideAppRepository(com.evridor.wepod.data.network.api.AppStatusApi api,
      com.evridor.wepod.data.network.api.OnBoardingApi onBoardingApi) {
    return new repository.AppRepositoryImpl(api, onBoardingApi);
  }

  /**
   * One of the two providers that hand the Context on to the implementation, here to
   * AuthRepositoryImpl along with the OAuthApi.
   */
  @Provides
  public final UserAccountService provideOAuth(Context context, OAuthApi api) {
    return new AuthRepositoryImpl(context, api);
  }

  /**
   * Same pattern as provideOAuth, but with the data.network.api OAuthApi, a different type and
   * therefore a different binding from the imported OAuthApi.
   */
  @Provides
  public final com.evridor.wepod.domain.repository.OAuthRepository provideOAuthRepository(Context context,
      com.evridor.wepod.data.network.api.OAuthApi api) {
    return new com.evridor.wepod.data.repository.OAuthRepositoryImpl(context, api);
  }

  /**
   * LoanFactory.create delegates here, and ContractApi is a LoanContractRepositoryImpl over the
   * LoanApi.
   */
  @Provides
  public final ContractApi provideLoan(Context context, LoanApi api) {
    return new LoanContractRepositoryImpl(api);
  }

  /**
   * WalletApi backs four bindings in this module: TransferApi here, then TransferContactsSource,
   * TransferResultApi and CreditApi, each wrapping a WalletApi in its own implementation class.
   */
  @Provides
  public final TransferApi provideWallet(Context context, WalletApi api) {
    return new WalletTransferClient(api);
  }

  /**
   * Second WalletApi binding, where TransferContactsSource is implemented by WalletRepositoryImpl.
   */
  @Provides
  public final TransferContactsSource provideWalletHistory(Context context, WalletApi api) {
    return new WalletRepositoryImpl(api);
  }

  @Provides
  public final TransferResultApi provideWalletSettings(Context context, WalletApi api) {
    return new TransactionInquiryRepository(api);
  }

  @Provides
  public final ChequeApi2 provideCheque(Context context, ChequeApi api) {
    return new ChequeRemoteSource(api);
  }

  /**
   * AgreementFactory.create delegates here, and the AgreementApi type is also consumed by
   * provideValidation.
   */
  @Provides
  public final AgreementService provideAgreement(Context context, AgreementApi api) {
    return new AgreementRemoteSource(api);
  }

  @Provides
  public final DepositApiService provideDeposit(Context context, DepositApi api) {
    return new DepositRepositoryImpl(api);
  }

  @Provides
  public final DirectDebitApi2 provideDirectDebit(Context context, DirectDebitApi api) {
    return new DirectDebitRepositoryImpl(api);
  }

  /**
   * ValidationRepositoryImpl is constructed with the ValidationApi first and the AgreementApi
   * second, the same AgreementApi type that provideAgreement wraps.
   */
  @Provides
  public final ValidationApi2 provideValidation(Context context, ValidationApi api,
      AgreementApi agreementApi) {
    return new ValidationRepositoryImpl(api, agreementApi);
  }

  @Provides
  public final BillReportService provideBill(Context context, BillApi api) {
    return new BillRemoteSource(api);
  }

  /**
   * The chat SDK's contacts client (PodChatApi; ChatContacts in the app) answers the phone-contact
   * sync; the rest goes through ContactApi.
   */
  @Provides
  public final ContactRepository provideContact(Context context, ContactApi api,
      PodChatApi contacts) {
    return new ContactRepositoryImpl(api, contacts);
  }

  /**
   * ChatBotFactory.create delegates here, and the InvoiceService binding is a BotRemoteSource
   * around the BotApi.
   */
  @Provides
  public final InvoiceService provideBot(Context context, BotApi api) {
    return new BotRemoteSource(api);
  }

  @Provides
  public final ClubDataSource provideClub(Context context, ClubApi api) {
    return new ClubRemoteSource(api);
  }

  @Provides
  public final ServiceStoreDataSource provideServiceStore(Context context,
      ServiceStoreApi api) {
    return new ServiceStoreRepositoryImpl(api);
  }

  @Provides
  public final SavingPlanRepository provideSavingPlan(Context context, SavingPlanApi api) {
    return new SavingPlanRemoteSource(api);
  }

  /**
   * ShaparakApi2 is served by ShaparakTransferRepositoryImpl, while ShaparakTransactionApi below
   * is served by ShaparakRepositoryImpl; both wrap a ShaparakApi.
   */
  @Provides
  public final ShaparakApi2 provideShaparak(Context context, ShaparakApi api) {
    return new ShaparakTransferRepositoryImpl(api);
  }

  @Provides
  public final ShaparakTransactionApi provideShaparakTransfer(Context context,
      ShaparakApi api) {
    return new ShaparakRepositoryImpl(api);
  }

  @Provides
  public final ShebaApi2 provideSheba(Context context, ShebaApi api, SmartTransferApi smartTransferApi) {
    return new ShebaRepositoryImpl(api);
  }

  /**
   * SmartTransferApi feeds DepositToShebaApi here and SmartTransferApi2 in
   * provideSmartTransferLimits, each through a different implementation, and
   * SmartTransferFactory.create calls this method.
   */
  @Provides
  public final DepositToShebaApi provideSmartTransfer(Context context,
      SmartTransferApi api) {
    return new ShebaDepositRepositoryImpl(api);
  }

  /**
   * ConfigurationRemoteSource gets the ConfigurationApi first and the ServiceStoreApi second, and
   * ServiceStoreApi is also the sole input to the ServiceStoreRepositoryImpl built by
   * provideServiceStore.
   */
  @Provides
  public final BankReasonService provideConfiguration(Context context,
      ConfigurationApi api, ServiceStoreApi serviceStoreApi) {
    return new ConfigurationRemoteSource(api, serviceStoreApi);
  }

  @Provides
  public final SmartTransferApi2 provideSmartTransferLimits(Context context,
      SmartTransferApi api) {
    return new SmartTransferRemoteSource(api);
  }

  @Provides
  public final ReferralApi2 provideReferral(Context context, ReferralApi api) {
    return new ReferralRepositoryImpl(api);
  }

  /**
   * The unqualified OAuthRepositoryImpl resolves within app.fetch, a different class from the
   * fully qualified one returned by provideOAuthRepository, and takes only the OAuthApi.
   */
  @Provides
  public final RemoteDataSource provideOAuthSession(Context context, OAuthApi api) {
    return new OAuthRepositoryImpl(api);
  }

  @Provides
  public final WithdrawInquiryApi provideWithdrawRule(Context context,
      WithdrawRuleApi api) {
    return new WithdrawRuleRepository(api);
  }

  @Provides
  public final TicketRepository provideTicketing(Context context, TicketingApi api) {
    return new TicketingRepositoryImpl(api);
  }

  @Provides
  public final DigitalCardApi2 provideDigitalCard(Context context, DigitalCardApi api) {
    return new DigitalCardRepositoryImpl(api);
  }

  @Provides
  public final DeliveryService provideShipping(Context context, ShippingApi api) {
    return new ShippingRepositoryImpl(api);
  }

  @Provides
  public final LandingRepository provideLanding(Context context, LandingApi api) {
    return new LandingRepositoryImpl(api);
  }

  /**
   * CyberCardFactory.create delegates here, and AccountService is implemented by
   * CyberCardRemoteSource around the CyberCardApi.
   */
  @Provides
  public final AccountService provideCyberCard(Context context, CyberCardApi api) {
    return new CyberCardRemoteSource(api);
  }

  @Provides
  public final DigitalGiftApi provideGiftCard(Context context, GiftCardApi api) {
    return new GiftCardRepositoryImpl(api);
  }

  @Provides
  public final BankCardDataSource provideDebitCard(Context context, DebitCardApi api) {
    return new DebitCardRepositoryImpl(api);
  }

  @Provides
  public final AddressService provideAddress(Context context, AddressApi api) {
    return new AddressRepository(api);
  }

  @Provides
  public final InAppRatingApi provideRating(Context context, RatingApi api) {
    return new RatingRepositoryImpl(api);
  }

  @Provides
  public final HomeLoanDebitApi provideUserDebit(Context context, UserDebitApi api) {
    return new UserDebitRepositoryImpl(api);
  }

  @Provides
  public final FileUploadApi providePodSpace(Context context, PodSpaceApi api) {
    return new PodSpaceServiceImpl(api);
  }

  @Provides
  public final SmsNotificationDataSource provideNotificationStatus(Context context,
      NotificationStatusApi api) {
    return new NotificationStatusRepositoryImpl(api);
  }

  @Provides
  public final CategoryService provideResource(Context context, ResourceApi api) {
    return new CategoryRepository(api);
  }

  /**
   * The return and implementation types are qualified by repository, and the MarketingApi here is
   * the data.network.api type, a separate binding from the MarketingApi wrapped by
   * provideMarketing.
   */
  @Provides
  public final repository.FaqRepository provideFaq(Context context, com.evridor.wepod.data.network.api.MarketingApi api) {
    return new repository.FaqRepositoryImpl(api);
  }

  /**
   * MarketingFactory.create delegates here for ClubFaqApi, which MarketingRepositoryImpl
   * implements around the imported MarketingApi.
   */
  @Provides
  public final ClubFaqApi provideMarketing(Context context, MarketingApi api) {
    return new MarketingRepositoryImpl(api);
  }

  @Provides
  public final InAppMessageApi2 provideInAppMessage(Context context,
      InAppMessageApi api) {
    return new InAppMessageRepositoryImpl(api);
  }

  @Provides
  public final JoinServiceApi provideMcp(Context context, McpApi api) {
    return new AssistantRepositoryImpl(api);
  }

  @Provides
  public final TransferQRApi providePodSpaceQrcode(Context context, QrcodeTransferApi api) {
    return new QrcodeTransferRepositoryImpl(api);
  }

  /**
   * This is the fourth WalletApi binding, and CreditApi is implemented by WalletCreditRepository.
   */
  @Provides
  public final CreditApi provideWalletTransfer(Context context, WalletApi api) {
    return new WalletCreditRepository(api);
  }
}
