/*
 * Renders one read-only row of a self-declaration form: the component's title, then either a
 * display value or an attachment summary that can be tapped. The choice depends on whether the
 * component's type matches the UPLOAD view type and whether it has a non-empty selected value.
 * Tapping the summary posts a SelfDeclarationAttachmentEvent on the default EventBus. A preview
 * builds one row from a JSON asset.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.evridor.wepod.R
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationComponentViewType
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import event.SelfDeclarationAttachmentEvent
import mapper.SelfDeclarationJsonMapper
import shape.CornerShapes

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type, which erasure would
    // otherwise drop, so Gson can build the list of SelfDeclarationCategoryResponse objects.
    val componentType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse?>?>() {}.type
    // The asset must hold at least one category whose components list is non-null and has three or
    // more entries, or the indexing below throws while the preview renders.
    val components: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
            componentType
        )

    AppTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            SelfDeclarationPreviewItem(
                Modifier.fillMaxWidth(),
                false,
                component = components[0].components!![2]
            )
        }
    }
}

/**
 * The isDarkTheme parameter is used only to pick the icon border colour, while the text colours
 * come from MaterialTheme.
 */
@Composable
fun SelfDeclarationPreviewItem(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    component: SelfDeclarationComponent
) {
    // The selected value is read as a comma-separated string, and the attachment branch uses it
    // both as a flag and as a count source.
    val dateValue = component.metaData?.selectedData?.value
    val isLearningForm = component.type == SelfDeclarationComponentViewType.UPLOAD.get()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        Text(
            text = component.title ?: "",
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.textPrimary
        )
        // This condition and the one at 95 are exact complements, so the display-value text and
        // the attachment row never appear together. A non-upload type, or an upload type with a
        // null or empty value, shows the mapped value, with "- - -" passed as the fallback.
        if (!(isLearningForm && !dateValue.isNullOrEmpty())) {
            Text(
                text = SelfDeclarationJsonMapper.getDisplayValue(component, "- - -"),
                style = MaterialTheme.typography.h4,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.textSecondary
            )
        }
        if (isLearningForm && !dateValue.isNullOrEmpty()) {
            // Each comma adds one to the count, so "a.pdf,b.jpg,c.png" gives 3 and the label reads
            // "(3 …)". A trailing comma such as "a.pdf," still counts 2. The guard above means the
            // result is never null at this point.
            val fileCount = dateValue?.split(",")?.size
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(
                        onClick = {
                            val selectedValue =
                                component.metaData?.selectedData?.value
                            if (!selectedValue.isNullOrEmpty()) EventBus.getDefault()
                                .post(SelfDeclarationAttachmentEvent(component, true))
                        }
                    )
            ) {
                // The count sits in parentheses in front of the localized attachment_file string.
                Text(
                    text = "($fileCount ${stringResource(id = R.string.attachment_file)})",
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(end = 8.dp),
                    color = MaterialTheme.colors.textSecondary
                )
                // The border colour follows isDarkTheme, but the tint always comes from
                // AppColors.iconTint().
                Icon(
                    painter = painterResource(id = R.drawable.ic_attachment_file_green),
                    contentDescription = "preview attachment",
                    modifier = Modifier
                        .width(40.dp)
                        .height(32.dp)
                        .clip(CornerShapes.roundedCorner(4.dp))
                        .border(
                            1.dp,
                            if (isDarkTheme) AppColors.borderDark() else AppColors.borderLight(),
                            CornerShapes.roundedCorner(8.dp)
                        )
                        .padding(vertical = 6.dp),
                    tint = AppColors.iconTint()
                )
            }
        }
    }
}
