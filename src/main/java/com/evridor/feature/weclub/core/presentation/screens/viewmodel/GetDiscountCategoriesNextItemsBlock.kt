/*
 * Asks the view model's shared discount-categories paginator for its next page. A first-page
 * request first puts the new tag and page size into the view model's state, empties the list, sets
 * page zero and loading, and resets the paginator.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

class GetDiscountCategoriesNextItemsBlock(
    private val firstPage: Boolean,
    private val viewModel: WeClubHomeScreenViewModel,
    private val tagId: Int,
    private val size: Int
) {
    suspend operator fun invoke() {
        if (firstPage) {
            viewModel.state.value = viewModel.state.value.copy(
                discountTagId = tagId,
                discountCategoriesPageSize = size,
                discountCategoriesPage = 0,
                discountCategories = ArrayList(),
                isDiscountCategoriesLoading = true,
                isDiscountCategoriesFailure = false
            )
            viewModel.getDiscountCategoriesPaginator.reset()
        }
        viewModel.getDiscountCategoriesPaginator.loadNextItems()
    }
}
