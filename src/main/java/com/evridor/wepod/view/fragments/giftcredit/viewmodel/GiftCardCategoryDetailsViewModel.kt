/*
 * Loads category details through the repository and remembers the last requested id. resetState
 * clears that id and both repository LiveData fields.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.GiftCardCategoryDetailsRepository

class GiftCardCategoryDetailsViewModel(
    application: Application,
    private val repository: GiftCardCategoryDetailsRepository
) : AndroidViewModel(application) {

    private var categoryId: Long = 0

    val categoryLiveData get() = repository.categoryLiveData
    val statusLiveData get() = repository.statusLiveData

    fun loadCategory(id: Long) {
        // A repeat id is skipped only while a category is held. For example, loadCategory(5) twice
        // issues one request, and loadCategory(7) then issues another. After a failure the
        // category is null, so the same id is fetched again.
        if (id != categoryId || categoryLiveData.value == null) {
            categoryId = id
            repository.loadCategory(id)
        }
    }

    fun resetState() {
        categoryId = 0
        repository.categoryLiveData.value = null
        repository.statusLiveData.value = null
    }
}
