package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse;

import x.ad3;
import x.sl6;

public interface UserDebitApi {

    /**
     * No query values; the continuation is the only argument.
     */
    @sl6("api/UserDebit/getUserTotalLoanDebits")
    Object getUserTotalLoanDebits(ad3<? super UserTotalLoanDebitResponse> continuation);

}
