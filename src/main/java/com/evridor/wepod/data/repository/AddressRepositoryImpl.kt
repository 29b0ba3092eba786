/*
 * Builds JSON request bodies for creating, updating, deleting, listing and choosing a default
 * address, and hands them to AddressApi, returning each Resource unchanged. Postal-code, city and
 * state lookups call the API directly without a body. Each call builds its own JSONObject, so no
 * state is shared between calls.
 */
package com.evridor.wepod.data.repository

import com.evridor.wepod.data.model.response.Address
import com.evridor.wepod.data.network.api.AddressApi
import com.evridor.wepod.network.system.RequestBodyFactory
import org.json.JSONObject
import repository.AddressRepository

class AddressRepositoryImpl(private val api: AddressApi) :
    AddressRepository {


    override suspend fun deleteAddress(addressId: Long): Resource<NSResponseModel<DeleteAddressResponse>> {
        val json = JSONObject()
        json.put("addressId", addressId)
        // The id is the only field, e.g. addressId 42 gives {"addressId":42}.
        return api.deleteAddress(
            RequestBodyFactory.JsonRequestMapper.createRequestBody(json)
        )
    }

    override suspend fun addAddress(
        address: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        postCode: String?,
        unit: String?,
        plaque: String?
    ): Resource<NSResponseModel<String>> {
        // Null arguments are left out rather than sent as JSON null, because JSONObject.put with a
        // null value removes the key; an address with no unit gives a body without "unit".
        val json = JSONObject()
        json.put("address", address)
        json.put("city", city)
        json.put("cityId", cityId)
        json.put("state", state)
        json.put("stateId", stateId)
        // The key is the lower-case postalcode, not the parameter name.
        json.put("postalcode", postCode)
        json.put("unit", unit ?: null)
        json.put("plaque", plaque ?: null)
        return api.addAddress(
            RequestBodyFactory.JsonRequestMapper.createRequestBody(json)
        )
    }

    override suspend fun getAddressList(): Resource<NSResponseModel<GetAddressesResponse>> {
        // The list request still sends a body: an empty JSON object {}.
        val json = JSONObject()
        return api.getAddressList(RequestBodyFactory.JsonRequestMapper.createRequestBody(json))
    }

    override suspend fun setDefaultAddress(addressId: Long): Resource<NSResponseModel<Unit>> {
        val json = JSONObject()
        json.put("addressId", addressId)
        return api.setDefaultAddress(
            RequestBodyFactory.JsonRequestMapper.createRequestBody(json)
        )
    }

    override suspend fun updateAddress(
        id: Long?,
        address: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        postCode: String?,
        unit: String?,
        plaque: String?
    ): Resource<NSResponseModel<String>> {
        val json = JSONObject()
        // Same fields as addAddress plus id; a null id leaves that key out.
        json.put("id",id)
        json.put("address", address)
        json.put("city", city)
        json.put("cityId", cityId)
        json.put("state", state)
        json.put("stateId", stateId)
        json.put("postalcode", postCode)
        json.put("unit", unit ?: null)
        json.put("plaque", plaque ?: null)
        return api.updateAddress(
            RequestBodyFactory.JsonRequestMapper.createRequestBody(json)
        )
    }

    override suspend fun getAddressByPostalCode(postCode: String): Address {
        val response = api.getAddressByPostalCode(postCode)
        // A null response and a null body both end in a plain Exception with no message. Unlike
        // the other methods here, this one throws instead of returning a Resource, so callers must
        // catch it.
        return response?.body() ?: throw Exception()
    }

    override suspend fun getCityList(stateId: Long): Resource<NSResponseModel<List<IdMap>>> {
        return api.getCityList(stateId)
    }

    override suspend fun getStateList(): Resource<NSResponseModel<List<IdMap>>> {
        return api.getStateList()
    }


}
