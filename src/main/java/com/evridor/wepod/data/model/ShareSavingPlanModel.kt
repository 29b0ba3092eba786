/*
 * Bundles a saving plan with a user profile; either may be null.
 */
package com.evridor.wepod.data.model

import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel

data class ShareSavingPlanModel(
    val plan: MySavingPlanModel?,
    val profile: UserProfileModel?,
)
