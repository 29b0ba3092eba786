/*
 * Gson type token for deserializing an ArrayList of Button.
 */
package app.fetch;

import com.evridor.core.data.model.Button;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ButtonListToken extends TypeToken<ArrayList<Button>> { }
