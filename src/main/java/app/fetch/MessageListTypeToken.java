/*
 * Captures the generic type ArrayList of NetworkLog so Gson can deserialize the stored log list.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MessageListTypeToken extends TypeToken<ArrayList<NetworkLog>> {}
