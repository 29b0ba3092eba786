/*
 * Shows a searchable list of city or state entries, grouped under first-letter headers, once a
 * load has succeeded, and a progress or retry view for any other call status. The main composable
 * keeps a saved search keyword and a saved filtered copy of the list. The search field writes the
 * keyword, an effect rebuilds the filtered copy, and the list draws either the full input or that
 * copy. Tapping a row passes its entry to onItemSelected.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.response.CityStateModel
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.searchField
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.headerTextColor
import com.evridor.wepod.ui.theme.itemBackgroundColor
import com.evridor.wepod.ui.theme.itemTextColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * Headers are only correct when the caller passes the list ordered so that names sharing a first
 * letter sit together; otherwise the same letter's header appears again for each separate run.
 */
@Composable
fun StateCityComponent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    list: ArrayList<CityStateModel>?,
    onRetry: () -> Unit,
    onItemSelected: (CityStateModel) -> Unit
) {

    // Holds the filtered result drawn while a keyword is set; it is null until the effect first
    // runs.
    val finalList = rememberSaveable { mutableStateOf<ArrayList<CityStateModel>?>(null) }
    // The current search text; an empty value means no filtering.
    val keyword = rememberSaveable { mutableStateOf("") }

    // Keyed on the keyword and the list, so the filtered copy is rebuilt when either changes.
    LaunchedEffect(key1 = keyword.value, key2 = list, block = {

        if (keyword.value.isEmpty()) {

            // With no keyword the state refers to the caller's list itself rather than a copy.
            finalList.value = list

        } else {

            // A new list is assigned before it is filled, so earlier results are never mixed in.
            finalList.value = arrayListOf()

            list?.forEach {

                // Matching is a case-sensitive substring test anywhere in the name: keyword "an"
                // keeps "Hamedan" but not "ANKARA".
                if (it?.name?.contains(keyword.value) == true) {

                    finalList.value?.add(it)

                }

            }

        }

    })

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The search field and list appear only on SUCCESS; every other status falls through to
        // the progress view below.
        if (callStatus == CallStatus.SUCCESS) {

            // Each keyword the field reports after its debounce of 200 changes the effect's key
            // and reruns the filtering.
            searchField(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(40.dp),
                callStatus,
                debounceTime = 200L,
                onTextChanged = {

                    keyword.value = it

                }
            )

            LazyColumn(
                Modifier
                    .fillMaxSize()
            ) {

                // This tests the keyword itself, not finalList, so the full list shows with no
                // keyword even before the effect has run.
                if (keyword.value.isEmpty()) {

                    list?.let { list ->

                        if (list.isEmpty()) {

                        } else {

                            // A header and its row share one lazy item. For names "Alpha", "Avon",
                            // "Bern", index 0 gets header "A", "Avon" gets none because its first
                            // letter matches, and "Bern" gets header "B".
                            items(list.size) { index ->

                                val item = list[index]

                                // A header with the first letter starts each group of names
                                if (
                                    index == 0
                                    || item.name.substring(
                                        0,
                                        1
                                    ) != list[index - 1].name.substring(
                                        0,
                                        1
                                    )
                                ) {

                                    HeaderItem(
                                        Modifier
                                            .fillMaxWidth(),
                                        item.name
                                            .substring(0, 1)
                                    )

                                }

                                Item(
                                    Modifier
                                        .fillMaxWidth(),
                                    item,
                                    onItemSelected = onItemSelected
                                )

                            }

                        }

                    }

                } else {

                    // Headers here compare neighbours within the filtered result, so each letter
                    // heads only the matches that remain.
                    finalList.value?.let { list ->

                        if (list.isEmpty()) {

                        } else {

                            items(list.size) { index ->

                                val item = list[index]

                                if (
                                    index == 0
                                    || item.name.substring(
                                        0,
                                        1
                                    ) != list[index - 1].name.substring(
                                        0,
                                        1
                                    )
                                ) {

                                    HeaderItem(
                                        Modifier
                                            .fillMaxWidth(),
                                        item.name
                                            .substring(0, 1)
                                    )

                                }

                                Item(
                                    Modifier
                                        .fillMaxWidth(),
                                    item,
                                    onItemSelected = onItemSelected
                                )

                            }

                        }

                    }

                }

            }

        } else {

            // The caller's onRetry is handed to the progress view so it can offer a reload when
            // the call did not succeed.
            CircularProgressBar(
                callStatus = callStatus,
                onRetry = onRetry
            )

        }

    }

}

@Composable
private fun HeaderItem(
    modifier: Modifier = Modifier,
    text: String
) {

    // The letter is aligned to the end edge, the same as the row text in Item.
    Box(
        modifier
            .padding(vertical = 8.dp, horizontal = 8.dp),
        contentAlignment = Alignment.CenterEnd
    ) {

        Text(
            text,
            color = MaterialTheme.colors.headerTextColor,
            style = MaterialTheme.typography.h4
        )

    }

}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    item: CityStateModel,
    onItemSelected: (CityStateModel) -> Unit
) {

    // The bottom padding comes before the background, so a 1dp strip is left unpainted and
    // separates rows. The click handler comes before the inner padding, so the whole padded area
    // takes taps.
    Box(
        modifier
            .padding(bottom = 1.dp)
            .background(MaterialTheme.colors.itemBackgroundColor)
            .clickable {

                onItemSelected(item)

            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {

        Text(
            text = item.name,
            color = MaterialTheme.colors.itemTextColor,
            style = MaterialTheme.typography.h4
        )

    }

}

@Composable
@Preview
private fun Preview() {

    WepodTheme(false) {

        // An empty list with SUCCESS shows just the search field and an empty list.
        StateCityComponent(
            list = arrayListOf(),
            onRetry = {},
            callStatus = CallStatus.SUCCESS,
            onItemSelected = {}
        )

    }

}
