/*
 * Gson type token for deserializing an ArrayList of TimeZoneConfig.
 */
package app.fetch;

import com.evridor.core.data.model.TimeZoneConfig;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TimeZoneConfigListToken extends TypeToken<ArrayList<TimeZoneConfig>> { }
