/*
 * Groups ClubModel campaigns into active, awaiting and expired lists, each a nullable ArrayList
 * held in a var, so callers may swap or clear a list; toString prints all three lists.
 */
package com.evridor.wepod.data.model

data class ClubHomeResponse(
    var activeClubCampaigns: ArrayList<ClubModel>?,
    var awaitClubCampaigns: ArrayList<ClubModel>?,
    var expiredClubCampaigns: ArrayList<ClubModel>?
) {
    override fun toString(): String {
        return "ClubHomeResponse(" +
                "activeClubCampaigns=$activeClubCampaigns, " +
                "awaitClubCampaigns=$awaitClubCampaigns, " +
                "expiredClubCampaigns=$expiredClubCampaigns" +
                ")"
    }
}
