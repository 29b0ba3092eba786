package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.feature.weclub.common.data.api.ClubApi
import com.evridor.feature.weclub.common.data.model.ClubHomeResponse
import com.evridor.wepod.data.model.RewardCampaignResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WeClub home: the clubs and the first ten reward campaigns are loaded once; a failed campaign
 * list is asked again, and only a forced refresh fetches the clubs a second time.
 */
@RunWith(RobolectricTestRunner::class)
class WeClubHomeScreenViewModelTest {

    @Test
    fun clubsAndCampaignsLoadOnceAndAFailureIsRetried() {
        val home = ClubHomeResponse(arrayListOf(), arrayListOf(), arrayListOf())
        val calls = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClubApi::class.java)) { _, method, args ->
            calls += method.name
            when (method.name) {
                "getClubCampaigns" -> home
                "getRewardCampaigns" -> {
                    assertEquals(listOf<Any?>(0, 10), args.take(2))
                    if (calls.count { it == "getRewardCampaigns" } == 1) throw IllegalStateException("offline")
                    arrayListOf(RewardCampaignResponse(5L, "Double points", null, null, null, null, null, null, null, null))
                }
                else -> error(method.name)
            }
        } as ClubApi
        val model = WeClubHomeScreenViewModel(ApiServiceModule.INSTANCE.provideClub(RuntimeEnvironment.getApplication(), api))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.getClubCampaigns()
        model.getRewardCampaigns()
        idle()
        assertSame(home, model.screenState.value.clubHomeResult)
        assertTrue(model.screenState.value.isRewardCampaignFailure)

        model.getClubCampaigns()
        model.getRewardCampaigns()
        idle()
        assertEquals(listOf("Double points"), model.screenState.value.rewardCampaignsResult?.map { it.title })
        model.getClubCampaigns(forceRefresh = true)
        idle()
        assertEquals(listOf("getClubCampaigns", "getRewardCampaigns", "getRewardCampaigns", "getClubCampaigns"), calls)
    }
}
