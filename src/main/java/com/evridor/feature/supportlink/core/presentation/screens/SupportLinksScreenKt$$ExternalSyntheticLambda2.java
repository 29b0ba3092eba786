/*
 * Captures the view model, the tag and the caller's original flags. It replays a restarted screen
 * call through SupportLinksScreen$lambda$1 with the composer it is given.
 */
package com.evridor.feature.supportlink.core.presentation.screens;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SupportLinksScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final ClientConfigurationViewModel f$0;
    public final String f$1;
    /**
     * Holds the flags exactly as SupportLinksScreen received them. The replay function ORs in bit
     * 0 and reshuffles the bits before the call.
     */
    public final int f$2;

    public SupportLinksScreenKt$$ExternalSyntheticLambda2(ClientConfigurationViewModel clientConfigurationViewModel, String str, int i) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = str;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SupportLinksScreenKt.SupportLinksScreen$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
