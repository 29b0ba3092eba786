package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.view.fragments.microloan.repository.MicroLoanAgreementRepository

/**
 * ViewModel for fetching microloan agreement data from the repository.
 *
 * Provides access to the loaded agreement and error state through LiveData,
 * and ensures the data is only requested when needed.
 *
 * @param application The application context.
 * @param repository Repository used to fetch microloan agreement.
 *
 * @property agreement LiveData holding the fetched microloan agreement.
 * @property errorCode LiveData holding any error that occurred during data fetch.
 *
 * @method loadAgreementIfMissing Loads the agreement if it is not already loaded.
 */
class MicroLoanAgreementViewModel(
    application: Application,
    private val repository: MicroLoanAgreementRepository
) : AndroidViewModel(application) {

    /**
     * This checks the current value synchronously. A load that has never happened and a null
     * result both count as missing, so a null result is requested again on the next call.
     */
    fun loadAgreementIfMissing() {
        if (agreement.value == null) {
            repository.loadAgreement()
        }
    }

    /**
     * This is read through from the repository, so the check above sees the same value that
     * observers receive.
     */
    val agreement: LiveData<AgreementModel?>
        get() = repository.getAgreement()
    val errorCode: LiveData<Int>
        get() = repository.getRequestStatus()
}
