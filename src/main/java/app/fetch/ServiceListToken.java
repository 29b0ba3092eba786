/*
 * Gson type token for deserializing a List of Service.
 */
package app.fetch;

import com.evridor.core.data.model.Service;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServiceListToken extends TypeToken<List<Service>> { }
