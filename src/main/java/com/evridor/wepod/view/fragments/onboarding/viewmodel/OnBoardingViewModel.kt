/*
 * Hands the repository's config LiveData straight to the onboarding screen, with no mapping,
 * caching or state of its own.
 */
package com.evridor.wepod.view.fragments.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.evridor.wepod.view.fragments.onboarding.repository.OnBoardingRepository

class OnBoardingViewModel(private val repository: OnBoardingRepository) : ViewModel() {
    fun getOnBoardingData(): LiveData<*> {
        return repository.getConfigLiveData()
    }
}
