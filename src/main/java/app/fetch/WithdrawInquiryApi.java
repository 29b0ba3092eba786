/*
 * Declares four asynchronous calls for a withdraw inquiry, written as Kotlin suspend functions:
 * each takes a Continuation and returns either its result or the coroutine-suspended marker as
 * Object.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse;
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryRuleResponse;

import org.json.JSONException;

public interface WithdrawInquiryApi {
    Object sendInquiry(long firstId, long secondId, String value, Continuation<Object> continuation) throws JSONException;

    Object fetchInquiry(long id, Continuation<? super WithdrawInquiryResponse> continuation);

    Object fetchInquiryStatus(long firstId, long secondId, Continuation<Object> continuation) throws JSONException;

    Object fetchInquiryRule(long firstId, long secondId, Continuation<? super WithdrawInquiryRuleResponse> continuation);
}
