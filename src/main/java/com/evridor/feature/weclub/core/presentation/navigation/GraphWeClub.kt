package com.evridor.feature.weclub.core.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material.navigation.bottomSheet
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.navigation.defaultEnterTransition
import com.evridor.core.presentation.navigation.defaultExitTransition
import com.evridor.core.presentation.navigation.defaultPopEnterTransition
import com.evridor.core.presentation.navigation.defaultPopExitTransition
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.weclub.common.GraphWeClub
import com.evridor.feature.weclub.common.WeClubCoefficientCampaignDetails
import com.evridor.feature.weclub.common.WeClubDiscountClubDetail
import com.evridor.feature.weclub.common.WeClubDrawClubDetails
import com.evridor.feature.weclub.common.WeClubDrawClubMyChips
import com.evridor.feature.weclub.common.WeClubExpiredClubs
import com.evridor.feature.weclub.common.WeClubGiftCodeBottomSheet
import com.evridor.feature.weclub.common.WeClubHome
import com.evridor.feature.weclub.common.WeClubMyPurchases
import com.evridor.feature.weclub.common.WeClubPackageCampaignDetails
import com.evridor.feature.weclub.common.WeClubScoreHistory
import com.evridor.feature.weclub.core.presentation.screens.WeClubHomeScreen
import com.evridor.feature.weclub.core.presentation.screens.WeClubHomeScreenEvents
import com.evridor.feature.weclub.core.presentation.screens.detail.coefficient.CoefficientCampaignDetailScreen
import com.evridor.feature.weclub.core.presentation.screens.detail.discount.DiscountClubDetailScreen
import com.evridor.feature.weclub.core.presentation.screens.detail.draw.DrawClubDetailsScreen
import com.evridor.feature.weclub.core.presentation.screens.detail.draw.DrawClubMyChipsScreen
import com.evridor.feature.weclub.core.presentation.screens.detail.pack.PackageCampaignDetailScreen
import com.evridor.feature.weclub.core.presentation.screens.expired.ExpiredClubsScreen
import com.evridor.feature.weclub.core.presentation.screens.giftcode.GiftCodeBottomSheetScreen
import com.evridor.feature.weclub.core.presentation.screens.purchases.MyPurchasesScreen
import com.evridor.feature.weclub.core.presentation.screens.scorehistory.ClubScoreHistoryScreen

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/** A reward campaign's type code for the coefficient kind (the stand-in's 2; package campaigns are 1). */
private const val COEFFICIENT_CAMPAIGN = 2

/**
 * The club's graph (written: the function stands in no file), from its pieces: its routes, its
 * destinations' transition pieces (the slots the pieces stand for; a slot whose piece stands in no
 * file takes core's default for it, which every piece returns) and the screens its lambda pieces open:
 * the home (start), the two reward-campaign details, the draw club and the user's chips, the expired
 * clubs, a discount category, the purchases, the score history, and the gift-code sheet.
 */
