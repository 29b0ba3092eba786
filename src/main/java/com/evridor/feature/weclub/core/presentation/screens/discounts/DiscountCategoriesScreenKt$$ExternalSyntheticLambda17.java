/*
 * Wraps a single Function0 so that invoking it with a Composer and an Integer calls
 * DiscountCategoriesScreenKt.ContentSection$lambda$0 with that Function0 first.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda17 implements Function2 {
    public final /* synthetic */ Function0 f$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed here, so a null second argument fails before the call.
        return DiscountCategoriesScreenKt.ContentSection$lambda$0(this.f$0, (Composer) obj, ((Integer) obj2).intValue());
    }

    public /* synthetic */ DiscountCategoriesScreenKt$$ExternalSyntheticLambda17(Function0 function0) {
        this.f$0 = function0;
    }
}
