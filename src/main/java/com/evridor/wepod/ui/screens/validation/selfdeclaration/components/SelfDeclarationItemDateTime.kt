/*
 * Renders one date field of a self-declaration form. It shows a caption, a rounded 48dp box
 * holding either a date picker text or a placeholder, a clear icon, a calendar icon and, for
 * required empty fields, a danger icon. The shown date lives in saveable local state seeded from
 * the component's selected value. Each pick or clear writes into the component's selectedData,
 * runs SelfDeclarationJsonMapper.validateComponent on it and then passes the same object to
 * onComponentChanged. Border overlays drawn over the field mark either a required-field error or a
 * regex mismatch.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.text.DatePickerText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.fieldError
import com.evridor.wepod.ui.theme.fieldHint
import com.evridor.wepod.ui.theme.fieldText
import com.evridor.wepod.ui.theme.invalidFieldBorder
import com.evridor.wepod.ui.util.DateFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import formvalidation.SelfDeclarationJsonMapper

/**
 * readOnly turns off picking and clearing and dims both icons. The isRequired parameter drives the
 * error colour, the error border and validation, while the danger icon and the calendar offset
 * read component.isRequired instead.
 */
@Composable
fun SelfDeclarationItemDateTime(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    readOnly: Boolean,
    isRequired: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {

    // Records which component id valueText was seeded from, so a new component object carrying the
    // same id does not overwrite the user's local value.
    var componentId: Long? by rememberSaveable {
        mutableStateOf(null)
    }

    // Null means not yet seeded, and nothing picker-related is drawn until then. An empty string
    // means seeded with no date.
    var valueText: String? by rememberSaveable {
        mutableStateOf(null)
    }

    // Runs on first composition and again whenever component changes by equality. For example,
    // after a configuration change restores valueText "1402/05/01" and componentId 7, a component
    // with id 7 returns early and keeps the restored value.
    LaunchedEffect(component) {
        if (valueText != null &&
            componentId != null &&
            (component.systemMetaData?.componentId == componentId)
        ) {
            return@LaunchedEffect
        }

        // Reseeds when the id differs or either saved value is null. A null componentId from
        // systemMetaData therefore never matches, so each new component reseeds.
        componentId = component.systemMetaData?.componentId
        // A missing selected value becomes an empty string rather than null, so the picker still
        // composes and shows an empty field.
        valueText = component.metaData?.selectedData?.value ?: ""
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {

        formItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 8.dp
                ),
            isRequired = isRequired,
            component = component
        )

        // Intrinsic max height lets the fillMaxSize error overlays below match the inner 48dp
        // field. The calendar and danger icons are also aligned against this outer box.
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
                        width = 0.5.dp,
                        color = MaterialTheme.colors.fieldBorder,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.fieldBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // Composes the picker only after the LaunchedEffect has seeded valueText.
                valueText?.let {
                    // onDateSelected updates local state and mutates the component in place. It
                    // clears hasError before validateComponent so that validation alone decides
                    // the new error state, then reports the component.
                    DatePickerText(
                        modifier = Modifier.fillMaxSize(),
                        isDarkTheme = isDarkTheme,
                        isInEditMode = !readOnly,
                        textColor = if (readOnly) {
                            // Colour precedence is read-only hint first, then the error colour for
                            // a required field with hasError, else normal text.
                            MaterialTheme.colors.fieldHint
                        } else if (isRequired == true && component.metaData?.selectedData?.hasError == true) {
                            MaterialTheme.colors.fieldError
                        } else {
                            MaterialTheme.colors.fieldText
                        },
                        selectedDate = DateFormatter.formatDate(valueText ?: ""),
                        textAlignmentCenter = true,
                        onDateSelected = { date, _ ->
                            valueText = date

                            component.metaData?.selectedData?.hasError = false
                            component.metaData?.selectedData?.value = date

                            SelfDeclarationJsonMapper.validateComponent(
                                isRequired = isRequired,
                                component = component
                            )

                            onComponentChanged(component)
                        }
                    )
                }

                // The clear icon replaces the placeholder whenever a date is present, so the two
                // are never shown together.
                if (!valueText.isNullOrEmpty()) {
                    // Clears the selected date
                    Image(
                        painter = painterResource(DrawableRes.ic_cross),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(if (readOnly) 0.3f else 1f)
                            .align(Alignment.CenterEnd)
                            .padding(end = 6.dp)
                            .size(20.dp)
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !readOnly
                            ) {
                                // Cleared to an empty string, not null, so DatePickerText stays
                                // composed, while the component's value itself becomes null.
                                valueText = ""

                                // Reset before validation, which may set hasError again, for
                                // example when a required field is now empty.
                                component.metaData?.selectedData?.hasError = false
                                component.metaData?.selectedData?.value = null

                                SelfDeclarationJsonMapper.validateComponent(
                                    isRequired = isRequired,
                                    component = component
                                )

                                // The same mutated instance is passed on, not a copy.
                                onComponentChanged(component)
                            }
                            .padding(horizontal = 5.dp)
                    )
                } else {
                    // Placeholder text falls back to the title, then to an empty string, and is
                    // laid out right-to-left.
                    Text(
                        text = if (!component.placeHolder.isNullOrEmpty())
                            component.placeHolder!!
                        else
                            component.title ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.fieldHint,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2.copy(
                            textDirection = TextDirection.Rtl
                        )
                    )
                }
            }

            // The required-error border takes precedence over the regex-mismatch border, and
            // neither is drawn in read-only mode. hasError is read from the component, not from
            // local state.
            if (!readOnly && isRequired == true && component.metaData?.selectedData?.hasError == true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.fieldError,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            } else if (!readOnly &&
                !SelfDeclarationJsonMapper.matchesRegex(
                    component.regEx,
                    component.metaData?.selectedData?.value
                )
            ) {
                // Drawn when matchesRegex rejects the component's stored value. This border takes
                // its colour directly from invalidFieldBorder rather than from
                // MaterialTheme.colors.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4f)
                        .border(
                            width = 1.dp,
                            color = invalidFieldBorder,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }

            // The start padding grows from 6dp to 32dp exactly when the danger icon is shown. That
            // icon sits at 12dp with size 12dp and so ends at 24dp, leaving an 8dp gap before the
            // calendar icon.
            Image(
                painter = painterResource(DrawableRes.ic_calendar_selected),
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (readOnly) 0.3f else 1f)
                    .align(Alignment.CenterStart)
                    .padding(
                        start = if (!readOnly && component.isRequired == true && valueText.isNullOrEmpty()) 32.dp else 6.dp,
                        bottom = 0.dp
                    )
                    .size(22.dp)
            )

            // Uses the same condition as the calendar padding above, so the icon and the offset
            // always appear together.
            if (!readOnly && component.isRequired == true && valueText.isNullOrEmpty()) {
                Image(
                    painter = painterResource(
                        if (isDarkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger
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

/**
 * Previews the field in a Persian locale using mock form data.
 */
@Preview(locale = "fa")
@Composable
private fun Preview() {

    val context = LocalContext.current

    // Parses the asset text into a list of categories via a TypeToken, because the generic element
    // type is otherwise lost at runtime.
    val componentList = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        context.assets?.let {
            AssetReader.readAsset(it, "mock/form_creator_component_list1.json")
        },
        object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    )

    WepodTheme(darkTheme = false) {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Uses the first component of the first category as an editable, required field whose
            // changes are ignored.
            SelfDeclarationItemDateTime(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isRequired = true,
                component = componentList[0].components!![0]!!,
                readOnly = false,
                onComponentChanged = {}
            )

        }
    }
}
