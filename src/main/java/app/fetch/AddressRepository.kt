/*
 * Builds JSON request bodies from address fields and sends them through the injected AddressApi,
 * returning what it gives back. The state and city lookups pass straight through. Each call builds
 * a fresh JSONObject and converts it with toRequestBody before sending. The repository keeps no
 * state between calls, so they need no order.
 */
package app.fetch

import com.evridor.core.data.model.Address
import com.evridor.feature.address.common.data.model.CityStateModel
import com.evridor.feature.address.core.data.api.AddressApi
import app.fetch.JsonRequestBody.toRequestBody
import javax.inject.Inject
import org.json.JSONObject

class AddressRepository @Inject constructor(private val api: AddressApi) :
    AddressService {

    override suspend fun addAddress(
        address: String?,
        city: Long?,
        num: String?,
        cui: String?,
        state: Long?,
        day: String?,
        id: String?,
        mail: String?
    ): Address {
        // org.json's put removes the mapping when it is given a null value, so any null argument
        // is left out of the body; a call with only address set sends just that one key.
        val body = JSONObject()
        body.put("address", address)
        body.put("city", num)
        body.put("cityId", city)
        body.put("state", cui)
        body.put("stateId", state)
        body.put("postalcode", day)
        body.put("unit", id)
        body.put("plaque", mail)

        val address1 = api.addAddress(body.toRequestBody())
        return address1
    }

    override suspend fun getAddressByPostalCode(postalCode: String): Address {
        val response = api.getAddressByPostalCode(postalCode)
        // A null response and a response whose body() is null both end in a plain Exception with
        // no message, so callers learn of the failure only by catching it.
        return response?.body() ?: throw Exception()
    }

    override suspend fun getAddressList(): ArrayList<Address> {
        // The list request still carries a body, an empty JSON object "{}".
        val body = JSONObject()

        val address1 = api.getAddressList(body.toRequestBody())
        return address1
    }

    override suspend fun getCityList(state: Long): ArrayList<CityStateModel> {
        return api.getCityList(state)
    }

    override suspend fun deleteAddress(
        id: Long,
    ): Any {
        val body = JSONObject()
        // The body holds only the addressId key; setDefaultAddress sends the same shape to its own
        // endpoint, and both return the API result untyped as Any.
        body.put("addressId", id)

        return api.deleteAddress(body.toRequestBody())
    }

    override suspend fun setDefaultAddress(
        id: Long,
    ): Any {
        val body = JSONObject()
        body.put("addressId", id)

        return api.setDefaultAddress(body.toRequestBody())
    }

    override suspend fun updateAddress(
        id: Long?,
        address: String?,
        city: Long?,
        num: String?,
        cui: String?,
        state: Long?,
        day: String?,
        mail: String?,
        result: String?
    ): Address {
        val body = JSONObject()
        // The keys are the same as in addAddress, plus "id"; a null id drops that key, and the
        // body then has the same keys as an add request.
        body.put("id", id)
        body.put("address", address)
        body.put("city", num)
        body.put("cityId", city)
        body.put("state", cui)
        body.put("stateId", state)
        body.put("postalcode", day)
        body.put("unit", mail)
        body.put("plaque", result)

        return api.updateAddress(body.toRequestBody())

    }

    override suspend fun getStateList(): ArrayList<CityStateModel> {
        return api.getStateList()
    }
}
