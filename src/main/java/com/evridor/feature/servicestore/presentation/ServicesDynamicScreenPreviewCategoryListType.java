/*
 * Gson type token capturing ArrayList<Category>, so parsed JSON category lists keep their element
 * type.
 */
package com.evridor.feature.servicestore.presentation;

import com.evridor.core.data.model.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ServicesDynamicScreenPreviewCategoryListType extends TypeToken<ArrayList<Category>> {
}
