/*
 * Exposes the repository's promotions LiveData and starts a fetch only while it holds no value, so
 * a list that has already been posted is reused rather than fetched again.
 */
package com.evridor.wepod.view.fragments.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.home.repository.PromotionRepository

class PromotionListViewModel(application: Application, private val repository: PromotionRepository) :
    AndroidViewModel(application) {

    fun loadPromotionsIfEmpty() {
        if (getPromotions().value == null) {
            repository.fetchPromotions()
        }
    }

    fun getPromotions() = repository.promotions

}
