/*
 * A closure over eleven values captured at construction. When invoked with a scope, a composer and
 * a changed value, it forwards all of them to
 * DeveloperToolsScreenKt.DeveloperToolsScreen$lambda$0. The scope is cast to PaddingValues, the
 * composer to Composer, and changed is unboxed from Integer, so a wrong runtime type throws
 * ClassCastException. The fields are final, so each instance always forwards the same captured
 * values.
 */
package com.evridor.feature.settings.core.presentation.screens;

import android.content.Context;
import android.content.res.Resources;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.settings.core.presentation.screens.viewmodel.DeviceInfoViewModel;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;

import app.fetch.ValueHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeveloperToolsScreenKt$$ExternalSyntheticLambda0 implements Function3 {
    public final ValueHolder f$0;
    public final ChatViewModel f$1;
    public final AuthenticationViewModel f$2;
    public final DeviceInfoViewModel.ScreenState f$3;
    public final Context f$4;
    public final boolean f$5;
    public final Function0 f$6;
    public final AppViewModel f$7;
    public final Resources f$8;
    public final StoriesViewModel f$9;
    public final Function0 f$10;

    /**
     * Stores the arguments in f$0 through f$10 in parameter order, without checking any of them
     * for null.
     */
    public DeveloperToolsScreenKt$$ExternalSyntheticLambda0(ValueHolder valueHolder, ChatViewModel chatViewModel, AuthenticationViewModel authenticationViewModel, DeviceInfoViewModel.ScreenState screenState, Context context, boolean flag, Function0 firstAction, AppViewModel appViewModel, Resources resources, StoriesViewModel storiesViewModel, Function0 secondAction) {
        this.f$0 = valueHolder;
        this.f$1 = chatViewModel;
        this.f$2 = authenticationViewModel;
        this.f$3 = screenState;
        this.f$4 = context;
        this.f$5 = flag;
        this.f$6 = firstAction;
        this.f$7 = appViewModel;
        this.f$8 = resources;
        this.f$9 = storiesViewModel;
        this.f$10 = secondAction;
    }

    /**
     * Fields are passed by position only. Swapping the two Function0 fields, f$6 and f$10, would
     * still compile but exchange the actions that DeveloperToolsScreen$lambda$0 receives.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return DeveloperToolsScreenKt.DeveloperToolsScreen$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
