/*
 * Gson type token for deserializing an ArrayList of BotDefaultCommandModel.
 */
package app.fetch;

import com.evridor.core.data.model.BotDefaultCommandModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BotDefaultCommandListToken extends TypeToken<ArrayList<BotDefaultCommandModel>> { }
