/*
 * Captures a Modifier, an ArrayList and two ints. On invoke it passes them, with a Composer and an
 * unboxed int, to HomeScreenKt.ServiceStoreSection$lambda$0 and returns its result.
 */
package com.evridor.feature.home.core.presentation;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ServiceStoreSectionInvoker implements Function2 {
    public final Modifier f$0;
    public final ArrayList f$1;
    public final int f$2;
    public final int f$3;

    public ServiceStoreSectionInvoker(Modifier modifier, ArrayList arrayList, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = arrayList;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matters here: the Composer cast and Integer unboxing happen first, so a
        // null second argument throws NullPointerException.
        return HomeScreenKt.ServiceStoreSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
