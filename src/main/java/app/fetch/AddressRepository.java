/*
 * Declares the address operations as Kotlin suspend functions in their Java form. Each method
 * takes a Continuation as its last argument and returns either the result or the coroutine
 * suspension marker. Results are Address values, lists of them, or lists of CityStateModel for
 * province and city lookups.
 */
package app.fetch;

import com.evridor.core.data.model.Address;
import com.evridor.feature.address.common.data.model.CityStateModel;

import java.util.ArrayList;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface AddressRepository {
    /**
     * The boxed Long ids may be null. Java callers must catch or rethrow the declared
     * JSONException.
     */
    Object addAddress(Long businessId, String title, Long cityId, String building, String district, Long stateId, String address, String postalCode, String description, Continuation<? super Address> continuation) throws JSONException;

    Object deleteAddress(long addressId, Continuation<Object> continuation) throws JSONException;

    Object getAddress(String addressId, Continuation<? super Address> continuation);

    Object getAddresses(Continuation<? super ArrayList<Address>> continuation);

    /**
     * The state id is a primitive long, so a value is always required, unlike the boxed ids of
     * addAddress.
     */
    Object getCities(long stateId, Continuation<? super ArrayList<CityStateModel>> continuation);

    Object getProvinces(Continuation<? super ArrayList<CityStateModel>> continuation);

    Object removeAddress(long addressId, Continuation<Object> continuation) throws JSONException;

    /**
     * The argument order differs from addAddress: building comes before cityId here, and there is
     * no stateId, so reusing an addAddress call shape will not line up.
     */
    Object updateAddress(String addressId, Long businessId, String title, String building, Long cityId, String address, String postalCode, String description, Continuation<? super Address> continuation) throws JSONException;
}
