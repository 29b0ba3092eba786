/*
 * Holds six dependencies for a profile-wizard composable destination and forwards each content
 * call to a static bridge in GraphProfileWizardKt. It appends the scope, back-stack entry,
 * composer and flags received from Compose.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphProfileWizardLambda10 implements Function4 {
    public final NavHostController builder;
    public final AppViewModel appViewModel;
    public final ChatViewModel chatViewModel;
    public final AuthenticationViewModel authViewModel;
    public final UserViewModel userViewModel;
    public final ClientConfigurationViewModel clientConfigViewModel;


    /**
     * The parameter order differs from the field order: builder is fifth here but declared first.
     * invoke passes the fields back in this constructor order, so any reordering must match the
     * bridge's parameter list.
     */
    public GraphProfileWizardLambda10(AppViewModel appViewModel, ChatViewModel chatViewModel, AuthenticationViewModel authViewModel, UserViewModel userViewModel, NavHostController builder, ClientConfigurationViewModel clientConfigViewModel) {
        this.appViewModel = appViewModel;
        this.chatViewModel = chatViewModel;
        this.authViewModel = authViewModel;
        this.userViewModel = userViewModel;
        this.builder = builder;
        this.clientConfigViewModel = clientConfigViewModel;

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casts p1 to p4 to scope, entry, composer and boxed Integer flags. A mismatched type
        // throws ClassCastException, and a null p4 fails at intValue.
        return GraphProfileWizardKt.$r8$lambda$oJAqDNMJ2s8iOx797N8bZcOOZM0(appViewModel, chatViewModel, authViewModel, userViewModel, builder, clientConfigViewModel, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }

}
