/*
 * Gson type token for deserializing an ArrayList of CriticalErrorResponse.ErrorButtonResponse.
 */
package app.fetch;

import com.evridor.core.data.model.CriticalErrorResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ErrorButtonResponseListToken extends TypeToken<ArrayList<CriticalErrorResponse.ErrorButtonResponse>> { }
