package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.wepod.data.model.ShebaListResponse;
import com.evridor.wepod.data.model.ShebaOwnerResponse;
import com.evridor.wepod.data.model.response.OtherBanksIbanInfoResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.rd4;
import x.sl6;
import x.u9a;

public interface ShebaApi {
    /**
     * The sheba number goes into the path through u9a, so it becomes part of the URL of this l5a
     * call, which has no body.
     */
    @l5a("api/Sheba/getShebaInfo/{sheba}")
    Object getShebaInfo(@u9a("sheba") String shebaNumber, ad3<? super ShebaOwnerResponse> continuation);

    @l5a("api/Sheba/addDestinationSheba")
    Object addDestinationSheba(@b41 RequestBody body, ad3<? super ShebaBookResponse> continuation);

    /**
     * The pxa name is "Sheba" with a capital S, and offset comes before size.
     */
    @sl6("api/Sheba/getDestinationShebas")
    Object getDestinationShebas(
            @pxa("offset") int offset,
            @pxa("size") int size,
            @pxa("Sheba") String sheba,
            ad3<? super ArrayList<ShebaListResponse>> continuation
    );

    @sl6("api/Sheba/getOtherBanksIbanInfo")
    Object getOtherBanksIbanInfo(
            @pxa("iban")String iban,
            ad3<? super OtherBanksIbanInfoResponse> continuation
    );

    @l5a("api/Sheba/updateDestinationSheba")
    Object updateDestinationSheba(@b41 RequestBody body, ad3<? super ShebaBookResponse> continuation);

    /**
     * The only rd4 route. id is a primitive long in the path, so it can never be null.
     */
    @rd4("api/Sheba/deleteDestinationSheba/{id}")
    Object deleteDestinationSheba(@u9a("id") long id, ad3<Object> continuation);
}
