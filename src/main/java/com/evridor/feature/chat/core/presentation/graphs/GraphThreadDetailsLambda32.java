/*
 * Holds twelve view models, a NavHostController and an Activity, and exposes them as a
 * four-argument function taking an AnimatedContentScope, a NavBackStackEntry, a Composer and an
 * Integer. Each invoke passes all fourteen captured objects, then the four arguments with the
 * Integer unboxed, to one static GraphThreadDetailsKt method and returns its result. Nothing is
 * computed or cached here. The object only fixes which instances the target receives, so every
 * call sees the same ones captured at construction.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import android.app.Activity;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda32 implements Function4 {
    public final AppViewModel f$0;
    public final InquiryCallbackViewModel f$1;
    public final BotDefaultCommandsViewModel f$2;
    public final ChatUploadFileViewModel f$3;
    public final ChatDownloadFileViewModel f$4;
    public final ChatThreadsViewModel f$5;
    public final ChatNotificationViewModel f$6;
    public final ChatVoicePlayerViewModel f$7;
    public final ChatEventsViewModel f$8;
    public final ClientConfigurationViewModel f$9;
    public final ChatViewModel f$10;
    public final NavHostController f$11;
    public final DestinationModelSharedViewModel f$12;
    public final Activity f$13;

    /**
     * Each parameter is stored in the field at the same position, f$0 through f$13, and the target
     * reads them in that order. Because all fourteen parameter types differ, a swapped argument
     * fails to compile instead of sending an instance to the wrong place.
     */
    public GraphThreadDetailsLambda32(AppViewModel appViewModel, InquiryCallbackViewModel inquiryCallbackViewModel,
            BotDefaultCommandsViewModel botDefaultCommandsViewModel, ChatUploadFileViewModel chatUploadFileViewModel,
            ChatDownloadFileViewModel chatDownloadFileViewModel, ChatThreadsViewModel chatThreadsViewModel,
            ChatNotificationViewModel chatNotificationViewModel, ChatVoicePlayerViewModel chatVoicePlayerViewModel,
            ChatEventsViewModel chatEventsViewModel, ClientConfigurationViewModel clientConfigurationViewModel,
            ChatViewModel chatViewModel, NavHostController navigationController,
            DestinationModelSharedViewModel destinationModelSharedViewModel, Activity activity) {
        this.f$0 = appViewModel;
        this.f$1 = inquiryCallbackViewModel;
        this.f$2 = botDefaultCommandsViewModel;
        this.f$3 = chatUploadFileViewModel;
        this.f$4 = chatDownloadFileViewModel;
        this.f$5 = chatThreadsViewModel;
        this.f$6 = chatNotificationViewModel;
        this.f$7 = chatVoicePlayerViewModel;
        this.f$8 = chatEventsViewModel;
        this.f$9 = clientConfigurationViewModel;
        this.f$10 = chatViewModel;
        this.f$11 = navigationController;
        this.f$12 = destinationModelSharedViewModel;
        this.f$13 = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Unboxing the Integer is the only step here that throws on null. The scope, back stack
        // entry and Composer are only cast, so a null in any of them reaches the target unchanged.
        return GraphThreadDetailsKt.$r8$lambda$jpA1EF0niqcYKyvVrIw3sg1uoZw(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
