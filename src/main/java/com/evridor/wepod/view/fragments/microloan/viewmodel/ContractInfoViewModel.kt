package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.view.fragments.microloan.repository.ContractInfoRepository

/**
 * ViewModel for fetching contract-related information.
 *
 * Interacts with [ContractInfoRepository] to retrieve and manage contract details.
 * Provides reactive data and error status, and handles selection state.
 *
 * @param application The application context.
 * @param repository The repository managing contract information.
 *
 * @property contract LiveData holding the current [ContractModel].
 * @property errorCode LiveData holding any error that occurred.
 * @property selectedPosition Tracks the user's selected contract, defaulting to 0.
 *
 * @method loadContract Loads contract information when forced or when the position differs from the selected one.
 * @method resetSelection Resets the selected position and the repository.
 */
class ContractInfoViewModel(
    application: Application,
    private val repository: ContractInfoRepository
) : AndroidViewModel(application) {

    /**
     * This is public and mutable, so callers may set it directly. loadContract writes the loaded
     * position and resetSelection writes 0.
     */
    var selectedPosition = 0

    /**
     * Example: with selectedPosition at 0, loadContract(false, 0) does nothing.
     * loadContract(false, 2) loads position 2 and sets selectedPosition to 2. With isReset true, it
     * always loads.
     */
    fun loadContract(isReset: Boolean, position: Int) {
        if (isReset || position != selectedPosition) {
            selectedPosition = position
            repository.loadContractInfo(position)
        }
    }

    /**
     * This clears both the local position and the repository's state. Observers of contract
     * receive whatever the repository exposes after reset.
     */
    fun resetSelection() {
        selectedPosition = 0
        repository.reset()
    }

    val contract: LiveData<ContractModel?>
        get() = repository.getContractInfo()

    val errorCode: LiveData<Int>
        get() = repository.getRequestStatus()
}
