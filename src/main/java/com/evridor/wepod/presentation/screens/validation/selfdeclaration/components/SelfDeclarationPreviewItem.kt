/*
 * Renders one self-declaration component as a read-only preview: its title, then either its
 * selected value text or, for an upload component with a stored value, a clickable attachment
 * count with an icon. Tapping that attachment row only posts a SelfDeclarationPreviewEvent on the
 * default EventBus, so opening the files is left to whatever subscribes to it. A private preview
 * parses a mock JSON asset with Gson and renders the third component of the first category.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.screens.validation.enums.SelfDeclarationComponentViewType
import com.evridor.wepod.presentation.theme.CustomColors
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.SelfDeclarationPreviewEvent
import org.greenrobot.eventbus.EventBus
import selfdeclaration.selectedValueText

/**
 * isDarkTheme is used only to pick the border color of the attachment icon, so the rest of the
 * layout follows MaterialTheme colors.
 */
@Composable
fun SelfDeclarationPreviewItem(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    component: SelfDeclarationComponent
) {

    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // A null title becomes an empty Text, so the caption row is still laid out.
        val title = component.title ?: ""
        Text(
            text = title,
            style = typography.caption,
            color = ThemeColors.textPrimary(colors),
            modifier = Modifier
        )
        // The value text shows in every case except an upload component with a non-empty selected
        // value, which is exactly the case handled by the attachment row below, so exactly one of
        // the two appears.
        if (!(component.type == SelfDeclarationComponentViewType.UPLOAD.get() &&
                    component.type == SelfDeclarationComponentViewType.UPLOAD.get() &&
                    !component.metaData?.selectedData?.value.isNullOrEmpty())
        ) {
            // "- - -" is passed to selectedValueText together with the component.
            Text(
                text = selectedValueText(component, "- - -"),
                style = typography.h4,
                color = ThemeColors.secondary(colors),
                modifier = Modifier.padding(top = 4.dp)
            )
        }

        // Same condition as the negated one above, so this row replaces the value text rather than
        // adding to it.
        if (component.type == SelfDeclarationComponentViewType.UPLOAD.get() &&
            !component.metaData?.selectedData?.value.isNullOrEmpty()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(
                        onClick = {
                            if (component.metaData?.selectedData?.value?.isNotEmpty() == true) {
                                // The event carries the component and true; the row has no other
                                // click behavior, so nothing happens on tap unless something on
                                // the EventBus handles it.
                                EventBus.getDefault().post(
                                    SelfDeclarationPreviewEvent(component, true)
                                )
                            }
                        }
                    )
            ) {
                // The count comes from splitting the stored value on commas, e.g. "a.pdf,b.jpg"
                // gives 2 and shows as "(2 " plus the attachment_file string plus ")"; a value
                // with no comma counts as 1.
                Text(
                    text = "(${component.metaData?.selectedData?.value?.split(",")?.size} ${stringResource(
                        id = AppStrings.attachment_file
                    )})",
                    style = typography.h6,
                    color = ThemeColors.secondary(colors),
                    modifier = Modifier.padding(end = 8.dp)
                )
                // The modifiers run in order: clip with 4dp corners, a 1dp border drawn with 8dp
                // corners, then 6dp vertical padding that insets the painter inside the 40x32dp
                // box.
                Icon(
                    painter = painterResource(id = AppDrawables.ic_attachment_file_green),
                    contentDescription = "preview attachment",
                    modifier = Modifier
                        .width(40.dp)
                        .height(32.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .border(
                            width = 1.dp,
                            color = if (isDarkTheme) CustomColors.primaryDark() else CustomColors.primaryLight(),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(vertical = 6.dp),
                    tint = CustomColors.icon()
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Reads the mock asset as a string and parses it with Gson; the TypeToken subclass keeps the
    // generic ArrayList element type, which a plain class literal would lose.
    val value = LocalContext.current.let { context ->
        val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse?>?>() {}.type
        Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
            context.assets?.let {
                AssetJsonReader.readAsset(
                    assets = it,
                    assetPath = "mock/form_creator_component_list1.json"
                )
            }, type
        )
    }

    // Light theme here matches the explicit isDarkTheme = false passed below.
    WepodTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Indexes the first category and its third component, so the asset must contain at
            // least one category with at least three components for the preview to render.
            SelfDeclarationPreviewItem(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = false,
                component = value[0].components!![2]
            )
        }
    }

}
