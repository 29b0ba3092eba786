/*
 * Picks a Gson TypeAdapter for each requested model class. create walks a fixed chain of checks
 * against the token's raw type and returns a newly built adapter from the first check that
 * matches. Most checks compare the raw type with one class by identity, so they accept that exact
 * class and not its subclasses or generic containers. Two checks instead test assignability to a
 * base type, so they also accept subtypes. Every adapter is built from the calling Gson plus two
 * static objects shared by the whole class. When nothing matches, create returns null and Gson
 * moves on to its other factories.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.evridor.core.data.model.AddressSettingConfig;
import com.evridor.core.data.model.AppConfig;
import com.evridor.wepod.data.model.response.AutoWithdrawConfig;
import com.evridor.core.data.model.BankInfoResponse;
import com.evridor.core.data.model.BotConfig;
import com.evridor.core.data.model.BotDefaultCommandModel;
import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.evridor.core.data.model.Button;
import com.evridor.core.data.model.CardConfig;
import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.CategoryResource;
import com.evridor.core.data.model.ChatConfig;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.CriticalErrorResponse;
import com.evridor.core.data.model.DepositConfig;
import com.evridor.core.data.model.DiscountConfig;
import com.evridor.core.data.model.ExceptionErrorModel;
import com.evridor.core.data.model.HomePageMessageConfig;
import com.evridor.core.data.model.IdleLogoutOptions;
import com.evridor.core.data.model.InAppMessageEventModel;
import com.evridor.core.data.model.InAppMessageLayoutButtonModel;
import com.evridor.core.data.model.InAppMessageLayoutModel;
import com.evridor.core.data.model.InAppMessageLayoutTextModel;
import com.evridor.core.data.model.InAppMessageModel;
import com.evridor.core.data.model.InAppRatingConfig;
import com.evridor.wepod.data.model.LinkedUser;
import com.evridor.core.data.model.LoanConfig;
import com.evridor.core.data.model.OnBoardingConfig;
import com.evridor.core.data.model.OnBoardingImageType;
import com.evridor.core.data.model.ProfileConfig;
import com.evridor.core.data.model.ReferralConfig;
import com.evridor.core.data.model.Resource;
import com.evridor.core.data.model.ResponseComponentExceptionModel;
import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.evridor.core.data.model.SavingPlanConfig;
import com.evridor.core.data.model.Service;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.core.data.model.SmartAssistantConfig;
import com.evridor.core.data.model.SocialMedia;
import com.evridor.core.data.model.StoryButtonModel;
import com.evridor.core.data.model.StoryConfig;
import com.evridor.core.data.model.StoryStyleModel;
import com.evridor.core.data.model.StoryStyleObject;
import com.evridor.core.data.model.SupportConfig;
import com.evridor.core.data.model.TOtpConfig;
import com.evridor.core.data.model.TimeZoneConfig;
import com.evridor.core.data.model.TotpRegisterResponse;
import com.evridor.core.data.model.TransferConfig;
import com.evridor.core.data.model.UserLegalInquiryConfig;
import com.evridor.core.data.model.ValidationConfig;
import com.evridor.core.data.model.WeClubConfig;
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse;
import com.evridor.wepod.data.model.ChatDraftModel;
import com.evridor.feature.chat.common.data.model.FavoriteThread;
import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.feature.contracts.common.data.model.AssuranceModel;
import com.evridor.feature.contracts.common.data.model.ClosestInstallmentInfo;
import com.evridor.feature.contracts.common.data.model.ContractAgreementList;
import com.evridor.wepod.data.model.ContractDetailEventInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractInsurancePolicyCommissionFeeInfo;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.ContractPreConditionData;
import com.evridor.feature.contracts.common.data.model.ContractPreConditionDataItem;
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.evridor.feature.contracts.common.data.model.CreditCardFinancialInfo;
import com.evridor.feature.contracts.common.data.model.CreditSystemTitle;
import com.evridor.feature.contracts.common.data.model.ExtraInfo;
import com.evridor.feature.contracts.common.data.model.History;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceBottomList;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceTopList;
import com.evridor.feature.contracts.common.data.model.InstallmentListContractModel;
import com.evridor.feature.contracts.common.data.model.InstallmentLoanSoftModel;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.common.data.model.Invoice;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.evridor.wepod.data.model.LoanModel;
import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialInfo;
import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialInfoV2;
import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialKeyValue;
import com.evridor.feature.contracts.common.data.model.OfferAndGuidLineScore;
import com.evridor.feature.contracts.common.data.model.PreConditionInfo;
import com.evridor.feature.contracts.common.data.model.ScoringSystem;
import com.evridor.feature.contracts.common.data.model.Step;
import com.evridor.feature.contracts.common.data.model.SubjectInvoice;
import com.evridor.feature.contracts.common.data.model.UnpayedInstallmentModel;
import com.evridor.feature.contracts.common.data.model.Usage;
import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.evridor.wepod.data.model.UsageCreditDtoV2;
import com.evridor.feature.contracts.common.data.model.UsageCreditExpiredDigitalCommission;
import com.evridor.feature.contracts.common.data.model.UsageCreditFinancialInfo;
import com.evridor.wepod.data.model.WepodCreditConfigModel;
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification;
import com.evridor.feature.digitalaccount.common.data.model.RequestPhysicalCardResponse;
import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse;
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse;
import com.evridor.wepod.data.model.NewsItemMetaData;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResult;
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResultDetails;
import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse;
import com.evridor.wepod.data.model.TicketsSubjectModel;
import com.fennolin.podchat.cachemodel.CacheForwardInfo;
import com.fennolin.podchat.cachemodel.CacheMessageVO;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheReplyInfoVO;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.cachemodel.queue.Failed;
import com.fennolin.podchat.cachemodel.queue.Sending;
import com.fennolin.podchat.cachemodel.queue.Uploading;
import com.fennolin.podchat.cachemodel.unread.CacheUnreadCount;
import com.fennolin.podchat.call.model.CallHistoryVO;
import com.fennolin.podchat.call.persist.CacheCallHistory;
import com.fennolin.podchat.call.persist.CacheCallParticipant;
import com.fennolin.podchat.chat.TypeCode;
import com.fennolin.podchat.chat.assistant.model.AssistantHistoryVo;
import com.fennolin.podchat.chat.assistant.model.AssistantVo;
import com.fennolin.podchat.chat.bot.model.BotVo;
import com.fennolin.podchat.chat.bot.model.ThingVO;
import com.fennolin.podchat.chat.bot.request_model.DefineBotCommandRequest;
import com.fennolin.podchat.chat.bot.result_model.CreateBotResult;
import com.fennolin.podchat.chat.bot.result_model.DefineBotCommandResult;
import com.fennolin.podchat.chat.contact.model.AddContactVO;
import com.fennolin.podchat.chat.contact.model.CustomerVo;
import com.fennolin.podchat.chat.contact.result_model.GetCustomerInfoResult;
import com.fennolin.podchat.chat.messge.SearchSystemMetadataRequest;
import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage;
import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.model.ReactionCountVO;
import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.chat.reaction.model.UserReaction;
import com.fennolin.podchat.chat.reaction.request.CustomizeReactionRequest;
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse;
import com.fennolin.podchat.chat.reaction.response.AllowedReactionsResponse;
import com.fennolin.podchat.chat.reaction.response.CustomizeReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse;
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;
import com.fennolin.podchat.chat.reply.reply_privately.ReplyPrivatelyRequest;
import com.fennolin.podchat.chat.thread.public_thread.RequestCreatePublicThread;
import com.fennolin.podchat.chat.thread.public_thread.ResultIsNameAvailable;
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest;
import com.fennolin.podchat.chat.thread.respone.ThreadTitleUpdatedResponse;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.chat.user.profile.ResultBannedUser;
import com.fennolin.podchat.chat.user.profile.ResultUpdateProfile;
import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.mainmodel.AddRemoveParticipantVO;
import com.fennolin.podchat.mainmodel.AsyncMessage;
import com.fennolin.podchat.mainmodel.BaseMessage;
import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.mainmodel.ChatMessageContent;
import com.fennolin.podchat.mainmodel.ChatThread;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.mainmodel.Distance;
import com.fennolin.podchat.mainmodel.ForwardInfo;
import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.mainmodel.LegsItem;
import com.fennolin.podchat.mainmodel.MapDuration;
import com.fennolin.podchat.mainmodel.MapItem;
import com.fennolin.podchat.mainmodel.MapLocation;
import com.fennolin.podchat.mainmodel.MapRout;
import com.fennolin.podchat.mainmodel.MapRoutItem;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.NosqlListMessageCriteriaVO;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.fennolin.podchat.mainmodel.OverviewPolyline;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.mainmodel.PinMessageVO;
import com.fennolin.podchat.mainmodel.RequestThreadInnerMessage;
import com.fennolin.podchat.mainmodel.Steps;
import com.fennolin.podchat.mainmodel.UserInfo;
import com.fennolin.podchat.model.Admin;
import com.fennolin.podchat.model.Contacts;
import com.fennolin.podchat.model.ConversationSummery;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.FileImageMetaData;
import com.fennolin.podchat.model.FileMetaDataContent;
import com.fennolin.podchat.model.MetaDataFile;
import com.fennolin.podchat.model.MetaDataImageFile;
import com.fennolin.podchat.model.MetadataLocationFile;
import com.fennolin.podchat.model.OutPutHistory;
import com.fennolin.podchat.model.OutPutMapNeshan;
import com.fennolin.podchat.model.OutPutMapRout;
import com.fennolin.podchat.model.ReplyInfoVO;
import com.fennolin.podchat.model.ReplyPrivatelyInfoVO;
import com.fennolin.podchat.model.ResultContacts;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.model.ResultHistory;
import com.fennolin.podchat.model.ResultLeaveThread;
import com.fennolin.podchat.model.ResultMap;
import com.fennolin.podchat.model.ResultMessage;
import com.fennolin.podchat.model.ResultRemoveContact;
import com.fennolin.podchat.model.ResultSignalMessage;
import com.fennolin.podchat.model.ResultThreadsSummary;
import com.fennolin.podchat.model.TagParticipantVO;
import com.fennolin.podchat.model.TagVo;
import com.fennolin.podchat.model.ThreadLastMessageDeletedResult;
import com.fennolin.podchat.model.ThreadLastMessageEditedResult;
import com.fennolin.podchat.model.ThreadLastMessageUpdatedResult;
import com.fennolin.podchat.model.ThreadLastSeenMessageResult;
import com.fennolin.podchat.podasync.model.Message;
import com.fennolin.podchat.podasync.model.RegistrationRequest;
import com.fennolin.podchat.requestobject.RequestCreateThread;
import com.fennolin.podchat.requestobject.RequestCreateThreadWithFile;
import com.fennolin.podchat.requestobject.RequestCreateThreadWithMessage;
import com.fennolin.podchat.requestobject.RequestDeliveredMessageList;
import com.fennolin.podchat.requestobject.RequestGetHistory;
import com.fennolin.podchat.requestobject.RequestSeenMessageList;
import com.google.gson.reflect.TypeToken;

import ir.evridor.async.model.ClientMessage;
import ir.evridor.async.model.MessageWrapperVo;
import ir.evridor.async.model.PeerInfo;
import ir.fennolin.sdk_notif.api.models.PushSdkProvider;
import ir.fennolin.sdk_notif.api.models.ServerTypes;
import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig;
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceAction;
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig;
import ir.fennolin.sdk_notif.api.models.config.ProviderConfig;
import ir.fennolin.sdk_notif.api.models.config.SocketConfig;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel;
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.models.NotibaseResponseMessage;
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig;
import com.google.gson.TypeAdapterFactory;

/**
 * Maps model classes to their type adapters; a lookup whose raw type cannot be
 * read is skipped and the next model class is tried.
 */
