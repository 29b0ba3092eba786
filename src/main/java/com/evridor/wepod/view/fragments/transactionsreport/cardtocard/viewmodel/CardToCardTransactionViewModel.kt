/*
 * Receives a TransactionReportRepository and the Application through AndroidViewModel, and
 * declares no members of its own.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.TransactionReportRepository

class CardToCardTransactionViewModel(
    application: Application,
    private val repository: TransactionReportRepository
) : AndroidViewModel(application) {
}
