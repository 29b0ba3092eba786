/*
 * Groups the calculator's deposit, loan and repayment values; every field is mutable, nullable and
 * defaults to null, so it can be filled step by step.
 */
package com.evridor.wepod.model

data class MicroLoanCalculatorModel(
    var contractId: Long? = null,
    var depositType: Int? = null,
    var repaymentPeriodDays: Int? = null,
    var depositTermDays: Int? = null,
    var depositBalance: Long? = null,
    var loanAmount: Long? = null,
    var interestRate: Double? = null,
    var repaymentPeriodMonths: Int? = null,
    var installmentAmount: Long? = null
)
