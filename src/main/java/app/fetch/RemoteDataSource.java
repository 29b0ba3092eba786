/*
 * Declares one suspend lookup that takes an int, leaves its result type open and may throw
 * JSONException.
 */
package app.fetch;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
  Object getResponseItem(int i, Continuation<Object> continuation) throws JSONException;
}
