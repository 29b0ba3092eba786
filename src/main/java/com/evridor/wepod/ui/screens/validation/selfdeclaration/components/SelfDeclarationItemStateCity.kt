/*
 * Draws a pair of side-by-side picker fields, one for a city and one for a state, both read from
 * the selected value of a single self-declaration form component. The state and city names are
 * parsed from that value on every recomposition. Tapping a field posts a SelectStateEvent or
 * SelectCityEvent carrying the component to the default EventBus, so the actual picking happens in
 * whichever subscriber handles those events. The city field stays faded and cannot be tapped until
 * a state has been parsed. Error and highlight borders are layered over each field based on
 * showError, the component's hasError flag and its regEx, and a preview renders the first
 * component from a mock JSON asset.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.HighlightBorder
import com.evridor.wepod.ui.theme.disabledText
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.fieldError
import com.evridor.wepod.ui.theme.hintText
import com.evridor.wepod.ui.theme.selectedText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.SelectCityEvent
import events.SelectStateEvent
import mapper.SelfDeclarationJsonMapper
import org.greenrobot.eventbus.EventBus

/**
 * The disabled flag blocks taps on both fields and greys their text, and showError counts only
 * when it is exactly true, so null behaves like false.
 */
@Composable
fun SelfDeclarationItemStateCity(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    disabled: Boolean,
    showError: Boolean?,
    component: SelfDeclarationComponent
) {

    // The selected value is read as colon key/value pairs joined by a dash, so "s:A-c:B" gives the
    // state "A": the text after the first colon of the part before the first dash. A missing part
    // makes get throw, which is caught so the state becomes null, as it also does when metaData or
    // selectedData is null.
    val selectedState = try {
        component.metaData?.selectedData?.value?.split("-")?.get(0)?.split(":")?.get(1)
    } catch (e: Exception) {
        null
    }

    // This applies the same parsing to the second dash-separated part, so "s:A-c:B" gives the city
    // "B". A state-only value such as "s:A" throws on get(1) and leaves the city null, which is
    // how a picked state with no city yet is represented.
    val selectedCity = try {
        component.metaData?.selectedData?.value?.split("-")?.get(1)?.split(":")?.get(1)
    } catch (e: Exception) {
        null
    }

    // Both fields start null and survive recreation through rememberSaveable.
    var componentId by rememberSaveable { mutableStateOf<Long?>(null) }
    var value by rememberSaveable { mutableStateOf<String?>(null) }

    // Keeps the saved state in step with the shown component
    LaunchedEffect(component) {
        // The saved pair is kept only when both fields are set and the incoming component has the
        // same id. A first run, a null saved field or a different id overwrites both from the new
        // component.
        if (value != null && componentId != null && component.systemMetaData?.componentId == componentId) {
            //Do Nothing
        } else {
            componentId = component.systemMetaData?.componentId
            value = component.metaData?.selectedData?.value
        }
    }

    // Both conditions must hold: showError alone, or hasError alone, shows no error.
    val error = showError == true && component.metaData?.selectedData?.hasError == true
    // Reading the colour once here lets the border overlays and the icon tints share it.
    val errorColor = MaterialTheme.colors.fieldError

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // City
        Column(
            modifier = Modifier
                .alpha(if (selectedState.isNullOrEmpty()) 0.3f else 1f)
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The city caption receives the caller's raw showError and the whole component, so its
            // error look does not depend on whether a city has been parsed.
            formItemCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                showError = showError,
                title = stringResource(StringRes.address_city),
                component = component
            )

            // This Box sizes itself to its tallest child, the 48dp field, so the fillMaxSize
            // Spacers drawn after it cover exactly that field and act as border overlays.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                contentAlignment = Alignment.TopStart
            ) {

                // Taps are ignored until a state has been parsed, and the event hands the whole
                // component to the subscriber.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .border(0.5.dp, MaterialTheme.colors.fieldBorder, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colors.fieldBackground)
                        .clickable(
                            enabled = !disabled && !selectedState.isNullOrEmpty(),
                            onClick = {
                                EventBus.getDefault().post(SelectCityEvent(component))
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The colour checks run in order, so disabled beats error and error beats a
                    // picked city. An empty but non-null city shows an empty label instead of the
                    // choose hint, yet it still gets the hint colour and body2.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = selectedCity ?: stringResource(StringRes.choose),
                        color =
                        if (disabled)
                            MaterialTheme.colors.disabledText
                        else if (error)
                            MaterialTheme.colors.fieldError
                        else if (!selectedCity.isNullOrEmpty())
                            MaterialTheme.colors.selectedText
                        else
                            MaterialTheme.colors.hintText,
                        style =
                        if (!selectedCity.isNullOrEmpty())
                            MaterialTheme.typography.body1
                        else
                            MaterialTheme.typography.body2
                    )

                }

                // The error border takes priority. Otherwise a highlight border marks the city as
                // the next step once a state exists without a city, for example with the value
                // "s:A".
                if (!disabled && error) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.5f)
                            .border(
                                width = 1.dp,
                                color = errorColor,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                } else if (!disabled && !selectedState.isNullOrEmpty() && selectedCity.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(
                                width = 1.dp,
                                color = HighlightBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                }

                // The arrow is drawn after the overlays so it stays on top of them, and it turns
                // to the error colour only when the field is enabled and in error.
                Icon(
                    painter = painterResource(id = DrawableRes.down_arrow),
                    modifier = Modifier
                        .alpha(if (disabled) 0.3f else 1f)
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp)
                        .size(11.dp),
                    tint = if (disabled || !error) MaterialTheme.colors.hintText else errorColor,
                    contentDescription = null
                )

            }

        }

        // State

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The state caption shows its error only while no state has been parsed, so once a
            // state is picked any remaining error shows on the city side.
            formItemCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                showError = selectedState.isNullOrEmpty() && showError == true,
                title = stringResource(StringRes.address_state),
                component = component
            )

            // This is the same overlay host as the city field: its height follows the 48dp field,
            // so the Spacers below match it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                contentAlignment = Alignment.TopStart
            ) {
                // Unlike the city field, this one does not wait for a state to be picked.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .border(0.5.dp, MaterialTheme.colors.fieldBorder, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colors.fieldBackground)
                        .clickable(
                            enabled = !disabled,
                            onClick = {
                                EventBus.getDefault().post(SelectStateEvent(component))
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The error colour applies only while the state is empty, so a picked state
                    // keeps the selected colour even when hasError is set, unlike the city text.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = selectedState ?: stringResource(StringRes.choose),
                        color =
                        if (disabled)
                            MaterialTheme.colors.disabledText
                        else if (selectedState.isNullOrEmpty() && error)
                            MaterialTheme.colors.fieldError
                        else if (!selectedState.isNullOrEmpty())
                            MaterialTheme.colors.selectedText
                        else
                            MaterialTheme.colors.hintText,
                        style =
                        if (!selectedState.isNullOrEmpty())
                            MaterialTheme.typography.body1
                        else
                            MaterialTheme.typography.body2
                    )

                }

                // The error border comes first. Otherwise, when the field is enabled, a highlight
                // border appears whenever matchesRegex rejects the parsed state against the
                // component's regEx.
                if (!disabled && selectedState.isNullOrEmpty() && error) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.5f)
                            .border(
                                width = 1.dp,
                                color = errorColor,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                } else if (!disabled && !SelfDeclarationJsonMapper.matchesRegex(
                        component.regEx,
                        selectedState
                    )
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(
                                width = 1.dp,
                                color = HighlightBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                }

                // When the danger mark is shown at 12dp, the arrow moves to 32dp so the two small
                // icons do not overlap; the same three conditions decide both.
                Icon(
                    painter = painterResource(id = DrawableRes.down_arrow),
                    modifier = Modifier
                        .alpha(if (disabled) 0.3f else 1f)
                        .align(Alignment.CenterStart)
                        .padding(start = if (!disabled && component.isRequired == true && selectedState.isNullOrEmpty()) 32.dp else 12.dp)
                        .size(11.dp),
                    tint = if (!disabled && (selectedState.isNullOrEmpty() && error)) errorColor else MaterialTheme.colors.hintText,
                    contentDescription = null
                )

                // The danger mark is shown for a required component that has no state yet. Its
                // dark or light variant is chosen by darkTheme, which defaults to the system
                // setting.
                if (!disabled && component.isRequired == true && selectedState.isNullOrEmpty()) {
                    Image(
                        painter = painterResource(id = if (darkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .size(12.dp),
                        contentDescription = null
                    )
                }

            }

        }

    }


}

/**
 * The fa-rIR locale lays the Row out right to left, so the first child, the city column, appears
 * on the right.
 */
@Preview(locale = "fa-rIR", showBackground = true, name = "Initial")
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken captures the generic list type so that Gson builds
    // SelfDeclarationCategoryResponse items for the list.
    val listType =
        object : TypeToken<ArrayList<SelfDeclarationCategoryResponse?>?>() {}.type
    // If the parsed list is empty, or its first category has no first component, the indexing or
    // the !! below throws and the preview fails to render.
    val components = Gson().fromJson<java.util.ArrayList<SelfDeclarationCategoryResponse>>(
        context.assets?.let { AssetReader.read(it, "mock/form_creator_component_list1.json") },
        listType
    )
    AppTheme(
        darkTheme = false
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Passing showError as true with disabled as false exercises the error and highlight
            // branches, depending on the mock component's data.
            SelfDeclarationItemStateCity(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                disabled = false,
                showError = true,
                component = components[0].components!![0]!!
            )
        }
    }
}
