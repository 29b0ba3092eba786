/*
 * Holds three nullable lists of ClubModel, grouped as active, awaiting and expired campaigns.
 */
package com.evridor.wepod.model.response

import com.evridor.wepod.model.ClubModel

import java.util.ArrayList

data class ClubHomeResponse(

    var activeClubCampaigns: ArrayList<ClubModel>?,

    var awaitClubCampaigns: ArrayList<ClubModel>?,

    var expiredClubCampaigns: ArrayList<ClubModel>?

)
