/*
 * Wraps a BorrowRepaymentRepository in an application-scoped AndroidViewModel, so it outlives
 * configuration changes of the screen using it.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.BorrowRepaymentRepository

class BorrowRepaymentViewModel(application: Application, private val repository: BorrowRepaymentRepository) : AndroidViewModel(application) {

}
