/*
 * Captures a boolean and two strings. When called with a LazyItemScope, a Composer and an Integer,
 * it forwards all of them to PlanActivationHomeScreenKt.$r8$lambda$lQmdSI9cQhwteiiJ6pO4tEmjCoc,
 * giving a three-argument callable that runs inside a lazy item scope.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda15 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda15(boolean z, String str, String str2) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three call-time arguments follow the captured ones, in the order scope, composer,
        // int.
        return PlanActivationHomeScreenKt.$r8$lambda$lQmdSI9cQhwteiiJ6pO4tEmjCoc(this.f$0, this.f$1, this.f$2, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
