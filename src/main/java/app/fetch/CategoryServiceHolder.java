package app.fetch;

import app.fetch.uow;
import app.fetch.uwz;

/**
 * Keeps the CategoryService given at construction. The field is final.
 */
public final class CategoryServiceHolder {

    public final CategoryService categoryService;

    @uow
    public CategoryServiceHolder(CategoryService categoryService) {
        uwz.o(categoryService, "");
        this.categoryService = categoryService;
    }
}
