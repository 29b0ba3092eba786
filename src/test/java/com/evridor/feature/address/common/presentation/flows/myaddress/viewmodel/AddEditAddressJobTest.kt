package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel

import android.os.Looper
import app.fetch.AddressRepository
import app.fetch.PaymentHolder
import app.fetch.RecordLoader
import app.fetch.TimeoutRequestHolder
import com.evridor.core.data.model.Address
import com.evridor.feature.address.core.data.api.AddressApi
import com.evridor.feature.address.common.presentation.flows.addresses.manage.onAddEditAddressEvent
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The address form's save through the app's own use cases and repository: a new address goes to addAddress,
 * and once it has an id, an edit goes to updateAddress, each field under its wire key.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditAddressJobTest {

    @Test
    fun aNewAddressIsAddedThenUpdatedWithEachFieldUnderItsKey() {
        val bodies = mutableMapOf<String, JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddressApi::class.java)) { _, method, args ->
            val body = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            bodies[method.name] = body
            when (method.name) {
                "addAddress", "updateAddress" -> Address(
                    id = if (body.has("id")) body.getLong("id") else 41L,
                    address = body.optString("address"), city = body.optString("city"), cityId = body.optLong("cityId"),
                    state = body.optString("state"), stateId = body.optLong("stateId"), postalcode = body.optString("postalcode"),
                    unit = body.optString("unit"), plaque = body.optString("plaque")
                )
                else -> error(method.name)
            }
        } as AddressApi
        val service = AddressRepository(api)
        val model = AddEditAddressViewModel(RecordLoader(service), PaymentHolder(service), TimeoutRequestHolder(service))
        val form = Address(address = "Azadi st.", city = "Tehran", cityId = 12L, state = "Tehran province", stateId = 8L,
            postalcode = "1234567890", unit = "3", plaque = "7")

        model.editAddress(form)
        onAddEditAddressEvent(model, model.state.value, AddEditAddressScreenEventsSubmit, {}, {})
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        val added = bodies.getValue("addAddress")
        assertEquals(
            mapOf("address" to "Azadi st.", "city" to "Tehran", "cityId" to 12, "state" to "Tehran province",
                "stateId" to 8, "postalcode" to "1234567890", "unit" to "3", "plaque" to "7"),
            added.keys().asSequence().associateWith { added.get(it) }
        )
        assertTrue(model.state.value.addAddressIsSuccess)
        assertEquals(41L, model.getAddressId())

        model.editAddress(model.state.value.addressResult!!.copy(plaque = "9"))
        onAddEditAddressEvent(model, model.state.value, AddEditAddressScreenEventsSubmit, {}, {})
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        val updated = bodies.getValue("updateAddress")
        assertEquals(41, updated.get("id"))
        assertEquals("9", updated.get("plaque"))
        assertEquals("3", updated.get("unit"))
        assertTrue(model.state.value.updateAddressIsSuccess)
    }

    private companion object {
        val AddEditAddressScreenEventsSubmit =
            com.evridor.feature.address.common.presentation.flows.addresses.manage.AddEditAddressScreenEvents.OnSubmit
    }
}
