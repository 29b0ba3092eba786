/*
 * Holds a NavHostController and forwards each Function2 call to
 * GraphDigitalGiftKt.$r8$lambda$ITA6_BF4CE254U6qeBHTiuS_GIE as controller, GiftCardResponseModel,
 * then int.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda27 implements Function2 {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda27(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast and may be null here; the second must be a non-null
        // Integer.
        return GraphDigitalGiftKt.$r8$lambda$ITA6_BF4CE254U6qeBHTiuS_GIE(this.f$0, (GiftCardResponseModel) obj, ((Integer) obj2).intValue());
    }
}
