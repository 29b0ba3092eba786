package app.fetch;

import com.evridor.core.data.model.CategoryResource;

import java.util.ArrayList;

import app.fetch.utq;

public interface CategoryService {

    /**
     * Takes a list of ids. getAllCategoryResources takes no filter.
     */
    Object getCategoryResources(ArrayList<String> categoryIds, utq<? super ArrayList<CategoryResource>> continuation);

    Object getAllCategoryResources(utq<? super ArrayList<CategoryResource>> continuation);
}
