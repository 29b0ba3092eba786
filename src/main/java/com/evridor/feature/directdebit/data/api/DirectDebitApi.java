package com.evridor.feature.directdebit.data.api;

import com.evridor.feature.directdebit.data.model.DirectDebitModel;
import com.evridor.feature.directdebit.data.model.DirectDebitOptionsResponse;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.s37;
import x.uha;

public interface DirectDebitApi {
    /**
     * Only this endpoint is under api/v2; the other two use the unversioned api/ path.
     */
    @pg6("api/v2/DirectDebit/getDirectDebit")
    Object getDirectDebit(b83<? super DirectDebitModel> continuation);

    @pg6("api/DirectDebit/getDirectDebitOptions")
    Object getDirectDebitOptions(@uha("osType") String osType, @s37("Request-Id") String requestId, b83<? super DirectDebitOptionsResponse> continuation);

    /**
     * Revocation returns the same model type as getDirectDebit.
     */
    @dr9("api/DirectDebit/revokeDirectDebit")
    Object revokeDirectDebit(@h31 RequestBody requestBody, b83<? super DirectDebitModel> continuation);
}
