/*
 * Exposes the category list and status from GiftCardCategoriesRepository and fetches only while no
 * list is held. A chosen category is handed back to the repository to be marked as selected.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.view.fragments.giftcredit.repository.GiftCardCategoriesRepository

class GiftCardCategoriesViewModel(
    application: Application,
    private val repository: GiftCardCategoriesRepository
) : AndroidViewModel(application) {

    val categoriesLiveData get() = repository.dataLiveData
    val statusLiveData get() = repository.statusLiveData

    fun loadCategories() {
        if (categoriesLiveData.value == null) repository.fetchCategories()
    }

    fun selectCategory(item: GiftCategoryModel) {
        repository.markSelectedCategory(item)
    }
}
