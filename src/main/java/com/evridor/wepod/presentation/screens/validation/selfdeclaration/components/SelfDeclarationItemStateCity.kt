/*
 * Renders one self-declaration form entry as two side-by-side pickers: a city picker in the first
 * column and a state picker in the second. Both read from the component's stored selected value,
 * which is parsed on every composition into a state part and a city part. Those parts drive each
 * picker's placeholder text, colors, dimming and overlay borders. Tapping a picker changes nothing
 * locally; it posts an OpenCitySelectionEvent or OpenStateSelectionEvent carrying the component to
 * the default EventBus. A new value therefore only appears when this composable is called again
 * with a component whose selected value has changed.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetUtil
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.OverlayBorderColor
import com.evridor.wepod.presentation.theme.colorContentTintLabelPrimary
import com.evridor.wepod.presentation.theme.colorContentTintMainDisabled
import com.evridor.wepod.presentation.theme.colorContentTintMainTertiary
import com.evridor.wepod.presentation.theme.colorFillBackgroundMain
import com.evridor.wepod.presentation.theme.colorFillFeedbackErrorHigh
import com.evridor.wepod.presentation.theme.colorNeutralActivityTypesOutline
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import event.OpenCitySelectionEvent
import event.OpenStateSelectionEvent

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus

import validation.RegexValidator

/**
 * Design-time sample that reads a mock JSON list from the app assets, parses it with Gson and
 * renders the first component of the first category with the error flag on. The anonymous
 * TypeToken subclass keeps the generic ArrayList element type, which erasure would otherwise lose,
 * so Gson can build SelfDeclarationCategoryResponse objects. The !! on components and on its first
 * element throws if the mock file has no components.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val type: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val list: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let { AssetUtil.readAssetFile(it, "mock/form_creator_component_list1.json") },
            type,
        )

    AppTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            SelfDeclarationItemStateCity(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                isRequestToFixError = false,
                isNeededToSetError = true,
                component = list[0].components!![0]!!,
            )
        }
    }
}

/**
 * Draws the city and state pickers for one component. isRequestToFixError greys out texts and
 * icons and turns off both click handlers. isNeededToSetError == true, together with the
 * component's selectedData.hasError, switches to error colors and error borders. A null
 * isNeededToSetError behaves like false, because every check compares it with true. isInvalid only
 * picks which danger icon is drawn next to an empty required state, and it defaults to the system
 * dark-theme setting.
 */
