/*
 * Holds an injected CategoryService as a public final field; the constructor rejects null.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryServiceProvider {

    public final CategoryService categoryService;

    @Inject
    public CategoryServiceProvider(CategoryService categoryService) {
        Intrinsics.checkNotNullParameter(categoryService, "");
        this.categoryService = categoryService;
    }
}
