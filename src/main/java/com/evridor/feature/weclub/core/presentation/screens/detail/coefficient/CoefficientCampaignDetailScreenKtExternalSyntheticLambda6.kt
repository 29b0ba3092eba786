/*
 * Captures both screen states, a String, three no-argument callbacks and an Int. When invoked with
 * a Composer and Int, it forwards all nine values to ContentSection$lambda$1 and returns its
 * result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

class `CoefficientCampaignDetailScreenKt$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: WeClubViewModel.ScreenState,
    @JvmField val `f$1`: CoefficientCampaignDetailScreenViewModel.ScreenState,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: Function0<Unit>,
    @JvmField val `f$4`: Function0<Unit>,
    @JvmField val `f$5`: Function0<Unit>,
    @JvmField val `f$6`: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * No ColumnScope is passed here, and the captured Int sits after the three callbacks, just
     * before the composer and the call's Int.
     */
    override fun invoke(obj: Composer, obj2: Int): Any? {
        return `ContentSection$lambda$1`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, obj, obj2)
    }
}