@Composable
fun SelfDeclarationItemStateCity(
    modifier: Modifier = Modifier,
    isInvalid: Boolean = isSystemInDarkTheme(),
    isRequestToFixError: Boolean,
    isNeededToSetError: Boolean?,
    component: SelfDeclarationComponent,
) {
    // The state text is the part after the first ':' in the segment before the first '-'. Example:
    // "A:X-B:Y" splits into "A:X" and "B:Y", and "A:X" splits into "A" and "X", giving "X". A null
    // value gives null through the safe calls. A segment with no ':' makes get(1) throw, and the
    // catch turns that into null.
    val tempStateValue =
        try {
            val stateCity = component.metaData?.selectedData?.value?.split("-")
            val tempState = stateCity?.get(0)?.split(":")

            tempState?.get(1)
        } catch (ignore: Exception) {
            null
        }

    // The city text comes from the second '-' segment in the same way, so "A:X-B:Y" gives "Y". A
    // value with no '-' makes get(1) on the split list throw, which yields null and shows the city
    // placeholder. An extra '-' shifts the segments: "A:X-Z-B:Y" gives state "X", but the second
    // segment is "Z", which has no ':', so the city is null.
    val tempCityValue =
        try {
            val stateCity = component.metaData?.selectedData?.value?.split("-")
            val tempCity = stateCity?.get(1)?.split(":")

            tempCity?.get(1)
        } catch (ignore: Exception) {
            null
        }

    // Kept across recreation by rememberSaveable. Together with valueState, it records the
    // component id and raw value last seen, and both are set only by the effect below.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    var valueState by rememberSaveable { mutableStateOf<String?>(null) }

    // Runs on first composition and again whenever a different component instance is passed. It
    // overwrites both saved values unless a value is already held and the incoming id equals the
    // saved one. A null incoming id never matches, because the saved id must be non-null for the
    // first branch.
    LaunchedEffect(component) {
        if (valueState != null && componentIdState != null && component.systemMetaData?.componentId == componentIdState) {
            // Already holding this component's values.
        } else {
            // Takes the new component's id and raw value, either of which may be null.
            componentIdState = component.systemMetaData?.componentId
            valueState = component.metaData?.selectedData?.value
        }
    }

    Row(modifier = modifier) {
        // City column, placed first in the row. Its opacity drops to 0.3 while the state text is
        // null or empty. This matches the disabled click handler below, so a city cannot be picked
        // before a state.
        Column(
            horizontalAlignment = Alignment.End,
            modifier =
                Modifier
                    .alpha(if (tempStateValue.isNullOrEmpty()) 0.3f else 1f)
                    .weight(1f)
                    .padding(
                        end = 8.dp,
                    ),
        ) {
            // The city caption gets the caller's error flag unchanged. The state caption, by
            // contrast, only receives true while no state is set.
            SelfDeclarationFormItemCaption(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 8.dp,
                        ),
                isNeededToSetError = isNeededToSetError,
                text = stringResource(R.string.address_city),
                component = component,
            )

            // IntrinsicSize.Max sizes this box to its tallest child, the 48dp button. This lets
            // the fillMaxSize overlay Spacers below match the button's height instead of
            // expanding.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
            ) {
                // Despite its name, this modifier styles and wires the city button: a 0.5dp
                // outline, 8dp clipped corners, and a click that only works when fixing mode is
                // off and a state exists.
                val stateButtonModifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .border(
                            0.5.dp,
                            MaterialTheme.colors.colorNeutralActivityTypesOutline,
                            RoundedCornerShape(8.dp),
                        ).clip(RoundedCornerShape(8.dp))
                        .background(
                            MaterialTheme.colors.colorFillBackgroundMain,
                        ).clickable(enabled = !isRequestToFixError && !tempStateValue.isNullOrEmpty()) {
                            // Sends the component itself so the subscriber knows which entry to
                            // fill; nothing here waits for or reads a result.
                            EventBus.getDefault().post(OpenCitySelectionEvent(component))
                        }

                Box(
                    modifier = stateButtonModifier,
                ) {
                    // Shows the parsed city or the localized choose placeholder. Only null falls
                    // back to the placeholder, so an empty-string city shows empty text, although
                    // its style still switches to body2.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = tempCityValue ?: stringResource(R.string.choose),
                        color =
                            if (isRequestToFixError) {
                                // The checks run in order: fixing mode, then the error flag with
                                // hasError, then emptiness. So an empty city with an error shows
                                // the error color rather than the tertiary placeholder color.
                                MaterialTheme.colors.colorContentTintMainDisabled
                            } else if (isNeededToSetError == true &&
                                component.metaData?.selectedData?.hasError == true
                            ) {
                                MaterialTheme.colors.colorFillFeedbackErrorHigh
                            } else if (tempCityValue.isNullOrEmpty()) {
                                MaterialTheme.colors.colorContentTintMainTertiary
                            } else {
                                MaterialTheme.colors.colorContentTintLabelPrimary
                            },
                        style =
                            if (tempCityValue.isNullOrEmpty()) {
                                MaterialTheme.typography.body2
                            } else {
                                MaterialTheme.typography.body1
                            },
                    )
                }

                when {
                    (
                        !isRequestToFixError &&
                            isNeededToSetError == true &&
                            component.metaData?.selectedData?.hasError == true
                    ) -> {
                        /**
                         * Overlay covering the whole box that draws a 1dp error border on top of
                         * the main border.
                         */
                        Spacer(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .alpha(0.5f)
                                    .border(
                                        width = 1.dp,
                                        color = MaterialTheme.colors.colorFillFeedbackErrorHigh,
                                        shape = RoundedCornerShape(8.dp),
                                    ),
                        )
                    }

                    // Reached only when the error branch above did not match. It adds a faint
                    // 0.4-alpha border when a state is chosen but the city is still missing.
                    // Example: the value "A:X" gives state "X" and, since there is no '-', city
                    // null, so this border shows.
                    !isRequestToFixError && !tempStateValue.isNullOrEmpty() && tempCityValue.isNullOrEmpty() -> {
                        /**
                         * Overlay covering the whole box that draws a 1dp border on top of the
                         * main border.
                         */
                        Spacer(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .height(IntrinsicSize.Max)
                                    .alpha(0.4f)
                                    .border(
                                        width = 1.dp,
                                        color = OverlayBorderColor,
                                        shape = RoundedCornerShape(8.dp),
                                    ),
                        )
                    }
                }

                // Down-arrow at the start edge of the city button, 12dp in. It takes the error
                // color under the same three conditions as the error overlay, and the tertiary
                // color otherwise.
                Icon(
                    modifier =
                        Modifier
                            .alpha(if (isRequestToFixError) 0.3f else 1f)
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp, bottom = 0.dp)
                            .size(11.dp),
                    painter = painterResource(id = R.drawable.down_arrow),
                    contentDescription = null,
                    tint =
                        when {
                            !isRequestToFixError &&
                                isNeededToSetError == true &&
                                component.metaData?.selectedData?.hasError == true -> {
                                MaterialTheme.colors.colorFillFeedbackErrorHigh
                            }

                            else -> {
                                MaterialTheme.colors.colorContentTintMainTertiary
                            }
                        },
                )
            }
        }

        // State column, second in the row. Unlike the city column, it is never dimmed by the other
        // field's value.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The caption receives true only while the state is empty and the caller's flag is
            // true. Once a state is chosen, its caption drops the error look even if hasError is
            // still set.
            SelfDeclarationFormItemCaption(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 8.dp,
                        ),
                isNeededToSetError = tempStateValue.isNullOrEmpty() && isNeededToSetError == true,
                text = stringResource(R.string.address_state),
                component = component,
            )

            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
            ) {
                // State button with the same outline, clip and background as the city button; its
                // click checks only fixing mode.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .border(
                                width = 0.5.dp,
                                color = MaterialTheme.colors.colorNeutralActivityTypesOutline,
                                shape = RoundedCornerShape(8.dp),
                            ).clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colors.colorFillBackgroundMain)
                            .clickable(enabled = !isRequestToFixError) {
                                // Unlike the city button, the state button does not wait for a
                                // state.
                                EventBus.getDefault().post(OpenStateSelectionEvent(component))
                            },
                ) {
                    // Same fallback as the city text: only a null state shows the choose
                    // placeholder.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = tempStateValue ?: stringResource(R.string.choose),
                        color =
                            when {
                                // The error color here also requires an empty state. So a chosen
                                // state with hasError still set renders in the primary label
                                // color.
                                isRequestToFixError -> {
                                    MaterialTheme.colors.colorContentTintMainDisabled
                                }

                                (
                                    tempStateValue.isNullOrEmpty() &&
                                        isNeededToSetError == true &&
                                        component.metaData?.selectedData?.hasError == true
                                ) -> {
                                    MaterialTheme.colors.colorFillFeedbackErrorHigh
                                }

                                tempStateValue.isNullOrEmpty() -> {
                                    MaterialTheme.colors.colorContentTintMainTertiary
                                }

                                else -> {
                                    MaterialTheme.colors.colorContentTintLabelPrimary
                                }
                            },
                        style =
                            if (tempStateValue.isNullOrEmpty()) {
                                MaterialTheme.typography.body2
                            } else {
                                MaterialTheme.typography.body1
                            },
                    )
                }

                when {
                    (
                        !isRequestToFixError &&
                            tempStateValue.isNullOrEmpty() &&
                            isNeededToSetError == true &&
                            component.metaData?.selectedData?.hasError == true
                    ) -> {
                        /**
                         * Overlay covering the whole box that draws a 1dp error border on top of
                         * the main border.
                         */
                        Spacer(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .alpha(0.5f)
                                    .border(
                                        width = 1.dp,
                                        color = MaterialTheme.colors.colorFillFeedbackErrorHigh,
                                        shape = RoundedCornerShape(8.dp),
                                    ),
                        )
                    }

                    // Reached only when the error overlay above did not apply. It draws the faint
                    // 0.4-alpha border whenever RegexValidator.matches returns false for the
                    // component's regEx and the parsed state, which may be null.
                    !isRequestToFixError && !RegexValidator.matches(component.regEx, tempStateValue) -> {
                        /**
                         * Overlay covering the whole box that draws a 1dp border on top of the
                         * main border while the value does not match the component's pattern.
                         */
                        Spacer(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .height(IntrinsicSize.Max)
                                    .alpha(0.4f)
                                    .border(
                                        width = 1.dp,
                                        color = OverlayBorderColor,
                                        shape = RoundedCornerShape(8.dp),
                                    ),
                        )
                    }
                }

                // The arrow's start padding is 32dp when the danger image is drawn, using the same
                // condition as the image below. The image sits 12dp in and is 12dp wide, so it
                // ends at 24dp, leaving an 8dp gap before the arrow. Otherwise the arrow takes the
                // 12dp slot.
                Icon(
                    modifier =
                        Modifier
                            .alpha(if (isRequestToFixError) 0.3f else 1f)
                            .align(Alignment.CenterStart)
                            .padding(
                                start =
                                    if (!isRequestToFixError &&
                                        component.isRequired == true &&
                                        tempStateValue.isNullOrEmpty()
                                    ) {
                                        32.dp
                                    } else {
                                        12.dp
                                    },
                                bottom = 0.dp,
                            ).size(11.dp),
                    painter = painterResource(id = R.drawable.down_arrow),
                    contentDescription = null,
                    tint =
                        when {
                            (
                                !isRequestToFixError &&
                                    tempStateValue.isNullOrEmpty() &&
                                    isNeededToSetError == true &&
                                    component.metaData?.selectedData?.hasError == true
                            ) -> {
                                // Same four conditions as the state error overlay, so the arrow
                                // turns to the error color only while that border is shown.
                                MaterialTheme.colors.colorFillFeedbackErrorHigh
                            }

                            else -> {
                                MaterialTheme.colors.colorContentTintMainTertiary
                            }
                        },
                )

                // Danger marker for a required state that is still empty, hidden in fixing mode.
                // It does not depend on isNeededToSetError or hasError, so a required empty state
                // is marked before any error is reported.
                if (!isRequestToFixError && component.isRequired == true && tempStateValue.isNullOrEmpty()) {
                    Image(
                        modifier =
                            Modifier
                                .align(Alignment.CenterStart)
                                .padding(
                                    start = 12.dp,
                                    bottom = 0.dp,
                                ).size(12.dp),
                        painter =
                            painterResource(
                                id =
                                    if (isInvalid) {
                                        // isInvalid selects the dark variant; with the default
                                        // argument, this follows the system dark-theme setting.
                                        R.drawable.ic_danger_dark
                                    } else {
                                        R.drawable.ic_danger
                                    },
                            ),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
