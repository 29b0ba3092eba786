/*
 * Click action that opens the count filter dialog with a new CountFilterAction, so the count
 * picked there is copied into the same shared filter state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class OpenCountFilterDialogAction(
    private val context: Context,
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function0<Unit> {
    override fun invoke() {
        openCountFilterDialog(context, CountFilterAction(filterState))
    }
}
