/*
 * Holds two screen states, a String and three no-argument callbacks. When invoked with a
 * ColumnScope, Composer and Int, it hands all nine values to ContentSection$lambda$0 and returns
 * its result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2

class `CoefficientCampaignDetailScreenKt$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: WeClubViewModel.ScreenState,
    @JvmField val `f$1`: Function0<Unit>,
    @JvmField val `f$2`: CoefficientCampaignDetailScreenViewModel.ScreenState,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: Function0<Unit>,
    @JvmField val `f$5`: Function0<Unit>,
) : Function3<ColumnScope2, Composer, Int, Any?> {

    /**
     * The captured fields go first in f$ order, then the three call arguments, so reordering the
     * fields changes which parameter each one fills.
     */
    override fun invoke(obj: ColumnScope2, obj2: Composer, obj3: Int): Any? {
        return `ContentSection$lambda$0`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, obj, obj2, obj3)
    }
}
