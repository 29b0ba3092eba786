package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.core.data.model.TagModel
import com.evridor.feature.weclub.common.data.api.ClubApi
import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.DiscountCategoriesUseCase
import usecase.GetTagsUseCase

/** Discount categories: the tag row marks the chosen tag, and clearing the choice marks "all" again. */
@RunWith(RobolectricTestRunner::class)
class DiscountCategoriesScreenViewModelTest {

    @Test
    fun resettingTheTagMarksAllSelectedAgain() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClubApi::class.java)) { _, method, _ ->
            when (method.name) {
                "getTags" -> arrayListOf(TagModel(7L, "Food"))
                "discountCategories" -> arrayListOf(CampaignCategoryResponse(1L, "Pizza"))
                else -> error(method.name)
            }
        } as ClubApi
        val club = ApiServiceModule.INSTANCE.provideClub(RuntimeEnvironment.getApplication(), api)
        val model = DiscountCategoriesScreenViewModel(DiscountCategoriesUseCase(club), GetTagsUseCase(club))
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        model.getTags(true, 0)
        idle()
        model.selectTag(model.state.value.getTagsResult!![1])
        idle()
        model.resetSelectedTag()
        idle()

        assertEquals(listOf(null to true, 7L to false), model.state.value.getTagsResult?.map { it.id to it.selected })
    }
}
