/*
 * Maps a calculation type name onto the numeric mode the repository expects. It then runs the
 * calculation with the optional amount and years plus the wage percent, and exposes the result and
 * status from the repository.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.wepodcredit.repository.WepodCreditCalculatorRepository

class WepodCreditCalculatorViewModel(
    application: Application,
    private val repository: WepodCreditCalculatorRepository
) :
    AndroidViewModel(application) {

    // The first argument selects the calculation mode: 1 for "Amount", 2 for "Score"
    fun calculate(
        calculationType: String,
        amount: Long? = null,
        yearsOfPaying: Double? = null,
        wagePercent: Int
    ) {
        // The match is exact and case-sensitive, so a string other than "Amount" or "Score" makes
        // no repository call.
        if (calculationType == "Amount")
            repository.calculate(
                1,
                amount, yearsOfPaying, wagePercent
            )
        else if (calculationType == "Score")
            repository.calculate(
                2,
                amount, yearsOfPaying, wagePercent
            )
    }

    fun getCalculationResult() = repository.getResult()

    fun getCalculationState() = repository.getStatus()
}
