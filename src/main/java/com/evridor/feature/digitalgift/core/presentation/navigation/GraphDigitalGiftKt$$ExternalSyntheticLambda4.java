/*
 * Holds a NavHostController and forwards each Function2 call to
 * GraphDigitalGiftKt.$r8$lambda$5c2oaSiID9iNPokFiuJbc5mxNqg.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda4 implements Function2 {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda4(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int comes first and the CyberGiftSuccessResponseModel second, matching the helper's
        // order; a null first argument throws NullPointerException on unboxing.
        return GraphDigitalGiftKt.$r8$lambda$5c2oaSiID9iNPokFiuJbc5mxNqg(this.f$0, ((Integer) obj).intValue(), (CyberGiftSuccessResponseModel) obj2);
    }
}
