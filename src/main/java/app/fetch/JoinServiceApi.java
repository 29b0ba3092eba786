/*
 * Declares one suspending call that takes a service id, delivers a JoinServiceResponse through the
 * continuation and may throw JSONException.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.JoinServiceResponse;

import org.json.JSONException;

public interface JoinServiceApi {
    Object joinService(long serviceId, Continuation<? super JoinServiceResponse> continuation) throws JSONException;
}
