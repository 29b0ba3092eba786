/*
 * Renders one self-declaration category as a rounded, shadowed card: an optional header row with
 * an edit icon and the category title, a divider, then one SelfDeclarationPreviewItem for each
 * enabled component. A preview composable reads a mock category list from an asset JSON file with
 * Gson and shows the first entry inside ThemeApp.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.presentation.theme.ThemeApp
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardHeaderBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.editIconTint
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.titleTextColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * If showItemDetails is omitted, it follows the system dark theme setting. onEditItemClicked can
 * only fire when showTitle and showEditButton are both true, because the edit icon lives inside
 * the header row.
 */
@Composable
fun SelfDeclarationPreviewCategory(
    modifier: Modifier = Modifier,
    showItemDetails: Boolean = isSystemInDarkTheme(),
    showTitle: Boolean = true,
    showEditButton: Boolean,
    item: SelfDeclarationCategoryResponse,
    onEditItemClicked: () -> Unit
) {
    // Shadow comes before clip so the shadow is drawn outside the rounded shape; clipping first
    // would cut it off. Background comes after clip so its corners follow the 12dp rounding.
    Column(
        modifier = modifier
            .shadow(
                1.dp,
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardBackground)
    ) {
        // With showTitle false, both the header row and its divider are skipped, so the card
        // starts directly with the components.
        if (showTitle) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.cardHeaderBackground),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showEditButton) {
                    // The clickable uses a remembered interaction source with a null indication,
                    // so taps show no ripple. Padding applied after clickable keeps the whole 36dp
                    // box tappable while insetting the drawn icon, leaving about 20dp of width
                    // after the 16dp start padding.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_edit_card),
                        contentDescription = "edit preview item",
                        modifier = Modifier
                            .size(36.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onEditItemClicked() }
                            )
                            .padding(vertical = 4.dp)
                            .padding(start = 16.dp),
                        tint = MaterialTheme.colors.editIconTint
                    )
                }
                // weight(1f) gives the title whatever width the optional icon leaves. A null
                // customCategoryTitle shows as empty text rather than failing.
                Text(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    text = item.customCategoryTitle ?: "",
                    color = MaterialTheme.colors.titleTextColor,
                    style = MaterialTheme.typography.h3,
                )
            }
            Divider(color = MaterialTheme.colors.dividerColor)
        }
        // A null components list renders nothing under the header. Disabled components are
        // skipped, and the index is ignored.
        item.components?.forEachIndexed { _, component ->
            if (component.isEnabled) {
                SelfDeclarationPreviewItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    showItemDetails = showItemDetails,
                    item = component
                )
            }
        }
    }
}

@Preview(group = "Answers", showBackground = true)
@Composable
private fun Preview() {

    val local = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic ArrayList element type at runtime, so
    // Gson builds SelfDeclarationCategoryResponse objects instead of plain maps.
    val itemCategoryType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val categoryList = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        local.assets?.let { AssetJsonReader.readJsonFromAssets(it, "mock/form_creator_component_list1.json") },
        itemCategoryType
    )
    ThemeApp(true) {
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground)) {
            // The edit lambda is empty, so tapping the icon in the preview has no effect.
            SelfDeclarationPreviewCategory(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                showItemDetails = false,
                showTitle = true,
                showEditButton = true,
                item = categoryList[0]
            ) { }
        }
    }
}
