/*
 * Loads category detail for one id at a time and skips the request when the same id is asked for
 * again while data is already present.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.GiftCardCategoriesDetailRepository

class CyberGiftCardCategoriesDetailViewModel(
    application: Application,
    private val repository: GiftCardCategoriesDetailRepository
) : AndroidViewModel(
    application
) {

    /**
     * Starts at 0, so load(0) fetches only while result is still null; for example, load(5)
     * fetches, a second load(5) after data arrives does nothing, and load(7) fetches again.
     */
    private var id = 0L
    val result
        get() = repository.categoryData
    val status
        get() = repository.status

    fun load(id: Long) {
        if (id != this.id || result.value == null) {
            this.id = id
            repository.call(id)
        }
    }
}
