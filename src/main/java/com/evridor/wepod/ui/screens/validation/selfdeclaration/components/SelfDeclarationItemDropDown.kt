/*
 * Draws a tappable drop-down form field for one self-declaration component: a caption, a 48dp
 * bordered box showing the chosen value or a "choose" hint, an arrow icon, an optional danger
 * icon, and border overlays for errors or invalid values. Tapping opens no menu here. It posts a
 * DropDownClickedEvent carrying the component on the default EventBus, so a subscriber must handle
 * the choice and update component.metaData.selectedData. Each recomposition recomputes colors,
 * text style and overlays from isDisabled, showError, the selected value and component.regEx. A
 * preview parses mock JSON from assets with Gson and renders the first component of the first
 * category.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.disabledTextColor
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.filledTextColor
import com.evridor.wepod.ui.theme.hintTextColor
import com.evridor.wepod.ui.theme.invalidBorder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import events.DropDownClickedEvent
import org.greenrobot.eventbus.EventBus
import validation.isValid

@Composable
fun SelfDeclarationItemDropDown(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDisabled: Boolean,
    showError: Boolean?,
    component: SelfDeclarationComponent
) {

    // Null when metaData or selectedData is missing. An empty string counts as "nothing chosen"
    // for styling below.
    val selected = component.metaData?.selectedData?.value

    // rememberSaveable keeps this id across configuration changes. This function writes it but
    // never reads it to render anything.
    var componentId by rememberSaveable {
        mutableStateOf<Long?>(null)
    }

    // Reruns whenever the component argument changes by equality and copies its componentId. If
    // systemMetaData is null, the id is reset to null.
    LaunchedEffect(key1 = component) {
        if (componentId == null || componentId != component.systemMetaData?.componentId) {
            componentId = component.systemMetaData?.componentId
        }
    }

    val dropDownShape = RoundedCornerShape(8.dp)
    // Both conditions are required: showError must be exactly true (null acts as false), and
    // selectedData must flag hasError.
    val hasError = showError == true && component.metaData?.selectedData?.hasError == true

    // Only null falls back to the hint, so an empty selected value shows blank text in hint color.
    val hintOrValue = selected ?: stringResource(StringRes.choose)

    // Order sets priority: a disabled field with an error still gets disabledTextColor, and an
    // erroring field with a value gets errorColor.
    val textColor = when {
        isDisabled -> MaterialTheme.colors.disabledTextColor
        hasError -> MaterialTheme.colors.errorColor
        !selected.isNullOrEmpty() -> MaterialTheme.colors.filledTextColor
        else -> MaterialTheme.colors.hintTextColor
    }
    val textStyle =
        if (!selected.isNullOrEmpty()) {
            MaterialTheme.typography.body1
        } else {
            MaterialTheme.typography.body2
        }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        formItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            showError = showError,
            component = component,
        )

        // Intrinsic max height makes the overlay Spacers' fillMaxSize match the 48dp field instead
        // of growing to the available height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart,
        ) {

            // The click handler is disabled while isDisabled, so a disabled field posts no event.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .border(
                        0.5.dp,
                        MaterialTheme.colors.borderColor,
                        shape = dropDownShape
                    )
                    .clip(shape = dropDownShape)
                    .background(MaterialTheme.colors.backgroundColor)
                    .clickable(enabled = !isDisabled) {
                        // Notify listeners that this drop-down was tapped
                        EventBus.getDefault().post(DropDownClickedEvent(component))
                    }
            ) {
                Text(
                    hintOrValue,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    style = textStyle
                )
            }
            // Error or invalid-value border drawn over the field
            when {
                // The error overlay wins. The invalid-value overlay is drawn only when there is no
                // error, and neither is drawn when disabled.
                !isDisabled && hasError -> {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.5f)
                            .border(1.dp, MaterialTheme.colors.errorColor, dropDownShape)
                    )
                }
                // The regex check runs on the current selected value, which may be null or empty,
                // and a failing result adds the fainter invalid border.
                !isDisabled && !component.regEx.isValid(selected) -> {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(1.dp, invalidBorder, dropDownShape)
                    )
                }
            }

            // The arrow turns error-colored only when enabled and erroring, and fades to 0.3 alpha
            // when disabled.
            Icon(
                painter = painterResource(id = DrawableRes.down_arrow),
                tint = if (!isDisabled && hasError) {
                    MaterialTheme.colors.errorColor
                } else {
                    MaterialTheme.colors.hintTextColor
                },
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (isDisabled) 0.3f else 1f)
                    .align(Alignment.CenterStart)
                    .padding(
                        start = if (isDisabled || component.isRequired != true || (!selected.isNullOrEmpty())) {
                            12.dp
                        } else {
                            32.dp
                        },
                        bottom = 0.dp
                    )
                    .size(11.dp)
            )
            // This matches the condition that pushes the arrow to 32dp start padding, so the
            // danger icon at 12dp and the arrow don't overlap. For example, with isRequired true
            // and selected "", the icon shows and the arrow moves to 32dp. With selected "A",
            // there is no icon and the arrow sits at 12dp. An isRequired of null counts as not
            // required.
            if (!isDisabled && component.isRequired == true && (selected.isNullOrEmpty())) {
                Image(
                    painter = painterResource(id = if (isDarkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp, bottom = 0.dp)
                        .size(12.dp),
                )
            }
        }
    }
}

@Composable
@Preview(widthDp = 320, heightDp = 700)
private fun Preview() {
    val context = LocalContext.current

    // The anonymous TypeToken subclass captures the full generic type, so Gson can build an
    // ArrayList of SelfDeclarationCategoryResponse rather than raw maps.
    val selfDeclarationScreenDataType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>(){}.type

    // The JSON text comes from the mock asset file through AssetReader.
    val categories = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
        selfDeclarationScreenDataType
    )

    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The preview assumes the mock file has at least one category whose components list
            // and first entry are non-null, because of the !! operators.
            SelfDeclarationItemDropDown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDisabled = false,
                showError = true,
                component = categories[0].components!![0]!!
            )
        }
    }
}
