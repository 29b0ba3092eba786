package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetGiftCategoriesUseCase
import app.fetch.GetGiftCategoryByIdUseCase
import com.evridor.feature.digitalgift.common.data.api.GiftCardApi
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Making a gift card: the categories of the gift type are listed once; the chosen category's
 * designs are read, the same category is not read twice, and choosing another one reads it, even
 * while the first one is still loading.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDigitalGiftViewModelTest {

    @Test
    fun categoriesOfTheTypeThenEachChosenCategoryOnce() {
        val calls = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GiftCardApi::class.java)) { _, method, args ->
            calls += listOf(method.name, args[0])
            when (method.name) {
                "getGiftCardCategories" -> arrayListOf(GiftCategoryModel(1, "Birthday", "", 2, true), GiftCategoryModel(2, "Nowruz", "", 2, true))
                "getGiftCardCategory" -> GiftCardCategoryModel(args[0] as Long, "category ${args[0]}", arrayListOf(), arrayListOf())
                else -> error(method.name)
            }
        } as GiftCardApi
        val gifts = ApiServiceModule.INSTANCE.provideGiftCard(RuntimeEnvironment.getApplication(), api)
        val model = CreateDigitalGiftViewModel(GetGiftCategoryByIdUseCase(gifts), GetGiftCategoriesUseCase(gifts))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.getGiftCategories(expire = 2, forceUpdate = false)
        model.getGiftCategories(expire = 2, forceUpdate = false)
        idle()
        assertEquals(listOf("Birthday", "Nowruz"), model.state.value.categoriesResult?.map { it.title })

        model.getGiftCategoryById(id = 1, expire = 0)
        idle()
        model.getGiftCategoryById(id = 1, expire = 0)
        model.getGiftCategoryById(id = 2, expire = 0)
        idle()
        assertEquals(2L, model.state.value.selectedCategoryResult?.id)
        assertEquals(listOf(listOf<Any?>("getGiftCardCategories", 2), listOf<Any?>("getGiftCardCategory", 1L), listOf<Any?>("getGiftCardCategory", 2L)), calls)
    }

    @Test
    fun aCategoryChosenWhileAnotherLoadsIsTheOneShown() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GiftCardApi::class.java)) { _, method, args ->
            check(method.name == "getGiftCardCategory")
            GiftCardCategoryModel(args[0] as Long, "category ${args[0]}", arrayListOf(), arrayListOf())
        } as GiftCardApi
        val gifts = ApiServiceModule.INSTANCE.provideGiftCard(RuntimeEnvironment.getApplication(), api)
        val model = CreateDigitalGiftViewModel(GetGiftCategoryByIdUseCase(gifts), GetGiftCategoriesUseCase(gifts))

        model.getGiftCategoryById(id = 1, expire = 1000)
        model.getGiftCategoryById(id = 2, expire = 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(2L, model.state.value.selectedCategoryResult?.id)
    }
}
