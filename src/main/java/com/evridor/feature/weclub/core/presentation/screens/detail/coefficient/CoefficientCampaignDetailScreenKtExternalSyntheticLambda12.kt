/*
 * Captures a Long, both view models and two Ints. When invoked with a Composer and Int, it passes
 * all seven values to CoefficientCampaignDetailsFragment$lambda$10 and returns whatever that
 * yields.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

class `CoefficientCampaignDetailScreenKt$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: Long,
    @JvmField val `f$1`: WeClubViewModel,
    @JvmField val `f$2`: CoefficientCampaignDetailScreenViewModel,
    @JvmField val `f$3`: Int,
    @JvmField val `f$4`: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * The five captured fields come before the composer and Int, matching the target's parameter
     * order.
     */
    override fun invoke(obj: Composer, obj2: Int): Any? {
        return `CoefficientCampaignDetailsFragment$lambda$10`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, obj, obj2)
    }
}
