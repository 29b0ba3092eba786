/*
 * Click action that opens the status filter dialog with a new StatusFilterAction, so the status
 * picked there is copied into the same shared filter state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class OpenStatusFilterDialogAction(
    private val context: Context,
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function0<Unit> {
    override fun invoke() {
        openStatusFilterDialog(context, StatusFilterAction(filterState))
    }
}
