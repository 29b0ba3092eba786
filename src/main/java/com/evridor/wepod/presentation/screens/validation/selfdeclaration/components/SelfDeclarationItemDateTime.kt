/*
 * Draws a date field for one self-declaration form component: a caption, a bordered 48dp box
 * holding a date picker or a placeholder, a clear button, a calendar icon, and error and required
 * markers. The current value lives in saveable local state that is seeded from the component, and
 * the component's id is stored with it. Picking or clearing a date writes straight into the
 * component's `metaData.selectedData`, runs `RegexUtils.validateComponent`, and then hands the
 * same mutated component to `onComponentChanged`. Error styling depends on both the caller's
 * `isError` flag and the component's own `hasError` flag.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.components.text.DatePickerText
import com.evridor.wepod.presentation.theme.InvalidValueBorder
import com.evridor.wepod.presentation.theme.ThemeView
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.fieldBorder
import com.evridor.wepod.presentation.theme.fieldError
import com.evridor.wepod.presentation.theme.hintText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.util.DateFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import validation.RegexUtils

/**
 * Preview that parses a mock asset with Gson and shows the first component of the first category
 * in the error state; it needs that category to have a non-null first component, or the `!!`
 * throws.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous `TypeToken` subclass keeps the generic element type, so Gson builds
    // `SelfDeclarationCategoryResponse` objects and not untyped maps.
    val listType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val list: ArrayList<SelfDeclarationCategoryResponse> = Gson().fromJson(
        context.assets?.let {
            AssetJsonReader.readJsonMockFile(it, "mock/form_creator_component_list1.json")
        },
        listType
    )
    ThemeView(false) {
        Box(
            Modifier
                .fillMaxSize(), contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationItemDateTime(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                component = list[0].components!![0]!!,
                isError = true,
                isDisabled = false,
                onComponentChanged = { })
        }
    }
}

/**
 * `isError` is nullable, and only `true` turns on error colouring and the red border. `isDisabled`
 * dims the text and icons and disables both the picker and the clear button.
 */
