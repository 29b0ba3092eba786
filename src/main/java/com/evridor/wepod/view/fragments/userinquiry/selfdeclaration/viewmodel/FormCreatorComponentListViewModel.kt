/*
 * Fetches a list of components through the repository and tracks which page of it is shown,
 * starting at page 0. getComponents and getLoadState pass through the repository's response and
 * status objects.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository.FormCreatorComponentListRepository

class FormCreatorComponentListViewModel(
    application: Application,
    private val repository: FormCreatorComponentListRepository
) : AndroidViewModel(
    application
) {
    private var currentPage: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Without force, a fetch runs only while no response is stored, so a second non-forced call
     * reuses the stored list.
     */
    fun fetchComponents(force: Boolean) {
        if (force || repository.response.value == null) {
            repository.call()
        }
    }

    /**
     * The index is not clamped here or in goToNextPage; isFirstPage and isLastPage report where
     * the bounds are.
     */
    fun goToPreviousPage() {
        currentPage.value = currentPage.value?.minus(1)
    }


    fun getCurrentPage(): MutableLiveData<Int> {
        return currentPage
    }

    fun goToNextPage() {
        currentPage.value = currentPage.value?.plus(1)
    }

    fun isFirstPage(): Boolean {
        return currentPage.value == 0
    }

    /**
     * True when the list size equals page + 1, e.g. 3 components on page 2 gives 3 == 3; throws if
     * the page value is null.
     */
    fun isLastPage(): Boolean {
        return (getComponents().value?.size == currentPage.value!! + 1)
    }

    fun getComponents() = repository.response

    fun getLoadState() = repository.status

}
