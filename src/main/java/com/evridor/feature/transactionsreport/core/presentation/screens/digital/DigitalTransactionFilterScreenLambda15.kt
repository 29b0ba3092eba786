/*
 * Captures a large set of screen values and exposes them as a three-argument function: filter and
 * date states, dialog states, flags, counts, and the sheba, contact and card response models. When
 * invoked with a column scope, a Composer and an Int, it passes every captured value unchanged to
 * contentSectionLambda88, followed by those three arguments. The MutableState and MutableIntState
 * fields hold references to shared state objects. Writes the callee makes through them are
 * therefore seen by any other code holding the same objects.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources

import com.evridor.core.data.model.ShebaListResponse
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse

import androidx.compose.foundation.layout.ColumnScope as ColumnScope2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Field order mirrors the order in which values are forwarded. Many neighbouring fields share a
 * type, such as the MutableState holders and the isEnabled, isLoading and cardValid flags.
 * Swapping two of them still compiles but passes the wrong value.
 */
class DigitalTransactionFilterScreenLambda15(val kind: Int, val onChange: Function1<Any?, Any?>, val selectedDate: MutableState, val fromDate: MutableState, val selectedIndex: MutableIntState, val resources: Resources, val titleRes: Int, val showPicker: MutableState, val toDate: MutableState, val minDate: MutableState, val maxDate: MutableState, val isEnabled: Boolean, val errorText: MutableState, val hint: MutableState, val count: Int, val isLoading: Boolean, val filterValue: MutableState, val filterLabel: MutableState, val filterHint: MutableState, val pageIndex: MutableIntState, val sheba: ShebaListResponse, val amount: Int?, val accountNumber: String, val contact: GetContactsModel, val contactIndex: MutableIntState, val dialogOpen: MutableState, val dialogTitle: MutableState, val dialogText: MutableState, val dialogConfirm: MutableState, val dialogCancel: MutableState, val dialogItems: MutableState, val dialogSelected: MutableState, val dialogQuery: MutableState, val dialogError: MutableState, val dialogLoading: MutableState, val dialogResult: MutableState, val cardNumber: String, val cardHolder: MutableState, val cardValid: Boolean, val shaparakCard: ShaparakSourceCardResponse, val bankCard: BankCardResponse) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Arguments are evaluated left to right, so the casts happen last. A first argument that
        // is not a ColumnScope, a second that is not a Composer, or a third that is not an Int
        // throws before the call is made. The nullable amount is passed through as is.
        return contentSectionLambda88(kind, onChange, selectedDate, fromDate, selectedIndex, resources, titleRes, showPicker, toDate, minDate, maxDate, isEnabled, errorText, hint, count, isLoading, filterValue, filterLabel, filterHint, pageIndex, sheba, amount, accountNumber, contact, contactIndex, dialogOpen, dialogTitle, dialogText, dialogConfirm, dialogCancel, dialogItems, dialogSelected, dialogQuery, dialogError, dialogLoading, dialogResult, cardNumber, cardHolder, cardValid, shaparakCard, bankCard, first as ColumnScope2, second as Composer, third as Int)
    }
}
