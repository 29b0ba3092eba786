/*
 * Renders one self-declaration category as a rounded, shadowed card. The card has an optional
 * header row with an edit icon and the category title, then a divider, then one
 * SelfDeclarationPreviewItem for each enabled component in list order. Colors come from
 * MaterialTheme extension functions, so the enclosing theme decides them, while isDarkTheme is
 * only passed on to each item. A private preview parses a mock JSON asset with Gson and shows the
 * first category inside a dark-themed screen box.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.rowBackgroundColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import o0.CornerShapes

@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current

    val gson = Gson()
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // SelfDeclarationCategoryResponse objects rather than untyped maps.
    val listType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    // Reading categoryList[0] below requires the mock file to hold at least one category.
    val categoryList =
        gson.fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
            context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
            listType
        )

    WepodTheme(darkTheme = true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackgroundColor()),
            contentAlignment = Alignment.TopStart
        ) {
            // The theme is dark but isDarkTheme is false here, so the card's own colors follow the
            // dark theme and only the items receive the false flag.
            SelfDeclarationPreviewCategory(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDarkTheme = false,
                showEditButton = true,
                item = categoryList[0],
                onEditItemClicked = {}
            )
        }
    }
}

@Composable
fun SelfDeclarationPreviewCategory(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    showHeader: Boolean = true,
    showEditButton: Boolean,
    item: SelfDeclarationCategoryResponse,
    onEditItemClicked: () -> Unit,
) {

    // The shadow comes before the clip so it is drawn outside the clipped area with the same 12dp
    // corners. The background comes after the clip so it fills only the rounded shape.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = CornerShapes.rounded(12.dp),
            )
            .clip(CornerShapes.rounded(12.dp))
            .background(MaterialTheme.colors.cardBackgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When showHeader is false, both the header row and the divider are left out, and the card
        // shows only the component list.
        if (showHeader) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.rowBackgroundColor()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showEditButton) {
                    // A remembered interaction source with a null indication makes the icon
                    // clickable without a ripple. The padding comes after clickable, so the whole
                    // 36dp box responds to taps, including its 16dp start inset.
                    Icon(
                        painterResource(id = DrawableRes.ic_edit_card),
                        contentDescription = "edit preview item",
                        modifier = Modifier
                            .size(36.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onEditItemClicked
                            )
                            .padding(vertical = 4.dp)
                            .padding(start = 16.dp),
                        tint = MaterialTheme.colors.iconTint()
                    )
                }
                // A null title shows as empty text, so the header row keeps its height. weight(1f)
                // gives the text the width left after the icon, and without the icon it spans the
                // whole row.
                Text(
                    text = item.customCategoryTitle ?: "",
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.primaryTextColor(),
                )
            }
            Divider(
                color = MaterialTheme.colors.dividerColor()
            )
        }
        // A null components list draws no items. Disabled components are skipped, so a category
        // whose components are all disabled shows only its header.
        item.components?.forEachIndexed { _, component ->
            if (component.isEnabled) {
                // Each item gets 16dp horizontal and 12dp vertical padding, the same as the title
                // text above.
                SelfDeclarationPreviewItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    isDarkTheme = isDarkTheme,
                    item = component
                )
            }
        }
    }
}
