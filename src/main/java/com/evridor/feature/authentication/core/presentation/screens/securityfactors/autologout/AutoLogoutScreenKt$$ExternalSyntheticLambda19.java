/*
 * Holds eight values for AutoLogoutScreenKt.SettingComponent$lambda$1: a modifier, a list, a box
 * scope, a flag, two ints and two callbacks. It replays them with the composer and int passed to
 * invoke, so the call can repeat with the same inputs. Only the constructor sets the fields.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AutoLogoutScreenKt$$ExternalSyntheticLambda19 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ ArrayList f$1;
    public final /* synthetic */ BoxScope f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ Function1 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ int f$7;

    /**
     * Only the list reference is stored, so changes made to that list later are seen by the next
     * invoke.
     */
    public /* synthetic */ AutoLogoutScreenKt$$ExternalSyntheticLambda19(Modifier modifier, ArrayList list, BoxScope boxScope, boolean z, int i, Function1 function1, Function0 function0, int i2) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = boxScope;
        this.f$3 = z;
        this.f$4 = i;
        this.f$5 = function1;
        this.f$6 = function0;
        this.f$7 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Two captured ints reach the call at different positions: f$4 sits among the middle
        // arguments and f$7 comes just before the composer. Swapping them still compiles but
        // passes the wrong values.
        return AutoLogoutScreenKt.SettingComponent$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
