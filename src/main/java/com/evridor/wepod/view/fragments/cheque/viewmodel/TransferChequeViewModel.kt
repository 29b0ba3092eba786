/*
 * Wraps a TransferChequeRepository as a ViewModel; it declares no methods or state of its own.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.TransferChequeRepository

class TransferChequeViewModel(private val repository:TransferChequeRepository ) :ViewModel()
{



}
