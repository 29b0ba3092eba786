package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.view.fragments.microloan.repository.LoanFinancialInfoRepository

/**
 * ViewModel for managing loan financial information.
 *
 * Fetches and exposes financial data and error state from the repository.
 * Also tracks the selected position to prevent redundant loading.
 *
 * @param application The application context.
 * @param repository The repository for loan financial information.
 *
 * @property loanFinancialInfo LiveData holding the fetched financial model.
 * @property errorCode LiveData holding error codes from the repository.
 * @property selectedPosition Track the currently selected position to avoid duplicate calls.
 *
 * @method loadLoanFinancialInfo Loads loan financial info based on the current state.
 * @method resetSelection Resets the selected position and the repository.
 */
class LoanFinancialInfoViewModel(
    application: Application,
    private val repository: LoanFinancialInfoRepository
) : AndroidViewModel(application) {

    /**
     * This is public and mutable. The methods here write the loaded position or 0 to it; callers
     * may also set it.
     */
    var selectedPosition: Int = 0

    /**
     * The when stops at the first match. A reset loads without touching selectedPosition. A
     * differing position loads and sets selectedPosition to it. Example: selectedPosition 0,
     * loadLoanFinancialInfo(false, 0) sends no request.
     */
    fun loadLoanFinancialInfo(isReset: Boolean, position: Int) {
        when {
            isReset -> repository.loadLoanFinancialInfo(position)
            position != selectedPosition -> {
                selectedPosition = position
                repository.loadLoanFinancialInfo(position)
            }
        }
    }

    /**
     * The repository is reset as well, so loanFinancialInfo reflects the repository's cleared
     * state.
     */
    fun resetSelection() {
        selectedPosition = 0
        repository.reset()
    }

    val loanFinancialInfo: LiveData<LoanFinancialInfoModel?>
        get() = repository.getLoanFinancialInfo()

    val errorCode: LiveData<Int>
        get() = repository.getRequestStatus()
}
