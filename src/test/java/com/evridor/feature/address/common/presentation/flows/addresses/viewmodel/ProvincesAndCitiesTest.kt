package com.evridor.feature.address.common.presentation.flows.addresses.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.HistoryLoader
import app.fetch.ReportLoader
import com.evridor.feature.address.common.data.model.CityStateModel
import com.evridor.feature.address.core.data.api.AddressApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The province and city pickers (profile wizard, my addresses, card request): the provinces are
 * listed, then the cities of the chosen province by its id; choosing another province lists its
 * own cities; a failed city list is asked again.
 */
@RunWith(RobolectricTestRunner::class)
class ProvincesAndCitiesTest {

    @Test
    fun provincesThenTheCitiesOfEachChosenProvince() {
        val cities = mapOf(8L to listOf(CityStateModel(81, "Tehran"), CityStateModel(82, "Rey")), 9L to listOf(CityStateModel(91, "Tabriz")))
        var cityCalls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddressApi::class.java)) { _, method, args ->
            when (method.name) {
                "getStateList" -> arrayListOf(CityStateModel(8, "Tehran province"), CityStateModel(9, "East Azarbaijan"))
                "getCityList" -> if (++cityCalls == 1) throw IllegalStateException("offline") else ArrayList(cities.getValue(args[0] as Long))
                else -> error(method.name)
            }
        } as AddressApi
        val service = ApiServiceModule.INSTANCE.provideAddress(RuntimeEnvironment.getApplication(), api)
        val provinces = ProvincesViewModel(HistoryLoader(service))
        val cityList = CityListViewModel(ReportLoader(service))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        provinces.getStateList(true)
        idle()
        assertEquals(listOf(8L, 9L), provinces.state.value.result?.map { it.id })

        cityList.getCityList(ignoreCache = true, stateId = 8L)
        idle()
        assertTrue(cityList.state.value.isError)
        cityList.getCityList(ignoreCache = true, stateId = 8L)
        idle()
        assertEquals(listOf("Tehran", "Rey"), cityList.state.value.result?.map { it.name })

        cityList.getCityList(ignoreCache = true, stateId = 9L)
        idle()
        assertEquals(listOf("Tabriz"), cityList.state.value.result?.map { it.name })
    }
}
