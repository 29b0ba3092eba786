/*
 * Holds active, awaiting and expired club campaigns as three nullable, mutable ArrayList fields;
 * none has a default, so every constructor call must pass all three.
 */
package com.evridor.feature.weclub.common.data.model

import com.evridor.wepod.data.model.ClubModel
import java.util.ArrayList

data class ClubHomeResponse(var activeClubCampaigns: ArrayList<ClubModel>?,
                            var awaitClubCampaigns: ArrayList<ClubModel>?,
                            var expiredClubCampaigns: ArrayList<ClubModel>?)