@Composable
fun SelfDeclarationItemDateTime(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDisabled: Boolean,
    isError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {
    // Id of the component whose value is held in `valueState`, saved with it, so a restored value
    // can be matched to the component it came from.
    val componentIdState = rememberSaveable {
        mutableStateOf<Long?>(null)
    }
    // `null` means the field is not initialised yet and hides the picker. `""` means initialised
    // but empty, which shows the placeholder.
    val valueState = rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Runs on first composition and whenever a different `component` is passed. For example, with
    // a saved value and id 5, a component with id 5 keeps the saved value, while id 7 replaces it.
    LaunchedEffect(component) {
        // Keep the saved value when the same component is shown again
        if (valueState.value != null && componentIdState.value != null) {
            if (component.systemMetaData?.componentId == componentIdState.value)
                return@LaunchedEffect
        }

        // The id is taken even when it is null; a null id makes the next run reinitialise again.
        componentIdState.value = component.systemMetaData?.componentId

        // Falls back to `""` so the state becomes non-null and the picker is shown even when the
        // component has no selected value.
        valueState.value = component.metaData?.selectedData?.value ?: ""
    }

    Column(
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        // The caption gets the same `isError` flag, so its error look follows the field.
        SelfDeclarationFormItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            isError = isError,
            component = component
        )

        // `IntrinsicSize.Max` sizes this box to its tallest child, the 48dp field, so the
        // `fillMaxSize` border overlays below match the field exactly.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .border(
                        0.5.dp,
                        MaterialTheme.colors.fieldBorder,
                        RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colors.fieldBackground),
                contentAlignment = Alignment.TopStart
            ) {

                // The picker is composed only once `valueState` is non-null, that is, after the
                // effect above has run.
                valueState.value?.let {

                    // Disabled takes priority over everything else. With `isError == true` and
                    // `hasError == true` the text uses `fieldError`. With `isError == true` and
                    // `hasError` false or null it stays `primaryText`.
                    val primaryTextColor = when {
                        isDisabled -> MaterialTheme.colors.hintText
                        isError == true -> {
                            val hasError = component.metaData?.selectedData?.hasError == true
                            if (hasError) MaterialTheme.colors.fieldError
                            else MaterialTheme.colors.primaryText
                        }
                        else -> MaterialTheme.colors.primaryText
                    }

                    // The stored raw value is passed through `DateFormatter` for display; the
                    // callback's first argument is the raw date written back, and the second is
                    // ignored.
                    DatePickerText(
                        modifier = Modifier.fillMaxSize(),
                        isDarkTheme = isDarkTheme,
                        isEnabled = !isDisabled,
                        primaryTextColor = primaryTextColor,
                        value = DateFormatter.formatDate(valueState.value ?: ""),
                        markdownEnabled = true
                    ) { date, _ ->
                        valueState.value = date
                        // `hasError` is reset and the new date stored before validation, so
                        // `validateComponent` judges the new value and the listener then receives
                        // the updated component.
                        component.metaData?.selectedData?.hasError = false
                        component.metaData?.selectedData?.value = date
                        RegexUtils.validateComponent(isError, component)
                        onComponentChanged(component)
                    }
                }

                // The clear button shows only when a value exists; an empty or null value shows
                // the placeholder text in its place.
                if (!valueState.value.isNullOrEmpty())
                    // Clearing sets local state to `""` but the component value to `null`, then
                    // validates and notifies as a pick does. The click has no ripple and is turned
                    // off when disabled.
                    Image(
                        modifier = Modifier
                            .alpha(if (isDisabled) 0.30f else 1f)
                            .align(Alignment.CenterEnd)
                            .padding(end = 6.dp)
                            .size(20.dp)
                            .fillMaxSize()
                            .clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = {
                                    valueState.value = ""
                                    component.metaData?.selectedData?.hasError = false
                                    component.metaData?.selectedData?.value = null
                                    RegexUtils.validateComponent(isError, component)
                                    onComponentChanged(component)
                                }, enabled = !isDisabled
                            )
                            .padding(horizontal = 5.dp),
                        painter = painterResource(id = AppDrawables.ic_cross),
                        contentDescription = null
                    )
                else {
                    // An empty placeholder counts as missing, so the title is used, and `""` if
                    // the title is null too.
                    val text = if (!component.placeHolder.isNullOrEmpty())
                        component.placeHolder
                    else
                        component.title ?: ""
                    // Centered hint text drawn with right-to-left text direction.
                    Text(
                        text = text,
                        color = MaterialTheme.colors.hintText,
                        style = MaterialTheme.typography.body2.copy(textDirection = TextDirection.Rtl),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // Border shown over the field for a reported error or a value that fails the regex
            if (!isDisabled && isError == true && component.metaData?.selectedData?.hasError == true) {
                // This is declared after the field box, so it draws on top of it and stretches to
                // the intrinsic height of the outer box.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(1.dp, MaterialTheme.colors.fieldError, RoundedCornerShape(8.dp))
                )
            } else if (!isDisabled && !RegexUtils.isValid(component.regEx, component.metaData?.selectedData?.value)) {
                // Checked only when the error branch did not apply. It tests the component's
                // stored value, not the local state, against `component.regEx`, and it uses a
                // fainter alpha and a separate colour.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4f)
                        .border(1.dp, InvalidValueBorder, RoundedCornerShape(8.dp))
                )
            }

            // The start padding is 32dp while the 12dp danger icon (12dp in, so ending at 24dp) is
            // shown, and 6dp otherwise, so the two icons never overlap.
            Image(
                modifier = Modifier
                    .alpha(if (isDisabled) 0.30f else 1f)
                    .align(Alignment.CenterStart)
                    .padding(
                        start = (if (!isDisabled && component.isRequired == true && valueState.value.isNullOrEmpty()) 32 else 6).dp,
                        bottom = 0.dp
                    )
                    .size(22.dp),
                painter = painterResource(id = AppDrawables.ic_calendar_selected),
                contentDescription = null
            )

            // The required marker appears only for an enabled, required field with no value, and
            // the icon matches the current theme.
            if (!isDisabled && component.isRequired == true && valueState.value.isNullOrEmpty()) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp, bottom = 0.dp)
                        .size(12.dp),
                    painter = if (isDarkTheme) painterResource(id = AppDrawables.ic_danger_dark)
                    else painterResource(id = AppDrawables.ic_danger),
                    contentDescription = null
                )
            }
        }
    }
}
