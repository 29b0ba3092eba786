/*
 * Gson type token capturing ArrayList<Category>, giving Gson the full generic type for category
 * JSON.
 */
package com.evridor.feature.servicestore.presentation.components;

import com.evridor.core.data.model.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ServiceStoreGridSquareItemCategoryListType extends TypeToken<ArrayList<Category>> {
}
