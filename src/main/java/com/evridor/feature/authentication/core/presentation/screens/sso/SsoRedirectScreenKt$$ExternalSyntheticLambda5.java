/*
 * Holds nine values fixed at construction, including an AppViewModel, a
 * ClientConfigurationViewModel and an onClick callback, and acts as a two-argument function. Each
 * invoke forwards them in constructor order to SsoRedirectScreenKt.SsoRedirectScreen$lambda$22,
 * adds the Composer and unboxed int flags, and returns that call's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.sso;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SsoRedirectScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean $showLogo;
    public final Function0 onClick;
    public final String title;
    public final boolean showSubtitle;
    public final boolean showButton;
    public final AppViewModel appViewModel;
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments are stored by reference in final fields, so both view models and the callback
     * passed on each invoke are the same instances given here.
     */
    public SsoRedirectScreenKt$$ExternalSyntheticLambda5(boolean showLogo, Function0 onClick, String title, boolean showSubtitle, boolean showButton, AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel, int changed, int defaultFlags) {
        this.$showLogo = showLogo;
        this.onClick = onClick;
        this.title = title;
        this.showSubtitle = showSubtitle;
        this.showButton = showButton;
        this.appViewModel = appViewModel;
        this.clientConfigurationViewModel = clientConfigurationViewModel;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A null flags argument throws NullPointerException when unboxed, and a first argument that is
     * not a Composer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed and defaultFlags precede the per-call composer and flags, so this
        // order must match the target's parameter list.
        return SsoRedirectScreenKt.SsoRedirectScreen$lambda$22(
                $showLogo,
                this.onClick,
                this.title,
                this.showSubtitle,
                this.showButton,
                this.appViewModel,
                this.clientConfigurationViewModel,
                this.changed,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) flags).intValue());
    }
}
