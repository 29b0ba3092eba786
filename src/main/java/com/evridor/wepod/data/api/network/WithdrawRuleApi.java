package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.WithdrawInquiryResponse;
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

public interface WithdrawRuleApi {
    /**
     * Issue and revoke take b83<Object> and expose no typed result.
     */
    @dr9("thirdParty/api/v1/withdrawrule/issue")
    Object issue(@h31 RequestBody requestBody,
                 b83<Object> continuation);

    @dr9("thirdParty/api/v1/withdrawrule/revoke")
    Object revoke(@h31 RequestBody requestBody,
                  b83<Object> continuation);

    /**
     * businessId is a primitive long, so inquiry and getRule can never be called without a value
     * for it.
     */
    @pg6("thirdParty/api/v1/withdrawrule/inquiry")
    Object inquiry(@uha("businessId") long businessId,
                   b83<? super WithdrawInquiryResponse> continuation);

    @pg6("thirdParty/api/v1/withdrawrule/getRule")
    Object getRule(@uha("businessId") long businessId,
                   @uha("ruleId") long ruleId,
                   b83<? super WithdrawInquiryRuleResponse> continuation);
}
