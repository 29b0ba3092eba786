/*
 * Runs a POL or SATNA customer-deposit transfer in two stages: it first fetches a transaction ID,
 * then passes that ID as the tracking ID to the matching transfer use case. Both stages collect
 * their use-case flows in viewModelScope and write their loading, error and result flags into one
 * shared state flow. getTransactionIdAndTransfer is the public entry point, and the gate in
 * getTransactionId reads the current state to decide whether a new run may start.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.TransactionIdModel
import com.evridor.core.enums.CustomerDepositTransferType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.CustomerDepositPolTransferUseCase
import app.fetch.CustomerDepositSatnaTransferUseCase
import app.fetch.GetTransactionIdUseCase

@HiltViewModel
class CustomerDepositPolSatnaTransferViewModel @Inject constructor(
  private val customerDepositPolTransferUseCase: CustomerDepositPolTransferUseCase,
  private val customerDepositSatnaTransferUseCase: CustomerDepositSatnaTransferUseCase,
  private val getTransactionIdUseCase: GetTransactionIdUseCase
) : ViewModel() {
  
  data class ScreenState(
    val transferResult: CustomerDepositTransferResponse? = null,
    val isTransferLoading: Boolean = false,
    val isTransferError: Boolean = false,
    val transactionId: String? = null,
    val serverInternalError: ServerErrorEvent? = null,
  ) {
    /**
     * Each branch of the transfer collector sets these three fields together, so a later Loading
     * emission clears an earlier success.
     */
    val isTransferSuccess: Boolean get() = transferResult != null && !isTransferLoading && !isTransferError
    /** True when the transfer failed with a server error while a transaction ID is already known. */
    val showLocalPendingReceipt: Boolean
      get() = isTransferError && serverInternalError != null && transactionId != null
  }
  /**
   * Both stages write here by copying the current value, so fields one stage does not touch, such
   * as transactionId during the transfer, carry over.
   */
  val state = MutableStateFlow(ScreenState())
  fun getTransactionIdAndTransfer(
    type: CustomerDepositTransferType,
    accountNumber: String,
    destinationNumber: String,
    amount: Long,
    sequence: Int,
    branchCode: String?,
    description: String?,
    forceRefresh: Boolean,
  ) {
    // If the model or its ID is null, the tracking ID falls back to "0" and the transfer still
    // runs.
    getTransactionId(action = 1, forceRefresh = forceRefresh,
      onSuccess = { model ->
        val trackingId = model?.transactionId ?: "0"
        performTransfer(type, trackingId, accountNumber, destinationNumber, amount, sequence, branchCode, description)
      }
    )
  }
  private fun performTransfer(
    type: CustomerDepositTransferType,
    transactionId: String,
    accountNumber: String,
    destinationNumber: String,
    amount: Long,
    sequence: Int,
    branchCode: String?,
    description: String?,
  ) {
    // For PAYA the method returns before any flow is collected, so the state keeps whatever the ID
    // stage left there.
    val flow = when (type) {
      CustomerDepositTransferType.POL -> customerDepositPolTransferUseCase(
        trackingId = transactionId,
        sourceNo = accountNumber,
        destNo = destinationNumber,
        transferAmount = amount,
        paymentId = sequence,
        destinationBranchCode = branchCode,
        description = description
      )
      CustomerDepositTransferType.SATNA -> customerDepositSatnaTransferUseCase(
        trackingId = transactionId,
        sourceNo = accountNumber,
        destNo = destinationNumber,
        transferAmount = amount,
        paymentId = sequence,
        destinationBranchCode = branchCode,
        description = description
      )
      CustomerDepositTransferType.PAYA -> return
    }
    
    flow.onEach { response ->
      when (response) {
        is Response.Loading -> {
          // transactionId is kept here, so a later Failed with a server error can make
          // showLocalPendingReceipt true.
          state.value = state.value.copy(
            isTransferLoading = true,
            isTransferError = false,
            transferResult = null,
            serverInternalError = null
          )
        }
        is Response.Failed -> {
          // The server error is kept only when the data is a ServerErrorEvent; any other payload
          // leaves it null, and showLocalPendingReceipt stays false.
          state.value = state.value.copy(
            isTransferLoading = false,
            isTransferError = true,
            transferResult = null,
            serverInternalError = response.data as? ServerErrorEvent
          )
        }
        is Response.Success -> {
          // If the data is not a CustomerDepositTransferResponse, the result is null and
          // isTransferSuccess stays false even on Success.
          state.value = state.value.copy(
            isTransferLoading = false,
            isTransferError = false,
            transferResult = response.data as? CustomerDepositTransferResponse,
            serverInternalError = null
          )
        }
      }
      
    }.launchIn(viewModelScope)
  }
  
  private fun getTransactionId(
    action: Int?,
    forceRefresh: Boolean,
    onSuccess: (TransactionIdModel?) -> Unit
  ) {
    // If there was an error, allow retry by bypassing the forceRefresh check
    val shouldSkip = !state.value.isTransferError && 
      (state.value.isTransferLoading || (state.value.transferResult != null && !forceRefresh))
    if (shouldSkip) return
    
    val flow = getTransactionIdUseCase(action = action)
    // Both Loading and Failed clear transactionId, so a failed ID fetch never shows a pending
    // receipt.
    flow.onEach { response ->
      when (response) {
        is Response.Failed ->
          state.value = state.value.copy(isTransferError = true,
            isTransferLoading = false,
            transferResult = null,
            transactionId = null,
            serverInternalError = response.data as? ServerErrorEvent)
        
        is Response.Loading ->
          state.value = state.value.copy(isTransferError = false,
            isTransferLoading = true,
            transferResult = null,
            transactionId = null,
            serverInternalError = null)
        
        is Response.Success -> {
          val model = response.data as? TransactionIdModel
          // The ID is stored before onSuccess starts the transfer, so it is already in the state
          // when the transfer reports its outcome; the loading flag is left as the Loading
          // emission set it.
          state.value = state.value.copy(transactionId = model?.transactionId)
          onSuccess(model)
        }
      }
    }.launchIn(viewModelScope)
  }

}
