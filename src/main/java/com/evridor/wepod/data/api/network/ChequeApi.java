package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.ChequeResponse;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.wepod.data.model.ChequeTransferSuccessResponse;
import com.evridor.wepod.data.model.DraftChequeResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

/**
 * Cheque endpoints, keyed by a SayadId string. Query keys are capitalised ("SayadId", "Offset",
 * "Size").
 */
public interface ChequeApi {

    @pg6("api/Cheque/chequeStatusInquiry")
    public Object chequeStatusInquiry(
            @uha("SayadId") String sayadId,
            b83<? super ChequeResponse> continuation
    );

    @pg6("api/Cheque/chequeTransferPreview")
    public Object chequeTransferPreview(
            @uha("SayadId") String sayadId,
            @uha("DepositNumber") String depositNumber,
            b83<? super ChequeTransferPreviewResponse> continuation
    );

    /**
     * The path spells "Accessiblity" differently from the method name. Keep the path string as it
     * is when renaming the method.
     */
    @dr9("api/Cheque/chequeServiceAccessiblityCheck")
    public Object chequeServiceAccessibilityCheck(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    /**
     * offset is a primitive int and must be given, while size is a boxed Integer and may be null.
     */
    @pg6("api/Cheque/chequeCarriersInquiry")
    public Object chequeCarriersInquiry(
            @uha("Offset") int offset,
            @uha("Size") Integer size,
            b83<? super ArrayList<ChequeResponse>> continuation
    );

    @dr9("api/Cheque/transferCheque")
    public Object transferCheque(
            @h31 RequestBody body,
            b83<? super ChequeTransferSuccessResponse> continuation
    );

    /**
     * The method name transferChequeRequest differs from the path "chequeTransferRequest". It
     * returns the same model as transferCheque.
     */
    @dr9("api/Cheque/chequeTransferRequest")
    public Object transferChequeRequest(
            @h31 RequestBody body,
            b83<? super ChequeTransferSuccessResponse> continuation
    );

    /**
     * StatusList is a List<Integer>. Offset and size are split the same way as in
     * chequeCarriersInquiry.
     */
    @pg6("api/Cheque/getChequeTransferRequests")
    public Object getChequeTransferRequests(
            @uha("StatusList") List<Integer> statusList,
            @uha("Offset") int offset,
            @uha("Size") Integer size,
            b83<? super ArrayList<DraftChequeResponse>> continuation
    );

}
