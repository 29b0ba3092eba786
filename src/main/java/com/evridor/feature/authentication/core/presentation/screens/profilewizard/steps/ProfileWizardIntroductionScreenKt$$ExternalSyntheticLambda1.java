/*
 * Wraps a restart of ProfileWizardIntroductionScreen as a Function2. It holds the call's modifier,
 * callback and two flag ints, and when the composer calls it with a Composer and an Integer it
 * passes them all to ProfileWizardIntroductionScreen$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileWizardIntroductionScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final Function0 f$1;
    public final int f$2;
    public final int f$3;

    public ProfileWizardIntroductionScreenKt$$ExternalSyntheticLambda1(Modifier modifier, Function0 onOpenAccount, int changed, int defaultMask) {
        f$0 = modifier;
        f$1 = onOpenAccount;
        f$2 = changed;
        f$3 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument arrives boxed, so it is cast to Integer and unboxed before the call
        // is passed on.
        return ProfileWizardIntroductionScreenKt.ProfileWizardIntroductionScreen$lambda$2(f$0, f$1, f$2, f$3, (Composer) composer,
                ((Integer) force).intValue());
    }
}
