/*
 * Shows a dialog listing the options of one self-declaration component and reports the user's
 * pick. The public screen wraps the private ContentSection. It gives ContentSection a callback
 * that posts an ItemSelectedEvent on the default EventBus and then calls onDismiss, so a listener
 * receives the choice while the caller closes the dialog. ContentSection draws a centered title
 * and one bordered, clickable row per metadata list item. A preview builds sample data from a
 * bundled JSON asset with Gson.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.form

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
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.model.response.SelfDeclarationComponentMetaDataListItem
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.titleColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import shapes.CornerShapes
import events.ItemSelectedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Both the component and the picked item travel in the event, so a listener can tell which field
 * the choice belongs to. onDismiss runs only after the post call returns.
 */
@Composable
fun ValidationSelfDeclarationDropDownItemsDialogScreen(component: SelfDeclarationComponent?, onDismiss: () -> Unit) {
    ContentSection(
        component = component,
        onItemSelected = {
            // Publish the chosen item for the form, then close the dialog
            EventBus.getDefault().post(
                ItemSelectedEvent(component, it)
            )
            onDismiss.invoke()
        }
    )
}

@Composable
private fun ContentSection(
    component: SelfDeclarationComponent?,
    onItemSelected: (item: SelfDeclarationComponentMetaDataListItem) -> Unit
) {
    DialogSimple {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surfaceColor),
            contentAlignment = Alignment.Center,
        ) {
            // A null component gives an empty title, and the title is cut off after two lines.
            Text(
                text = component?.pureTitle ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp, horizontal = 16.dp),
                color = MaterialTheme.colors.titleColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.h5
            )
        }
        // Rows appear only when component, metaData and metaDataList are all non-null. Each row
        // has 4dp vertical padding, and the first and last rows add 8dp on top and bottom. With
        // three items, index 0 gets 12dp above, index 2 gets 12dp below, and neighbouring rows sit
        // 8dp apart.
        component?.metaData?.metaDataList?.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .padding(
                        top = if (index == 0) 8.dp else 0.dp,
                        bottom = if (index == component.metaData?.metaDataList?.size?.minus((1)) == true) 8.dp else 0.dp
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .border(1.dp, MaterialTheme.colors.borderColor, CornerShapes.roundedCorner(8.dp))
                    .clip(CornerShapes.roundedCorner(8.dp))
                    .clickable {
                        // The whole 48dp row is the click target. clip comes before clickable so
                        // the ripple stays inside the rounded border.
                        onItemSelected.invoke(item)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.value ?: "",
                    color = MaterialTheme.colors.bodyTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Gson needs the full generic type through a TypeToken, because a plain class literal would
    // lose the element type of the ArrayList.
    val componentListType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val twoLinesDataList = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        LocalContext.current.assets?.let {
            AssetReader.read(
                assets = it,
                fileName = "mock/form_creator_component_list1.json"
            )
        },
        componentListType
    )

    WepodTheme(false) {
        // Shows the first component of the first category read from the asset.
        ContentSection(component = twoLinesDataList[(0)].components!![0]) { }
    }
}
