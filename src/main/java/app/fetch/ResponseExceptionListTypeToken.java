/*
 * Captures the generic type ArrayList of ResponseComponentExceptionModel so Gson can deserialize
 * lists of response exception models.
 */
package app.fetch;

import com.evridor.core.data.model.ResponseComponentExceptionModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ResponseExceptionListTypeToken extends TypeToken<ArrayList<ResponseComponentExceptionModel>> {}
