/*
 * Shows a dialog that lists the choices in a self-declaration component's metadata list and
 * reports the one the user taps. The public screen wraps a private content composable and hands it
 * a selection callback. That callback posts a SelfDeclarationItemSelected event on the default
 * EventBus carrying the component and the chosen item, and then calls onDismiss. The event is
 * therefore posted before onDismiss is called. A preview loads mock components from an asset JSON
 * file so the content can render without the event wiring.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.data.model.response.SelfDeclarationComponentMetaDataListItem
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.body
import com.evridor.wepod.presentation.theme.border
import com.evridor.wepod.presentation.theme.title
import com.evridor.wepod.presentation.theme.titleBackground

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import events.SelfDeclarationItemSelected

import org.greenrobot.eventbus.EventBus

@Composable
fun ValidationSelfDeclarationDropDownItemsDialogScreen(
    component: SelfDeclarationComponent?,
    onDismiss: () -> Unit
) {
    ContentSection(
        component = component
    ) {
        // Both the component and the item go into the event, so a subscriber can match the choice
        // to the field it belongs to.
        EventBus.getDefault()
            .post(
                SelfDeclarationItemSelected(
                    component = component,
                    selectedItem = it
                )
            )
        onDismiss()
    }
}

@Composable
private fun ContentSection(
    component: SelfDeclarationComponent?,
    onItemSelected: (SelfDeclarationComponentMetaDataListItem) -> Unit
) {
    DialogSimple {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.titleBackground),
            contentAlignment = Alignment.Center,
        ) {
            // A missing component or pureTitle leaves the header blank, and long titles are cut
            // off at two lines.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = component?.pureTitle ?: "",
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.title,
                maxLines = 2,
                style = MaterialTheme.typography.h5,
            )
        }
        // A null component, metaData or list, or an empty list, renders only the title header with
        // no rows.
        component?.metaData?.metaDataList?.forEachIndexed { index, item ->
            val itemsSize = component
                .metaData
                ?.metaDataList
                ?.size ?: 0
            // The extra padding adds 8dp above the first row and 8dp below the last. With three
            // items, index 0 gets top 8dp and index 2 (size 3 minus 1) gets bottom 8dp. A single
            // item gets both. The clip comes before clickable so the press ripple stays inside the
            // rounded 8dp corners.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .padding(
                        top = if (index == 0) 8.dp else 0.dp,
                        bottom = if (index == itemsSize - 1) 8.dp else 0.dp
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.border,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        onItemSelected(item)
                    },
                contentAlignment = Alignment.Center
            ) {
                // A null value shows an empty label, but the row stays tappable and still sends
                // its item.
                Text(
                    text = item.value ?: "",
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.body,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun Preview() {
    // The mock asset is parsed as a list of categories with Gson. A TypeToken keeps the generic
    // ArrayList element type at runtime.
    val context = LocalContext.current
    val assets = context.assets
    val listOfHomeSection = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val list = Gson()
        .fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
            assets?.let {
                AssetJsonReader.readAsset(
                    it,
                    "mock/form_creator_component_list1.json"
                )
            }, listOfHomeSection
        )
    AppTheme(darkTheme = false) {
        // Renders the first component of the first category with a no-op callback, so taps in the
        // preview post no event and dismiss nothing.
        ContentSection(component = list[0].components!![0])
        {

        }
    }
}
