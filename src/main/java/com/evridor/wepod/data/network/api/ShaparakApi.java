package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.ShaparakCardEnrollmentResponse;
import com.evridor.wepod.data.model.response.ShaparakDestinationCardInfoResponse;
import com.evridor.wepod.data.model.response.ShaparakPublicKeyResponse;
import com.evridor.wepod.data.model.response.ShaparakRequestEnrollmentResponse;
import com.evridor.wepod.data.model.response.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.response.ShaparakSourceCardResponse;
import com.evridor.wepod.data.model.response.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.response.ShaparakTransactionReportResponse;
import com.evridor.wepod.data.model.response.ShaparakTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.n77;
import x.pxa;
import x.sl6;
import x.toe;

public interface ShaparakApi {
    @l5a("api/Shaparak/addCard")
    Object addCard(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("api/Shaparak/cardEnrollment")
    Object cardEnrollment(@b41 RequestBody body, ad3<? super ShaparakCardEnrollmentResponse> continuation);

    /**
     * Has no path of its own. The body goes to shaparakBaseUrl, given per call through toe, so
     * this one call can reach a separate host.
     */
    @l5a
    Object getPublicKey(@toe String shaparakBaseUrl, @b41 RequestBody body, ad3<? super ShaparakPublicKeyResponse> continuation);

    /**
     * Every filter is boxed and may be null. The thirteen positional arguments include several
     * String and Long values side by side, and these compile in any order, so check each position
     * against its pxa name.
     */
    @sl6("api/Shaparak/transactionsReport")
    Object transactionsReport(
            @pxa("offset") Integer offset,
            @pxa("size") Integer size,
            @pxa("sourceCardId") String sourceCardId,
            @pxa("sourceCardNumber") String sourceCardNumber,
            @pxa("destinationCardNumber") String destinationCardNumber,
            @pxa("destinationCardName") String destinationCardName,
            @pxa("amount") Long amount,
            @pxa("refNumber") Long refNumber,
            @pxa("seqNumber") Long seqNumber,
            @pxa("state") Integer state,
            @pxa("fromDate") String fromDate,
            @pxa("toDate") String toDate,
            @pxa("topCount") Integer topCount,
            ad3<? super ArrayList<ShaparakTransactionReportResponse>> continuation
    );

    /**
     * All five filters are boxed and may be null. havePublicKey narrows which cards come back.
     */
    @sl6("api/Shaparak/getUserCards")
    Object getUserCards(
            @pxa("havePublicKey") Boolean havePublicKey,
            @pxa("searchQuery") String searchQuery,
            @pxa("offset") Integer offset,
            @pxa("size") Integer size,
            @pxa("behavior") Integer behavior,
            ad3<? super ArrayList<ShaparakSourceCardResponse>> continuation
    );
    @sl6("api/Shaparak/transactionInquiry")
    Object transactionInquiry(
            @pxa("transactionId") String transactionId,
            ad3<? super ShaparakTransactionInquiryResponse> continuation
    );

    @l5a("api/Shaparak/removeCard")
    Object removeCard(
            @b41 RequestBody body,
            ad3<Object> continuation
    );

    /**
     * requestCardEnrollment and requestAppReactivation send no body and share
     * ShaparakRequestEnrollmentResponse.
     */
    @l5a("api/Shaparak/requestCardEnrollment")
    Object requestCardEnrollment(ad3<? super ShaparakRequestEnrollmentResponse> continuation);

    @l5a("api/Shaparak/requestAppReactivation")
    Object requestAppReactivation(ad3<? super ShaparakRequestEnrollmentResponse> continuation);

    /**
     * destinationPan and amount go out as pxa values with the chosen sourceCardId. amount is a
     * Long and may be null.
     */
    @sl6("api/Shaparak/getDestinationCardInfo")
    Object getDestinationCardInfo(
            @pxa("sourceCardId") String sourceCardId,
            @pxa("destinationPan") String destinationPan,
            @pxa("amount") Long amount,
            ad3<? super ShaparakDestinationCardInfoResponse> continuation
    );

    /**
     * requestId and featureName travel as n77 values named Request-Id and x-Feature-Name, separate
     * from the body.
     */
    @l5a("api/Shaparak/transfer")
    Object transfer(
            @n77("Request-Id") String requestId,
            @n77("x-Feature-Name") String featureName,
            @b41 RequestBody body,
            ad3<? super ShaparakTransferResponse> continuation
    );

    @l5a("api/Shaparak/requestOtp")
    Object requestOtp(
            @b41 RequestBody body,
            ad3<? super ShaparakRequestOtpResponse> continuation
    );
}
