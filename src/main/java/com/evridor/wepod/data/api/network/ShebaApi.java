package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.OtherBanksIbanInfoResponse;
import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.wepod.data.model.ShebaListResponse;
import com.evridor.wepod.data.model.ShebaOwnerResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.he4;
import x.pg6;
import x.pv9;
import x.uha;

public interface ShebaApi {

    /**
     * Only this call uses he4, and the id fills the {id} path segment.
     */
    @he4("api/Sheba/deleteDestinationSheba/{id}")
    Object deleteDestinationSheba(
            @pv9("id") long id,
            b83<Object> continuation
    );

    @dr9("api/Sheba/addDestinationSheba")
    Object addDestinationSheba(
            @h31 RequestBody body,
            b83<? super ShebaBookResponse> continuation
    );

    @dr9("api/Sheba/updateDestinationSheba")
    Object updateDestinationSheba(
            @h31 RequestBody body,
            b83<? super ShebaBookResponse> continuation
    );

    /**
     * offset comes before size here, the reverse of the LoanApi paging calls. The filter key Sheba
     * is capitalized.
     */
    @pg6("api/Sheba/getDestinationShebas")
    Object getDestinationShebas(
            @uha("offset") int offset,
            @uha("size") int size,
            @uha("Sheba") String sheba,
            b83<? super ArrayList<ShebaListResponse>> continuation
    );

    /**
     * sheba goes into the path here, whereas getOtherBanksIbanInfo sends iban as a query key.
     */
    @dr9("api/Sheba/getShebaInfo/{sheba}")
    Object getShebaInfo(
            @pv9("sheba") String sheba,
            b83<? super ShebaOwnerResponse> continuation
    );

    @pg6("api/Sheba/getOtherBanksIbanInfo")
    Object getOtherBanksIbanInfo(
            @uha("iban") String iban,
            b83<? super OtherBanksIbanInfoResponse> continuation
    );
}
