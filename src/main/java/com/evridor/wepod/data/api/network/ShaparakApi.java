package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse;
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse;
import com.evridor.wepod.data.model.ShaparakPublicKeyResponse;
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse;
import com.evridor.wepod.data.model.ShaparakRequestOtpResponse;
import com.evridor.wepod.data.model.ShaparakSourceCardResponse;
import com.evridor.wepod.data.model.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse;
import com.evridor.wepod.data.model.ShaparakTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.n6e;
import x.pg6;
import x.s37;
import x.uha;

public interface ShaparakApi {

    @dr9("api/Shaparak/addCard")
    Object addCard(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    @dr9("api/Shaparak/removeCard")
    Object removeCard(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    /**
     * Takes no body, unlike cardEnrollment, which follows it in the enrollment flow.
     */
    @dr9("api/Shaparak/requestCardEnrollment")
    Object requestCardEnrollment(
            b83<? super ShaparakRequestEnrollmentResponse> continuation
    );

    @dr9("api/Shaparak/requestAppReactivation")
    Object requestAppReactivation(
        b83<? super ShaparakRequestEnrollmentResponse> continuation
    );

    @dr9("api/Shaparak/cardEnrollment")
    Object cardEnrollment(
            @h31 RequestBody body,
            b83<? super ShaparakCardEnrollmentResponse> continuation
    );

    /**
     * The annotation gives no path, so the url argument is the only other source of a target.
     */
    @dr9
    Object getPublicKey(
            @n6e String url,
            @h31 RequestBody body,
            b83<? super ShaparakPublicKeyResponse> continuation
    );

    /**
     * Every filter is boxed, so any of them may be null.
     */
    @pg6("api/Shaparak/getUserCards")
    Object getUserCards(
            @uha("havePublicKey") Boolean havePublicKey,
            @uha("searchQuery") String searchQuery,
            @uha("offset") Integer offset,
            @uha("size") Integer size,
            @uha("behavior") Integer behavior,
            b83<? super ArrayList<ShaparakSourceCardResponse>> continuation
    );

    @dr9("api/Shaparak/requestOtp")
    Object requestOtp(
            @h31 RequestBody body,
            b83<? super ShaparakRequestOtpResponse> continuation
    );

    /**
     * requestId and featureName travel under the keys Request-Id and x-Feature-Name. The caller
     * supplies both on each call.
     */
    @dr9("api/Shaparak/transfer")
    Object transfer(
            @s37("Request-Id") String requestId,
            @s37("x-Feature-Name") String featureName,
            @h31 RequestBody body,
            b83<? super ShaparakTransferResponse> continuation
    );

    @pg6("api/Shaparak/transactionInquiry")
    Object transactionInquiry(
            @uha("transactionId") String transactionId,
            b83<? super ShaparakTransactionInquiryResponse> continuation
    );

    /**
     * Thirteen boxed filters, any of which may be null. Several adjacent Strings and Longs share a
     * type, so an order mistake compiles unnoticed.
     */
    @pg6("api/Shaparak/transactionsReport")
    Object transactionsReport(
            @uha("offset") Integer offset,
            @uha("size") Integer size,
            @uha("sourceCardId") String sourceCardId,
            @uha("sourceCardNumber") String sourceCardNumber,
            @uha("destinationCardNumber") String destinationCardNumber,
            @uha("destinationCardName") String destinationCardName,
            @uha("amount") Long amount,
            @uha("refNumber") Long refNumber,
            @uha("seqNumber") Long seqNumber,
            @uha("state") Integer state,
            @uha("fromDate") String fromDate,
            @uha("toDate") String toDate,
            @uha("topCount") Integer topCount,
            b83<? super ArrayList<ShaparakTransactionReportResponse>> continuation
    );

    /**
     * The destination card goes under the key destinationPan, and amount may be null.
     */
    @pg6("api/Shaparak/getDestinationCardInfo")
    Object getDestinationCardInfo(
            @uha("sourceCardId") String sourceCardId,
            @uha("destinationPan") String destinationPan,
            @uha("amount") Long amount,
            b83<? super ShaparakDestinationCardInfoResponse> continuation
    );

}
