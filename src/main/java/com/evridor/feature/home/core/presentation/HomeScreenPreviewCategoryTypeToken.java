/*
 * Gson type token capturing ArrayList<Category>, so that deserialization builds Category elements
 * rather than generic maps.
 */
package com.evridor.feature.home.core.presentation;

import com.evridor.core.data.model.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class HomeScreenPreviewCategoryTypeToken extends TypeToken<ArrayList<Category>> {
    HomeScreenPreviewCategoryTypeToken() {
    }
}