fun NavGraphBuilder.graphWeClub(navigator: NavHostController, clientConfigurationViewModel: ClientConfigurationViewModel) {
    navigation<GraphWeClub>(startDestination = WeClubHome.INSTANCE) {
        composableWithTransitions<WeClubHome>(
            enterTransition = { defaultEnterTransition() }, exitTransition = { defaultExitTransition() },
            popEnterTransition = { defaultPopEnterTransition() }, popExitTransition = { defaultPopExitTransition() },
        ) {
            WeClubHomeScreen(
                onEvent = { event ->
                    when (event) {
                        WeClubHomeScreenEvents.OnNavigateToGiftCodeBottomSheet -> navigator.navigate(WeClubGiftCodeBottomSheet.INSTANCE)
                        WeClubHomeScreenEvents.OnNavigateToScoreHistory -> navigator.navigate(WeClubScoreHistory.INSTANCE)
                        WeClubHomeScreenEvents.OnNavigateToMyPurchase -> navigator.navigate(WeClubMyPurchases())
                        WeClubHomeScreenEvents.OnNavigateToExpiredClubs -> navigator.navigate(WeClubExpiredClubs.INSTANCE)
                        is WeClubHomeScreenEvents.OnNavigateToRewardCampaignDetail -> event.campaign.id?.let {
                            if (event.campaign.campaignType == COEFFICIENT_CAMPAIGN) navigator.navigate(WeClubCoefficientCampaignDetails(it))
                            else navigator.navigate(WeClubPackageCampaignDetails(it))
                        }
                        is WeClubHomeScreenEvents.OnNavigateToClubDetail -> navigator.navigate(WeClubDrawClubDetails(event.club.id))
                        else -> {}
                    }
                },
                onDiscountCategoryClick = { navigator.navigate(WeClubDiscountClubDetail(it)) },
            )
        }
        composableWithTransitions<WeClubCoefficientCampaignDetails>(
            enterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$5`.INSTANCE as Enter, exitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$6`.INSTANCE as Exit,
            popEnterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$7`.INSTANCE as Enter, popExitTransition = { defaultPopExitTransition() },
        ) { entry ->
            CoefficientCampaignDetailScreen(
                campaignId = entry.toRoute<WeClubCoefficientCampaignDetails>().campaignId,
                onBack = { navigator.popBackStack() },
            )
        }
        composableWithTransitions<WeClubPackageCampaignDetails>(
            enterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$9`.INSTANCE as Enter, exitTransition = { defaultExitTransition() },
            popEnterTransition = { defaultPopEnterTransition() }, popExitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$12`.INSTANCE as Exit,
        ) { entry ->
            PackageCampaignDetailScreen(
                campaignId = entry.toRoute<WeClubPackageCampaignDetails>().campaignId,
                onBack = { navigator.popBackStack() },
            )
        }
        composableWithTransitions<WeClubDrawClubDetails>(
            enterTransition = { defaultEnterTransition() }, exitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$14`.INSTANCE as Exit,
            popEnterTransition = { defaultPopEnterTransition() }, popExitTransition = { defaultPopExitTransition() },
        ) { entry ->
            DrawClubDetailsScreen(
                id = entry.toRoute<WeClubDrawClubDetails>().id,
                onBack = { navigator.popBackStack() },
                onMyChips = { id, title, count -> navigator.navigate(WeClubDrawClubMyChips(id, title, count)) },
            )
        }
        composableWithTransitions<WeClubDrawClubMyChips>(
            enterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17`.INSTANCE as Enter, exitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$18`.INSTANCE as Exit,
            popEnterTransition = { defaultPopEnterTransition() }, popExitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$20`.INSTANCE as Exit,
        ) { entry ->
            val route = entry.toRoute<WeClubDrawClubMyChips>()
            DrawClubMyChipsScreen(campaignId = route.id, chipsCount = route.chipsCount)
        }
        composableWithTransitions<WeClubExpiredClubs>(
            enterTransition = { defaultEnterTransition() }, exitTransition = { defaultExitTransition() },
            popEnterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$23`.INSTANCE as Enter, popExitTransition = { defaultPopExitTransition() },
        ) {
            ExpiredClubsScreen(
                onBack = { navigator.popBackStack() },
                onClubClick = { navigator.navigate(WeClubDrawClubDetails(it)) },
            )
        }
        composableWithTransitions<WeClubDiscountClubDetail>(
            enterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$25`.INSTANCE as Enter, exitTransition = { defaultExitTransition() },
            popEnterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$27`.INSTANCE as Enter, popExitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$28`.INSTANCE as Exit,
        ) { entry ->
            DiscountClubDetailScreen(
                categoryId = entry.toRoute<WeClubDiscountClubDetail>().id,
                onMyDiscountCodesClick = { id, title, tag -> navigator.navigate(WeClubMyPurchases(id, title, tag)) },
            )
        }
        composableWithTransitions<WeClubMyPurchases>(
            enterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29`.INSTANCE as Enter, exitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$30`.INSTANCE as Exit,
            popEnterTransition = { defaultPopEnterTransition() }, popExitTransition = { defaultPopExitTransition() },
        ) { entry ->
            val route = entry.toRoute<WeClubMyPurchases>()
            MyPurchasesScreen(
                categoryId = route.categoryId,
                itemTypeCode = route.categoryTitle,
                backId = route.filterTitle,
                weClubViewModel = hiltViewModel(),
                viewModel = hiltViewModel(),
                onCategoryClick = { navigator.navigate(WeClubDrawClubDetails(it)) },
            )
        }
        composableWithTransitions<WeClubScoreHistory>(
            enterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$37`.INSTANCE as Enter, exitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38`.INSTANCE as Exit,
            popEnterTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$39`.INSTANCE as Enter, popExitTransition = `GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$40`.INSTANCE as Exit,
        ) {
            ClubScoreHistoryScreen(
                weClubViewModel = hiltViewModel(),
                scoreHistoryViewModel = hiltViewModel(),
                clientConfigViewModel = clientConfigurationViewModel,
            )
        }
        bottomSheet<WeClubGiftCodeBottomSheet> {
            GiftCodeBottomSheetScreen(onDismiss = { navigator.popBackStack() })
        }
    }
}
