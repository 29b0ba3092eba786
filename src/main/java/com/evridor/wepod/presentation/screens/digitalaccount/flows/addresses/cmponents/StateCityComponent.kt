/*
 * Shows a searchable list of states or cities and reports which one the user taps. While
 * callStatus is SUCCESS it draws a search field and a list. Otherwise it shows a status indicator
 * with a retry callback. The query from the search field drives a LaunchedEffect that rebuilds
 * cityList. The list then reads either cityList or the raw list, and draws a letter header
 * wherever the first letter changes.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import colors.headerTextColor
import colors.itemBackgroundColor
import colors.itemTextColor

import com.evridor.wepod.data.model.response.CityStateModel
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun StateCityComponent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    list: ArrayList<CityStateModel>?,
    onRetry: () -> Unit,
    onItemSelected: (selectedState: CityStateModel) -> Unit
) {
    // Holds the filtered result of the effect below. It is null until the effect first runs, and
    // rememberSaveable keeps it across recreation.
    var cityList by rememberSaveable { mutableStateOf<ArrayList<CityStateModel>?>(null) }
    // Updated by SearchField only after its 200 ms debounce, so each pause in typing starts one
    // new filter pass.
    var query by rememberSaveable { mutableStateOf("") }
    // Filter the list by name whenever the search query or the list changes
    LaunchedEffect(query, list) {
        if (query.isEmpty()) {
            // An empty query reuses the same list reference without copying it.
            cityList = list
        } else {
            // Each run starts a fresh list. The match is a case-sensitive substring test, so "an"
            // matches "Iran" but not "Anar".
            cityList = ArrayList()
            for (i in 0 until (list?.size ?: 0)) {
                list?.get(i)?.name?.let {
                    if (it.contains(query)) {
                        cityList?.add(list[i])
                    }
                }
            }
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The query survives a non-SUCCESS status because it lives in saved state outside this
        // branch.
        when (callStatus) {
            CallStatus.SUCCESS -> {
                SearchField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(40.dp),
                    status = callStatus,
                    debounceTime = 200L,
                    onValueChange = { text -> query = text }
                )
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    val items =
                        when {
                            // Right after the query changes, cityList can still hold the previous
                            // query's result until the effect finishes.
                            query.isNotEmpty() -> cityList
                            else -> list
                        }
                    // A null or empty source renders an empty list with no placeholder.
                    if (!items.isNullOrEmpty()) {
                        itemsIndexed(items) { index, item ->
                            // Show a letter header when the first letter differs from the previous item
                            var isHeaderVisible = true
                            // For "Ahvaz", "Arak", "Babol", the headers are "A" at index 0, none
                            // at 1, and "B" at 2. Only unsorted input can repeat a letter's
                            // header.
                            if (index != 0) {
                                val firstLetter =
                                    item.name.substring(0, 1)
                                val lastFirstLetter =
                                    items[index - 1].name.substring(0, 1)
                                if (firstLetter == lastFirstLetter) {
                                    isHeaderVisible = false
                                }
                            }
                            if (isHeaderVisible) {
                                HeaderItem(
                                    text = item.name.substring(0, 1),
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            // Tapping the row passes the whole model back through onItemSelected.
                            Item(
                                model = item,
                                modifier = Modifier.fillMaxWidth(),
                                onItemSelected = onItemSelected
                            )
                        }
                    }
                }
            }
            else -> {
                // The indicator receives the status and onRetry, so the caller decides how to
                // reload the list.
                CallStatusIndicator(status = callStatus, onRetry = onRetry)
            }
        }
    }
}

/**
 * Draws the single-letter group label, aligned to the end of the row.
 */
@Composable
private fun HeaderItem(
    modifier: Modifier = Modifier,
    text: String
) {
    Box(
        modifier = modifier.padding(8.dp, 8.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.headerTextColor()
        )
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    model: CityStateModel,
    onItemSelected: (selectedState: CityStateModel) -> Unit
) {
    // The bottom padding comes before the background, which leaves a 1 dp uncoloured gap between
    // rows. The clickable comes after the background, so the tap area covers the coloured box and
    // its inner padding.
    Box(
        modifier = modifier
            .padding(bottom = 1.dp)
            .background(MaterialTheme.colorScheme.itemBackgroundColor())
            .clickable { onItemSelected(model) }
            .padding(16.dp, 12.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = model.name,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.itemTextColor()
        )
    }
}
