/*
 * A closure over ten values captured at construction. When invoked with a composer and a changed
 * value, it forwards them to DeveloperToolsScreenKt.DeveloperToolsScreen$lambda$1, together with
 * the composer and the unboxed changed argument. The two captured ints come from the changed and
 * defaultFlags constructor parameters. They are passed separately from the changed argument that
 * invoke receives.
 */
package com.evridor.feature.settings.core.presentation.screens;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.settings.core.presentation.screens.viewmodel.DeviceInfoViewModel;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;

import app.fetch.ValueHolder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeveloperToolsScreenKt$$ExternalSyntheticLambda11 implements Function2 {
    public final DeviceInfoViewModel f$0;
    public final AppViewModel f$1;
    public final StoriesViewModel f$2;
    public final ValueHolder f$3;
    public final ChatViewModel f$4;
    public final AuthenticationViewModel f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final int f$8;
    public final int f$9;

    /**
     * Assigns f$0 through f$9 in parameter order.
     */
    public DeveloperToolsScreenKt$$ExternalSyntheticLambda11(DeviceInfoViewModel deviceInfoViewModel, AppViewModel appViewModel, StoriesViewModel storiesViewModel, ValueHolder valueHolder, ChatViewModel chatViewModel, AuthenticationViewModel authenticationViewModel, Function0 firstAction, Function0 secondAction, int changed, int defaultFlags) {
        this.f$0 = deviceInfoViewModel;
        this.f$1 = appViewModel;
        this.f$2 = storiesViewModel;
        this.f$3 = valueHolder;
        this.f$4 = chatViewModel;
        this.f$5 = authenticationViewModel;
        this.f$6 = firstAction;
        this.f$7 = secondAction;
        this.f$8 = changed;
        this.f$9 = defaultFlags;
    }

    /**
     * Only position ties fields to parameters. f$6 and f$7 are both Function0, and f$8 and f$9 are
     * both int, so a swap would compile silently but mix them up.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return DeveloperToolsScreenKt.DeveloperToolsScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) composer, ((Integer) changed).intValue());
    }
}
