/*
 * Shows a searchable list of state or city names with letter headers, or a progress/retry
 * indicator while loading or after an error. The search field reports a debounced keyword, which
 * is kept in saveable state. A LaunchedEffect then rebuilds finalList from the incoming list and
 * that keyword. The LazyColumn renders either the raw list or finalList, inserting a HeaderItem
 * before each Item whose first letter differs from the previous one. Tapping a row passes its
 * CityStateModel to onItemSelected.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.address.common.data.model.CityStateModel

@Composable
internal fun StateCityComponent(
    modifier: Modifier = Modifier,
    isError: Boolean,
    isLoading: Boolean,
    list: ArrayList<CityStateModel>?,
    onRetry: () -> Unit,
    onItemSelected: (CityStateModel) -> Unit
) {
    // Holds the filtered result built by the effect below; it is read only while keyword is
    // non-empty.
    var finalList: ArrayList<CityStateModel>? by rememberSaveable { mutableStateOf(null) }
    var keyword: String by rememberSaveable { mutableStateOf("") }

    // Rebuild the filtered list whenever the search keyword or the list changes
    LaunchedEffect(keyword, list) {
        // An empty keyword means no filtering, so finalList points at the same list passed in.
        if (keyword.isEmpty())
            finalList = list
        else {
            // A fresh list is assigned before filling, so matches from an earlier keyword never
            // carry over.
            finalList = ArrayList()
            // The match is a case-sensitive substring test: "dia" matches "Indiana" but "ind" does
            // not. A null list leaves finalList empty.
            list?.forEach { item ->
                if (item.name.contains(keyword)) {
                    finalList?.add(item)
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While loading, or when isError is set, the progress bar replaces both the search field
        // and the list.
        if (isError || isLoading) {
            // Passing both flags lets the progress bar choose between a spinner and a failed state
            // that offers onRetry.
            CircularProgressBar(isFailed = isError, isLoading = isLoading, onRetry = onRetry)
        } else {
            // onSearch fires only after 200 ms without typing, and each call restarts the
            // filtering effect through keyword.
            SearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(40.dp),
                debounceTime = 200L,
                onSearch = { keyword = it}
            )
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // With an empty keyword the raw list is read directly, so rows appear without
                // waiting for the effect to copy it into finalList.
                val items = if(keyword.isEmpty())
                    list
                else
                    finalList
                // Null and empty results render an empty LazyColumn with no placeholder.
                if (!items.isNullOrEmpty()) {
                    // Headers depend only on the previous item, so grouping is correct only for
                    // input sorted by first letter. For ["Ada", "Akko", "Bat"], "A" appears before
                    // Ada and "B" before Bat. An unsorted list repeats letters.
                    itemsIndexed(items = items) { index, item ->
                        // A letter header starts each group of names sharing the same first letter
                        if (index == 0 || items[index].name.substring(0, 1) != items[index - 1].name.substring(0, 1)) {
                            HeaderItem(
                                modifier = Modifier.fillMaxWidth(),
                                title = items[index].name.substring(0, 1)
                            )
                        }
                        Item(
                            modifier = Modifier.fillMaxWidth(),
                            model = item,
                            onItemSelected = onItemSelected
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderItem(
    modifier: Modifier = Modifier,
    title: String
) {
    // CenterEnd aligns the letter to the same edge as the row text in Item.
    Box(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    model: CityStateModel,
    onItemSelected: (item: CityStateModel) -> Unit
) {
    // Bottom padding is applied outside the background, leaving a 1 dp gap between rows. Clickable
    // comes before the inner padding, so the whole padded row is tappable.
    Box(
        modifier = modifier
            .padding(bottom = 1.dp)
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("state_city_list_item_${model.name}", true)
            .clickable {
                onItemSelected(model)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = model.name,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
