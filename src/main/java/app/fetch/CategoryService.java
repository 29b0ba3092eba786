/*
 * Declares two suspend lookups of CategoryResource lists: one limited to the given category ids,
 * one for all categories.
 */
package app.fetch;

import com.evridor.core.data.model.CategoryResource;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface CategoryService {

    Object getCategoryResources(ArrayList<String> categoryIds, Continuation<? super ArrayList<CategoryResource>> continuation);

    Object getAllCategoryResources(Continuation<? super ArrayList<CategoryResource>> continuation);
}