public final class ModelTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Built once when the class initializes, then passed with excluder to the constructor of every
     * adapter the method below returns. All adapters and all instances of this factory therefore
     * share this single object. It is static final with no setter, so changing what adapters
     * receive means changing this initializer.
     */
    private static final StringDecoder5 constructorFactory = new StringDecoder5();

    /**
     * Second shared constructor argument, created in the same class initialization as
     * constructorFactory. Every return below passes the two in the same order, after gson. A
     * constructor that wanted them in another order would have to be changed at each call site,
     * because there is no common helper.
     */
    private static final StringDecoder6 excluder = new StringDecoder6();

    /**
     * Gson calls this with itself and the type it needs. Because TypeAdapter and TypeToken are
     * used raw, the adapter goes back to Gson unchecked. A line that pairs a class with an adapter
     * for some other class still compiles and only fails when Gson reads or writes that type. Gson
     * normally caches what a factory returns for each token, so the chain usually runs once per
     * type per Gson instance. Each run still constructs a new adapter object.
     */
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        // Scratch variable shared by the identity entries. Each of them overwrites it before
        // comparing, so no entry sees a value left behind by the one before. A null here means
        // only that the most recent read threw NoClassDefFoundError.
        Class rawType;
        try {
            // getRawType drops generic arguments. A token for List<ChatMessage> yields List.class,
            // which matches no entry, so this factory returns null for it. Gson's own collection
            // handling then asks separately for ChatMessage, and that request reaches
            // ChatMessageAdapter further down.
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            // Only NoClassDefFoundError is swallowed here. It costs just this one comparison, and
            // the next entry reads the raw type again and may still succeed. Any other error or
            // exception is not caught and leaves create, so it reaches the Gson call that asked
            // for the adapter.
            rawType = null;
        }
        // First entry of the chain. The match is reference equality with the class object, so only
        // a token whose raw type is exactly ResultBannedUser is taken. A subclass goes past this
        // entry, and unless a later check claims it, the factory returns null for it.
        if (rawType != null && rawType == ResultBannedUser.class) {
            // A hit builds a fresh adapter and returns at once, so no later entry is examined. The
            // gson argument is the instance that called create, so the adapter is handed that Gson
            // and not some other one.
            return new BannedUserTypeAdapter(gson, constructorFactory, excluder);
        }
        // The raw type is read again rather than reusing rawType, so a null left by a failed read
        // above does not decide this comparison. Each identity entry repeats this read. That keeps
        // entries independent, so one can be moved or removed without editing its neighbours.
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Two different class objects can never both equal one raw type, so identity entries never
        // compete. Moving one changes only how many comparisons run before a hit, not which
        // adapter is chosen. A ThingVO token, for example, is decided at the second comparison.
        if (rawType != null && rawType == ThingVO.class) {
            return new ThingVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // History here is the contracts model from the imports. The chat model
        // com.fennolin.podchat.mainmodel.History is a separate class with its own entry below, mapped
        // to HistoryTypeAdapter2. Swapping the import would send each class to the other's
        // adapter.
        if (rawType != null && rawType == History.class) {
            // The History from the imports is matched at the third comparison, and the other
            // History only much later. Both checks are exact, so neither can catch a token meant
            // for the other, whatever their positions.
            return new HistoryTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestPhysicalCardResponse.class) {
            // RequestPhysicalCardResponse goes to PhysicalCardResponseAdapter. The secondary card
            // and reprint card responses further down have entries of their own. Another card
            // response class would need its own comparison and could not ride on these.
            return new PhysicalCardResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UsageCreditExpiredDigitalCommission.class) {
            // Shared name prefixes mean nothing to the identity test. UsageCredit,
            // UsageCreditDetail, UsageCreditFinancialInfo and UsageCreditDtoV2 each need the
            // separate entries they have further down, and none is reached through this one.
            return new UsageCreditExpiredDigitalCommissionAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheForwardInfo.class) {
            // CacheForwardInfo is a separate class from ForwardInfo, which gets ForwardInfoAdapter
            // later. The same holds for the other Cache-prefixed names, such as CacheParticipant,
            // CacheMessageVO and CacheReplyInfoVO. Each has its own entry and its own adapter.
            return new CacheForwardInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // LinkedUser here is the core data model. com.fennolin.podchat.mainmodel.LinkedUser has a
        // separate entry below with LinkedUserTypeAdapter2.
        if (rawType != null && rawType == LinkedUser.class) {
            // This is the only entry that returns LinkedUserTypeAdapter. Its full-name twin
            // returns LinkedUserTypeAdapter2. When adapter names differ only by a trailing digit,
            // the class literal in the condition, not the adapter's name, shows which model each
            // adapter serves.
            return new LinkedUserTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ServiceStoreItem.class) {
            // ServiceStoreItem and Service are unrelated for this test. A Service token goes past
            // this entry and is only matched by ServiceAdapter near the end of the chain.
            return new ServiceStoreItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ForegroundServiceAction.class) {
            // ForegroundServiceAction and ForegroundServiceDomainAction are different classes with
            // different adapters. So are the matching config, background and socket pairs. A token
            // for one of a pair never reaches the other's adapter, so changing one model leaves
            // the other's entry alone.
            return new ForegroundServiceActionTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == DiscountConfig.class) {
            // Config classes in this chain map to adapters named after the class, but the suffix
            // varies between Adapter and TypeAdapter. Compare DiscountConfigTypeAdapter here with
            // DepositConfigAdapter further down. Searching for an adapter by a guessed name can
            // miss it, so search by the class literal instead.
            return new DiscountConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AssistantHistoryVo.class) {
            // AssistantHistoryVo does not match either History class, CallHistoryVO,
            // CacheCallHistory, ResultHistory or OutPutHistory. Each history-named type in this
            // chain has its own comparison, and none is matched through another.
            return new AssistantHistoryVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AddRemoveParticipantVO.class) {
            // Identity means a supertype or interface of AddRemoveParticipantVO is not matched
            // here either. When Gson asks for the type of a field being read, that is the field's
            // declared type, so a field declared as a supertype would not hit this entry.
            return new AddRemoveParticipantVOAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Category.class) {
            // A Category token is decided at this comparison and never reaches
            // CategoryResourceAdapter. The CategoryResource class has a separate entry further
            // down.
            return new CategoryTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InstallmentLoanSoftModel.class) {
            // The other installment models, InstallmentListContractModel, InstallmentModel,
            // UnpayedInstallmentModel and LoanInstallmentModel, come later as separate identity
            // checks. An installment class with no entry of its own would get null from this
            // factory.
            return new InstallmentLoanSoftModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Message here is com.fennolin.podchat.podasync.model.Message. ir.evridor.async.model.Message
        // is matched further down by its full name and gets MessageTypeAdapter2.
        if (rawType != null && rawType == Message.class) {
            // The import at the top decides which Message this literal means. Changing that import
            // quietly reroutes this entry to another class. The entry written with the full name
            // keeps its meaning whatever is imported.
            return new MessageTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AppConfig.class) {
            // An AppConfig token is decided here. If its adapter asks Gson for the adapter of a
            // field's type, that request is a separate call to create and runs this chain again
            // from the first entry for that type.
            return new AppConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestSecondaryCardResponse.class) {
            return new SecondaryCardResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChatMessageContent.class) {
            // ChatMessageContent and ChatMessage are different classes even though one name
            // extends the other. This entry takes only the Content class. A ChatMessage token goes
            // past it and continues down to ChatMessageAdapter.
            return new ChatMessageContentAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OverviewPolyline.class) {
            // OverviewPolyline is one of several route-shaped models, along with MapRout,
            // MapRoutItem, LegsItem, Steps, Distance and MapDuration. Each has its own entry. An
            // adapter for an outer route type reaches adapters for the inner types only by asking
            // Gson, which comes back through this chain.
            return new OverviewPolylineTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AddReactionResponse.class) {
            // The reaction responses, Add, Replace, Remove, Customize, AllowedReactions and
            // ReactionList, are spread across the chain rather than grouped. Their positions
            // affect only how many checks run before each is found, never which adapter is chosen.
            return new AddReactionResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // StoryCache is compared without an import, so the compiler resolves it in app.fetch, this
        // file's own package. The same holds for NetworkLog near the end, the adapter classes and
        // the two shared field types. Moving this factory to another package would mean importing
        // all of them.
        if (rawType != null && rawType == StoryCache.class) {
            return new StoryCacheAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReplaceReactionResponse.class) {
            return new ReplaceReactionResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TicketsSubjectModel.class) {
            return new TicketsSubjectModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ProfileConfig.class) {
            // ProfileConfig, ChatProfileVO and ResultUpdateProfile are three separate entries. A
            // ResultUpdateProfile token, for example, passes this comparison and later gets
            // UpdateProfileTypeAdapter, whose name drops the Result prefix.
            return new ProfileConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CustomerVo.class) {
            // CustomerVo and GetCustomerInfoResult are matched separately, the result class a few
            // entries below. A token for the result type is not handed the CustomerVo adapter even
            // if the result holds a CustomerVo; any such inner value would go through its own
            // request.
            return new CustomerVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChatConfig.class) {
            return new ChatConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BackgroundServiceConfig.class) {
            // BackgroundServiceConfig is separate from BackgroundServiceDomainConfig, which is
            // matched further down. Each gets an adapter with the matching name, so a field added
            // to only one of the two leaves the other adapter's entry untouched.
            return new BackgroundServiceConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written with the full name because the bare History in this file means the class from
        // the imports. A token for this History fails every earlier comparison, including the one
        // on the imported History, and is decided here.
        if (rawType != null && rawType == com.fennolin.podchat.mainmodel.History.class) {
            return new HistoryTypeAdapter2(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TagParticipantVO.class) {
            return new TagParticipantVOTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == FileImageMetaData.class) {
            // FileImageMetaData, MetaDataImageFile, MetaDataFile, MetadataLocationFile and
            // FileMetaDataContent differ in word order and letter case, and each is a class of its
            // own. An identity test needs the exact literal, so an entry written with one of the
            // near-identical names would route a different class.
            return new FileImageMetaDataAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractAgreementList.class) {
            return new ContractAgreementListTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CallHistoryVO.class) {
            // CallHistoryVO and CacheCallHistory are matched separately, the cached one later,
            // each with its own adapter. A token for one never gets the other's adapter.
            return new CallHistoryVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // A nested class literal names only that nested class. This entry takes
        // ErrorButtonResponse tokens. The enclosing CriticalErrorResponse is matched by its own
        // entry much further down, and neither can answer for the other.
        if (rawType != null && rawType == CriticalErrorResponse.ErrorButtonResponse.class) {
            return new ErrorButtonResponseTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SmartAssistantConfig.class) {
            return new SmartAssistantConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == GetCustomerInfoResult.class) {
            return new GetCustomerInfoResultAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Contact.class) {
            // Contact, Contacts, ResultContacts, BlockedContact and AddContactVO are all separate
            // entries. A Contacts token passes this one and is matched at ContactsAdapter later.
            // Identity never treats a plural or wrapper name as the same type.
            return new ContactAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // PeerInfo here comes from ir.evridor.async.model. com.fennolin.podchat.podasync.model.PeerInfo
        // is matched below by its full name and gets PeerInfoAdapter.
        if (rawType != null && rawType == PeerInfo.class) {
            // Adapter names follow no single rule across the same-name pairs. The imported
            // PeerInfo and MessageWrapperVo get a TypeAdapter suffix, while the imported
            // ClientMessage gets ClientMessageTypeAdapter2. The suffix alone does not tell which
            // of a pair an adapter serves.
            return new PeerInfoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // ClientMessage here comes from ir.evridor.async.model and gets ClientMessageTypeAdapter2.
        // The podasync ClientMessage has its own entry later with ClientMessageTypeAdapter.
        if (rawType != null && rawType == ClientMessage.class) {
            // The two ClientMessage classes can sit anywhere relative to each other because they
            // are distinct class objects. What matters is that this bare literal follows the
            // import, while the later literal is written out in full.
            return new ClientMessageTypeAdapter2(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestRePrintCardResponse.class) {
            return new RePrintCardResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheCallParticipant.class) {
            // CacheCallParticipant, CacheParticipant and Participant are three distinct entries. A
            // Participant token goes past both cached variants and is matched at
            // ParticipantAdapter.
            return new CacheCallParticipantAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ErrorOutPut.class) {
            // ErrorOutPut is distinct from the plain Error model, ExceptionErrorModel and
            // CriticalErrorResponse, each of which has its own entry. An ErrorOutPut adapter that
            // needs an inner Error value would get it through a separate Gson request.
            return new ErrorOutPutAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BaseMessage.class) {
            // If some class extended BaseMessage, a token for it would not stop here. With
            // identity, only the subclass's own entry decides, or none does. The PushSdkProvider
            // and ServerTypes checks near the end are the only ones that accept subtypes.
            return new BaseMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultPinMessage.class) {
            // ResultPinMessage and PinMessageVO are matched separately, so the pin result and the
            // pin value object each keep their own adapter.
            return new ResultPinMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == IdleLogoutOptions.class) {
            return new IdleLogoutOptionsAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UsageCredit.class) {
            // UsageCredit is matched here by its exact class. Its longer-named relatives above and
            // below go to their own adapters.
            return new UsageCreditTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TagVo.class) {
            return new TagVoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ValidationRequestDetailItemJsonResultDetails.class) {
            // The adapter name drops the JsonResultDetails part of the class name. The shorter
            // class ValidationRequestDetailItemJsonResult, matched later, gets
            // ValidationRequestDetailItemJsonResultTypeAdapter. Going by adapter names alone, the
            // two are easy to swap.
            return new ValidationRequestDetailItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CategoryResource.class) {
            return new CategoryResourceAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BackgroundServiceDomainConfig.class) {
            return new BackgroundServiceDomainConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractNotification.ContractNotificationModel.class) {
            // A nested class literal names only that nested type. ContractNotificationModel is
            // matched here. AutomaticWithdrawal and SuccessActivation, nested one level deeper,
            // have entries of their own, and the enclosing ContractNotification has no entry in
            // this chain.
            return new ContractNotificationModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ForegroundServiceDomainAction.class) {
            return new ForegroundServiceDomainActionTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UserReaction.class) {
            // UserReaction, ReactionVo, ReactionCount and ReactionCountVO are four distinct
            // entries. A ReactionCount token does not stop here and is only matched at
            // ReactionCountAdapter.
            return new UserReactionAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestCreateThreadWithMessage.class) {
            // RequestCreateThreadWithMessage, RequestCreateThreadWithFile and RequestCreateThread
            // each have their own entry. Even if one of these classes extended another, the exact
            // test would still give each one its own adapter, so their order here does not matter.
            return new RequestCreateThreadWithMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultThreadsSummary.class) {
            // ResultThreadsSummary is separate from ConversationSummery further down. A token for
            // either is decided only by its own comparison.
            return new ResultThreadsSummaryTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SavingPlanConfig.class) {
            return new SavingPlanConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UserInfo.class) {
            return new UserInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // RegistrationRequest here is the podasync model. ir.evridor.async.model.RegistrationRequest
        // has a separate entry below with RegistrationRequestTypeAdapter.
        if (rawType != null && rawType == RegistrationRequest.class) {
            // RegistrationRequest here follows the import and gets RegistrationRequestAdapter. The
            // other registration request, written in full further down, gets
            // RegistrationRequestTypeAdapter.
            return new RegistrationRequestAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SubjectInvoice.class) {
            // SubjectInvoice and Invoice are matched separately, Invoice later in the chain. A
            // SubjectInvoice token never reaches InvoiceAdapter.
            return new SubjectInvoiceTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == NosqlSearchMetadataCriteria.class) {
            // NosqlSearchMetadataCriteria, NosqlListMessageCriteriaVO and
            // SearchSystemMetadataRequest are three unrelated entries for the identity test,
            // despite overlapping names.
            return new NosqlSearchMetadataCriteriaTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MessageVO.class) {
            // MessageVO and CacheMessageVO are matched separately. A CacheMessageVO token goes
            // past this entry and is matched at CacheMessageVOAdapter near the end.
            return new MessageVOAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CreateBotResult.class) {
            // The bot types, CreateBotResult, BotVo, BotConfig, DefineBotCommandResult,
            // DefineBotCommandRequest, BotDefaultCommandModel and BotDefaultCommandsResponse, are
            // spread across the chain. Each has its own exact comparison.
            return new CreateBotResultAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ProviderConfig.class) {
            // ProviderConfig is matched by identity and is unrelated to the PushSdkProvider
            // assignability check further down. Any token decided here never reaches that check,
            // so an entry above it keeps its adapter even for a type the later check would accept.
            return new ProviderConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SocialMedia.class) {
            return new SocialMediaAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractPreConditionData.class) {
            return new ContractPreConditionDataTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UsageCreditDetail.class) {
            return new UsageCreditDetailAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == WepodCreditConfigModel.class) {
            return new WepodCreditConfigModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SmartTransferFrequentTransitionResponse.class) {
            // The adapter name drops the SmartTransfer prefix of the class. Search for the class
            // literal, not the adapter name, when tracing which adapter serves this response.
            return new FrequentTransitionResponseTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChatThread.class) {
            // ChatThread, the chat Thread written in full further down, and ThreadVo are three
            // separate classes with three adapters. A ChatThread token is decided here.
            return new ChatThreadAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OutPutMapNeshan.class) {
            return new OutPutMapNeshanAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultSignalMessage.class) {
            return new ResultSignalMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Resource.class) {
            // Resource and CategoryResource are distinct for the identity test. A CategoryResource
            // token was already taken further up and never reaches ResourceTypeAdapter.
            return new ResourceTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReactionListResponse.class) {
            return new ReactionListResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written in full because LinkedUser alone means the imported class. If that import
        // pointed at this same class, both entries would compare one class object, and the earlier
        // entry, LinkedUserTypeAdapter, would take every token for it.
        if (rawType != null && rawType == com.fennolin.podchat.mainmodel.LinkedUser.class) {
            return new LinkedUserTypeAdapter2(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractInsurancePolicyCommissionFeeInfo.class) {
            return new ContractInsurancePolicyCommissionFeeInfoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MetaDataFile.class) {
            return new MetaDataFileAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InAppMessageLayoutTextModel.class) {
            // InAppMessageLayoutTextModel, InAppMessageLayoutButtonModel, InAppMessageLayoutModel,
            // InAppMessageModel and InAppMessageEventModel each have separate entries. A layout
            // adapter's inner text or button values reach their adapters only through separate
            // Gson requests.
            return new InAppMessageLayoutTextModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReplyPrivatelyInfoVO.class) {
            // ReplyPrivatelyInfoVO, ReplyInfoVO, CacheReplyInfoVO and the nested
            // ReplyPrivatelyRequest.Content are four distinct entries. None of them catches tokens
            // meant for another.
            return new ReplyPrivatelyInfoVOAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == IncomeReceivedResourceTopList.class) {
            // The top and bottom resource lists are matched separately, the bottom one much
            // further down. Each gets its own adapter even though their names differ only in that
            // word.
            return new IncomeReceivedResourceTopListTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written with its full name because PeerInfo already names the ir.evridor.async.model
        // class.
        if (rawType != null && rawType == com.fennolin.podchat.podasync.model.PeerInfo.class) {
            return new PeerInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == StoryStyleModel.class) {
            // StoryStyleModel goes to StoryStyleAdapter. StoryStyleObject is matched near the end
            // and gets StoryStyleObjectAdapter, so the adapter names do not follow the Model and
            // Object suffixes in the same way.
            return new StoryStyleAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == PreConditionInfo.class) {
            return new PreConditionInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BankInfoResponse.class) {
            return new BankInfoResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UsageCreditFinancialInfo.class) {
            // UsageCreditFinancialInfo, CreditCardFinancialInfo, LoanFinancialInfoModel,
            // MicroLoanFinancialInfo and MicroLoanFinancialInfoV2 are separate classes with
            // separate entries. A token for one never falls into another's adapter.
            return new UsageCreditFinancialInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // A nested literal: Content inside ReplyPrivatelyRequest. The enclosing
        // ReplyPrivatelyRequest has no entry in this chain, so a token for it gets null from this
        // factory and is left to Gson's other factories.
        if (rawType != null && rawType == ReplyPrivatelyRequest.Content.class) {
            return new ReplyPrivatelyContentTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CreditCardContractInfo.class) {
            return new CreditCardContractInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MapDuration.class) {
            // MapDuration is matched only by this exact class. Distance, the route item classes
            // and the polyline each have their own entries elsewhere in the chain.
            return new MapDurationTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestSeenMessageList.class) {
            // RequestSeenMessageList and RequestDeliveredMessageList are matched separately. A
            // delivered-list token goes past this entry and reaches
            // RequestDeliveredMessageListAdapter near the end.
            return new RequestSeenMessageListAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ThreadLastSeenMessageResult.class) {
            // The last-seen, last-message edited, updated and deleted results are four distinct
            // classes, each with its own adapter and its own comparison.
            return new ThreadLastSeenMessageResultTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChatProfileVO.class) {
            return new ChatProfileVOTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AssuranceModel.class) {
            return new AssuranceModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Usage.class) {
            return new UsageTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ExceptionErrorModel.class) {
            return new ExceptionErrorModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Two levels of nesting. The literal is AutomaticWithdrawal inside
        // ContractNotificationModel inside ContractNotification. A token for
        // ContractNotificationModel itself was taken at its own entry further up and never reaches
        // here.
        if (rawType != null && rawType == ContractNotification.ContractNotificationModel.AutomaticWithdrawal.class) {
            return new AutomaticWithdrawalAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written in full because Message alone means the imported class. This entry is the only
        // one that returns MessageTypeAdapter2.
        if (rawType != null && rawType == ir.evridor.async.model.Message.class) {
            return new MessageTypeAdapter2(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ExtraInfo.class) {
            return new ExtraInfoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == PushNotificationPersistenceModel.class) {
            return new PushNotificationPersistenceModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheCallHistory.class) {
            return new CacheCallHistoryAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReactionCountVO.class) {
            // ReactionCountVO and ReactionCount are distinct classes with distinct adapters. The
            // plain ReactionCount is matched further down.
            return new ReactionCountVOAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MapRoutItem.class) {
            return new MapRoutItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InAppRatingConfig.class) {
            return new InAppRatingConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == LoanConfig.class) {
            // LoanConfig is separate from LoanModel, LoanInstallmentModel and
            // LoanFinancialInfoModel, each of which has its own entry and adapter.
            return new LoanConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ValidationConfig.class) {
            return new ValidationConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == IncomeReceivedContractInfoResponse.class) {
            return new IncomeReceivedContractInfoResponseTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractModel.class) {
            return new ContractModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResponseComponentModel.class) {
            // ResponseComponentModel and ResponseComponentExceptionModel are matched separately.
            // An exception-model token goes past this entry and reaches its own adapter further
            // down.
            return new ResponseComponentModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultUpdateProfile.class) {
            return new UpdateProfileTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // MapLocation here is com.fennolin.podchat.mainmodel.MapLocation and gets
        // MapLocationTypeAdapter. com.fennolin.podchat.model.MapLocation is a different class further
        // down, mapped to MapLocationAdapter.
        if (rawType != null && rawType == MapLocation.class) {
            return new MapLocationTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RegistrationConfig.class) {
            return new RegistrationConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == PinMessageVO.class) {
            return new PinMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == NewsItemMetaData.class) {
            return new NewsItemMetaDataAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ThreadLastMessageEditedResult.class) {
            return new ThreadLastMessageEditedResultTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BotVo.class) {
            return new BotVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CustomizeReactionResponse.class) {
            return new CustomizeReactionResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == DefineBotCommandResult.class) {
            return new DefineBotCommandResultAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written in full because RegistrationRequest alone means the imported class. Only this
        // class reaches RegistrationRequestTypeAdapter.
        if (rawType != null && rawType == ir.evridor.async.model.RegistrationRequest.class) {
            return new RegistrationRequestTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractDetailInfoModel.class) {
            // ContractDetailInfoModel, ContractDetailInfoItemModel and
            // ContractDetailEventInfoModel are three separate entries. Their adapters drop the
            // Model suffix, so ContractDetailInfoTypeAdapter serves only this class.
            return new ContractDetailInfoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ForwardInfo.class) {
            return new ForwardInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CampaignCategoryResponse.class) {
            return new CampaignCategoryTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResponseComponentExceptionModel.class) {
            return new ResponseComponentExceptionModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Invoice.class) {
            return new InvoiceAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Step.class) {
            // Step and Steps are different classes, Steps matched near the end. A singular or
            // plural name never matches the other under identity.
            return new StepTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AllowedReactionsResponse.class) {
            return new AllowedReactionsResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == HomePageMessageConfig.class) {
            // This entry takes only HomePageMessageConfig. Its nested HomePageMessageBadge is
            // matched separately after the PushSdkProvider check, so a badge token does not get
            // this adapter.
            return new HomePageMessageConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == WeClubConfig.class) {
            return new WeClubConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ThreadLastMessageUpdatedResult.class) {
            return new ThreadLastMessageUpdatedResultTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultHistory.class) {
            return new ResultHistoryAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestCreateThreadWithFile.class) {
            return new RequestCreateThreadWithFileAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractDetailEventInfoModel.class) {
            return new ContractDetailEventInfoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChatMessage.class) {
            // ChatMessage is matched here and nowhere else. ChatMessageContent and BaseMessage
            // were compared earlier, and a ChatMessage token failed both because identity ignores
            // any inheritance or naming overlap.
            return new ChatMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractNotification.ContractNotificationModel.SuccessActivation.class) {
            return new SuccessActivationAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CriticalErrorResponse.class) {
            // The enclosing CriticalErrorResponse class. Its nested ErrorButtonResponse was
            // handled by its own entry much earlier, so the two entries never overlap.
            return new CriticalErrorResponseTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ThreadTitleUpdatedResponse.class) {
            return new ThreadTitleUpdatedTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TotpRegisterResponse.class) {
            // TotpRegisterResponse and TOtpConfig differ in letter case as well as suffix. Each is
            // a separate class with its own entry, and the literal must match the class's exact
            // spelling to compile.
            return new TotpRegisterResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MetadataLocationFile.class) {
            return new MetadataLocationFileAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TOtpConfig.class) {
            return new TOtpConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AddContactVO.class) {
            return new AddContactVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ThreadLastMessageDeletedResult.class) {
            return new ThreadLastMessageDeletedResultTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BotConfig.class) {
            return new BotConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReferralConfig.class) {
            return new ReferralConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChequeResponse.class) {
            // ChequeResponse and ChequeTransferPreviewResponse are matched separately. The
            // preview's adapter, ChequeTransferPreviewAdapter, drops the Response suffix.
            return new ChequeResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InAppMessageLayoutButtonModel.class) {
            return new InAppMessageButtonTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ConversationSummery.class) {
            // The class is spelled ConversationSummery and its adapter ConversationSummaryAdapter.
            // The condition must use the class name as it is declared, whatever the adapter is
            // called.
            return new ConversationSummaryAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MapItem.class) {
            return new MapItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == IncomeReceivedResourceBottomList.class) {
            return new IncomeReceivedResourceBottomListTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReactionCount.class) {
            return new ReactionCountAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // MessageWrapperVo here comes from ir.evridor.async.model. The podasync class of the same
        // simple name is matched later by its full name and gets MessageWrapperVoAdapter.
        if (rawType != null && rawType == MessageWrapperVo.class) {
            // The imported MessageWrapperVo is matched here. The other class of that simple name
            // is written in full further down and goes to MessageWrapperVoAdapter.
            return new MessageWrapperVoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ForegroundServiceDomainConfig.class) {
            return new ForegroundServiceDomainConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReplyInfoVO.class) {
            return new ReplyInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultContacts.class) {
            return new ResultContactsAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultMap.class) {
            return new ResultMapAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestThreadInnerMessage.class) {
            // The adapter name drops Inner from RequestThreadInnerMessage. Only this class reaches
            // RequestThreadMessageAdapter.
            return new RequestThreadMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InstallmentListContractModel.class) {
            return new InstallmentListContractModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ForegroundServiceConfig.class) {
            return new ForegroundServiceConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ValidationRequestDetailItemJsonResult.class) {
            return new ValidationRequestDetailItemJsonResultTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestCreateThread.class) {
            return new RequestCreateThreadAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheParticipant.class) {
            return new CacheParticipantAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written with its full name because ClientMessage already names the ir.evridor.async.model
        // class.
        if (rawType != null && rawType == com.fennolin.podchat.podasync.model.ClientMessage.class) {
            return new ClientMessageTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MicroLoanFinancialKeyValue.class) {
            return new MicroLoanFinancialKeyValueAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Admin.class) {
            return new AdminAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InAppMessageLayoutModel.class) {
            return new InAppMessageLayoutTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Participant.class) {
            return new ParticipantAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written in full because a bare Error with no import would resolve to java.lang.Error,
        // which this entry is not meant to compare. ErrorAdapter serves only this model class.
        if (rawType != null && rawType == com.fennolin.podchat.model.Error.class) {
            return new ErrorAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestCreatePublicThread.class) {
            return new CreatePublicThreadTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultMessage.class) {
            return new ResultMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == NosqlListMessageCriteriaVO.class) {
            return new NosqlListMessageCriteriaVOAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == GetMutualGroupRequest.class) {
            return new MutualGroupRequestTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheUnreadCount.class) {
            // CacheUnreadCount and UnreadCount are matched separately, the plain one further down.
            // Each has its own adapter.
            return new CacheUnreadCountAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AutoWithdrawConfig.class) {
            // AutoWithdrawConfig is a separate class from WithdrawInquiryResponse and from the
            // automatic withdrawal notification. Each of the three has its own entry.
            return new AutoWithdrawConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == DepositConfig.class) {
            return new DepositConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MicroLoanFinancialInfoV2.class) {
            // MicroLoanFinancialInfoV2 and MicroLoanFinancialInfo are distinct classes. This entry
            // takes only the V2 class, and the other is matched near the end with
            // MicroLoanFinancialInfoAdapter.
            return new MicroLoanFinancialInfoV2Adapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InAppMessageModel.class) {
            return new InAppMessageTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Contacts.class) {
            return new ContactsAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == FileMetaDataContent.class) {
            return new FileMetaDataContentAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SocketConfig.class) {
            // SocketConfig and SocketDomainConfig are matched separately, the domain one further
            // down, each with its own adapter.
            return new SocketConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InAppMessageEventModel.class) {
            return new InAppMessageEventModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChequeTransferPreviewResponse.class) {
            return new ChequeTransferPreviewAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BotDefaultCommandModel.class) {
            return new BotDefaultCommandModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OutPutMapRout.class) {
            return new OutPutMapRoutAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Distance.class) {
            return new DistanceTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AsyncMessage.class) {
            return new AsyncMessageAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Uploading.class) {
            // Uploading, Failed and Sending come from the same queue package but are matched at
            // three separate places in the chain. Each needs its own entry because none is matched
            // through another.
            return new UploadingAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractDetailInfoItemModel.class) {
            return new ContractDetailInfoItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UnreadCount.class) {
            return new UnreadCountTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultRemoveContact.class) {
            return new ResultRemoveContactAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Button.class) {
            // Button is distinct from StoryButtonModel and InAppMessageLayoutButtonModel, which
            // have their own entries and adapters.
            return new ButtonTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ChatDraftModel.class) {
            return new ChatDraftAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == WithdrawInquiryResponse.class) {
            return new WithdrawInquiryResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestGetHistory.class) {
            return new RequestGetHistoryAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UnpayedInstallmentModel.class) {
            return new UnpayedInstallmentModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == InstallmentModel.class) {
            return new InstallmentModelTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OutPutHistory.class) {
            return new OutPutHistoryAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == UserLegalInquiryConfig.class) {
            return new UserLegalInquiryConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written with its full name because MessageWrapperVo already names the
        // ir.evridor.async.model class.
        if (rawType != null && rawType == com.fennolin.podchat.podasync.model.MessageWrapperVo.class) {
            return new MessageWrapperVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Failed.class) {
            return new FailedAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SocketDomainConfig.class) {
            return new SocketDomainConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == FavoriteThread.class) {
            return new FavoriteThreadAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultLeaveThread.class) {
            return new ResultLeaveThreadAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheReplyInfoVO.class) {
            return new CacheReplyInfoVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ThreadVo.class) {
            return new ThreadVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CreditCardFinancialInfo.class) {
            return new CreditCardFinancialInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MapRout.class) {
            return new MapRoutTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Sending.class) {
            return new SendingAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Written in full because a bare Thread with no import would resolve to java.lang.Thread.
        // ThreadAdapter serves only this model class, not ChatThread or ThreadVo.
        if (rawType != null && rawType == com.fennolin.podchat.mainmodel.Thread.class) {
            return new ThreadAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CreditSystemTitle.class) {
            return new CreditSystemTitleAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ReactionVo.class) {
            return new ReactionVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TypeCode.class) {
            // TypeCode gets an adapter through the same exact test as the other classes, so only
            // the TypeCode class itself is taken here.
            return new TypeCodeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == LegsItem.class) {
            return new LegsItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CacheMessageVO.class) {
            return new CacheMessageVOAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == StoryButtonModel.class) {
            return new StoryButtonAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ClosestInstallmentInfo.class) {
            return new ClosestInstallmentInfoTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == LoanModel.class) {
            return new LoanModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultIsNameAvailable.class) {
            // The adapter name drops the Result and Is parts of ResultIsNameAvailable. Only this
            // class reaches NameAvailableTypeAdapter.
            return new NameAvailableTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // A nested literal: CustomAllowedReactions inside CustomizeReactionRequest. The enclosing
        // request has no entry in this chain, so a token for it gets null from this factory.
        if (rawType != null && rawType == CustomizeReactionRequest.CustomAllowedReactions.class) {
            return new CustomAllowedReactionsAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == NotibaseResponseMessage.class) {
            return new NotibaseResponseMessageTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MicroLoanFinancialInfo.class) {
            return new MicroLoanFinancialInfoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OnBoardingConfig.class) {
            // OnBoardingConfig and OnBoardingImageType are matched separately, the image type
            // further down with OnBoardingImageTypeAdapter.
            return new OnBoardingConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RequestDeliveredMessageList.class) {
            return new RequestDeliveredMessageListAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == StoryConfig.class) {
            return new StoryConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ScoringSystem.class) {
            // ScoringSystem and OfferAndGuidLineScore are separate classes with separate entries.
            // A score token never falls into ScoringSystemTypeAdapter.
            return new ScoringSystemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // This is the com.fennolin.podchat.model MapLocation, not the mainmodel one matched earlier.
        // The two get different adapters.
        if (rawType != null && rawType == com.fennolin.podchat.model.MapLocation.class) {
            return new MapLocationAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == RemoveReactionResponse.class) {
            return new RemoveReactionResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == CardConfig.class) {
            return new CardConfigTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AddressSettingConfig.class) {
            return new AddressSettingConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // Last identity entry before the first assignability check. Any token not matched by this
        // point, PushSdkProvider subtypes included, moves on to that check next.
        if (rawType != null && rawType == Steps.class) {
            return new StepsAdapter(gson, constructorFactory, excluder);
        }
        // Unlike the entries above, this one asks whether the raw type is PushSdkProvider or a
        // subtype of it. Any class extending or implementing PushSdkProvider that was not matched
        // above stops here.
        boolean isPushSdkProvider;
        try {
            // The class literal and the getRawType call both sit inside the try. A
            // NoClassDefFoundError from either one leaves the flag false, and the lookup goes on
            // to the next entry.
            isPushSdkProvider = PushSdkProvider.class.isAssignableFrom(typeToken.getRawType());
        } catch (NoClassDefFoundError unused) {
            isPushSdkProvider = false;
        }
        if (isPushSdkProvider) {
            // Because this check accepts subtypes, an exact entry added below it for a
            // PushSdkProvider subtype would never be reached. Such an entry has to go above this
            // check. For example, an entry for a subclass placed after this point would always
            // lose to PushSdkProviderTypeAdapter.
            return new PushSdkProviderTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // HomePageMessageBadge, nested inside HomePageMessageConfig, is matched here by its exact
        // class. The enclosing config was matched by its own entry earlier.
        if (rawType != null && rawType == HomePageMessageConfig.HomePageMessageBadge.class) {
            return new HomePageMessageBadgeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BotDefaultCommandsResponse.class) {
            return new BotDefaultCommandsResponseAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TransferConfig.class) {
            return new TransferConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ContractPreConditionDataItem.class) {
            return new ContractPreConditionDataItemTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == BlockedContact.class) {
            return new BlockedContactAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == DefineBotCommandRequest.class) {
            return new DefineBotCommandRequestAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == LoanFinancialInfoModel.class) {
            return new LoanFinancialInfoModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == MetaDataImageFile.class) {
            return new MetaDataImageFileAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SearchSystemMetadataRequest.class) {
            return new SearchSystemMetadataRequestAdapter(gson, constructorFactory, excluder);
        }
        // Second and last assignability check. The raw type or any subtype of ServerTypes stops
        // here, under the same rule as the PushSdkProvider check: a subtype reaches this point
        // only if no earlier identity entry took it.
        boolean isServerTypes;
        try {
            // As with PushSdkProvider, the class literal is evaluated inside the try, so a
            // NoClassDefFoundError for either type leaves isServerTypes false.
            isServerTypes = ServerTypes.class.isAssignableFrom(typeToken.getRawType());
        } catch (NoClassDefFoundError unused) {
            isServerTypes = false;
        }
        if (isServerTypes) {
            // An exact entry for a ServerTypes subtype placed after this return would never be
            // reached. Such an entry must come before the check.
            return new ServerTypesTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == LoanInstallmentModel.class) {
            return new LoanInstallmentModelAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Configuration.class) {
            return new ConfigurationTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Inviter.class) {
            // Inviter and Invitee are separate classes with separate entries, Invitee a few
            // entries later.
            return new InviterTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == SupportConfig.class) {
            return new SupportConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == ResultFile.class) {
            return new ResultFileAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OnBoardingImageType.class) {
            return new OnBoardingImageTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == TimeZoneConfig.class) {
            return new TimeZoneConfigAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == AssistantVo.class) {
            return new AssistantVoAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == OfferAndGuidLineScore.class) {
            return new OfferAndGuidLineScoreTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Invitee.class) {
            return new InviteeTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == StoryStyleObject.class) {
            return new StoryStyleObjectAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        if (rawType != null && rawType == Service.class) {
            // Service is matched only here. ServiceStoreItem, much earlier, does not catch it
            // because the comparison is exact.
            return new ServiceAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            rawType = null;
        }
        // NetworkLog has no import, so, like StoryCache, it resolves in this file's own package
        // app.fetch.
        if (rawType != null && rawType == NetworkLog.class) {
            return new NetworkLogTypeAdapter(gson, constructorFactory, excluder);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError unused) {
            // In the final entry, a failed raw-type read ends the lookup and returns null
            // directly, instead of setting rawType to null and comparing. The result is the same:
            // no adapter from this factory.
            return null;
        }
        // No null guard is needed here, because the only path that would leave rawType null has
        // already returned in the catch above.
        if (rawType == UsageCreditDtoV2.class) {
            return new UsageCreditDtoV2TypeAdapter(gson, constructorFactory, excluder);
        }
        // Reached when no entry matched, for example a primitive, an array, a generic container or
        // any class not listed. A null result tells Gson this factory does not handle the type, so
        // Gson asks its next factory.
        return null;
    }
}
