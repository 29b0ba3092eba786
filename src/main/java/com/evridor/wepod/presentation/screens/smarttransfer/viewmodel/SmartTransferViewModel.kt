/*
 * Holds the smart-transfer screen's state in one MutableStateFlow of ScreenState and exposes it
 * through getStateFlow. Every setter replaces the whole value with a copy, so collectors see each
 * change as a new emission. Two loaders collect use-case flows and turn each Resource2 emission
 * into loading, error or result flags, one set for frequent transactions and one for transfer
 * types. A committed account type and a temporary account type are kept separately, and syncing or
 * clearing resets the transfer-type part of the state.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.domain.usecase.smartTransfer.FrequentTransactionsUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.TransferTypesListUseCase
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferViewModel(
    private val frequentTransactionsUseCase: FrequentTransactionsUseCase,
    private val transferTypesListUseCase: TransferTypesListUseCase
): ViewModel() {
    /**
     * accountType is the committed choice and tempAccountType is a pending choice; each loader
     * owns its own result, loading and error trio.
     */
    data class ScreenState(
        val accountType: Int = AccountType.DIGITAL_ACCOUNT.get(),
        val tempAccountType: Int = AccountType.DIGITAL_ACCOUNT.get(),
        val frequentTransactionResult: ArrayList<*>? = null,
        val isFrequentTransactionLoading: Boolean = false,
        val isFrequentTransactionError: Boolean = false,
        val transferTypeResult: ArrayList<*>? = null,
        val isTransferTypeLoading: Boolean = false,
        val isTransferTypeError: Boolean = false,
        val destinationModel: SmartTransferDestinationModel? = null
    ) {
        /**
         * Only true once a result is stored and neither loading nor error is set, so a failed
         * refresh hides a previously loaded list.
         */
        fun hasFrequentTransactionResult() = frequentTransactionResult != null && !isFrequentTransactionLoading && !isFrequentTransactionError
        
        fun hasTransferTypeResult() = transferTypeResult != null && !isTransferTypeLoading && !isTransferTypeError
    }

    /**
     * Single source of truth; every write below goes through copy so no field is mutated in place.
     */
    private var stateFlow: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun setDestinationModel(model: SmartTransferDestinationModel?) {
        stateFlow.value = stateFlow.value.copy(destinationModel = model)
    }

    fun getDestinationModel(): SmartTransferDestinationModel? = stateFlow.value.destinationModel

    /**
     * Any value other than the current-account code, including null, falls back to the digital
     * account; both fields are set so the pending choice matches the committed one.
     */
    fun setAccountType(accountType: Int?)  {
        val finalAccountType = if (accountType == AccountType.CURRENT_ACCOUNT.get()) {
            AccountType.CURRENT_ACCOUNT.get()
        } else {
            AccountType.DIGITAL_ACCOUNT.get()
        }

        stateFlow.value = stateFlow.value.copy(accountType = finalAccountType, tempAccountType = finalAccountType)
    }

    /**
     * Changes only the pending choice and leaves accountType untouched, for example 5 becomes
     * digital while accountType keeps its value.
     */
    fun setTempAccountType(accountType: Int?) {
        val finalAccountType = if (accountType == AccountType.CURRENT_ACCOUNT.get()) {
            AccountType.CURRENT_ACCOUNT.get()
        } else {
            AccountType.DIGITAL_ACCOUNT.get()
        }
        stateFlow.value = stateFlow.value.copy(tempAccountType = finalAccountType)
    }

    /**
     * Discards the pending choice and drops loaded transfer types, so the next loadTransferTypes
     * call passes its guard and fetches again.
     */
    fun syncTempAccountType() {
        stateFlow.value = stateFlow.value.copy(
            tempAccountType = stateFlow.value.accountType,
            transferTypeResult = null,
            isTransferTypeLoading = false,
            isTransferTypeError = false
        )
    }

    fun resetAccountType()  {
        stateFlow.value = stateFlow.value.copy(
            accountType= AccountType.DIGITAL_ACCOUNT.get(),
            tempAccountType= AccountType.DIGITAL_ACCOUNT.get()
        )
        // Both fields are already digital here, so this call mainly serves to clear the
        // transfer-type result and flags.
        syncTempAccountType()
    }

    fun clearTransferTypes() {
        stateFlow.value = stateFlow.value.copy(
            transferTypeResult = null,
            isTransferTypeLoading = false,
            isTransferTypeError = false
        )
    }

    /**
     * Returns the same mutable instance, so a caller can also assign new values to it directly.
     */
    fun getStateFlow(): MutableStateFlow<ScreenState> {
        return stateFlow
    }

    fun loadFrequentTransactions(isRefresh: Boolean) {
        // Skip while loading or when a result exists, unless refreshing or the last load failed
        if ((stateFlow.value.isFrequentTransactionLoading || (stateFlow.value.frequentTransactionResult != null && !isRefresh)) && !stateFlow.value.isFrequentTransactionError)
            return

        // Each call that passes the guard starts a new collection in viewModelScope, which stops
        // when the ViewModel is cleared.
        frequentTransactionsUseCase.invoke().onEach {
           when (it) {
               is Resource2.Success -> {
                   // A null payload becomes an empty list, so a non-null result always marks a
                   // finished load even when nothing came back.
                   var result: ArrayList<*> = arrayListOf<Any>()
                   if (it.data != null)
                       result = it.data as ArrayList<*>

                   stateFlow.value = stateFlow.value.copy(
                       frequentTransactionResult = result,
                       isFrequentTransactionLoading = false,
                       isFrequentTransactionError = false
                   )
               }
               is Resource2.Error -> {
                   // The previous result is kept, and the error flag lets the guard in the next
                   // load call let it through.
                   stateFlow.value = stateFlow.value.copy(
                       isFrequentTransactionLoading = false,
                       isFrequentTransactionError = true
                   )
               }
               is Resource2.Loading -> {
                   stateFlow.value = stateFlow.value.copy(
                       isFrequentTransactionLoading = true,
                       isFrequentTransactionError = false
                   )
               }
           }
        }.launchIn(viewModelScope)
    }

    /**
     * The account type is passed in by the caller and not read from state, so it must match
     * tempAccountType or accountType on the caller's side.
     */
    fun loadTransferTypes(input: String, size: Int, sort: Long, address: String?, accountType: Int?, isRefresh: Boolean) {
        // Skip while loading or when a result exists, unless refreshing or the last load failed
        if ((stateFlow.value.isTransferTypeLoading || (stateFlow.value.transferTypeResult != null && !isRefresh)) && !stateFlow.value.isTransferTypeError)
            // Example: if a result exists, isRefresh is false and isTransferTypeError is true, the
            // call continues and fetches again.
            return

        transferTypesListUseCase.fetchTransferTypes(input, size, sort, address, accountType).onEach {
            when (it) {
                is Resource2.Success -> {
                    var result: ArrayList<*> = arrayListOf<Any>()
                    if (it.data != null)
                        result = it.data as ArrayList<*>

                    stateFlow.value = stateFlow.value.copy(
                        transferTypeResult = result,
                        isTransferTypeLoading = false,
                        isTransferTypeError = false
                    )
                }
                is Resource2.Error -> {
                    stateFlow.value = stateFlow.value.copy(
                        isTransferTypeLoading = false,
                        isTransferTypeError = true
                    )
                }
                is Resource2.Loading -> {
                    stateFlow.value = stateFlow.value.copy(
                        isTransferTypeLoading = true,
                        isTransferTypeError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets exactly the same three fields as clearTransferTypes.
     */
    fun clearTransferTypeState() {
        stateFlow.value = stateFlow.value.copy(
            transferTypeResult = null,
            isTransferTypeLoading = false,
            isTransferTypeError = false
        )
    }
}
