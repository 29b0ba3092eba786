/*
 * Draws one upload field of a self-declaration form as a tappable row, with its caption, warning
 * icon, error line and trailing icon all worked out from the component's selected-data metadata
 * and the disabled and error flags. The row never picks or opens files itself: a tap only posts a
 * SelfDeclarationItemEvent on the default EventBus, and any subscriber to that event does the
 * rest. A saveable component id is kept equal to the component's system metadata whenever a new
 * component arrives. A private preview reads a mock JSON asset with Gson and shows one parsed
 * component in the light theme.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.AttachmentIconTint
import com.evridor.wepod.ui.theme.BorderDark
import com.evridor.wepod.ui.theme.BorderLight
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.disabledContent
import com.evridor.wepod.ui.theme.errorText
import com.evridor.wepod.ui.theme.hintText
import com.evridor.wepod.ui.theme.primaryText

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

import events.SelfDeclarationItemEvent

/**
 * Stateless apart from the saved id, so every visual state follows from the arguments on each
 * recomposition; a null isError behaves like false.
 */
@Composable
fun SelfDeclarationItemUpload(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDisabled: Boolean,
    isError: Boolean?,
    component: SelfDeclarationComponent,
) {

    // rememberSaveable keeps this id across recomposition and saved-state restore, not just for
    // the life of one composition.
    val componentId = rememberSaveable { mutableStateOf<Long?>(null) }
    // Selected files arrive as one comma-separated string; null and empty both mean nothing has
    // been chosen yet.
    val selectedFiles = component.metaData?.selectedData?.value
    // An error shows only when the caller asks for errors and the metadata itself flags this item,
    // so either flag alone is not enough.
    val itemHasError = isError == true && component.metaData?.selectedData?.hasError == true

    // Keep the tracked component id in sync with the component's system metadata
    LaunchedEffect(component) {
        // Runs again each time a component unequal to the last one is passed. Both branches leave
        // the saved id equal to the metadata id, and the first branch only writes when the two
        // differ.
        if (selectedFiles != null && componentId.value != null) {
            if (component.systemMetaData?.componentId != componentId.value) {
                componentId.value = component.systemMetaData?.componentId
            }
        } else {
            componentId.value = component.systemMetaData?.componentId
        }
    }

    Column(modifier, horizontalAlignment = Alignment.End) {

        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clickable {
                    // The component goes out together with a false flag; what the flag means is up
                    // to whoever handles the event.
                    EventBus
                        .getDefault()
                        .post(
                            SelfDeclarationItemEvent(
                                component,
                                false
                            )
                        )
                },
            verticalAlignment = Alignment.Top
        ) {
            // The warning mark is for required fields that are enabled and still empty, and a null
            // isRequired counts as not required.
            if (!isDisabled && component.isRequired == true && selectedFiles.isNullOrEmpty()) {
                val dangerIcon =
                    if (isDarkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger
                Image(
                    painter = painterResource(id = dangerIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 12.dp, top = 2.dp)
                        .size(12.dp)
                )
            }
            Column(
                Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Shows the upload prompt when nothing is chosen, or else the preview prompt with
                // a count from splitting on commas: "a.pdf,b.jpg" gives 2, and "a.pdf," also gives
                // 2 because split keeps the empty trailing piece. The colour checks disabled
                // first, then empty, then filled.
                Text(
                    text =
                    if (selectedFiles.isNullOrEmpty())
                        "${stringResource(StringRes.upload_text)} ${component.pureTitle}"
                    else "${
                        stringResource(
                            StringRes.preview_text
                        )
                    } ${component.pureTitle}\n(${selectedFiles.split(",").size} ${
                        stringResource(
                            StringRes.attachment_file
                        )
                    })",
                    modifier = Modifier
                        .alpha(if (isDisabled) 0.6f else 1f),
                    color =
                    if (isDisabled) MaterialTheme.colors.disabledContent
                    else if (selectedFiles.isNullOrEmpty()) MaterialTheme.colors.hintText
                    else MaterialTheme.colors.primaryText,
                    style = MaterialTheme.typography.caption
                )
                // The message falls back to the generic required-field string when validationError
                // is null or empty.
                if (!isDisabled && itemHasError)
                    Text(
                        text = if (component.validationError.isNullOrEmpty())
                            stringResource(StringRes.field_is_required)
                        else component.validationError.toString(),
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = MaterialTheme.colors.errorText,
                        style = MaterialTheme.typography.caption.copy(
                            fontSize = 10.sp
                        )
                    )
            }

            // Because the Row is sized with IntrinsicSize.Max, fillMaxHeight stretches this icon
            // to the height of the text column, so its border grows when the error line appears.
            // For both border and tint, an enabled error wins over disabled, and disabled wins
            // over the theme colour.
            if (!selectedFiles.isNullOrEmpty()) {
                Icon(
                    painter = painterResource(id = DrawableRes.ic_attachment_file_green),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(if (isDisabled) 0.3f else 1f)
                        .width(40.dp)
                        .fillMaxHeight()
                        .border(
                            1.dp,
                            if (!isDisabled && itemHasError) MaterialTheme.colors.errorText
                            else if (isDisabled) MaterialTheme.colors.disabledContent
                            else if (isDarkTheme) BorderDark
                            else BorderLight,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    tint =
                    if (!isDisabled && itemHasError) MaterialTheme.colors.errorText
                    else if (isDisabled) MaterialTheme.colors.disabledContent
                    else AttachmentIconTint
                )
            } else {
                // This icon's tint checks the raw isError flag instead of itemHasError, so it
                // turns red whenever the caller flags errors, even if the metadata reports none.
                Icon(
                    painter = painterResource(id = DrawableRes.ic_upload_file),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(if (isDisabled) 0.3f else 1f)
                        .size(20.dp)
                        .border(
                            1.dp,
                            MaterialTheme.colors.hintText,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(3.dp),
                    tint =
                    if (isDisabled) MaterialTheme.colors.disabledContent
                    else if (isError == true) MaterialTheme.colors.errorText
                    else MaterialTheme.colors.primaryText
                )
            }
        }
    }

}

@Composable
private fun Preview() {

    // Preview only: it loads sample data from the app's assets, so it depends on that file being
    // bundled.
    val gson = Gson()
    val jsonFileString = LocalContext.current.assets?.let {
        AssetReader.read(
            it,
            "mock/form_creator_component_list1.json"
        )
    }
    // The anonymous TypeToken subclass keeps the generic element type, which plain class literals
    // lose to erasure, so Gson can build SelfDeclarationCategoryResponse items and not untyped
    // maps.
    val listPersonType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val list = gson.fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        jsonFileString,
        listPersonType
    )

    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Uses the third component of the first category with isError set, so the error
            // styling shows; the non-null assertions throw if the mock holds fewer entries.
            SelfDeclarationItemUpload(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDisabled = false,
                isError = true,
                component = list[0].components!![2]!!
            )
        }
    }

}
