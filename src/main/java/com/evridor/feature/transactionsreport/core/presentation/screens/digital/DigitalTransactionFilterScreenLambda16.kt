/*
 * Captures dialog visibility, a start date split into year, month and day, and the view model's
 * Filters. It also captures the response models, title and subtitle text, minValue and maxValue,
 * and a one-argument callback. Together these are exposed as a two-argument function. Invoking it
 * with a Composer and an Int forwards all captured values, then those two, to
 * contentSectionLambda89.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.ShebaListResponse
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class DigitalTransactionFilterScreenLambda16(val showDialog: Boolean, val fromYear: Int, val fromMonth: Int, val fromDay: Int, val isLoading: Boolean, val filters: DigitalTransactionFilterViewModel.Filters, val sheba: ShebaListResponse, val contact: GetContactsModel, val amount: Int?, val title: String, val subtitle: String, val count: Int, val shaparakCard: ShaparakSourceCardResponse, val bankCard: BankCardResponse, val onDismiss: Function1<Any?, Any?>, val minValue: Int, val maxValue: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Only the last two arguments are cast, and either cast throws on a mismatched type.
        return contentSectionLambda89(showDialog, fromYear, fromMonth, fromDay, isLoading, filters, sheba, contact, amount, title, subtitle, count, shaparakCard, bankCard, onDismiss, minValue, maxValue, first as Composer, second as Int)
    }
}
