package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CyberCardBalanceResponse;
import com.evridor.wepod.data.model.CyberGiftSuccessResponseModel;
import com.evridor.wepod.data.model.ShareCyberCardResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

/**
 * Cyber gift card endpoints. Only the balance lookup takes a query key; every other call sends a
 * RequestBody.
 */
public interface CyberCardApi {

    @pg6("api/CyberCard/getCyberGiftCardBalance")
    public Object getCyberGiftCardBalance(
            @uha("cardNumber") String cardNumber,
            b83<? super CyberCardBalanceResponse> continuation
    );

    @dr9("api/CyberCard/createCyberGiftCard")
    public Object createCyberGiftCard(
            @h31 RequestBody body,
            b83<? super CyberGiftSuccessResponseModel> continuation
    );

    @dr9("api/CyberCard/activateCyberGiftCardByUser")
    public Object activateCyberGiftCardByUser(
            @h31 RequestBody body,
            b83<? super CyberGiftSuccessResponseModel> continuation
    );

    /**
     * The method name getUrlShareCardViaSms differs from the path "shareCyberCardBySms".
     */
    @dr9("api/CyberCard/shareCyberCardBySms")
    public Object getUrlShareCardViaSms(
            @h31 RequestBody body,
            b83<? super ShareCyberCardResponse> continuation
    );

    @dr9("api/CyberCard/getCyberGiftCards")
    public Object getCyberGiftCards(
            @h31 RequestBody body,
            b83<? super ArrayList<CyberGiftSuccessResponseModel>> continuation
    );

    /**
     * This call returns the same model list as getCyberGiftCards; only the path differs.
     */
    @dr9("api/CyberCard/getReceivedCyberGiftCards")
    public Object getReceivedCyberGiftCards(
            @h31 RequestBody body,
            b83<? super ArrayList<CyberGiftSuccessResponseModel>> continuation
    );

}
