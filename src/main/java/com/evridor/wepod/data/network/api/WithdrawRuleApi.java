package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.WithdrawInquiryResponse;
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.sl6;

public interface WithdrawRuleApi {

    @sl6("thirdParty/api/v1/withdrawrule/inquiry")
    Object inquiry(@pxa("businessId") long businessId,
                   ad3<? super WithdrawInquiryResponse> continuation);

    /**
     * issue and revoke are both typed ad3<Object>, so neither maps its result to a model.
     */
    @l5a("thirdParty/api/v1/withdrawrule/issue")
    Object issue(@b41 RequestBody params,
                 ad3<Object> continuation);

    /**
     * Needs both businessId and ruleId as primitive longs, while inquiry takes businessId alone.
     */
    @sl6("thirdParty/api/v1/withdrawrule/getRule")
    Object getRule(@pxa("businessId") long businessId,
                   @pxa("ruleId") long ruleId,
                   ad3<? super WithdrawInquiryRuleResponse> continuation);

    @l5a("thirdParty/api/v1/withdrawrule/revoke")
    Object revoke(@b41 RequestBody params,
                  ad3<Object> continuation);
}
