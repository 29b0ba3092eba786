/*
 * Gson type token capturing ArrayList<StoryButtonModel>, so JSON story button lists keep their
 * element type.
 */
package com.evridor.core.data.local.database.model;

import com.evridor.core.data.model.StoryButtonModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StoryButtonListTypeToken extends TypeToken<ArrayList<StoryButtonModel>> {
}
