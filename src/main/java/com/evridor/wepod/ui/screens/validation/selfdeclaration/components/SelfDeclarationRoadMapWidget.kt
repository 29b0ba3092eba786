/*
 * Draws a horizontal road map of self-declaration categories, with one weighted item per category
 * between two short bar segments. The caller picks the item style: isSingle takes precedence, and
 * otherwise isRejected chooses between the rejected and normal item. The current category is found
 * by counting offset back from the end of the list. The preview parses a bundled JSON asset with
 * Gson and renders the widget inside the app theme.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.roadMapNormalItem
import com.evridor.wepod.ui.components.util.roadMapRejectedItem
import com.evridor.wepod.ui.components.util.roadMapSingleItem
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.disabledColor
import com.evridor.wepod.ui.theme.roadMapColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
@Preview
private fun Preview() {
    val localContext = LocalContext.current
    // The TypeToken keeps the generic ArrayList element type, which Gson needs in order to build
    // SelfDeclarationCategoryResponse objects.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>?>() {}.type
    val categories: ArrayList<SelfDeclarationCategoryResponse> = Gson().fromJson(
        localContext.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") }, type
    )
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor),
            contentAlignment = Alignment.TopCenter
        ) {
            // The preview sets isSingle to true, so roadMapSingleItem draws every item and
            // isRejected has no effect on the items.
            SelfDeclarationRoadMapWidget(
                isSingle = true,
                modifier = Modifier.fillMaxWidth(),
                categories = categories,
                offset = 1,
                isRejected = true
            )
        }
    }
}

/**
 * Each item is selected when its index equals position, so at most one item is highlighted. A null
 * list gives position -1 and draws only the two end bars.
 */
@Composable
fun SelfDeclarationRoadMapWidget(
    modifier: Modifier = Modifier,
    isSingle: Boolean,
    isRejected: Boolean,
    offset: Int,
    categories: ArrayList<SelfDeclarationCategoryResponse>?,
) {
    // Index of the current category, counted back from the last one by offset
    val position = (categories?.size ?: 0) - 1 - offset
    // The outer row lays out the left bar, the weighted item strip and the right bar, in that
    // order.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(
            modifier = Modifier
                .padding(end = 3.dp, top = 7.dp)
                .width(6.dp)
                .height(3.dp)
                .background(MaterialTheme.colors.roadMapColor)
        )
        // Weight 1f lets the item strip take the width left over by the two fixed-width bars.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // With 4 categories and offset 1, position is 2, so index 2 is selected and index 3
            // gets isPassed true. If offset is at least the size, no index is selected and every
            // item is passed.
            categories?.toList()?.forEachIndexed { index, category ->
                val title = category.customCategoryTitle ?: ""
                // The single style takes only title and selection; the passed state and errors are
                // not shown.
                if (isSingle) {
                    roadMapSingleItem(
                        title = title, isSelected = index == position, modifier = Modifier.weight(
                            1f
                        )
                    )
                } else {
                    // The rejected style also passes the category's hasError flag to the item.
                    if (isRejected) {
                        roadMapRejectedItem(
                            title = title,
                            isSelected = index == position,
                            isPassed = position < index,
                            modifier = Modifier.weight(
                                1f
                            ),
                            hasError = category.hasError
                        )
                    } else {
                        roadMapNormalItem(
                            title = title,
                            isSelected = index == position,
                            isPassed = position < index,
                            modifier = Modifier.weight(
                                1f
                            )
                        )
                    }
                }
            }
        }
        // The right bar keeps the road map colour in the single and rejected styles and uses
        // disabledColor in the normal style.
        Spacer(
            modifier = Modifier
                .padding(start = 3.dp, top = 7.dp)
                .width(6.dp)
                .height(3.dp)
                .background(if (isRejected || isSingle) MaterialTheme.colors.roadMapColor else disabledColor)
        )
    }
}
