/*
 * Registers the chat thread screen, the screens opened from it and the bot payment flows into a
 * Compose navigation graph. graphThreadDetails builds a nested graph whose route is
 * GraphThreadDetails and whose start screen is ThreadDetails. It then adds three more screens
 * directly to the caller's builder: the transfer receipt, the transfer reason picker and the
 * payment source list. Each screen body reads its arguments from its back stack entry, remembers
 * its navigation callbacks in the composer, and hands them with the caller's view models to a
 * screen composable. Screens that share state, namely the bot form metadata and the selected
 * customer account, rebuild the GraphThreadDetails route from their own arguments and take view
 * models scoped to that entry. That only works while that entry is on the back stack, so every
 * route in these flows carries the thread arguments along.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.data.model.BotMessageMetaData;
import com.evridor.core.data.model.Configuration;
import com.evridor.wepod.data.model.Control;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.data.model.InvoiceModel;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.assistant.common.AssistantHistory;
import com.evridor.feature.assistant.common.AssistantOnboarding;
import com.evridor.feature.barcodescanner.common.GraphBarcodeScanner;
import com.evridor.feature.chat.common.BotPaymentSourceDeposits;
import com.evridor.feature.chat.common.ChatParticipantProfile;
import com.evridor.feature.chat.common.GraphChatDestination;
import com.evridor.feature.chat.common.GraphThreadDetails;
import com.evridor.feature.chat.common.ThreadBotHtmlForm;
import com.evridor.feature.chat.common.ThreadBotPayInvoiceConfirm;
import com.evridor.feature.chat.common.ThreadBotPayInvoiceReceipt;
import com.evridor.feature.chat.common.ThreadBotPayaSelectReason;
import com.evridor.feature.chat.common.ThreadBotPayaTransferConfirm;
import com.evridor.feature.chat.common.ThreadBotPayaTransferReceipt;
import com.evridor.feature.chat.common.ThreadDetails;
import com.evridor.feature.chat.common.ThreadImageGallery;
import com.evridor.feature.chat.common.ThreadImagePreview;
import com.evridor.feature.chat.common.ThreadMessageDetails;
import com.evridor.feature.chat.common.ThreadPhotoEditor;
import com.evridor.feature.chat.common.ThreadProfileDetails;
import com.evridor.feature.chat.common.ThreadVideoPlayer;
import com.evridor.feature.chat.common.data.model.ChatFileModel;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.BotHtmlFormScreenKt;
import com.evridor.feature.chat.core.presentation.screens.bot.BotHtmlFormViewModel;
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoiceStatus;
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.BotPayInvoiceConfirmScreenKt;
import com.evridor.feature.chat.core.presentation.screens.bot.transfer.BotPayaTransferConfirmKt;
import com.evridor.feature.chat.core.presentation.screens.bot.transfer.BotPayaTransferReceiptKt;
import com.evridor.feature.chat.core.presentation.screens.messageinfo.MessageInfoScreenKt;
import com.evridor.feature.chat.core.presentation.screens.participant.ChatParticipantProfileScreenKt;
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailScreenKt;
import com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileScreenKt;
import com.evridor.feature.chat.core.presentation.screens.video.ChatVideoPlayerScreenKt;
import com.evridor.feature.contacts.common.GraphContacts;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;
import com.evridor.feature.photocropper.common.presentation.screens.PhotoEditorScreenKt;
import com.evridor.feature.smarttransfer.common.GraphSmartTransfer;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.reason.SmartTransferSelectReasonScreenKt;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;
import com.evridor.feature.transactionsreport.common.GraphDigitalTransactionsReport;
import com.fennolin.podchat.mainmodel.MessageVO;

import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import androidx.compose.animation.AnimatedContentScope;
import app.fetch.AppResources4;
import app.fetch.ChatParsingUtils;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import app.fetch.DepositAccountsScreenKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import com.google.gson.Gson;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonNull;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Pair;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavOptionsBuilder;
import kotlin.collections.MapsKt;
import kotlin.reflect.KClass;
import androidx.navigation.NavType;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Reflection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.reflect.KType;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Has only static members and keeps no state between calls. Shared state lives in the view models
 * passed in and in view models scoped to the GraphThreadDetails back stack entry.
 */
public final class GraphThreadDetailsKt {

