/*
 * Defines every user action the WeClub home screen can emit: singleton objects for retries and
 * plain navigation, and data classes carrying the campaign or club a detail screen needs.
 */
package com.evridor.feature.weclub.core.presentation.screens

import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.data.model.RewardCampaignResponse

internal sealed class WeClubHomeScreenEvents {
    object OnGetDiscountCategoriesRetry : WeClubHomeScreenEvents()
    object OnScoreAccountRetry : WeClubHomeScreenEvents()
    object OnNavigateToGiftCodeBottomSheet : WeClubHomeScreenEvents()
    object OnDataRetry : WeClubHomeScreenEvents()
    object OnNavigateToScoreHistory : WeClubHomeScreenEvents()
    object OnSettingClicked : WeClubHomeScreenEvents()
    object OnNavigateToMyPurchase : WeClubHomeScreenEvents()
    object OnNavigateToExpiredClubs : WeClubHomeScreenEvents()
    /**
     * Equality follows the campaign value, so two events for equal campaigns compare equal.
     */
    data class OnNavigateToRewardCampaignDetail(val campaign: RewardCampaignResponse) :
        WeClubHomeScreenEvents()

    data class OnNavigateToClubDetail(val club: ClubModel) : WeClubHomeScreenEvents()
}
