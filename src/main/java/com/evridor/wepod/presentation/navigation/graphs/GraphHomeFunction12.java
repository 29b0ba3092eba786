/*
 * Four-argument function object for a composable navigation destination. It captures eleven
 * values, mostly view models, when constructed. Each invoke casts the scope, back-stack entry,
 * composer and change mask, then passes them with every captured value to one generated lambda in
 * GraphHomeKt.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.inbox.common.InboxViewModel;
import com.evridor.feature.referral.common.presentation.ReferralHandler;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;

import typeadapters.DeepLinkNavigator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

/**
 * Holds no logic of its own; the captured fields are final and exist only to be passed along on
 * each invoke.
 */
public final class GraphHomeFunction12 implements Function4 {
    public final AppViewModel appViewModel;
    public final AuthenticationViewModel authViewModel;
    public final ChatViewModel chatViewModel;
    public final InboxViewModel inboxViewModel;
    public final ChatThreadsViewModel chatThreadsViewModel;
    public final StoriesViewModel storiesViewModel;
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final UserViewModel userViewModel;
    public final ReferralHandler referralHandler;
    /**
     * Typed as Object and passed to the lambda unchanged, so its shape depends on the lambda's
     * contract.
     */
    public final Object inviteCode;
    public final DeepLinkNavigator navigateToDeepLink;

    /**
     * Stores each argument in the field of matching role, in the same order the lambda expects it.
     */
    public GraphHomeFunction12(AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, ChatViewModel chatViewModel, InboxViewModel inboxViewModel, ChatThreadsViewModel chatThreadsViewModel, StoriesViewModel storiesViewModel, ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel, ReferralHandler referralHandler, Object inviteCode, DeepLinkNavigator navigateToDeepLink) {
        this.appViewModel = appViewModel;
        this.authViewModel = authenticationViewModel;
        this.chatViewModel = chatViewModel;
        this.inboxViewModel = inboxViewModel;
        this.chatThreadsViewModel = chatThreadsViewModel;
        this.storiesViewModel = storiesViewModel;
        this.clientConfigurationViewModel = clientConfigurationViewModel;
        this.userViewModel = userViewModel;
        this.referralHandler = referralHandler;
        this.inviteCode = inviteCode;
        this.navigateToDeepLink = navigateToDeepLink;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Arguments of the wrong type fail with ClassCastException, and a null change mask fails
        // on unboxing with NullPointerException before the lambda runs.
        return GraphHomeKt.$r8$lambda$FAzC9uItw9ynnijSHd5qCs5B_uw$465d0c5a(this.appViewModel, this.authViewModel, this.chatViewModel, this.inboxViewModel, this.chatThreadsViewModel, this.storiesViewModel, this.clientConfigurationViewModel, this.userViewModel, this.referralHandler, this.inviteCode, this.navigateToDeepLink, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