    /**
     * Only registers destinations and navigates nowhere, so it must run while a NavHost graph is
     * being built. Every argument is checked for null before anything is registered. Any throwable
     * raised during registration leaves unchanged through rethrowUnchecked, including checked
     * exceptions from the reflective class lookup.
     */
    public static final void graphThreadDetails(
            NavGraphBuilder navGraphScope,
            NavHostController navigationController,
            Activity activity,
            ChatViewModel chatViewModel,
            ChatEventsViewModel chatEventsViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel,
            ChatThreadsViewModel chatThreadsViewModel,
            ChatNotificationViewModel chatNotificationViewModel,
            AppViewModel appViewModel,
            ChatUploadFileViewModel chatUploadFileViewModel,
            ChatDownloadFileViewModel chatDownloadFileViewModel,
            ChatVoicePlayerViewModel chatVoicePlayerViewModel,
            InquiryCallbackViewModel inquiryCallbackViewModel,
            BotDefaultCommandsViewModel botDefaultCommandsViewModel,
            SmsHandlerViewModel smsHandlerViewModel,
            DestinationModelSharedViewModel destinationModelSharedViewModel) {
        try {
            Intrinsics.checkNotNullParameter(navGraphScope, "");
            Intrinsics.checkNotNullParameter(navigationController, "");
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(chatViewModel, "");
            Intrinsics.checkNotNullParameter(chatEventsViewModel, "");
            Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
            Intrinsics.checkNotNullParameter(chatThreadsViewModel, "");
            Intrinsics.checkNotNullParameter(chatNotificationViewModel, "");
            Intrinsics.checkNotNullParameter(appViewModel, "");
            Intrinsics.checkNotNullParameter(chatUploadFileViewModel, "");
            Intrinsics.checkNotNullParameter(chatDownloadFileViewModel, "");
            Intrinsics.checkNotNullParameter(chatVoicePlayerViewModel, "");
            Intrinsics.checkNotNullParameter(inquiryCallbackViewModel, "");
            Intrinsics.checkNotNullParameter(botDefaultCommandsViewModel, "");
            Intrinsics.checkNotNullParameter(smsHandlerViewModel, "");
            Intrinsics.checkNotNullParameter(destinationModelSharedViewModel, "");
            // Creates the nested graph with GraphThreadDetails as its route class and the
            // ThreadDetails object as its start destination, so opening GraphThreadDetails shows
            // the thread screen first. The lambda adds the thread screens to this graph. The graph
            // gets a back stack entry of its own, and screens inside and outside it scope view
            // models to that entry while it stays on the stack.
            androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphThreadDetails.class), ThreadDetails.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) graph -> graphThreadDetails$lambda$0(appViewModel, inquiryCallbackViewModel, botDefaultCommandsViewModel, chatUploadFileViewModel, chatDownloadFileViewModel, chatThreadsViewModel, chatNotificationViewModel, chatVoicePlayerViewModel, chatEventsViewModel, clientConfigurationViewModel, chatViewModel, navigationController, destinationModelSharedViewModel, activity, smsHandlerViewModel, graph));
            // This KType key must describe the same type as the ShebaTransferResponse property of
            // ThreadBotPayaTransferReceipt. Navigation picks typeMap entries by property type.
            // Without a matching entry it has no NavType that can put a ShebaTransferResponse into
            // a route.
            final KType typeKey = Reflection.typeOf(Class.forName("com.evridor.core.data.model.ShebaTransferResponse"));
            // Passes ShebaTransferResponse route arguments as JSON text
            NavType type = new NavType(false) {
                // T is erased at runtime, so the cast does nothing and the original throwable
                // propagates unchanged whether it is checked or not. The RuntimeException return
                // type only lets callers write throw in front of the call.
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                // Reads the JSON text stored under key and decodes it with the serializer taken
                // from ShebaTransferResponse's Companion. A missing key gives null. No URI
                // decoding happens here, because put stores raw JSON and not the encoded route
                // form.
                @Override
                public final Object get(Bundle bundle, String key) {
                    try {
                        Intrinsics.checkNotNullParameter(bundle, "");
                        Intrinsics.checkNotNullParameter(key, "");
                        String string = bundle.getString(key);
                        if (string != null) {
                            Json json = Json.Default;
                            json.getSerializersModule();
                            // The serializer is looked up by class name on every call. The static
                            // Companion field is read first, then its serializer method is invoked
                            // on that instance through reflection.
                            Object companion = Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("Companion").get(null);
                            Object serializer;
                            try {
                                serializer = Class.forName("com.evridor.core.data.model.ShebaTransferResponse$Companion").getMethod("serializer", null).invoke(companion, null);
                            } catch (Throwable th) {
                                // A reflective invoke wraps anything thrown inside serializer. The
                                // cause is rethrown so callers see the real failure, and the
                                // wrapper itself is thrown only when it has no cause.
                                Throwable cause = th.getCause();
                                throw cause != null ? cause : th;
                            }
                            return json.decodeFromString((DeserializationStrategy) serializer, string);
                        }
                        return null;
                    } catch (Throwable th2) {
                        // Sends decode and reflection failures, checked or not, to the caller
                        // unchanged. Navigation therefore sees the original exception when reading
                        // the argument fails.
                        throw rethrowUnchecked(th2);
                    }
                }

                @Override
                public final Object parseValue(String value) {
                    try {
                        Intrinsics.checkNotNullParameter(value, "");
                        Json json = Json.Default;
                        // Decoding has to come before JSON parsing, because percent escapes inside
                        // quotes would otherwise stay in the decoded strings.
                        String decode = Uri.decode(value);
                        Intrinsics.checkNotNullExpressionValue(decode, "");
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("Companion").get(null);
                        Object serializer;
                        try {
                            serializer = Class.forName("com.evridor.core.data.model.ShebaTransferResponse$Companion").getMethod("serializer", null).invoke(companion, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                        return json.decodeFromString((DeserializationStrategy) serializer, decode);
                    } catch (Throwable th2) {
                        throw rethrowUnchecked(th2);
                    }
                }

                @Override
                public final String serializeAsValue(Object value) {
                    try {
                        Json json = Json.Default;
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("Companion").get(null);
                        Object serializer;
                        try {
                            serializer = Class.forName("com.evridor.core.data.model.ShebaTransferResponse$Companion").getMethod("serializer", null).invoke(companion, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                        // The order matters: the text is encoded to JSON first and URI-encoded
                        // second, which is the reverse of the steps in parseValue.
                        String encode = Uri.encode(json.encodeToString((SerializationStrategy) serializer, value));
                        Intrinsics.checkNotNullExpressionValue(encode, "");
                        return encode;
                    } catch (Throwable th2) {
                        throw rethrowUnchecked(th2);
                    }
                }

                @Override
                public final void put(Bundle bundle, String key, Object value) {
                    try {
                        Intrinsics.checkNotNullParameter(bundle, "");
                        Intrinsics.checkNotNullParameter(key, "");
                        Json json = Json.Default;
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("Companion").get(null);
                        Object serializer;
                        try {
                            serializer = Class.forName("com.evridor.core.data.model.ShebaTransferResponse$Companion").getMethod("serializer", null).invoke(companion, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                        bundle.putString(key, json.encodeToString((SerializationStrategy) serializer, value));
                    } catch (Throwable th2) {
                        throw rethrowUnchecked(th2);
                    }
                }
            };
            // The single-entry map tells the receipt destination to use the NavType above for its
            // ShebaTransferResponse property. Its other properties fall back to navigation's
            // built-in types.
            Pair pair = new Pair(typeKey, type);
            Intrinsics.checkNotNullParameter(pair, "");
            Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            Intrinsics.checkNotNullExpressionValue(singletonMap, "");
            // Added to the outer builder rather than to the nested graph. Its body decodes the
            // response through the type map above. The four transition objects follow the empty
            // deep link list, and the null after them is passed for the size transform.
            NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadBotPayaTransferReceipt.class), singletonMap, CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$1.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$2.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$3.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1015285725, true, new GraphThreadDetailsLambda48(appViewModel, navigationController)));
            // Transfer reason picker, added with an empty type map because its only argument,
            // destIban, is read as a String. It is reached from the transfer confirm screen inside
            // the nested graph.
            NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadBotPayaSelectReason.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$5.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$6.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$7.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$8.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-857472954, true, new GraphThreadDetailsLambda49(appViewModel, navigationController)));
            // Payment source list. It sits outside the nested graph but still takes
            // CustomerAggregatedAccountsViewModel from the GraphThreadDetails entry, so it must
            // only be opened while that entry is on the back stack.
            NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(BotPaymentSourceDeposits.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$9.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$10.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$11.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$$inlined$composableWithTransitions$default$12.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1861269605, true, new GraphThreadDetailsLambda50(navigationController)));
        } catch (Throwable thrown) {
            // Any failure while registering, including a ClassNotFoundException from the
            // reflective type lookup, reaches the NavHost builder as thrown.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs with the nested graph's builder, so every destination added here belongs to
     * GraphThreadDetails and goes away when that graph is popped inclusive. ThreadDetails is the
     * only destination given a deep link. The others are reached only through navigate calls made
     * by these screens' callbacks.
     */
    static final Unit graphThreadDetails$lambda$0(
            AppViewModel appViewModel,
            InquiryCallbackViewModel inquiryCallbackViewModel,
            BotDefaultCommandsViewModel botDefaultCommandsViewModel,
            ChatUploadFileViewModel chatUploadFileViewModel,
            ChatDownloadFileViewModel chatDownloadFileViewModel,
            ChatThreadsViewModel chatThreadsViewModel,
            ChatNotificationViewModel chatNotificationViewModel,
            ChatVoicePlayerViewModel chatVoicePlayerViewModel,
            ChatEventsViewModel chatEventsViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel,
            ChatViewModel chatViewModel,
            NavHostController navigationController,
            DestinationModelSharedViewModel destinationModelSharedViewModel,
            Activity activity,
            SmsHandlerViewModel smsHandlerViewModel,
            NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The pattern puts threadId in a query placeholder. An opened link lands on ThreadDetails
        // with only threadId in its arguments, and the body below falls back to defaults for
        // typeCode, thread type and the optional texts.
        Function1 navRouteBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) builder -> {
            Intrinsics.checkNotNullParameter(builder, "");
            builder.setUriPattern("https://web.chat.example/thread-detail?threadId={threadId}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        // The DSL builder is filled by calling the configuring lambda directly. build then makes
        // the NavDeepLink that becomes the only element of ThreadDetails's deep link list.
        NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
        navRouteBuilder.invoke(routeBuilder);
        // The thread screen, built with the fourteen dependencies it forwards to
        // ThreadDetailScreen. As the graph's start destination it is the first entry inside
        // GraphThreadDetails whenever the graph is opened.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadDetails.class), MapsKt.emptyMap(), CollectionsKt.listOf(routeBuilder.build$navigation_common_release()), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1572436776, true, new GraphThreadDetailsLambda32(appViewModel, inquiryCallbackViewModel, botDefaultCommandsViewModel, chatUploadFileViewModel, chatDownloadFileViewModel, chatThreadsViewModel, chatNotificationViewModel, chatVoicePlayerViewModel, chatEventsViewModel, clientConfigurationViewModel, chatViewModel, navigationController, destinationModelSharedViewModel, activity)));
        // Message details screen, opened from the thread screen's message details callback. Its
        // body decodes ThreadMessageDetails from the route.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadMessageDetails.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(803295681, true, new GraphThreadDetailsLambda34(appViewModel, navigationController)));
        // Thread profile screen, built with the notification view model for the profile's
        // notification controls and opened through the thread screen's profile callback.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadProfileDetails.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(2005432672, true, new GraphThreadDetailsLambda35(appViewModel, chatNotificationViewModel, navigationController)));
        // Participant profile screen. It can be opened from the thread, message details and thread
        // profile screens, which all navigate with ChatParticipantProfile.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChatParticipantProfile.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1087397633, true, new GraphThreadDetailsLambda36(chatNotificationViewModel, appViewModel, navigationController)));
        // Image gallery. Its body is taken from a shared singleton whose getter takes no
        // arguments, so nothing from this scope reaches it.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadImageGallery.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE, null, ComposableSingletons$GraphThreadDetailsKt.INSTANCE.getLambda$114739358$core());
        // Full image preview, reached from the thread profile and participant profile screens.
        // Like the gallery, its body receives nothing from this scope.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadImagePreview.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$21.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$22.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$23.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$24.INSTANCE, null, ComposableSingletons$GraphThreadDetailsKt.INSTANCE.getLambda$1316876349$core());
        // Video player, opened with the hash, text, file name and ids that the thread screen's
        // video callback reads from the tapped message.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadVideoPlayer.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$25.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$26.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$27.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$28.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1775953956, true, new GraphThreadDetailsLambda37(navigationController)));
        // Photo editor, opened with an image URI string from the thread screen; its body parses
        // the string back into a Uri.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadPhotoEditor.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$29.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$30.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$31.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$32.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-573816965, true, new GraphThreadDetailsLambda38(appViewModel, navigationController)));
        // Invoice confirm screen. It also reads the selected account from a view model scoped to
        // the GraphThreadDetails entry.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadBotPayInvoiceConfirm.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$33.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$34.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$35.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$36.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(628320026, true, new GraphThreadDetailsLambda39(appViewModel, clientConfigurationViewModel, navigationController)));
        // Invoice receipt. Its body comes from the shared singleton and takes no dependencies from
        // this scope.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadBotPayInvoiceReceipt.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$37.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$38.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$39.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$40.INSTANCE, null, ComposableSingletons$GraphThreadDetailsKt.INSTANCE.getLambda$1830457017$core());
        // Bot HTML form screen. Its body shares BotHtmlFormViewModel with the thread screen
        // through the GraphThreadDetails entry.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadBotHtmlForm.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$41.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$42.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$43.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$44.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1945001371, true, new GraphThreadDetailsLambda40(appViewModel, navigationController)));
        // Transfer confirm screen, built with the configuration, SMS handler and app view models
        // it forwards to BotPayaTransferConfirm.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadBotPayaTransferConfirm.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$45.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$46.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$47.INSTANCE, GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$48.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-742864380, true, new GraphThreadDetailsLambda41(clientConfigurationViewModel, smsHandlerViewModel, appViewModel, navigationController)));
        return Unit.INSTANCE;
    }

    /**
     * Builds the thread screen from the raw arguments bundle rather than toRoute, with a default
     * for each value that is missing. It then remembers every navigation callback and calls
     * ThreadDetailScreen. rememberedValue returns the stored value, or Composer.Empty on first
     * composition. Each block makes a new callback only then, or when one of its keys changed.
     */
    private static final Unit graphThreadDetails$lambda$0$1(
            AppViewModel appViewModel,
            InquiryCallbackViewModel inquiryCallbackViewModel,
            BotDefaultCommandsViewModel botDefaultCommandsViewModel,
            ChatUploadFileViewModel chatUploadFileViewModel,
            ChatDownloadFileViewModel chatDownloadFileViewModel,
            ChatThreadsViewModel chatThreadsViewModel,
            ChatNotificationViewModel chatNotificationViewModel,
            ChatVoicePlayerViewModel chatVoicePlayerViewModel,
            ChatEventsViewModel chatEventsViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel,
            ChatViewModel chatViewModel,
            NavHostController navigationController,
            DestinationModelSharedViewModel destinationModelSharedViewModel,
            Activity activity,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        Bundle typeCodeArgs = backStackEntry.getArguments();
        String typeCode;
        // When the entry has no arguments or the stored value is null, typeCode falls back to the
        // code of ChatTypeCode.DEFAULT. getString with a default already covers a missing key; the
        // extra check also covers a null bundle.
        if (typeCodeArgs == null || (typeCode = typeCodeArgs.getString("typeCode", ChatTypeCode.DEFAULT.getCode())) == null) {
            typeCode = ChatTypeCode.DEFAULT.getCode();
        }
        Bundle threadIdArgs = backStackEntry.getArguments();
        String defaultThreadTypeText = "0";
        String threadIdText;
        // A missing threadId becomes "0". Long.parseLong then needs decimal text: a link with
        // threadId=123 gives 123, while threadId=abc throws NumberFormatException and the screen
        // does not compose.
        if (threadIdArgs == null || (threadIdText = threadIdArgs.getString("threadId", "0")) == null) {
            threadIdText = "0";
        }
        long threadId = Long.parseLong(threadIdText);
        Bundle startCommandArgs = backStackEntry.getArguments();
        // These three optional texts stay null when absent. They go unchanged both to the screen
        // and into the parent route lookup below, so a null here must match a null in the route
        // that opened the graph.
        String startCommand = startCommandArgs != null ? startCommandArgs.getString("startCommand", null) : null;
        Bundle startCommandTextArgs = backStackEntry.getArguments();
        String startCommandText = startCommandTextArgs != null ? startCommandTextArgs.getString("startCommandText", null) : null;
        Bundle defaultPromptArgs = backStackEntry.getArguments();
        String defaultPrompt = defaultPromptArgs != null ? defaultPromptArgs.getString("defaultPrompt", null) : null;
        Bundle defaultThreadTypeArgs = backStackEntry.getArguments();
        // The thread type stays "0" unless a non-null string is stored. Integer.parseInt then
        // turns "2" into 2 and throws on text that is not a number.
        if (defaultThreadTypeArgs != null) {
            String storedThreadType = defaultThreadTypeArgs.getString("defaultThreadType", "0");
            if (storedThreadType != null) {
                defaultThreadTypeText = storedThreadType;
            }
        }
        int defaultThreadType = Integer.parseInt(defaultThreadTypeText);
        // Looks up the parent GraphThreadDetails entry once per back stack entry and caches it.
        // The route is rebuilt from the parsed values, so it has to match the route that opened
        // the graph. With threadId 123 and type 0 it is GraphThreadDetails("123", "0",
        // startCommand, startCommandText, defaultPrompt, typeCode). getBackStackEntry throws
        // IllegalArgumentException when no matching entry is on the stack.
        boolean entryChanged = composer.changed(backStackEntry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navigationController.getBackStackEntry(new GraphThreadDetails(String.valueOf(threadId), String.valueOf(defaultThreadType), startCommand, startCommandText, defaultPrompt, typeCode));
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        // The Hilt factory and creation extras come from the parent entry. BotHtmlFormViewModel is
        // therefore the same instance the ThreadBotHtmlForm body gets from that entry, and
        // metadata stored here before navigating is read there.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        // Owners that offer default creation extras pass them on; any other owner gets
        // CreationExtras.Empty.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        BotHtmlFormViewModel botHtmlFormViewModel = (BotHtmlFormViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BotHtmlFormViewModel.class), owner, null, factory, extras, composer, 0, 0);
        // The keys are the values GraphThreadDetailsLambda0 is built with. Unchanged keys keep the
        // same callback instance across recompositions, so ThreadDetailScreen does not see a new
        // lambda each time.
        boolean messageDetailsChanged = composer.changedInstance(navigationController) | composer.changed(typeCode) | composer.changed(threadId);
        Object rememberedMessageDetails = composer.rememberedValue();
        if (messageDetailsChanged || rememberedMessageDetails == Composer.Companion.getEmpty()) {
            rememberedMessageDetails = new GraphThreadDetailsLambda0(navigationController, typeCode, threadId);
            composer.updateRememberedValue(rememberedMessageDetails);
        }
        Function7 onMessageDetails = (Function7) rememberedMessageDetails;
        boolean smartTransferChanged = composer.changedInstance(destinationModelSharedViewModel) | composer.changedInstance(navigationController) | composer.changed(threadId);
        Object rememberedSmartTransfer = composer.rememberedValue();
        if (smartTransferChanged || rememberedSmartTransfer == Composer.Companion.getEmpty()) {
            // Rebuilt when the shared destination view model, the controller or threadId changes.
            // The handler stores the chosen destination in that view model before navigating, so
            // the smart transfer flow can read it.
            rememberedSmartTransfer = (Function1<SmartTransferDestinationModel, Unit>) destination -> graphThreadDetails$lambda$0$1$2$0(destinationModelSharedViewModel, navigationController, threadId, destination);
            composer.updateRememberedValue(rememberedSmartTransfer);
        }
        Function1 onSmartTransfer = (Function1) rememberedSmartTransfer;
        boolean chatDestinationChanged = composer.changedInstance(navigationController);
        Object rememberedChatDestination = composer.rememberedValue();
        if (chatDestinationChanged || rememberedChatDestination == Composer.Companion.getEmpty()) {
            // Passes both flags unchanged as GraphChatDestination's two arguments, without
            // navigation options.
            rememberedChatDestination = (Function2<Boolean, Boolean, Unit>) (first, second) -> {
                navigationController.navigate(new GraphChatDestination(first, second), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedChatDestination);
        }
        Function2 onChatDestination = (Function2) rememberedChatDestination;
        boolean openThreadChanged = composer.changedInstance(navigationController);
        Object rememberedOpenThread = composer.rememberedValue();
        if (openThreadChanged || rememberedOpenThread == Composer.Companion.getEmpty()) {
            // Only the controller is captured, so navigationController is the only key.
            rememberedOpenThread = new GraphThreadDetailsLambda1(navigationController);
            composer.updateRememberedValue(rememberedOpenThread);
        }
        Function1 onOpenThread = (Function1) rememberedOpenThread;
        // Keyed on typeCode and defaultThreadType, the values GraphThreadDetailsLambda2 is built
        // with. threadId is not among them.
        boolean threadProfileChanged = composer.changedInstance(navigationController) | composer.changed(typeCode) | composer.changed(defaultThreadType);
        Object rememberedThreadProfile = composer.rememberedValue();
        if (threadProfileChanged || rememberedThreadProfile == Composer.Companion.getEmpty()) {
            rememberedThreadProfile = new GraphThreadDetailsLambda2(navigationController, typeCode, defaultThreadType);
            composer.updateRememberedValue(rememberedThreadProfile);
        }
        Function1 onThreadProfile = (Function1) rememberedThreadProfile;
        boolean participantChanged = composer.changedInstance(navigationController) | composer.changed(typeCode);
        Object rememberedParticipant = composer.rememberedValue();
        if (participantChanged || rememberedParticipant == Composer.Companion.getEmpty()) {
            // GraphThreadDetailsLambda3 captures typeCode, so a change of typeCode, as well as of
            // the controller, makes a new one.
            rememberedParticipant = new GraphThreadDetailsLambda3(navigationController, typeCode);
            composer.updateRememberedValue(rememberedParticipant);
        }
        Function8 onParticipantProfile = (Function8) rememberedParticipant;
        boolean galleryChanged = composer.changedInstance(navigationController) | composer.changed(threadId);
        Object rememberedGallery = composer.rememberedValue();
        if (galleryChanged || rememberedGallery == Composer.Companion.getEmpty()) {
            // threadId is captured at remember time, so the gallery opens with the thread shown on
            // this screen, not one taken from the message.
            rememberedGallery = (Function1<MessageVO, Unit>) messageVO -> graphThreadDetails$lambda$0$1$7$0(navigationController, threadId, messageVO);
            composer.updateRememberedValue(rememberedGallery);
        }
        Function1 onImageGallery = (Function1) rememberedGallery;
        boolean videoChanged = composer.changedInstance(navigationController) | composer.changed(threadId);
        Object rememberedVideo = composer.rememberedValue();
        if (videoChanged || rememberedVideo == Composer.Companion.getEmpty()) {
            // Like the gallery callback, captures threadId and reads everything else from the
            // tapped message when invoked.
            rememberedVideo = (Function1<MessageVO, Unit>) messageVO -> graphThreadDetails$lambda$0$1$8$0(navigationController, threadId, messageVO);
            composer.updateRememberedValue(rememberedVideo);
        }
        Function1 onVideoPlayer = (Function1) rememberedVideo;
        boolean photoEditorChanged = composer.changedInstance(navigationController);
        Object rememberedPhotoEditor = composer.rememberedValue();
        if (photoEditorChanged || rememberedPhotoEditor == Composer.Companion.getEmpty()) {
            // Opens the editor for the picked image's URI string. Single-top means a second call
            // while the editor is already on top reuses that entry instead of pushing another.
            rememberedPhotoEditor = (Function1<String, Unit>) uri -> {
                Intrinsics.checkNotNullParameter(uri, "");
                navigationController.navigate(new ThreadPhotoEditor(uri), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedPhotoEditor);
        }
        Function1 onPhotoEditor = (Function1) rememberedPhotoEditor;
        boolean invoiceReceiptChanged = composer.changedInstance(navigationController);
        Object rememberedInvoiceReceipt = composer.rememberedValue();
        if (invoiceReceiptChanged || rememberedInvoiceReceipt == Composer.Companion.getEmpty()) {
            // Builds a receipt route from an InvoiceModel that may be null. Getters are called
            // reflectively, and any failure leaves the labeled block and is rethrown as its cause.
            // A null invoice gives status 0, invoiceId 0, amount 0 and null reference and date. A
            // null status alone gives status 0.
            rememberedInvoiceReceipt = (Function1<InvoiceModel, Unit>) invoice -> {
                try {
                    long noAmount = 0L;
                    Throwable failure;
                    // Leaving this block by break means a reflective call failed. Normal
                    // completion returns from inside it, so the code after it runs only on
                    // failure.
                    reflection: {
                        long invoiceId;
                        if (invoice != null) {
                            Number number;
                            try {
                                number = (Number) Class.forName("com.evridor.core.data.model.InvoiceModel").getMethod("getInvoiceId", null).invoke(invoice, null);
                            } catch (Throwable e) {
                                failure = e;
                                break reflection;
                            }
                            // A null id from the model becomes 0, the same value used when there
                            // is no invoice at all.
                            invoiceId = number != null ? number.longValue() : 0L;
                        } else {
                            invoiceId = 0L;
                        }
                        String referenceNumber;
                        String paymentDate;
                        long amount;
                        int status;
                        // statusMissing is left when invoice is null and lands on status 0.
                        // statusRead is left once a non-null status has been read, which skips
                        // that default.
                        statusRead: {
                            statusMissing: {
                                Number number;
                                try {
                                    referenceNumber = invoice != null ? (String) Class.forName("com.evridor.core.data.model.InvoiceModel").getMethod("getReferenceNumber", null).invoke(invoice, null) : null;
                                    paymentDate = invoice != null ? (String) Class.forName("com.evridor.core.data.model.InvoiceModel").getMethod("getPaymentDate", null).invoke(invoice, null) : null;
                                    amount = invoice != null ? ((Long) Class.forName("com.evridor.core.data.model.InvoiceModel").getMethod("getAmount", null).invoke(invoice, null)).longValue() : noAmount;
                                    if (invoice == null) {
                                        break statusMissing;
                                    }
                                    number = (Number) Class.forName("com.evridor.core.data.model.InvoiceModel").getMethod("getStatus", null).invoke(invoice, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break reflection;
                                }
                                if (number != null) {
                                    status = number.intValue();
                                    break statusRead;
                                }
                            }
                            status = 0;
                        }
                        // The last argument is null on this path, while the paid-invoice path
                        // passes its extraInfo. Single-top stops a repeated tap from stacking a
                        // second receipt while one is on top.
                        navigationController.navigate(new ThreadBotPayInvoiceReceipt(status, invoiceId, true, paymentDate, amount, referenceNumber, null), options -> {
                            Intrinsics.checkNotNullParameter(options, "");
                            options.setLaunchSingleTop(true);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }
                    // Reached only through a break. The failure's cause is thrown when present,
                    // else the failure itself, and the outer catch passes either one on unchecked.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            };
            composer.updateRememberedValue(rememberedInvoiceReceipt);
        }
        Function1 onInvoiceReceipt = (Function1) rememberedInvoiceReceipt;
        // Keyed on every thread argument, because GraphThreadDetailsLambda11 is built with all of
        // them. If any of them changed and the callback were kept, the confirm route would carry
        // stale values and the parent route lookup there would fail.
        boolean invoiceConfirmChanged = composer.changedInstance(navigationController) | composer.changed(threadId) | composer.changed(defaultThreadType) | composer.changed(startCommand) | composer.changed(startCommandText) | composer.changed(defaultPrompt) | composer.changed(typeCode);
        Object rememberedInvoiceConfirm = composer.rememberedValue();
        if (invoiceConfirmChanged || rememberedInvoiceConfirm == Composer.Companion.getEmpty()) {
            rememberedInvoiceConfirm = new GraphThreadDetailsLambda11(navigationController, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode);
            composer.updateRememberedValue(rememberedInvoiceConfirm);
        }
        Function4 onInvoiceConfirm = (Function4) rememberedInvoiceConfirm;
        boolean contactsChanged = composer.changedInstance(navigationController) | composer.changedInstance(activity);
        Object rememberedContacts = composer.rememberedValue();
        if (contactsChanged || rememberedContacts == Composer.Companion.getEmpty()) {
            // Keyed on the activity as well, because the contacts title is read from its resources
            // when the callback runs.
            rememberedContacts = (Function0<Unit>) () -> graphThreadDetails$lambda$0$1$12$0(navigationController, activity);
            composer.updateRememberedValue(rememberedContacts);
        }
        Function0 onContacts = (Function0) rememberedContacts;
        boolean barcodeChanged = composer.changedInstance(navigationController);
        Object rememberedBarcode = composer.rememberedValue();
        if (barcodeChanged || rememberedBarcode == Composer.Companion.getEmpty()) {
            // Passes the code string unchanged into GraphBarcodeScanner, without navigation
            // options.
            rememberedBarcode = (Function1<String, Unit>) code -> {
                navigationController.navigate(new GraphBarcodeScanner(code), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBarcode);
        }
        Function1 onBarcodeScanner = (Function1) rememberedBarcode;
        // Keyed on the form view model and all thread arguments, matching what
        // GraphThreadDetailsLambda44 is built with. A new view model instance must produce a new
        // callback so metadata is stored in the instance the form screen will read.
        boolean htmlFormChanged = composer.changedInstance(botHtmlFormViewModel) | composer.changedInstance(navigationController) | composer.changed(threadId) | composer.changed(defaultThreadType) | composer.changed(startCommand) | composer.changed(startCommandText) | composer.changed(defaultPrompt) | composer.changed(typeCode);
        Object rememberedHtmlForm = composer.rememberedValue();
        if (htmlFormChanged || rememberedHtmlForm == Composer.Companion.getEmpty()) {
            rememberedHtmlForm = new GraphThreadDetailsLambda44(botHtmlFormViewModel, navigationController, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode);
            composer.updateRememberedValue(rememberedHtmlForm);
        }
        Function2 onBotHtmlForm = (Function2) rememberedHtmlForm;
        boolean transferConfirmChanged = composer.changedInstance(navigationController);
        Object rememberedTransferConfirm = composer.rememberedValue();
        if (transferConfirmChanged || rememberedTransferConfirm == Composer.Companion.getEmpty()) {
            // Passes its six values in order to ThreadBotPayaTransferConfirm. The fifth is the
            // Long amount, which may be null; the confirm body turns a null amount into 0.
            rememberedTransferConfirm = (Function6<String, String, String, String, Long, String, Unit>) (firstText, secondText, thirdText, fourthText, transferAmount, lastText) -> {
                navigationController.navigate(new ThreadBotPayaTransferConfirm(firstText, secondText, thirdText, fourthText, transferAmount, lastText), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedTransferConfirm);
        }
        Function6 onTransferConfirm = (Function6) rememberedTransferConfirm;
        boolean historyChanged = composer.changedInstance(navigationController);
        Object rememberedHistory = composer.rememberedValue();
        if (historyChanged || rememberedHistory == Composer.Companion.getEmpty()) {
            // Built with only the controller, so it is remade only when the controller instance
            // changes.
            rememberedHistory = new GraphThreadDetailsKt$$ExternalSyntheticLambda61(navigationController);
            composer.updateRememberedValue(rememberedHistory);
        }
        Function0 onAssistantHistory = (Function0) rememberedHistory;
        boolean onboardingChanged = composer.changedInstance(navigationController);
        Object rememberedOnboarding = composer.rememberedValue();
        if (onboardingChanged || rememberedOnboarding == Composer.Companion.getEmpty()) {
            // Opens AssistantOnboarding with false as its only argument and no navigation options.
            rememberedOnboarding = (Function0<Unit>) () -> {
                navigationController.navigate(new AssistantOnboarding(false), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedOnboarding);
        }
        // Passes the parsed arguments, the shared view models and every remembered callback, with
        // null for the parameters this graph does not supply. The first three ints after the
        // composer combine each view model's $stable value shifted to the bit offset read for that
        // argument. Adding, removing or moving an argument therefore means recomputing them.
        ThreadDetailScreenKt.ThreadDetailScreen(false, typeCode, threadId, defaultThreadType, defaultPrompt, startCommand, startCommandText, appViewModel, null, inquiryCallbackViewModel,
                botDefaultCommandsViewModel, null, null, chatUploadFileViewModel, chatDownloadFileViewModel, chatThreadsViewModel, chatNotificationViewModel, null, chatVoicePlayerViewModel, chatEventsViewModel, clientConfigurationViewModel, chatViewModel, onMessageDetails, onSmartTransfer,
                onChatDestination, onOpenThread, onThreadProfile, onParticipantProfile, onImageGallery, onVideoPlayer, onPhotoEditor, onInvoiceReceipt, onInvoiceConfirm, onContacts, onBarcodeScanner, onBotHtmlForm, onTransferConfirm, onAssistantHistory, (Function0) rememberedOnboarding, composer,
                AppViewModel.$stable << 21 | InquiryCallbackViewModel.$stable << 27,
                ChatThreadsViewModel.$stable << 15 | ChatNotificationViewModel.$stable << 18,
                ClientConfigurationViewModel.$stable | ChatViewModel.$stable << 3, 0, 137473, 0);
        return Unit.INSTANCE;
    }

    /**
     * Rearranges its inputs into the constructor order of ThreadMessageDetails: typeCode, channel,
     * messageId, chatUserId, owner flag, reactions flag, threadId, reactionCount, reactionsHash. A
     * null reactionsHash throws before any navigation happens.
     */
    private static final Unit graphThreadDetails$lambda$0$1$1$0(NavHostController navigationController, String typeCode, long threadId, long messageId, long chatUserId, boolean messageOwner,
            boolean openReactionsByDefault, long reactionCount, String reactionsHash, boolean channel) {
        Intrinsics.checkNotNullParameter(reactionsHash, "");
        navigationController.navigate(new ThreadMessageDetails(typeCode, channel, messageId, chatUserId, messageOwner, openReactionsByDefault, threadId, reactionCount, reactionsHash), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Stores the destination in the shared view model before navigating. The smart transfer graph
     * then opens with threadId and finds the selection already set.
     */
    private static final Unit graphThreadDetails$lambda$0$1$2$0(DestinationModelSharedViewModel destinationModelSharedViewModel, NavHostController navigationController, long threadId,
            SmartTransferDestinationModel destination) {
        Intrinsics.checkNotNullParameter(destination, "");
        destinationModelSharedViewModel.setSelectedDestination(destination);
        navigationController.navigate(new GraphSmartTransfer(0, threadId, false), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Pops the current screen first, then posts an OpenThreadEvent carrying threadId on the
     * default EventBus. Whichever subscriber receives it opens the thread, so no navigate call is
     * made here. The other constructor arguments are passed exactly as shown.
     */
    private static final Unit graphThreadDetails$lambda$0$1$4$0(NavHostController navigationController, long threadId) {
        navigationController.popBackStack();
        EventBus.getDefault().post(new AppEvent.OpenThreadEvent(Long.valueOf(threadId), 0, null, null, null, null, 62, null));
        return Unit.INSTANCE;
    }

    /**
     * Takes (typeCode, defaultThreadType, threadId) but builds ThreadProfileDetails as (typeCode,
     * threadId, defaultThreadType). Example: type 2 and thread 123 become
     * ThreadProfileDetails(typeCode, 123, 2).
     */
    private static final Unit graphThreadDetails$lambda$0$1$5$0(NavHostController navigationController, String typeCode, int defaultThreadType, long threadId) {
        navigationController.navigate(new ThreadProfileDetails(typeCode, threadId, defaultThreadType), (Function1<NavOptionsBuilder, Unit>) GraphThreadDetailsKt::graphThreadDetails$lambda$0$1$5$0$0);
        return Unit.INSTANCE;
    }

    /**
     * Shared options for the profile navigation: single-top only, with nothing popped.
     */
    private static final Unit graphThreadDetails$lambda$0$1$5$0$0(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "");
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * A null userId becomes 0, which the participant profile body turns back into null. The
     * constructor receives the texts as first, third, second, fourth; the other participant paths
     * use the same order.
     */
    private static final Unit graphThreadDetails$lambda$0$1$6$0(NavHostController navigationController, String typeCode, long threadId, Long userId, String firstText,
            String secondText, String thirdText, String fourthText, long notSeenDuration, boolean channel) {
        long userIdValue = userId != null ? userId.longValue() : 0L;
        navigationController.navigate(
                new ChatParticipantProfile(channel, typeCode, Long.valueOf(threadId), Long.valueOf(userIdValue), firstText, thirdText, secondText, fourthText, Long.valueOf(notSeenDuration)),
                null, null);
        return Unit.INSTANCE;
    }

    /**
     * Copies the text, metadata, id and time of the tapped message into the gallery route,
     * together with the threadId captured when the callback was remembered.
     */
    private static final Unit graphThreadDetails$lambda$0$1$7$0(NavHostController navigationController, long threadId, MessageVO messageVO) {
        Intrinsics.checkNotNullParameter(messageVO, "");
        String text = messageVO.getMessage();
        String metadata = messageVO.getMetadata();
        long id = messageVO.getId();
        long time = messageVO.getTime();
        navigationController.navigate(new ThreadImageGallery(threadId, id, time, metadata, text), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Parses the file model from the message metadata and reads its hash and name reflectively. A
     * missing model or hash gives an empty hash. A missing model gives a null name.
     */
    private static final Unit graphThreadDetails$lambda$0$1$8$0(NavHostController navigationController, long threadId, MessageVO messageVO) {
        try {
            Intrinsics.checkNotNullParameter(messageVO, "");
            ChatFileModel fileModel = ChatParsingUtils.INSTANCE.parseFileModel(messageVO.getMetadata());
            String missingName = null;
            String hashCode;
            String fileName;
            try {
                if (fileModel == null
                        || (hashCode = (String) Class.forName("com.evridor.feature.chat.common.data.model.ChatFileModel")
                        .getMethod("getHashCode", null).invoke(fileModel, null)) == null) {
                    hashCode = "";
                }
                fileName = fileModel != null
                        ? (String) Class.forName("com.evridor.feature.chat.common.data.model.ChatFileModel")
                        .getMethod("getName", null).invoke(fileModel, null) : missingName;
            } catch (Throwable e) {
                // Reflective wrappers are unwrapped so callers see the getter's own exception; the
                // outer catch then rethrows it unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String text = messageVO.getMessage();
            long id = messageVO.getId();
            navigationController.navigate(new ThreadVideoPlayer(hashCode, text, fileName, id, threadId), options -> {
                Intrinsics.checkNotNullParameter(options, "");
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies invoice id, amount and business owner from the invoice, giving 0, 0 and null when the
     * invoice is null. contractId is fixed at 0 on this path. The thread arguments are added as
     * strings, so the confirm screen can rebuild its parent route. Example: threadId 123 and type
     * 0 go in as "123" and "0".
     */
    private static final Unit graphThreadDetails$lambda$0$1$11$0(NavHostController navigationController, long threadId, int defaultThreadType, String startCommand, String startCommandText,
            String defaultPrompt, String typeCode, InvoiceModel invoice, String title, String image, String correlationId) {
        try {
            String missingOwner = null;
            long noAmount = 0L;
            Throwable failure;
            reflection: {
                long invoiceId;
                if (invoice != null) {
                    Number number;
                    try {
                        number = (Number) Class.forName("com.evridor.core.data.model.InvoiceModel")
                                .getMethod("getInvoiceId", null).invoke(invoice, null);
                    } catch (Throwable e) {
                        failure = e;
                        break reflection;
                    }
                    // A null id becomes 0, the same as for a missing invoice.
                    invoiceId = number != null ? number.longValue() : 0L;
                } else {
                    invoiceId = 0L;
                }
                long amount;
                String businessOwner;
                try {
                    amount = invoice != null
                            ? ((Long) Class.forName("com.evridor.core.data.model.InvoiceModel")
                            .getMethod("getAmount", null).invoke(invoice, null)).longValue() : noAmount;
                    businessOwner = invoice != null
                            ? (String) Class.forName("com.evridor.core.data.model.InvoiceModel")
                            .getMethod("getBusinessOwner", null).invoke(invoice, null) : missingOwner;
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                // Single-top, nothing popped: the thread screen stays below the confirm screen,
                // which keeps the GraphThreadDetails entry reachable for the confirm screen's view
                // model lookup.
                navigationController.navigate(new ThreadBotPayInvoiceConfirm(title, image, correlationId, invoiceId, amount, businessOwner, 0L, String.valueOf(threadId),
                        String.valueOf(defaultThreadType), startCommand, startCommandText, defaultPrompt, typeCode), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads the contacts title from the activity's resources each time the callback runs, then
     * opens GraphContacts with it and four fixed flags.
     */
    private static final Unit graphThreadDetails$lambda$0$1$12$0(NavHostController navigationController, Activity activity) {
        String contactList = activity.getResources().getString(AppResources4.String.contactList);
        Intrinsics.checkNotNullExpressionValue(contactList, "");
        navigationController.navigate(new GraphContacts(true, true, contactList, true, true), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Stores the bot metadata in the shared view model first, because the form screen reads it
     * from there and not from its route; the route carries only strings and numbers. It then
     * assembles the form URL, control texts, next command key and control data, and navigates.
     */
    private static final Unit graphThreadDetails$lambda$0$1$14$0(BotHtmlFormViewModel botHtmlFormViewModel, NavHostController navigationController, long threadId, int defaultThreadType,
            String startCommand, String startCommandText, String defaultPrompt, String typeCode, Control control, BotMessageMetaData metaData) {
        try {
            botHtmlFormViewModel.setBotMessageMetaData(metaData);
            Throwable failure;
            reflection: {
                Object formControlData;
                String text;
                String responseText;
                String form;
                try {
                    // Preset to null, so with a null control no getter is called and the control
                    // data below serializes as JSON null.
                    formControlData = null;
                    text = control != null
                            ? (String) Class.forName("com.evridor.wepod.data.model.Control").getMethod("getText", null)
                            .invoke(control, null) : null;
                    responseText = control != null
                            ? (String) Class.forName("com.evridor.wepod.data.model.Control")
                            .getMethod("getResponseText", null).invoke(control, null) : null;
                    form = control != null
                            ? (String) Class.forName("com.evridor.wepod.data.model.Control").getMethod("getForm", null)
                            .invoke(control, null) : null;
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                // Reads the static configuration cache. If the cache, its bot config or the URL is
                // null, the web form URL is empty.
                Configuration configurationCache = ClientConfigurationViewModel.Companion.getConfigurationCache();
                String webFormUrl;
                String nextCommandKey;
                String controlData;
                try {
                    Object botConfig;
                    if (configurationCache == null || (botConfig = Class.forName("com.evridor.core.data.model.Configuration")
                            .getMethod("getBotConfig", null).invoke(configurationCache, null)) == null
                            || (webFormUrl = (String) Class.forName("com.evridor.core.data.model.BotConfig")
                            .getMethod("getWebFormUrl", null).invoke(botConfig, null)) == null) {
                        webFormUrl = "";
                    }
                    Object response;
                    // nextCommandKey stays null unless both metaData and its response are
                    // non-null.
                    if (metaData != null && (response = Class.forName("com.evridor.core.data.model.BotMessageMetaData")
                            .getMethod("getResponse", null).invoke(metaData, null)) != null) {
                        nextCommandKey = (String) Class.forName("com.evridor.core.data.model.Response")
                                .getMethod("getNextCommandKey", null).invoke(response, null);
                    } else {
                        nextCommandKey = null;
                    }
                    // Preset so that a failure in the serialization step below leaves the control
                    // data as an empty string.
                    controlData = "";
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                try {
                    Gson gson = new Gson();
                    if (control != null) {
                        try {
                            formControlData = Class.forName("com.evridor.wepod.data.model.Control")
                                    .getMethod("getFormControlData", null).invoke(control, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Without form control data the result is the text of JsonNull, which is null
                    // written as JSON. Otherwise Gson serializes the data by its runtime class.
                    // Any Exception here is swallowed, including one rethrown from
                    // getFormControlData; only Errors and other non-Exception throwables escape.
                    controlData = (formControlData == null ? gson.toJsonTree(JsonNull.INSTANCE) : gson.toJsonTree(formControlData, formControlData.getClass())).toString();
                } catch (Exception e) {
                    // control data stays empty when it cannot be serialized
                }
                // Single-top avoids stacking a second form. The route also carries the thread
                // arguments, so the form body can find the parent entry and the same
                // BotHtmlFormViewModel.
                navigationController.navigate(new ThreadBotHtmlForm(threadId, Integer.valueOf(defaultThreadType), startCommand, startCommandText, defaultPrompt, typeCode, webFormUrl, text, controlData, form, nextCommandKey, responseText), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Opens the AssistantHistory object route with no navigation options.
     */
    private static final Unit graphThreadDetails$lambda$0$1$16$0(NavHostController navigationController) {
        navigationController.navigate(AssistantHistory.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the typed ThreadMessageDetails route and passes its fields to MessageInfoScreen.
     * Back simply pops.
     */
    private static final Unit graphThreadDetails$lambda$0$2(
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ThreadMessageDetails messageDetails = (ThreadMessageDetails) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadMessageDetails.class));
        String typeCode = messageDetails.getTypeCode();
        long messageId = messageDetails.getMessageId();
        long threadId = messageDetails.getThreadId();
        long chatUserId = messageDetails.getChatUserId();
        boolean messageOwner = messageDetails.isMessageOwner();
        boolean openReactionsByDefault = messageDetails.getOpenReactionsByDefault();
        long reactionCount = messageDetails.getReactionCount();
        String reactionsHash = messageDetails.getReactionsHash();
        boolean channel = messageDetails.isChannel();
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        Function0 onBack = (Function0) rememberedBack;
        // Keyed on the route object itself, because GraphThreadDetailsLambda12 is built with the
        // whole route and not with single fields.
        boolean participantChanged = composer.changedInstance(navigationController) | composer.changedInstance(messageDetails);
        Object rememberedParticipant = composer.rememberedValue();
        if (participantChanged || rememberedParticipant == Composer.Companion.getEmpty()) {
            rememberedParticipant = new GraphThreadDetailsLambda12(navigationController, messageDetails);
            composer.updateRememberedValue(rememberedParticipant);
        }
        // appViewModel's $stable is shifted into the first flags int. The null passed after
        // appViewModel leaves that parameter to the screen.
        MessageInfoScreenKt.MessageInfoScreen(typeCode, channel, messageId, threadId, chatUserId, messageOwner, reactionCount, reactionsHash, openReactionsByDefault, appViewModel, null, onBack, (Function7) rememberedParticipant, composer, AppViewModel.$stable << 27, 0, 1024);
        return Unit.INSTANCE;
    }

    /**
     * typeCode and threadId come from the message details route and not from the caller. channel
     * is kept from the caller. A null userId becomes 0, which the participant profile body shows
     * as no user.
     */
    private static final Unit graphThreadDetails$lambda$0$2$1$0(NavHostController navigationController, ThreadMessageDetails messageDetails, Long userId, String firstText, String secondText, String thirdText, String fourthText, long notSeenDuration, boolean channel) {
        long userIdValue = userId != null ? userId.longValue() : 0L;
        String typeCode = messageDetails.getTypeCode();
        long threadId = messageDetails.getThreadId();
        navigationController.navigate(new ChatParticipantProfile(channel, typeCode, Long.valueOf(threadId), Long.valueOf(userIdValue), firstText, thirdText, secondText, fourthText, Long.valueOf(notSeenDuration)), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Decodes ThreadProfileDetails and passes its typeCode, threadId and thread type to
     * ThreadProfileScreen. Back pops, and the preview and gallery callbacks open single-top
     * screens.
     */
    private static final Unit graphThreadDetails$lambda$0$3(
            AppViewModel appViewModel,
            ChatNotificationViewModel chatNotificationViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ThreadProfileDetails profileDetails = (ThreadProfileDetails) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadProfileDetails.class));
        String typeCode = profileDetails.getTypeCode();
        long threadId = profileDetails.getThreadId();
        int defaultThreadType = profileDetails.getDefaultThreadType();
        // GraphThreadDetailsLambda13 is built with the whole profile route, so the route instance
        // is a key along with the controller.
        boolean participantChanged = composer.changedInstance(navigationController) | composer.changedInstance(profileDetails);
        Object rememberedParticipant = composer.rememberedValue();
        if (participantChanged || rememberedParticipant == Composer.Companion.getEmpty()) {
            rememberedParticipant = new GraphThreadDetailsLambda13(navigationController, profileDetails);
            composer.updateRememberedValue(rememberedParticipant);
        }
        Function6 onParticipantProfile = (Function6) rememberedParticipant;
        boolean galleryChanged = composer.changedInstance(navigationController) | composer.changedInstance(profileDetails);
        Object rememberedGallery = composer.rememberedValue();
        if (galleryChanged || rememberedGallery == Composer.Companion.getEmpty()) {
            rememberedGallery = (Function1<MessageVO, Unit>) messageVO -> graphThreadDetails$lambda$0$3$1$0(navigationController, profileDetails, messageVO);
            composer.updateRememberedValue(rememberedGallery);
        }
        Function1 onImageGallery = (Function1) rememberedGallery;
        boolean previewChanged = composer.changedInstance(navigationController);
        Object rememberedPreview = composer.rememberedValue();
        if (previewChanged || rememberedPreview == Composer.Companion.getEmpty()) {
            // A null image string throws before navigating. Single-top keeps repeated taps from
            // stacking previews.
            rememberedPreview = (Function1<String, Unit>) image -> {
                Intrinsics.checkNotNullParameter(image, "");
                navigationController.navigate(new ThreadImagePreview(image), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedPreview);
        }
        Function1 onImagePreview = (Function1) rememberedPreview;
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        Function0 onBack = (Function0) rememberedBack;
        int appStable = AppViewModel.$stable;
        int notificationStable = ChatNotificationViewModel.$stable;
        // The two view models' $stable values are shifted into the first flags int. The two nulls
        // leave those parameters to the screen.
        ThreadProfileScreenKt.ThreadProfileScreen(typeCode, threadId, defaultThreadType, appViewModel, chatNotificationViewModel, null, null, onParticipantProfile, onImageGallery, onImagePreview, onBack, composer, appStable << 9 | notificationStable << 12, 0, 96);
        return Unit.INSTANCE;
    }

    /**
     * Same as the thread and message paths, except that channel is always false here. typeCode and
     * threadId come from the profile route.
     */
    private static final Unit graphThreadDetails$lambda$0$3$0$0(NavHostController navigationController, ThreadProfileDetails profileDetails, Long userId, String firstText, String secondText, String thirdText, String fourthText, long notSeenDuration) {
        long userIdValue = userId != null ? userId.longValue() : 0L;
        String typeCode = profileDetails.getTypeCode();
        long threadId = profileDetails.getThreadId();
        navigationController.navigate(new ChatParticipantProfile(false, typeCode, Long.valueOf(threadId), Long.valueOf(userIdValue), firstText, thirdText, secondText, fourthText, Long.valueOf(notSeenDuration)), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Uses the profile route's threadId together with the text, metadata, id and time of the
     * tapped message.
     */
    private static final Unit graphThreadDetails$lambda$0$3$1$0(NavHostController navigationController, ThreadProfileDetails profileDetails, MessageVO messageVO) {
        Intrinsics.checkNotNullParameter(messageVO, "");
        String text = messageVO.getMessage();
        long threadId = profileDetails.getThreadId();
        String metadata = messageVO.getMetadata();
        long id = messageVO.getId();
        long time = messageVO.getTime();
        navigationController.navigate(new ThreadImageGallery(threadId, id, time, metadata, text), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Decodes ChatParticipantProfile and passes its fields to ChatParticipantProfileScreen. The
     * user id is mapped first so that a 0 placeholder is shown as no user.
     */
    private static final Unit graphThreadDetails$lambda$0$4(
            ChatNotificationViewModel chatNotificationViewModel,
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ChatParticipantProfile participantProfile = (ChatParticipantProfile) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ChatParticipantProfile.class));
        boolean channel = participantProfile.isChannel();
        String typeCode = participantProfile.getTypeCode();
        String name = participantProfile.getName();
        String username = participantProfile.getUsername();
        String image = participantProfile.getImage();
        String cellPhoneNumber = participantProfile.getCellPhoneNumber();
        Long notSeenDuration = participantProfile.getNotSeenDuration();
        Number userId = participantProfile.getUserId();
        // A userId of 0 is treated as no user and passed as null. Any other value, including null,
        // passes through unchanged. Example: 0 gives null and 42 gives 42. This undoes the 0
        // written when a caller navigated with a null userId.
        Long shownUserId = userId != null && userId.longValue() == 0L ? null : participantProfile.getUserId();
        Long threadId = participantProfile.getThreadId();
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        Function0 onBack = (Function0) rememberedBack;
        boolean previewChanged = composer.changedInstance(navigationController);
        Object rememberedPreview = composer.rememberedValue();
        if (previewChanged || rememberedPreview == Composer.Companion.getEmpty()) {
            rememberedPreview = (Function1<String, Unit>) imageUrl -> {
                Intrinsics.checkNotNullParameter(imageUrl, "");
                navigationController.navigate(new ThreadImagePreview(imageUrl), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedPreview);
        }
        // The notification view model's $stable goes into the first flags int and appViewModel's
        // into the second.
        ChatParticipantProfileScreenKt.ChatParticipantProfileScreen(channel, typeCode, threadId, shownUserId, name, image, username, cellPhoneNumber, notSeenDuration, chatNotificationViewModel, appViewModel, null, null, onBack, (Function1) rememberedPreview, composer, ChatNotificationViewModel.$stable << 27, AppViewModel.$stable, 6144);
        return Unit.INSTANCE;
    }

    /**
     * Decodes ThreadVideoPlayer and plays the stored hash, message and file name. The back
     * callback only pops.
     */
    private static final Unit graphThreadDetails$lambda$0$5(
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ThreadVideoPlayer videoPlayer = (ThreadVideoPlayer) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadVideoPlayer.class));
        String hashcode = videoPlayer.getHashcode();
        String message = videoPlayer.getMessage();
        String fileName = videoPlayer.getFileName();
        long threadId = videoPlayer.getThreadId();
        long messageId = videoPlayer.getMessageId();
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        // The first null leaves the screen's leading parameter to its own default.
        ChatVideoPlayerScreenKt.ChatVideoPlayerScreen(null, hashcode, message, messageId, threadId, fileName, (Function0) rememberedBack, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Parses the route's URI string and opens the photo editor on it. Uri.parse does not validate
     * its input, so malformed text still gives a Uri and does not throw here.
     */
    private static final Unit graphThreadDetails$lambda$0$6(
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        Uri uri = Uri.parse(((ThreadPhotoEditor) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadPhotoEditor.class))).getUri());
        Intrinsics.checkNotNullExpressionValue(uri, "");
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        PhotoEditorScreenKt.PhotoEditorScreen(appViewModel, uri, (Function0) rememberedBack, composer, AppViewModel.$stable);
        return Unit.INSTANCE;
    }

    /**
     * Decodes ThreadBotPayInvoiceConfirm, takes the selected account from the view model scoped to
     * the GraphThreadDetails entry, and calls BotPayInvoiceConfirmScreen. A failing lookup or
     * reflective read leaves through rethrowUnchecked.
     */
    private static final Unit graphThreadDetails$lambda$0$7(
            AppViewModel appViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        try {
            Intrinsics.checkNotNullParameter(animatedScope, "");
            Intrinsics.checkNotNullParameter(backStackEntry, "");
            ThreadBotPayInvoiceConfirm invoiceConfirm = (ThreadBotPayInvoiceConfirm) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadBotPayInvoiceConfirm.class));
            // Rebuilds the parent route from the string thread arguments carried by the confirm
            // route, and caches the entry per back stack entry, as the thread screen does.
            boolean entryChanged = composer.changed(backStackEntry);
            Object parentEntry = composer.rememberedValue();
            if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
                String typeCode = invoiceConfirm.getTypeCode();
                String threadId = invoiceConfirm.getThreadId().toString();
                String startCommand = invoiceConfirm.getStartCommand();
                String startCommandText = invoiceConfirm.getStartCommandText();
                String defaultPrompt = invoiceConfirm.getDefaultPrompt();
                String defaultThreadType = String.valueOf(invoiceConfirm.getDefaultThreadType());
                parentEntry = navigationController.getBackStackEntry(new GraphThreadDetails(threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode));
                composer.updateRememberedValue(parentEntry);
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
            // Reads the value that selectedAccount holds in the view model scoped to the parent
            // entry. The payment source screen obtains its view model from the same entry, so both
            // screens use one instance.
            CustomerAggregatedAccount account = ((CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), owner, null, factory, extras, composer, 0, 0)).selectedAccount.getValue();
            String correlationId = invoiceConfirm.getCorrelationId();
            long invoiceId = invoiceConfirm.getInvoiceId();
            String title = invoiceConfirm.getTitle();
            String image = invoiceConfirm.getImage();
            long totalAmount = invoiceConfirm.getTotalAmount();
            String businessOwner = invoiceConfirm.getBusinessOwner();
            boolean receiptChanged = composer.changedInstance(navigationController);
            Object rememberedReceipt = composer.rememberedValue();
            if (receiptChanged || rememberedReceipt == Composer.Companion.getEmpty()) {
                // GraphThreadDetailsLambda51 is built with the controller alone, so the paid
                // callback changes only when the controller does.
                rememberedReceipt = new GraphThreadDetailsLambda51(navigationController);
                composer.updateRememberedValue(rememberedReceipt);
            }
            Function5 onPaid = (Function5) rememberedReceipt;
            boolean paymentSourceChanged = composer.changedInstance(navigationController) | composer.changedInstance(invoiceConfirm);
            Object rememberedPaymentSource = composer.rememberedValue();
            if (paymentSourceChanged || rememberedPaymentSource == Composer.Companion.getEmpty()) {
                // Keyed on the route instance because the callback copies every field of it into
                // the payment source route.
                rememberedPaymentSource = (Function0<Unit>) () -> graphThreadDetails$lambda$0$7$2$0(navigationController, invoiceConfirm);
                composer.updateRememberedValue(rememberedPaymentSource);
            }
            Function0 onPaymentSource = (Function0) rememberedPaymentSource;
            int appStable = AppViewModel.$stable;
            int configurationStable = ClientConfigurationViewModel.$stable;
            // The account class's $stable is read reflectively and shifted into the flags together
            // with the two view models.
            int accountStable = Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getField("$stable").getInt(null);
            BotPayInvoiceConfirmScreenKt.BotPayInvoiceConfirmScreen(false, appViewModel, clientConfigurationViewModel, null, account, correlationId, invoiceId, title, businessOwner, image, totalAmount, onPaid, onPaymentSource, composer, appStable << 3 | configurationStable << 6 | accountStable << 12, 0, 9);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Opens the receipt with the PAID status and pops everything above ThreadDetails without
     * removing ThreadDetails itself. Example: [ThreadDetails, confirm, deposits] becomes
     * [ThreadDetails, receipt], so back from the receipt returns to the thread.
     */
    private static final Unit graphThreadDetails$lambda$0$7$1$0(NavHostController navigationController, long invoiceId, long amount, String paymentDate, String referenceNumber, String extraInfo) {
        int status = InvoiceStatus.PAID.get();
        navigationController.navigate(new ThreadBotPayInvoiceReceipt(status, invoiceId, true, paymentDate, amount, referenceNumber, extraInfo), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            Function1 popUpToOptions = (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                Intrinsics.checkNotNullParameter(popUpTo, "");
                popUpTo.setInclusive(false);
                return Unit.INSTANCE;
            };
            options.popUpTo(Reflection.getOrCreateKotlinClass(ThreadDetails.class), popUpToOptions);
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Copies every invoice field and every thread argument into BotPaymentSourceDeposits. Its body
     * needs the thread arguments to rebuild the parent route and reach the shared accounts view
     * model.
     */
    private static final Unit graphThreadDetails$lambda$0$7$2$0(NavHostController navigationController, ThreadBotPayInvoiceConfirm invoiceConfirm) {
        String title = invoiceConfirm.getTitle();
        String image = invoiceConfirm.getImage();
        String correlationId = invoiceConfirm.getCorrelationId();
        long invoiceId = invoiceConfirm.getInvoiceId();
        long totalAmount = invoiceConfirm.getTotalAmount();
        String businessOwner = invoiceConfirm.getBusinessOwner();
        long contractId = invoiceConfirm.getContractId();
        String threadId = invoiceConfirm.getThreadId();
        String defaultThreadType = invoiceConfirm.getDefaultThreadType();
        String startCommand = invoiceConfirm.getStartCommand();
        String startCommandText = invoiceConfirm.getStartCommandText();
        String defaultPrompt = invoiceConfirm.getDefaultPrompt();
        String typeCode = invoiceConfirm.getTypeCode();
        navigationController.navigate(new BotPaymentSourceDeposits(title, image, correlationId, invoiceId, totalAmount, businessOwner,
                contractId, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Decodes ThreadBotHtmlForm, takes the same BotHtmlFormViewModel that the thread screen wrote
     * to, and opens the form with the route's texts and the stored metadata.
     */
    private static final Unit graphThreadDetails$lambda$0$8(
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        try {
            Intrinsics.checkNotNullParameter(animatedScope, "");
            Intrinsics.checkNotNullParameter(backStackEntry, "");
            ThreadBotHtmlForm htmlForm = (ThreadBotHtmlForm) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadBotHtmlForm.class));
            // The parent route is rebuilt from the form route's thread fields, so they must equal
            // those the thread screen was opened with.
            boolean entryChanged = composer.changed(backStackEntry);
            Object parentEntry = composer.rememberedValue();
            if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
                String typeCode = htmlForm.getTypeCode();
                long threadId = htmlForm.getThreadId();
                String startCommand = htmlForm.getStartCommand();
                String startCommandText = htmlForm.getStartCommandText();
                String defaultPrompt = htmlForm.getDefaultPrompt();
                String defaultThreadType = String.valueOf(htmlForm.getDefaultThreadType());
                parentEntry = navigationController.getBackStackEntry(new GraphThreadDetails(String.valueOf(threadId), defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode));
                composer.updateRememberedValue(parentEntry);
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
            BotHtmlFormViewModel botHtmlFormViewModel = (BotHtmlFormViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BotHtmlFormViewModel.class), owner, null, factory, extras, composer, 0, 0);
            String url = htmlForm.getUrl();
            String title = htmlForm.getTitle();
            String controlData = htmlForm.getControlData();
            String form = htmlForm.getForm();
            String nextCommandKey = htmlForm.getNextCommandKey();
            String responseText = htmlForm.getResponseText();
            // The metadata comes from the shared view model and not from the route, so it reflects
            // whatever the thread screen stored before navigating.
            BotMessageMetaData botMessageMetaData = botHtmlFormViewModel.getBotMessageMetaData();
            boolean backChanged = composer.changedInstance(botHtmlFormViewModel) | composer.changedInstance(navigationController);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
                // Clears the shared metadata before popping. The view model outlives this screen,
                // and this way it holds nothing once the form has closed.
                rememberedBack = (Function0<Unit>) () -> {
                    botHtmlFormViewModel.setBotMessageMetaData(null);
                    navigationController.popBackStack();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedBack);
            }
            // The metadata class's $stable is read reflectively and shifted into the flags with
            // appViewModel's.
            BotHtmlFormScreenKt.BotHtmlFormScreen(url, appViewModel, title, controlData, form, nextCommandKey, responseText, botMessageMetaData, (Function0) rememberedBack, composer,
                    AppViewModel.$stable << 3 | Class.forName("com.evridor.core.data.model.BotMessageMetaData").getField("$stable").getInt(null) << 21);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes ThreadBotPayaTransferConfirm, replaces missing values with defaults, and calls
     * BotPayaTransferConfirm with callbacks for the receipt, the reason picker and back.
     */
    private static final Unit graphThreadDetails$lambda$0$9(
            ClientConfigurationViewModel clientConfigurationViewModel,
            SmsHandlerViewModel smsHandlerViewModel,
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ThreadBotPayaTransferConfirm transferConfirm = (ThreadBotPayaTransferConfirm) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadBotPayaTransferConfirm.class));
        Number amount = transferConfirm.getAmount();
        // A null amount becomes 0. A null name, unique id or destination becomes an empty string
        // just below. expiryTime stays as it is and may be null.
        long amountValue = amount != null ? amount.longValue() : 0L;
        String name = transferConfirm.getName();
        if (name == null) {
            name = "";
        }
        String uniqueId = transferConfirm.getUniqueId();
        if (uniqueId == null) {
            uniqueId = "";
        }
        String destination = transferConfirm.getDestination();
        if (destination == null) {
            destination = "";
        }
        String expiryTime = transferConfirm.getExpiryTime();
        boolean receiptChanged = composer.changedInstance(navigationController);
        Object rememberedReceipt = composer.rememberedValue();
        if (receiptChanged || rememberedReceipt == Composer.Companion.getEmpty()) {
            rememberedReceipt = (Function1<ShebaTransferResponse, Unit>) response -> {
                Intrinsics.checkNotNullParameter(response, "");
                // The receipt route carries the whole response object, written into the route
                // through the NavType registered for ThreadBotPayaTransferReceipt.
                ThreadBotPayaTransferReceipt receipt = new ThreadBotPayaTransferReceipt(response);
                NavOptions.Builder builder = new NavOptions.Builder();
                KClass routeClass = Reflection.getOrCreateKotlinClass(ThreadDetails.class);
                Intrinsics.checkNotNullParameter(routeClass, "");
                builder.setPopUpTo(routeClass, false, false);
                // Same popping as at 1109, built through NavOptions: up to ThreadDetails,
                // not inclusive, without saving state. Mask 4 (0b100) takes only the third
                // trailing parameter from its default, so the options built here are used.
                navigationController.navigate(receipt, builder.setLaunchSingleTop(true).build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedReceipt);
        }
        Function1 onTransferDone = (Function1) rememberedReceipt;
        boolean reasonChanged = composer.changedInstance(navigationController);
        Object rememberedReason = composer.rememberedValue();
        if (reasonChanged || rememberedReason == Composer.Companion.getEmpty()) {
            // The argument is passed unchanged as the reason picker's destIban, without navigation
            // options.
            rememberedReason = (Function1<String, Unit>) destIban -> {
                navigationController.navigate(new ThreadBotPayaSelectReason(destIban), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedReason);
        }
        Function1 onSelectReason = (Function1) rememberedReason;
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        // The trailing flag ints include the three view models' $stable values, shifted to their
        // argument positions.
        BotPayaTransferConfirmKt.BotPayaTransferConfirm(false, null, null, null, clientConfigurationViewModel, smsHandlerViewModel, appViewModel, uniqueId, amountValue, name, destination,
                expiryTime, onTransferDone, onSelectReason, (Function0) rememberedBack, composer,
                ClientConfigurationViewModel.$stable << 12 | SmsHandlerViewModel.$stable << 15
                | AppViewModel.$stable << 18, 0, 15);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the response from ThreadBotPayaTransferReceipt through the custom NavType and shows
     * BotPayaTransferReceipt. The report callback leaves the whole thread graph.
     */
    static final Unit graphThreadDetails$lambda$1(
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        try {
            Intrinsics.checkNotNullParameter(animatedScope, "");
            Intrinsics.checkNotNullParameter(backStackEntry, "");
            // toRoute decodes the response through the custom NavType registered for this
            // destination. A failure there leaves through the outer catch unchanged.
            ShebaTransferResponse response = ((ThreadBotPayaTransferReceipt) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadBotPayaTransferReceipt.class))).getResponse();
            boolean backChanged = composer.changedInstance(navigationController);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = (Function0<Unit>) () -> {
                    navigationController.popBackStack();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            boolean reportChanged = composer.changedInstance(navigationController);
            Object rememberedReport = composer.rememberedValue();
            if (reportChanged || rememberedReport == Composer.Companion.getEmpty()) {
                // Pops up to and including the GraphThreadDetails entry, so the whole thread graph
                // and the view models scoped to it are gone before GraphDigitalTransactionsReport
                // opens. The receipt is above that entry, so it is popped too.
                rememberedReport = (Function0<Unit>) () -> {
                    GraphDigitalTransactionsReport report = new GraphDigitalTransactionsReport(0, null);
                    NavOptions.Builder builder = new NavOptions.Builder();
                    KClass routeClass = Reflection.getOrCreateKotlinClass(GraphThreadDetails.class);
                    Intrinsics.checkNotNullParameter(routeClass, "");
                    builder.setPopUpTo(routeClass, true, false);
                    navigationController.navigate(report, builder.setLaunchSingleTop(true).build(), null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedReport);
            }
            // The response class's $stable is read reflectively and shifted next to
            // appViewModel's.
            BotPayaTransferReceiptKt.BotPayaTransferReceipt(null, appViewModel, response, onBack, (Function0) rememberedReport, composer,
                    AppViewModel.$stable << 3 | Class.forName("com.evridor.core.data.model.ShebaTransferResponse").getField("$stable").getInt(null) << 6, 1);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes ThreadBotPayaSelectReason and shows the smart transfer reason picker for its
     * destIban. Back only pops.
     */
    static final Unit graphThreadDetails$lambda$2(
            AppViewModel appViewModel,
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        String destIban = ((ThreadBotPayaSelectReason) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ThreadBotPayaSelectReason.class))).getDestIban();
        boolean backChanged = composer.changedInstance(navigationController);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = (Function0<Unit>) () -> {
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedBack);
        }
        SmartTransferSelectReasonScreenKt.SmartTransferSelectReasonScreen(null, appViewModel, destIban, (Function0) rememberedBack, composer, AppViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    /**
     * Decodes BotPaymentSourceDeposits and shows the account list, using the accounts view model
     * scoped to the GraphThreadDetails entry rebuilt from the route's thread arguments.
     */
    static final Unit graphThreadDetails$lambda$3(
            NavHostController navigationController,
            AnimatedContentScope animatedScope,
            NavBackStackEntry backStackEntry,
            Composer composer,
            int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        BotPaymentSourceDeposits paymentSourceDeposits = (BotPaymentSourceDeposits) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(BotPaymentSourceDeposits.class));
        boolean entryChanged = composer.changed(backStackEntry);
        Object parentEntry = composer.rememberedValue();
        // Cached per back stack entry. getBackStackEntry throws when the thread graph is no longer
        // on the stack.
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            String typeCode = paymentSourceDeposits.getTypeCode();
            String threadId = paymentSourceDeposits.getThreadId();
            String startCommand = paymentSourceDeposits.getStartCommand();
            String startCommandText = paymentSourceDeposits.getStartCommandText();
            String defaultPrompt = paymentSourceDeposits.getDefaultPrompt();
            String defaultThreadType = String.valueOf(paymentSourceDeposits.getDefaultThreadType());
            parentEntry = navigationController.getBackStackEntry(new GraphThreadDetails(threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode));
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CustomerAggregatedAccountsViewModel accountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), owner, null, factory, extras, composer, 0, 0);
        boolean selectChanged = composer.changedInstance(navigationController);
        Object rememberedSelect = composer.rememberedValue();
        if (selectChanged || rememberedSelect == Composer.Companion.getEmpty()) {
            // Choosing an account only pops back. The invoice confirm screen below reads
            // selectedAccount from the view model instance shared through the parent entry.
            rememberedSelect = (Function1<CustomerAggregatedAccount, Unit>) account -> {
                Intrinsics.checkNotNullParameter(account, "");
                navigationController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedSelect);
        }
        Function1 onAccountSelected = (Function1) rememberedSelect;
        int accountsStability = CustomerAggregatedAccountsViewModel.$stable;
        DepositAccountsScreenKt.AccountsScreen(accountsViewModel, onAccountSelected, composer, 8, 0);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$8, the bot HTML form body, with all arguments
     * unchanged.
     */
    public static Unit $r8$lambda$0dEGJVpqbYxql6TA2y_pJ9u_X7Q(AppViewModel appViewModel, NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer,
            int changedFlags) {
        return graphThreadDetails$lambda$0$8(appViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$6, the photo editor body.
     */
    public static Unit $r8$lambda$1hJbna0Vf1m86y5lBNoUjzxCTNg(AppViewModel appViewModel, NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer,
            int changedFlags) {
        return graphThreadDetails$lambda$0$6(appViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$2$1$0, which opens a participant profile from
     * message details.
     */
    public static Unit $r8$lambda$426qgDNsoZArg_Ve7xffpaBHn2s(NavHostController navigationController, ThreadMessageDetails messageDetails, Long userId, String firstText,
            String secondText, String thirdText, String fourthText, long notSeenDuration, boolean channel) {
        return graphThreadDetails$lambda$0$2$1$0(navigationController, messageDetails, userId, firstText, secondText, thirdText, fourthText, notSeenDuration, channel);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$9, the transfer confirm body.
     */
    public static Unit $r8$lambda$5ScN11W93f6r_8IEvz0G26I4o_8(ClientConfigurationViewModel clientConfigurationViewModel,
            SmsHandlerViewModel smsHandlerViewModel, AppViewModel appViewModel, NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changedFlags) {
        return graphThreadDetails$lambda$0$9(clientConfigurationViewModel, smsHandlerViewModel, appViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to the single-top options helper used for thread profile navigation.
     */
    public static Unit $r8$lambda$Aex_ZuOtX2tSoh_UDiF8__nL7w8(NavOptionsBuilder options) {
        return graphThreadDetails$lambda$0$1$5$0$0(options);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$4, the participant profile body.
     */
    public static Unit $r8$lambda$D0Fa_g7239cFQHglpsUrmaCmau8(ChatNotificationViewModel chatNotificationViewModel, AppViewModel appViewModel,
            NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changedFlags) {
        return graphThreadDetails$lambda$0$4(chatNotificationViewModel, appViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$1$0, which opens message details.
     */
    public static Unit $r8$lambda$DyRCBgT_dxdry8Wqv9908gu4h6A(NavHostController navigationController, String typeCode, long threadId, long messageId, long chatUserId, boolean messageOwner,
            boolean openReactionsByDefault, long reactionCount, String reactionsHash, boolean channel) {
        return graphThreadDetails$lambda$0$1$1$0(navigationController, typeCode, threadId, messageId, chatUserId, messageOwner, openReactionsByDefault, reactionCount, reactionsHash, channel);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$11$0, which opens the invoice confirm screen.
     */
    public static Unit $r8$lambda$EfqHQUhS6GsJN4HUxfFdWfCb8Kg(NavHostController navigationController, long threadId, int defaultThreadType, String startCommand, String startCommandText, String defaultPrompt,
            String typeCode, InvoiceModel invoice, String title, String image, String correlationId) {
        return graphThreadDetails$lambda$0$1$11$0(navigationController, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode, invoice, title, image, correlationId);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$5, the video player body.
     */
    public static Unit $r8$lambda$Ew50HbALRyrdVtgEmFzhe7O2vxI(NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changedFlags) {
        return graphThreadDetails$lambda$0$5(navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$14$0, which stores the bot metadata and opens the
     * HTML form.
     */
    public static Unit $r8$lambda$KFlsT2UkELZeVSNj261noyffPQ4(BotHtmlFormViewModel botHtmlFormViewModel, NavHostController navigationController, long threadId, int defaultThreadType,
            String startCommand, String startCommandText, String defaultPrompt, String typeCode, Control control, BotMessageMetaData metaData) {
        return graphThreadDetails$lambda$0$1$14$0(botHtmlFormViewModel, navigationController, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode, control, metaData);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$5$0 with the arguments in the same order,
     * (typeCode, defaultThreadType, threadId).
     */
    public static Unit $r8$lambda$M38Tc_B4k0SE2z99j4dD9h64h7c(NavHostController navigationController, String typeCode, int defaultThreadType, long threadId) {
        return graphThreadDetails$lambda$0$1$5$0(navigationController, typeCode, defaultThreadType, threadId);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$7, the invoice confirm body.
     */
    public static Unit $r8$lambda$QYTvmASZsNAQwuz_Ik0PTUdKR0g(AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel,
            NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changedFlags) {
        return graphThreadDetails$lambda$0$7(appViewModel, clientConfigurationViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$3$0$0, which opens a participant profile from the
     * thread profile with channel false.
     */
    public static Unit $r8$lambda$YPQ8GvdW5dFdXp1OVjisksjYmu4(NavHostController navigationController, ThreadProfileDetails profileDetails, Long userId, String firstText,
            String secondText, String thirdText, String fourthText, long notSeenDuration) {
        return graphThreadDetails$lambda$0$3$0$0(navigationController, profileDetails, userId, firstText, secondText, thirdText, fourthText, notSeenDuration);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$16$0, which opens AssistantHistory.
     */
    public static Unit $r8$lambda$e_waCofV6Tmyeg80EMhLLwnZcmw(NavHostController navigationController) {
        return graphThreadDetails$lambda$0$1$16$0(navigationController);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$6$0, which opens a participant profile from the
     * thread screen.
     */
    public static Unit $r8$lambda$f36Sm8go_CrhVFGyM_uAtm8IqPs(NavHostController navigationController, String typeCode, long threadId, Long userId, String firstText, String secondText,
            String thirdText, String fourthText, long notSeenDuration, boolean channel) {
        return graphThreadDetails$lambda$0$1$6$0(navigationController, typeCode, threadId, userId, firstText, secondText, thirdText, fourthText, notSeenDuration, channel);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1, the thread screen body, passing all eighteen
     * arguments in the same order.
     */
    public static Unit $r8$lambda$jpA1EF0niqcYKyvVrIw3sg1uoZw(AppViewModel appViewModel, InquiryCallbackViewModel inquiryCallbackViewModel,
            BotDefaultCommandsViewModel botDefaultCommandsViewModel, ChatUploadFileViewModel chatUploadFileViewModel, ChatDownloadFileViewModel chatDownloadFileViewModel,
            ChatThreadsViewModel chatThreadsViewModel, ChatNotificationViewModel chatNotificationViewModel, ChatVoicePlayerViewModel chatVoicePlayerViewModel,
            ChatEventsViewModel chatEventsViewModel, ClientConfigurationViewModel clientConfigurationViewModel, ChatViewModel chatViewModel, NavHostController navigationController,
            DestinationModelSharedViewModel destinationModelSharedViewModel, Activity activity, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changedFlags) {
        return graphThreadDetails$lambda$0$1(appViewModel, inquiryCallbackViewModel, botDefaultCommandsViewModel, chatUploadFileViewModel, chatDownloadFileViewModel, chatThreadsViewModel, chatNotificationViewModel, chatVoicePlayerViewModel, chatEventsViewModel,
                clientConfigurationViewModel, chatViewModel, navigationController, destinationModelSharedViewModel, activity, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$1$4$0, which pops and posts the open-thread event.
     */
    public static Unit $r8$lambda$kV5fu8t7yuLBs6Pf3eaxnj4N2gw(NavHostController navigationController, long threadId) {
        return graphThreadDetails$lambda$0$1$4$0(navigationController, threadId);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$7$1$0, which opens the paid receipt.
     */
    public static Unit $r8$lambda$obZEmNeUjRdcTo4HhBWx9WwurLE(NavHostController navigationController, long invoiceId, long amount, String paymentDate, String referenceNumber, String extraInfo) {
        return graphThreadDetails$lambda$0$7$1$0(navigationController, invoiceId, amount, paymentDate, referenceNumber, extraInfo);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$3, the thread profile body.
     */
    public static Unit $r8$lambda$r3wAFODB2_T4aPPmsSseIHPCMYY(AppViewModel appViewModel, ChatNotificationViewModel chatNotificationViewModel,
            NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changedFlags) {
        return graphThreadDetails$lambda$0$3(appViewModel, chatNotificationViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * Forwards to graphThreadDetails$lambda$0$2, the message details body.
     */
    public static Unit $r8$lambda$y20_hKrzQwK45MsEpdbh6hh4Fvc(AppViewModel appViewModel, NavHostController navigationController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer,
            int changedFlags) {
        return graphThreadDetails$lambda$0$2(appViewModel, navigationController, animatedScope, backStackEntry, composer, changedFlags);
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable leaves as it is, checked or
     * not, without a throws clause at the caller. It never returns normally; the declared
     * RuntimeException only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
