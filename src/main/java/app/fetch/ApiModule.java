/*
 * Supplies the Retrofit service interfaces the app's repositories depend on, as Hilt bindings in
 * the singleton component. Each method takes one of two named Retrofit instances, WepodRetrofit or
 * PodSpaceRetrofit, and returns the proxy Retrofit generates for one interface. The qualifier on
 * the parameter therefore fixes which server and converters a service talks to. The static
 * provider classes in this package reach the same methods through INSTANCE, and the methods keep
 * no state between calls. Interfaces whose simple names clash across packages are written fully
 * qualified so both can be bound side by side.
 */
package app.fetch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import com.evridor.core.data.api.DepositApi;
import com.evridor.core.data.api.ServiceStoreApi;
import com.evridor.feature.address.core.data.api.AddressApi;
import com.evridor.feature.assistant.common.data.api.McpApi;
import com.evridor.feature.autowithdraw.core.data.api.WithdrawRuleApi;
import com.evridor.feature.chat.common.data.api.BotApi;
import com.evridor.feature.cheque.common.data.api.ChequeApi;
import com.evridor.feature.contracts.common.data.api.LoanApi;
import com.evridor.feature.digitalgift.common.data.api.CyberCardApi;
import com.evridor.feature.digitalgift.common.data.api.GiftCardApi;
import com.evridor.feature.directdebit.common.data.api.DirectDebitApi;
import com.evridor.feature.inappmessage.common.data.api.InAppMessageApi;
import com.evridor.feature.inapprating.common.data.api.RatingApi;
import com.evridor.feature.installmentlist.common.data.api.InstallmentListApi;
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

