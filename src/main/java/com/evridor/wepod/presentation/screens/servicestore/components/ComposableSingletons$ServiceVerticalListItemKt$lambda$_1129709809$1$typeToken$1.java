/*
 * Gson TypeToken for ArrayList<Category>, so deserialized list entries become Category instances
 * instead of generic maps.
 */
package com.evridor.wepod.presentation.screens.servicestore.components;

import com.evridor.wepod.data.model.response.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ComposableSingletons$ServiceVerticalListItemKt$lambda$_1129709809$1$typeToken$1
        extends TypeToken<ArrayList<Category>> {
}
