/*
 * Exposes the category list and its status from the repository, fetches the list only while none
 * is held, and passes a chosen category to the repository to be marked.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.GiftCardCategoriesRepository

class CyberGiftCardCategoriesViewModel(
    application: Application,
    private val repository: GiftCardCategoriesRepository
) : AndroidViewModel(application) {

    val result
        get() = repository.categories
    /**
     * status is backed by the repository's status field.
     */
    val status
        get() = repository.status

    fun refresh() {
        // Any list already held, even an empty one, is never fetched again here.
        if (result.value == null)
            repository.call()
    }

    fun select(item: GiftCategoryModel) {
        repository.markSelected(item)
    }
}
