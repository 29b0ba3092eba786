package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.Address;
import com.evridor.wepod.data.model.CityStateModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;
import x.uya;

/**
 * Address endpoints. Path strings and query key names must keep their exact casing ("PostalCode",
 * "StateId"), which differs between calls.
 */
public interface AddressApi {

    /**
     * Only this call sits under "api/v2". Its result is typed as uya<Address>, unlike the bare
     * Address the other calls return.
     */
    @pg6("api/v2/Address/getAddressByPostalCode")
    public Object getAddressByPostalCode(
            @uha("PostalCode") String postalCode,
            b83<? super uya<Address>> continuation
    );

    @dr9("api/Address/getAddressList")
    public Object getAddressList(
            @h31 RequestBody body,
            b83<? super ArrayList<Address>> continuation
    );

    @dr9("api/Address/addAddress")
    public Object addAddress(
            @h31 RequestBody body,
            b83<? super Address> continuation
    );

    @dr9("api/Address/updateAddress")
    public Object updateAddress(
            @h31 RequestBody body,
            b83<? super Address> continuation
    );

    @dr9("api/Address/deleteAddress")
    public Object deleteAddress(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    @dr9("api/Address/setDefaultAddress")
    public Object setDefaultAddress(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    @pg6("api/Address/getDefaultAddress")
    public Object getDefaultAddress(
            b83<? super Address> continuation
    );

    @pg6("api/Address/getStateList")
    public Object getStateList(
            b83<? super ArrayList<CityStateModel>> continuation
    );

    /**
     * stateId is a primitive long, so a state id must always be supplied; null cannot be passed
     * here.
     */
    @pg6("api/Address/getCityList")
    public Object getCityList(
            @uha("StateId") long stateId,
            b83<? super ArrayList<CityStateModel>> continuation
    );

}
