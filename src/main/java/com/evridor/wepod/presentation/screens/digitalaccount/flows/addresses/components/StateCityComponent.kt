/*
 * Shows a searchable list of city or state entries, grouped under first-letter headers, for
 * picking one entry. StateCityComponent keeps the search text and a filtered copy of the list in
 * saveable state. A LaunchedEffect rebuilds the filtered copy whenever the query or the incoming
 * list changes. The LazyColumn reads the full list while the query is empty and the filtered copy
 * otherwise. While loading or after an error only ProgressBar is shown, and tapping a row passes
 * its model to onItemSelected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components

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

import com.evridor.wepod.presentation.theme.cityItemBackgroundColor
import com.evridor.wepod.presentation.theme.cityItemTextColor
import com.evridor.wepod.presentation.theme.headerTextColor

import com.evridor.wepod.data.model.response.CityStateModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField

@Composable
fun StateCityComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isError: Boolean,
    cityList: ArrayList<CityStateModel>?,
    onRetry: () -> Unit,
    onItemSelected: (CityStateModel) -> Unit
) {

    var cityListState by rememberSaveable { mutableStateOf<ArrayList<CityStateModel>?>(null) }
    // Query text. It is written only by the SearchField callback and read both by the effect and
    // by the list.
    val searchFieldState = rememberSaveable { mutableStateOf("") }

    // Runs again when the query text or the list changes. An empty query shows the whole list;
    // otherwise the list is rebuilt from scratch.
    LaunchedEffect(key1 = searchFieldState.value, key2 = cityList) {
        if (searchFieldState.value.isEmpty())
            cityListState = cityList
        else {
            cityListState = arrayListOf()
            // Walks by index and keeps the source order, so the filtered list stays grouped the
            // same way for the headers.
            for (i in 0 until (cityList?.size ?: 0))
                // The match is a case-sensitive substring test anywhere in the name: query "ab"
                // keeps "Xaby" but drops "ABy". An entry whose name is null is skipped.
                cityList?.get(i)?.name?.contains(searchFieldState.value)?.let {
                    if (it)
                        cityListState?.add(cityList[i])
                }
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Both flags are passed on so ProgressBar can choose between a loading view and a retry
        // view.
        if (isLoading || isError) {
            ProgressBar(
                isLoading = isLoading,
                isError = isError,
                onRetry = onRetry
            )
        } else {
            // Inside this else branch isLoading is always false.
            SearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(40.dp),
                isLoading = isLoading,
                debounceMillis = 200L,
            ) {
                searchFieldState.value = it
            }

            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Shadows the parameter.
                val cityList = if (searchFieldState.value.isEmpty()) cityList else cityListState
                // A null or empty list draws nothing, not even headers.
                if (!cityList.isNullOrEmpty())
                    itemsIndexed(cityList) { index, cityModel ->

                        // A header with the first letter starts each group of names
                        if (index == 0 || cityModel.name.substring(
                                0,
                                1
                            ) != cityList[index - 1].name.substring(
                                0,
                                1
                            )
                        )
                            // Headers are placed by comparing each first letter with the previous
                            // row, so they group correctly only when the list is sorted by name.
                            // For "Aa", "Ab", "Ba", headers A and B appear before rows 0 and 2.
                            HeaderItem(
                                modifier = Modifier.fillMaxWidth(),
                                text = cityModel.name.substring(0, 1)
                            )

                        Item(
                            modifier = Modifier.fillMaxWidth(),
                            model = cityModel,
                            onItemSelected = onItemSelected
                        )
                    }
            }
        }
    }
}

@Composable
private fun HeaderItem(modifier: Modifier = Modifier, text: String) {
    // CenterEnd pins the letter to the trailing edge, matching the row text.
    Box(
        modifier = modifier.padding(vertical = 8.dp, horizontal = 8.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.headerTextColor(),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    model: CityStateModel,
    onItemSelected: (CityStateModel) -> Unit
) {
    // Modifier order matters here. The outer 1dp bottom padding sits outside the background and
    // the click area, leaving a thin gap between rows. The inner padding is inside both, so the
    // whole padded row is tappable.
    Box(
        modifier = modifier
            .padding(bottom = 1.dp)
            .background(MaterialTheme.colorScheme.cityItemBackgroundColor())
            .clickable {
                onItemSelected(model)
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = model.name,
            color = MaterialTheme.colorScheme.cityItemTextColor(),
            style = MaterialTheme.typography.titleLarge
        )
    }
}
