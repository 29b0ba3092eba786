/*
 * Builds one row of a lazy list of frequent transfer destinations. The index picks a response from
 * items, and that response's fields go to TransferDestinationItem with a gray arrow icon. A tap
 * hands the same response to onItemClick, and filteredItems is read only for its size.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationItem

import kotlin.jvm.internal.Lambda

import com.evridor.wepod.R
import app.fetch.SizeKt

class DestinationSuggestionItem(
    private val items: List<*>,
    private val filteredItems: List<*>,
    private val onItemClick: Function1<SmartTransferFrequentTransitionResponse, Unit>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The cast throws if the element at index is null or of another type.
        val response = items[index] as SmartTransferFrequentTransitionResponse
        // Every row gets 10dp of space above it. Only the row whose index equals
        // filteredItems.size - 1 gets 16dp below: with 3 filtered items, index 2 gets 16dp and
        // indexes 0 and 1 get none.
        val modifier = SizeKt.fillMaxWidth(
            Modifier.padding(
                top = 10.dp,
                bottom = if (index == filteredItems.size - 1) 16.dp else 0.dp,
            )
        )
        // A missing inputType is passed on as 0.
        val inputType = response.inputType ?: 0
        val fullNames = response.fullNames
        val value = response.value
        val linkedUser = response.linkedUser
        val painter = painterResource(R.drawable.ic_arrow_gray)
        TransferDestinationItem(
            false,
            modifier,
            inputType,
            fullNames,
            value,
            linkedUser,
            painter,
        ) {
            // The lambda captures this row's response, so a click reports the tapped item.
            onItemClick.invoke(response)
        }
    }
}
