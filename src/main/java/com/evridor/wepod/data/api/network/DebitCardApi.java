package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.BankCardInfoResponse;
import com.evridor.wepod.data.model.BankCardResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.he4;
import x.pg6;
import x.pv9;
import x.uha;

/**
 * Debit card endpoints. Keys are lowercase, and size comes before offset in the parameter order.
 */
public interface DebitCardApi {

    /**
     * All filters are boxed or String, so each may be null.
     */
    @pg6("api/DebitCard/getCards")
    public Object getCardsList(
            @uha("id") Long id,
            @uha("name") String name,
            @uha("cardNumber") String cardNumber,
            @uha("size") Integer size,
            @uha("offset") Integer offset,
            @uha("cardType") Integer cardType,
            b83<? super ArrayList<BankCardResponse>> continuation
    );

    @dr9("api/DebitCard/addDestinationCard")
    public Object addDestinationCard(
            @h31 RequestBody body,
            b83<? super BankCardResponse> continuation
    );

    @dr9("api/DebitCard/editDestinationCard")
    public Object editDestinationCard(
            @h31 RequestBody body,
            b83<? super BankCardResponse> continuation
    );

    /**
     * Removal uses he4 and a path value instead of a RequestBody. The "{id}" placeholder and the
     * pv9 name must stay the same string.
     */
    @he4("api/DebitCard/removeDestinationCard/{id}")
    public Object removeDestinationCard(
            @pv9("id") long id,
            b83<Object> continuation
    );

    /**
     * The "{card}" placeholder and the pv9 name must stay the same string.
     */
    @pg6("api/DebitCard/getCardInfo/{card}")
    public Object getCardInfo(
            @pv9("card") String card,
            b83<? super BankCardInfoResponse> continuation
    );


}