import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * None of the bindings carries a scope annotation, so Dagger calls the method again for each
 * injection request rather than caching one proxy.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ApiModule {
    /**
     * Shared instance through which the provider classes reach these methods; Hilt makes its own
     * through the package-private constructor.
     */
    public static final ApiModule INSTANCE = new ApiModule();

    /**
     * Takes no arguments and sets no fields, so any instance behaves exactly like INSTANCE.
     */
    ApiModule() {
    }

    /**
     * Bound on PodSpaceRetrofit rather than WepodRetrofit, so AppStatusApi calls resolve against
     * that instance's base URL; AppStatusApiProvider calls this method directly.
     */
    @Provides
    public final AppStatusApi provideAppStatusApi(@Named(value = "PodSpaceRetrofit") Retrofit retrofit) {
        // Throws NullPointerException before any work if the graph or a direct caller passes null.
        Intrinsics.checkNotNullParameter(retrofit, "");
        // Retrofit reads the interface's annotated methods and returns a proxy whose calls become
        // HTTP requests through this Retrofit's client and converters.
        Object create = retrofit.create(AppStatusApi.class);
        // Checks the returned value so a null can never leave this method as a non-null binding.
        Intrinsics.checkNotNullExpressionValue(create, "");
        // The cast is needed only because the result was held as Object; create is generic and
        // already returns the requested type.
        return (AppStatusApi) create;
    }

    /**
     * This is the OAuthApi from wepod.data.api.network on WepodRetrofit; the same-named type from
     * wepod.data.network.api gets its own binding further down.
     */
    @Provides
    public final OAuthApi provideOAuthApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(OAuthApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (OAuthApi) create;
    }

    /**
     * Takes a null-checked WepodRetrofit and returns a DigitalCardApi proxy;
     * DigitalCardApiProvider reaches it through INSTANCE.
     */
    @Provides
    public final DigitalCardApi provideDigitalCardApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(DigitalCardApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (DigitalCardApi) create;
    }

    /**
     * LoanApi proxy on WepodRetrofit, also called statically by LoanApiProvider.
     */
    @Provides
    public final LoanApi provideLoanApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(LoanApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (LoanApi) create;
    }

    /**
     * InstallmentListApi proxy, built from WepodRetrofit with the same null checks.
     */
    @Provides
    public final InstallmentListApi provideInstallmentListApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(InstallmentListApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (InstallmentListApi) create;
    }

    /**
     * WalletApi on WepodRetrofit; Hilt injects this into TransactionInquiryRepository, which
     * forwards every inquiry to it.
     */
    @Provides
    public final WalletApi provideWalletApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(WalletApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (WalletApi) create;
    }

    /**
     * AddressApi proxy from WepodRetrofit.
     */
    @Provides
    public final AddressApi provideAddressApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(AddressApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (AddressApi) create;
    }

    /**
     * ShippingApi proxy from WepodRetrofit.
     */
    @Provides
    public final ShippingApi provideShippingApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ShippingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ShippingApi) create;
    }

    /**
     * DirectDebitApi on WepodRetrofit, also reached statically through DirectDebitApiProvider.
     */
    @Provides
    public final DirectDebitApi provideDirectDebitApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(DirectDebitApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (DirectDebitApi) create;
    }

    /**
     * UserDebitApi proxy from WepodRetrofit.
     */
    @Provides
    public final UserDebitApi provideUserDebitApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(UserDebitApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (UserDebitApi) create;
    }

    /**
     * BillApi on WepodRetrofit; BillApiProvider delegates here.
     */
    @Provides
    public final BillApi provideBillApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(BillApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (BillApi) create;
    }

    /**
     * BotApi on WepodRetrofit; BotApiProvider delegates here.
     */
    @Provides
    public final BotApi provideBotApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(BotApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (BotApi) create;
    }

    /** V2's OAuth API, which wepod/data's OAuthRepositoryImpl calls. */
    @Provides
    public final com.evridor.wepod.data.network.api.OAuthApi provideOAuthRepositoryApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        // The parameter is not checked here, so a null retrofit fails at the create call itself,
        // and the proxy is returned without the cast-and-check steps used elsewhere.
        return retrofit.create(com.evridor.wepod.data.network.api.OAuthApi.class);
    }

    /** V2's app status and onboarding config APIs (whole addresses), which repository.AppRepositoryImpl calls. */
    @Provides
    public final com.evridor.wepod.data.network.api.AppStatusApi provideAppRepositoryStatusApi(@Named(value = "PodSpaceRetrofit") Retrofit retrofit) {
        // Bound on PodSpaceRetrofit like the AppStatusApi above, but as a distinct type, so each
        // can be injected without a qualifier to tell them apart.
        return retrofit.create(com.evridor.wepod.data.network.api.AppStatusApi.class);
    }

    /**
     * OnBoardingApi is also built on PodSpaceRetrofit and returned straight from create with no
     * null checks.
     */
    @Provides
    public final com.evridor.wepod.data.network.api.OnBoardingApi provideOnBoardingApi(@Named(value = "PodSpaceRetrofit") Retrofit retrofit) {
        return retrofit.create(com.evridor.wepod.data.network.api.OnBoardingApi.class);
    }

    /** V1's configuration API (bank infos), which BankInfoRepository reads. */
    @Provides
    public final com.evridor.wepod.data.network.api.ConfigurationApi provideBankInfoApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        // This type differs from the ConfigurationApi bound just below even though the simple
        // names match; Dagger keys bindings by full type, so both coexist.
        return retrofit.create(com.evridor.wepod.data.network.api.ConfigurationApi.class);
    }

    /** V1's referral API, which MainActivity's ReferralHandler calls. */
    @Provides
    public final com.evridor.wepod.data.network.api.ReferralApi provideReferralHandlerApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        // Kept apart from the feature.referral ReferralApi binding below by package; both are
        // built from WepodRetrofit.
        return retrofit.create(com.evridor.wepod.data.network.api.ReferralApi.class);
    }

    /**
     * ConfigurationApi from wepod.data.api.network; ConfigurationApiProvider calls this
     * statically.
     */
    @Provides
    public final ConfigurationApi provideConfigurationApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ConfigurationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ConfigurationApi) create;
    }

    /**
     * DebitCardApi on WepodRetrofit, also reached through DebitCardApiProvider.
     */
    @Provides
    public final DebitCardApi provideDebitCardApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(DebitCardApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (DebitCardApi) create;
    }

    /**
     * SmartTransferApi proxy from WepodRetrofit.
     */
    @Provides
    public final SmartTransferApi provideSmartTransferApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(SmartTransferApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (SmartTransferApi) create;
    }

    /**
     * CyberCardApi on WepodRetrofit; CyberCardApiProvider delegates here.
     */
    @Provides
    public final CyberCardApi provideCyberCardApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(CyberCardApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (CyberCardApi) create;
    }

    /**
     * ReferralApi from feature.referral, distinct from the V1 referral binding above.
     */
    @Provides
    public final ReferralApi provideReferralApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ReferralApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ReferralApi) create;
    }

    /**
     * ContactApi on WepodRetrofit; ContactApiProvider delegates here.
     */
    @Provides
    public final ContactApi provideContactApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ContactApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ContactApi) create;
    }

    /**
     * ShebaApi proxy from WepodRetrofit.
     */
    @Provides
    public final ShebaApi provideShebaApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ShebaApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ShebaApi) create;
    }

    /**
     * GiftCardApi on WepodRetrofit; GiftCardApiProvider delegates here.
     */
    @Provides
    public final GiftCardApi provideGiftCardApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(GiftCardApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (GiftCardApi) create;
    }

    /**
     * ValidationApi proxy from WepodRetrofit.
     */
    @Provides
    public final ValidationApi provideValidationApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ValidationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ValidationApi) create;
    }

    /**
     * AgreementApi on WepodRetrofit; AgreementApiProvider delegates here.
     */
    @Provides
    public final AgreementApi provideAgreementApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(AgreementApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (AgreementApi) create;
    }

    /**
     * RatingApi proxy from WepodRetrofit.
     */
    @Provides
    public final RatingApi provideRatingApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(RatingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (RatingApi) create;
    }

    /**
     * ClubApi on WepodRetrofit; ClubApiProvider delegates here.
     */
    @Provides
    public final ClubApi provideClubApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ClubApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ClubApi) create;
    }

    /**
     * DepositApi on WepodRetrofit; DepositApiProvider delegates here.
     */
    @Provides
    public final DepositApi provideDepositApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(DepositApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (DepositApi) create;
    }

    /**
     * ChequeApi on WepodRetrofit; ChequeApiProvider delegates here.
     */
    @Provides
    public final ChequeApi provideChequeApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ChequeApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ChequeApi) create;
    }

    /**
     * ServiceStoreApi proxy from WepodRetrofit.
     */
    @Provides
    public final ServiceStoreApi provideServiceStoreApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ServiceStoreApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ServiceStoreApi) create;
    }

    /**
     * ResourceApi proxy from WepodRetrofit.
     */
    @Provides
    public final ResourceApi provideResourceApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ResourceApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ResourceApi) create;
    }

    /**
     * TicketingApi proxy from WepodRetrofit.
     */
    @Provides
    public final TicketingApi provideTicketingApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(TicketingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (TicketingApi) create;
    }

    /**
     * ShaparakApi proxy from WepodRetrofit.
     */
    @Provides
    public final ShaparakApi provideShaparakApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(ShaparakApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (ShaparakApi) create;
    }

    /**
     * SavingPlanApi proxy from WepodRetrofit.
     */
    @Provides
    public final SavingPlanApi provideSavingPlanApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(SavingPlanApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (SavingPlanApi) create;
    }

    /**
     * LandingApi proxy from WepodRetrofit.
     */
    @Provides
    public final LandingApi provideLandingApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(LandingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (LandingApi) create;
    }

    /**
     * One of four bindings in this module built on PodSpaceRetrofit; the rest use WepodRetrofit.
     */
    @Provides
    public final PodSpaceApi providePodSpaceApi(@Named(value = "PodSpaceRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(PodSpaceApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (PodSpaceApi) create;
    }

    /**
     * WithdrawRuleApi proxy from WepodRetrofit.
     */
    @Provides
    public final WithdrawRuleApi provideWithdrawRuleApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(WithdrawRuleApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (WithdrawRuleApi) create;
    }

    /**
     * NotificationStatusApi proxy from WepodRetrofit.
     */
    @Provides
    public final NotificationStatusApi provideNotificationStatusApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(NotificationStatusApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (NotificationStatusApi) create;
    }

    /**
     * MarketingApi from wepod.data.api.network, also reached through MarketingApiProvider;
     * provideFaqApi binds the other MarketingApi type.
     */
    @Provides
    public final MarketingApi provideMarketingApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(MarketingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (MarketingApi) create;
    }

    /**
     * InAppMessageApi proxy from WepodRetrofit.
     */
    @Provides
    public final InAppMessageApi provideInAppMessageApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(InAppMessageApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (InAppMessageApi) create;
    }

    /**
     * McpApi proxy from WepodRetrofit.
     */
    @Provides
    public final McpApi provideMcpApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(McpApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (McpApi) create;
    }

    /**
     * Despite the method name, this binds the wepod.data.network.api MarketingApi; Dagger matches
     * on return type and qualifier, so the name has no effect on injection.
     */
    @Provides
    public final com.evridor.wepod.data.network.api.MarketingApi provideFaqApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        return retrofit.create(com.evridor.wepod.data.network.api.MarketingApi.class);
    }

    /**
     * QrcodeTransferApi on WepodRetrofit; QrcodeTransferApiProvider delegates here.
     */
    @Provides
    public final QrcodeTransferApi provideQrcodeTransferApi(@Named(value = "WepodRetrofit") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "");
        Object create = retrofit.create(QrcodeTransferApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (QrcodeTransferApi) create;
    }
}
