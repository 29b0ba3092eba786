/*
 * A Function3 used as lazy-list item content. It captures one string, and on each call with a
 * LazyItemScope, a Composer and unboxed flags, it forwards them all to a static helper of
 * MyDepositesToggleSectionKt.
 */
package com.evridor.feature.transferdestination.common.presentation.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class MyDepositesToggleSectionKt$$ExternalSyntheticLambda3 implements Function3 {
    public final String f$0;

    public MyDepositesToggleSectionKt$$ExternalSyntheticLambda3(String str) {
        this.f$0 = str;
    }

    @Override // app.fetch.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return MyDepositesToggleSectionKt.$r8$lambda$3X_rQYqyUynAxhw2ydMSXUasg8Y(this.f$0, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
