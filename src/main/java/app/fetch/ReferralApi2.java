/*
 * Declares referral calls in Kotlin suspend form: each takes a Continuation last and returns
 * Object, either the result or a suspension marker.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.wepod.data.model.ReferralModel;

import org.json.JSONException;

public interface ReferralApi2 {
    Object getReferral(Continuation<? super ReferralModel> continuation);

    Object getReferralStatus(Continuation<Object> continuation);

    Object submitReferral(String str, Continuation<Object> continuation) throws JSONException;
}
