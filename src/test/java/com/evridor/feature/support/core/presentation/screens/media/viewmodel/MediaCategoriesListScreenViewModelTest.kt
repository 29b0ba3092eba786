package com.evridor.feature.support.core.presentation.screens.media.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetServiceStoreMediaCategoriesUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.api.ServiceStoreApi
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.ServiceStoreItem
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Service store media: the categories are the first store item's, asked for this client's version
 * and platform; a failed load is asked again without reload.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCategoriesListScreenViewModelTest {

    @Test
    fun theFirstItemsCategoriesAreShownAfterARetry() {
        val asked = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceStoreApi::class.java)) { _, method, args ->
            check(method.name == "getCategories")
            asked += args.take(2)
            if (asked.size == 1) throw IllegalStateException("offline")
            listOf(ServiceStoreItem("media", arrayListOf(Category(1L, "Guides", null, null, 0, emptyList()), Category(2L, "News", null, null, 1, emptyList()))),
                ServiceStoreItem("other", arrayListOf(Category(9L, "Hidden", null, null, 0, emptyList()))))
        } as ServiceStoreApi
        val model = MediaCategoriesListScreenViewModel(GetServiceStoreMediaCategoriesUseCase(ApiServiceModule.INSTANCE.provideServiceStore(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.getServiceStoreMediaCategories()
        idle()
        assertEquals(CallStatus.FAILURE, model.state.value.status)
        model.getServiceStoreMediaCategories()
        idle()
        assertEquals(listOf(1L, 2L), model.state.value.result?.map { it.categoryId })
        assertEquals(List(2) { listOf<Any?>(101904, 1) }, asked)
    }
}
