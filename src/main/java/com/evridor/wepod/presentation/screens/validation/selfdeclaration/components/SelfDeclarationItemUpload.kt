/*
 * Draws one upload-type row of a self-declaration form: an upload prompt when nothing is selected,
 * or a preview label with an attachment count once a value exists. Text colours, icon tints and
 * borders come from the read-only, validation and error flags. Tapping the row posts a click event
 * to the default EventBus, and subscribers to that event decide what follows. A saveable component
 * id is kept equal to the shown component's id through a LaunchedEffect. A preview composable
 * builds a sample component from a mock JSON asset.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.theme.AttachmentIconColor
import com.evridor.wepod.presentation.theme.DarkBorderColor
import com.evridor.wepod.presentation.theme.LightBorderColor
import com.evridor.wepod.presentation.theme.ThemeWrapper
import com.evridor.wepod.presentation.theme.disabledTextColor
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.SelfDeclarationComponentClickEvent
import org.greenrobot.eventbus.EventBus

/**
 * Only showValidation == true turns on validation styling, so null and false behave the same;
 * isDarkTheme follows the system by default and picks the danger icon and attachment border
 * colour.
 */
@Composable
fun SelfDeclarationItemUpload(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isReadOnly: Boolean,
    showValidation: Boolean?,
    component: SelfDeclarationComponent
) {
    // Starts as null and, through rememberSaveable, keeps its value across activity recreation.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    // Read as a comma-separated list of attachments; null or empty means nothing is uploaded,
    // which picks the text, the icon and whether the required marker shows.
    val selectedValue = component.metaData?.selectedData?.value

    // Keep the tracked component id in sync with the shown component
    LaunchedEffect(component) {
        // Runs again whenever a component that is not equal to the previous one arrives; in both
        // branches the state ends equal to the component's id, or null without systemMetaData,
        // e.g. stored 5 and new id 7 gives 7, while stored 5 and new id 5 skips the write.
        if (selectedValue != null && componentIdState != null) {
            if (component.systemMetaData?.componentId != componentIdState) {
                componentIdState = component.systemMetaData?.componentId
            }
        } else {
            componentIdState = component.systemMetaData?.componentId
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // IntrinsicSize.Max gives the row a bounded height, so the attachment icon's fillMaxHeight
        // matches the text column instead of stretching.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clickable {
                    // Posted even when isReadOnly is true, always with false as the second
                    // argument.
                    EventBus.getDefault().post(SelfDeclarationComponentClickEvent(component, false))
                },
            verticalAlignment = Alignment.Top
        ) {
            // Shown only for editable components with isRequired true and no selection; an
            // isRequired of null counts as not required.
            if (!isReadOnly && component.isRequired == true && selectedValue.isNullOrEmpty()) {
                Image(
                    painter = painterResource(
                        id = if (isDarkTheme) AppDrawables.ic_danger_dark else AppDrawables.ic_danger
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 2.dp, end = 12.dp)
                        .size(12.dp)
                )
            }
            // weight(1f) takes the width left over, keeping the icon pinned at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                horizontalAlignment = Alignment.End
            ) {
                val textModifier = Modifier.alpha(if (isReadOnly) 0.6f else 1f)
                // With "a.pdf,b.jpg" this gives the preview label, the title, a line break and "(2
                // " plus the attachment label; Kotlin's split keeps trailing empty parts, so
                // "a.pdf," also counts 2.
                val text = if (selectedValue.isNullOrEmpty()) {
                    stringResource(AppStrings.upload_text) + " " + component.pureTitle
                } else {
                    "${stringResource(AppStrings.preview_text)} ${component.pureTitle}\n(${
                        selectedValue.split(",").size
                    } ${stringResource(AppStrings.attachment_file)})"
                }
                // Read-only wins first, then a filled value uses the primary colour, and an empty
                // value falls back to secondary.
                Text(
                    text = text,
                    modifier = textModifier,
                    color = when {
                        isReadOnly -> MaterialTheme.colors.disabledTextColor
                        !selectedValue.isNullOrEmpty() -> MaterialTheme.colors.primaryTextColor
                        else -> MaterialTheme.colors.secondaryTextColor
                    },
                    style = MaterialTheme.typography.caption
                )
                // The message needs the row to be editable, showValidation to be true and hasError
                // to be true; a null hasError hides it.
                if (!isReadOnly && showValidation == true &&
                    component.metaData?.selectedData?.hasError == true
                ) {
                    // A null or empty validationError falls back to the generic required-field
                    // string.
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = if (!component.validationError.isNullOrEmpty()) {
                            component.validationError
                        } else {
                            stringResource(AppStrings.field_is_required)
                        },
                        color = MaterialTheme.colors.errorTextColor,
                        style = MaterialTheme.typography.caption.copy(fontSize = 10.sp)
                    )
                }
            }
            // Uses the same emptiness test as the label, so the text and the icon always switch
            // together.
            if (selectedValue.isNullOrEmpty()) {
                Icon(
                    painter = painterResource(id = AppDrawables.ic_upload_file),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(if (!isReadOnly) 1f else 0.3f)
                        .size(20.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.secondaryTextColor,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(3.dp),
                    tint = when {
                        isReadOnly -> MaterialTheme.colors.disabledTextColor
                        // Here the tint turns to the error colour whenever showValidation is true,
                        // with no check of hasError, unlike the message text above.
                        showValidation == true -> MaterialTheme.colors.errorTextColor
                        else -> MaterialTheme.colors.primaryTextColor
                    }
                )
            } else {
                Icon(
                    painter = painterResource(id = AppDrawables.ic_attachment_file_green),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(if (!isReadOnly) 1f else 0.3f)
                        .width(40.dp)
                        .fillMaxHeight()
                        .border(
                            width = 1.dp,
                            color = when {
                                // The error case is tested first but includes !isReadOnly, so a
                                // read-only row with an error still gets the disabled colour from
                                // the next branch.
                                !isReadOnly && showValidation == true &&
                                        component.metaData?.selectedData?.hasError == true ->
                                    MaterialTheme.colors.errorTextColor

                                isReadOnly -> MaterialTheme.colors.disabledTextColor
                                isDarkTheme -> DarkBorderColor
                                else -> LightBorderColor
                            },
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    tint = when {
                        // Same order as the border: error for an editable row with a flagged
                        // value, disabled for read-only, otherwise the fixed attachment colour.
                        !isReadOnly && showValidation == true &&
                                component.metaData?.selectedData?.hasError == true ->
                            MaterialTheme.colors.errorTextColor

                        isReadOnly -> MaterialTheme.colors.disabledTextColor
                        else -> AttachmentIconColor
                    }
                )
            }
        }
    }
}

/**
 * Light-mode preview on a Nexus 5 frame, fed from a bundled mock asset instead of live data.
 */
@Preview(
    showBackground = true,
    device = Devices.NEXUS_5, uiMode = Configuration.UI_MODE_NIGHT_NO,
    name = "Default"
)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass captures the generic type, so Gson builds
    // SelfDeclarationCategoryResponse objects rather than untyped maps.
    val listType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val formList: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let { AssetJsonReader.read(it, "mock/form_creator_component_list1.json") },
            listType
        )
    // false passes light mode to ThemeWrapper, matching the preview's UI_MODE_NIGHT_NO.
    ThemeWrapper(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Takes the third component of the first category; an empty list, null components or a
            // null element makes the preview throw.
            val componentListItem = formList[0].components!![2]!!
            // Editable with showValidation true, so the required marker and error styling appear
            // whenever the mock component qualifies.
            SelfDeclarationItemUpload(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isReadOnly = false,
                showValidation = true,
                component = componentListItem,
            )
        }
    }
}
