package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.ItemLoader
import app.fetch.ListLoader
import app.fetch.ServiceHolder
import com.evridor.core.data.model.Address
import com.evridor.feature.address.core.data.api.AddressApi
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My addresses, as the addresses screen calls its two view models: the list, an address made the
 * default, another deleted, each by its address id, and the list read again after each.
 */
@RunWith(RobolectricTestRunner::class)
class MyAddressesJobTest {

    @Test
    fun anAddressIsMadeDefaultAnotherDeletedAndTheListFollows() {
        val rows = mutableListOf(Address(isDefault = true, id = 1L, address = "Azadi st."), Address(isDefault = false, id = 2L, address = "Enghelab st."),
            Address(isDefault = false, id = 3L, address = "Valiasr st."))
        fun id(arg: Any?) = JSONObject(Buffer().also { (arg as RequestBody).writeTo(it) }.readUtf8()).getLong("addressId")
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddressApi::class.java)) { _, method, args ->
            when (method.name) {
                "getAddressList" -> ArrayList(rows.map { it.copy() })
                "setDefaultAddress" -> id(args[0]).let { chosen -> rows.forEach { it.isDefault = it.id == chosen } }.let { Any() }
                "deleteAddress" -> id(args[0]).let { gone -> rows.removeAll { it.id == gone } }.let { Any() }
                else -> error(method.name)
            }
        } as AddressApi
        val service = ApiServiceModule.INSTANCE.provideAddress(RuntimeEnvironment.getApplication(), api)
        val list = AddressListViewModel(ListLoader(service))
        val actions = AddressesViewModel(ItemLoader(service), ServiceHolder(service))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        list.getAddressList(true)
        idle()
        assertEquals(listOf(1L, 2L, 3L), list.state.value.result?.map { it.id })

        actions.setDefaultAddress(addressId = 2L)
        idle()
        assertTrue(actions.getState().value.setDefaultAddressIsSuccess)
        list.getAddressList(true)
        idle()
        assertEquals(listOf(2L), list.state.value.result?.filter { it.isDefault == true }?.map { it.id })

        actions.clear()
        actions.deleteAddress(true, addressId = 3L)
        idle()
        assertTrue(actions.getState().value.deleteAddressIsSuccess)
        list.getAddressList(true)
        idle()
        assertEquals(listOf(1L, 2L), list.state.value.result?.map { it.id })
    }
}
