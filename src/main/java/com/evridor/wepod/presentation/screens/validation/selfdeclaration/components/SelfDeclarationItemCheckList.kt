/*
 * Renders a multi-select checklist form item that stores its selection in
 * component.metaData.selectedData.value as a comma-separated string of item keys. A saveable local
 * copy, valueState, is tied to the component id. Each tap edits the shared component object in
 * place, reports it through onComponentChanged, then copies the new string into valueState, which
 * drives the checkbox and text colours. Error borders, a regex-based invalid border and a
 * required-field warning icon are drawn over the list inside one intrinsically sized Box. A
 * preview parses mock JSON from assets and shows the first component of the first category.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.checkmarkColor
import com.evridor.wepod.presentation.theme.defaultTextColor
import com.evridor.wepod.presentation.theme.disabledTextColor
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.invalidBorderColor
import com.evridor.wepod.presentation.theme.primaryColor
import com.evridor.wepod.presentation.theme.selectedTextColor
import com.evridor.wepod.R.drawable as AppDrawables
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import validation.RegexValidator

/**
 * Only showErrors == true enables error styling, so null behaves like false. isReadOnly disables
 * row clicks, greys all colours and hides both overlays and the warning icon.
 */
@Composable
fun SelfDeclarationItemCheckList(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isReadOnly: Boolean,
    showErrors: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (component: SelfDeclarationComponent) -> Unit
) {
    // Records which component id the saved valueState belongs to. Because it is rememberSaveable,
    // it survives recreation together with valueState.
    var componentIdState: Long? by rememberSaveable { mutableStateOf(null) }
    var valueState: String? by rememberSaveable { mutableStateOf(null) }

    // Restarts whenever the component key changes. If the incoming component has the id already
    // tracked, the local selection is kept rather than overwritten from the model. A component
    // with a different id, for example 7 after 5, resets valueState to that component's stored
    // value.
    LaunchedEffect(component) {
        // The null check means the first run always syncs, even when the component's id is itself
        // null.
        if (componentIdState != null && component.systemMetaData?.componentId == componentIdState) {
            return@LaunchedEffect
        }

        componentIdState = component.systemMetaData?.componentId
        valueState = component.metaData?.selectedData?.value
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // The caption receives the same showErrors flag and component, so its error state matches
        // the list below.
        SelfDeclarationFormItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            showErrors = showErrors,
            component = component
        )
        // The bordered list, the overlay Spacers and the icon are siblings in this Box.
        // fillMaxSize on the overlays therefore resolves to the list's measured height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {//for handling dynamic height of the children box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colors.borderColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colors.backgroundColor()
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // One row per metadata entry; the index is ignored. Each row remembers its own
                    // interaction source, and passing indication = null makes taps show no ripple.
                    component.metaData?.metaDataList?.forEachIndexed { _, item ->
                        val interactionSource = remember { MutableInteractionSource() }

                        // The handler first clears hasError, then toggles item.key in the
                        // comma-separated value. Each branch then calls onComponentChanged, and
                        // the result is copied into valueState.
                        Row(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = !isReadOnly,
                                    onClick = {
                                        component.metaData?.selectedData?.hasError = false

                                        val values = component.metaData?.selectedData?.value?.split(",")
                                        if (values == null) {
                                            // A null value means nothing is selected yet, so the
                                            // tapped key becomes the whole string. For example,
                                            // tapping key 3 gives "3".
                                            component.metaData?.selectedData?.hasError = false
                                            component.metaData?.selectedData?.value = item.key.toString()
                                            onComponentChanged(component)
                                        } else if (values.contains(item.key.toString())) {
                                            // The tapped key is already selected, so it is
                                            // removed. When it was the only key, the value becomes
                                            // null rather than an empty string.
                                            if (component.metaData?.selectedData?.value == item.key.toString()) {
                                                component.metaData?.selectedData?.value = null
                                            } else if (component.metaData?.selectedData?.value?.contains("${item.key},") == true) {
                                                // The key is followed by a comma, so other keys come
                                                // after it. The split list minus the exact key is
                                                // rejoined, so "1,3,5" with key 3 becomes "1,5".
                                                component.metaData?.selectedData?.value =
                                                    values.filter { it != item.key.toString() }.joinToString(",")
                                            } else {
                                                // The key is the last of several. The same filter
                                                // applies, so "1,3" with key 3 becomes "1".
                                                component.metaData?.selectedData?.value =
                                                    values.filter { it != item.key.toString() }.joinToString(",")
                                            }
                                            onComponentChanged(component)
                                        } else {
                                            // The key is not in the list, so it is appended after
                                            // a comma. For example, "1" with key 4 becomes "1,4".
                                            component.metaData?.selectedData?.value =
                                                component.metaData?.selectedData?.value.plus(",${item.key}")
                                            onComponentChanged(component)
                                        }
                                        valueState = component.metaData?.selectedData?.value
                                    }
                                ),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Colour precedence is read-only, then error, then selected, then
                            // default. Selection is tested against the split valueState by exact
                            // key match, so key 1 is not found in "11,2".
                            Text(
                                text = item.value ?: "",
                                modifier = Modifier.padding(end = 4.dp),
                                color = if (isReadOnly) {
                                    MaterialTheme.colors.disabledTextColor()
                                } else if (showErrors == true && component.metaData?.selectedData?.hasError == true) {
                                    MaterialTheme.colors.errorColor()
                                } else if (valueState?.split(",")?.contains(item.key.toString()) == true) {
                                    MaterialTheme.colors.selectedTextColor()
                                } else {
                                    MaterialTheme.colors.defaultTextColor()
                                },
                                style = MaterialTheme.typography.body1
                            )
                            // A null onCheckedChange leaves all toggling to the row's click
                            // handler. checked uses the same split-and-match test as the text
                            // colour. All three colour slots follow the read-only, then error,
                            // precedence.
                            Checkbox(
                                checked = valueState?.split(",")?.contains(item.key.toString()) ?: false,
                                onCheckedChange = null,
                                modifier = Modifier,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = if (isReadOnly) {
                                        MaterialTheme.colors.disabledTextColor()
                                    } else if (showErrors == true && component.metaData?.selectedData?.hasError == true) {
                                        MaterialTheme.colors.errorColor()
                                    } else {
                                        // An unchecked box's border uses the default text colour,
                                        // while a checked box uses the theme's primary colour.
                                        primaryColor
                                    },
                                    uncheckedColor = if (isReadOnly) {
                                        MaterialTheme.colors.disabledTextColor()
                                    } else if (showErrors == true && component.metaData?.selectedData?.hasError == true) {
                                        MaterialTheme.colors.errorColor()
                                    } else {
                                        MaterialTheme.colors.defaultTextColor()
                                    },
                                    checkmarkColor = checkmarkColor,
                                    disabledColor = if (isReadOnly) {
                                        MaterialTheme.colors.disabledTextColor()
                                    } else if (showErrors == true && component.metaData?.selectedData?.hasError == true) {
                                        MaterialTheme.colors.errorColor()
                                    } else {
                                        MaterialTheme.colors.defaultTextColor()
                                    }
                                )
                            )
                        }
                    }
                }
            }
            // The error overlay takes priority over the regex overlay. It is a half-transparent
            // error-coloured border drawn over the list box.
            if (!isReadOnly && showErrors == true && component.metaData?.selectedData?.hasError == true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5F)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.errorColor(),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            } else if (!isReadOnly && !RegexValidator.matches(component.regEx, component.metaData?.selectedData?.value)) {
                // This fainter border appears when the model's current value, not valueState,
                // fails component.regEx according to RegexValidator. It is drawn only when the
                // error overlay is not showing.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4F)
                        .border(
                            width = 1.dp,
                            color = invalidBorderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
            // The warning icon is shown only for editable required items. It uses valueState, so
            // it disappears as soon as a tap selects a key.
            if (isReadOnly.not() && component.isRequired == true) {
                if (valueState.isNullOrEmpty()) {
                    // The drawable is picked by isDarkTheme. The icon is anchored at the Box's
                    // CenterStart, inset 12dp over the list's leading edge.
                    Image(
                        painter = painterResource(
                            if (isDarkTheme) AppDrawables.ic_danger_dark else AppDrawables.ic_danger
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp, bottom = 0.dp)
                            .size(12.dp)
                    )
                }
            }
        }
    }
}

/**
 * Builds the checklist from mock asset data in light theme, with showErrors on.
 */
@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken preserves the generic element type, so Gson builds an ArrayList of
    // SelfDeclarationCategoryResponse instead of untyped maps.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val list =
        Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
            context.assets?.let { AssetJsonReader.readAsset(it, "mock/form_creator_component_list1.json") },
            type
        )
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The first category's first component is used with a no-op callback. Taps still
            // update the shared object and valueState, so selection works in interactive preview.
            SelfDeclarationItemCheckList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isReadOnly = false,
                showErrors = true,
                component = list[0].components!![0]!!,
                onComponentChanged = {},
            )
        }
    }
}
