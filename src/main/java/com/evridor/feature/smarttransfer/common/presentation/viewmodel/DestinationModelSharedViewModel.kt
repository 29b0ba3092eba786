package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import app.fetch.BaseViewModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Shared ViewModel for transfer flow. Holds [SmartTransferDestinationModel] and source account type state.
 *
 * - **Destination:** Selected destination is stored here via
 *   [setSelectedDestination] / [getSelectedDestination].
 *
 * - **Source account type:** [accountTypeState] holds [AccountTypeState]. Use
 *   [setTransferSourceAccount] to choose an account (updates both accountType and tempAccountType).
 *   Use [setTransferSourceTempAccount] for a temporary account switch
 *   (updates only tempAccountType). Use [clearAccountTypeToDefault] to reset to DIGITAL_ACCOUNT
 *   on both.
 */
@HiltViewModel
class DestinationModelSharedViewModel @Inject constructor() : BaseViewModel() {

    private val _destinationModelFlow = MutableStateFlow<SmartTransferDestinationModel?>(null)
    val destinationModel get() = _destinationModelFlow

    private val _accountTypeFlow = MutableStateFlow(AccountTypeState())
    val accountTypeState: MutableStateFlow<AccountTypeState> get() = _accountTypeFlow

    fun setSelectedDestination(model: SmartTransferDestinationModel?) {
        _destinationModelFlow.value = model
    }

    fun getSelectedDestination(): SmartTransferDestinationModel? = _destinationModelFlow.value

    /** Choose account: sets both accountType and tempAccountType. */
    fun setTransferSourceAccount(accountId: Int?) {
        // Only CURRENT_ACCOUNT is kept as is; null or any other id falls back to DIGITAL_ACCOUNT.
        val accountType = if (accountId == AccountType.CURRENT_ACCOUNT.get()) {
            AccountType.CURRENT_ACCOUNT.get()
        } else {
            AccountType.DIGITAL_ACCOUNT.get()
        }
        // Both fields get the same value, so any earlier temporary switch is dropped.
        _accountTypeFlow.value = _accountTypeFlow.value.copy(
            accountType = accountType,
            tempAccountType = accountType
        )
    }

    /** Temporary account switch: sets only tempAccountType. */
    fun setTransferSourceTempAccount(accountId: Int?) {
        val tempType = if (accountId == AccountType.CURRENT_ACCOUNT.get()) {
            AccountType.CURRENT_ACCOUNT.get()
        } else {
            AccountType.DIGITAL_ACCOUNT.get()
        }
        // accountType is left unchanged, so the chosen account survives a temporary switch and
        // tempAccountType can differ from it.
        _accountTypeFlow.value = _accountTypeFlow.value.copy(tempAccountType = tempType)
    }

    /** Reset both account types to DIGITAL_ACCOUNT (default value). */
    fun clearAccountTypeToDefault() {
        _accountTypeFlow.value = AccountTypeState(
            accountType = AccountType.DIGITAL_ACCOUNT.get(),
            tempAccountType = AccountType.DIGITAL_ACCOUNT.get()
        )
    }

    /**
     * Clears only the selected destination and leaves both account types as they are.
     */
    fun clearDate() {
        _destinationModelFlow.value = null
    }

    /**
     * Resets the account types to DIGITAL_ACCOUNT and clears the destination.
     */
    fun clearAllUserDataAndAccountType() {
        clearAccountTypeToDefault()
        clearDate()
    }
}
