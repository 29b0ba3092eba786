/*
 * Holds club campaigns split into three nullable, reassignable lists by status: active, awaiting
 * and expired.
 */
package com.evridor.wepod.data.model.response

import com.evridor.wepod.data.model.ClubModel
import java.util.ArrayList

data class ClubHomeResponse(
    var activeClubCampaigns: ArrayList<ClubModel>?,
    var awaitClubCampaigns: ArrayList<ClubModel>?,
    var expiredClubCampaigns: ArrayList<ClubModel>?
)
