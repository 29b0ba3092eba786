/*
 * Renders one single-choice form item: a caption, then a rounded card listing each option from the
 * component's metadata as a right-aligned label with a radio button. The selected option key lives
 * in local saved state, seeded from the component only when a different component id arrives. A
 * tap writes the choice into the component's selectedData in place, runs validationHandler, passes
 * the same object to onComponentChanged, and then updates the local key. Overlays on the card show
 * an error border, a warning border when the value fails the regex, or a danger icon when a
 * required choice is still missing.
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.RadioSelectedColor
import com.evridor.wepod.presentation.theme.WarningBorderColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.cardBorderColor
import com.evridor.wepod.presentation.theme.defaultTextColor
import com.evridor.wepod.presentation.theme.disabledColor
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.selectedTextColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import validation.matchesRegex
import validation.validationHandler

@Composable
@Suppress("LongMethod")
fun SelfDeclarationItemRadio(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    readOnly: Boolean,
    showError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (component: SelfDeclarationComponent) -> Unit
) {
    // Both values survive recreation through rememberSaveable; key, not
    // component.metaData.selectedData, decides which radio is drawn as selected and whether the
    // required icon shows.
    var componentId by rememberSaveable { mutableStateOf<Long?>(null) }
    var key by rememberSaveable { mutableStateOf<Int?>(null) }
    // The effect restarts whenever the component argument differs from the previous one, but the
    // guard below limits reseeding to a new component id.
    LaunchedEffect(key1 = component) {
        // Skips reseeding when the stored id matches, so a new component object with the same id
        // (for example after onComponentChanged) keeps the local choice. With stored id 5 and an
        // incoming id 5 it returns; with an incoming id 7 it copies 7 and the new selectedData
        // key. A null systemMetaData id leaves componentId null, so every new component object
        // reseeds.
        if (componentId != null && component.systemMetaData?.componentId == componentId) {
            return@LaunchedEffect
        }
        componentId = component.systemMetaData?.componentId
        key = component.metaData?.selectedData?.key
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        SelfDeclarationFormItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            showError = showError,
            component = component
        )
        // IntrinsicSize.Max caps this Box at the card's height, so the fillMaxSize overlay Spacers
        // below match the card instead of growing to fill the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        0.5.dp,
                        MaterialTheme.colors.cardBorderColor,
                        RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.cardBackgroundColor)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.Center)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // A null metaDataList renders an empty card with no options.
                    val metaDataList = component.metaData?.metaDataList
                    metaDataList?.forEach {
                        // The whole row takes the tap, without ripple, and only when not readOnly;
                        // the RadioButton has onClick = null so it never handles clicks itself.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.End,
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .fillMaxWidth()
                                .clickable(
                                    enabled = !readOnly,
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The shared component is mutated in place before anyone is
                                    // notified. hasError is reset before validationHandler runs on
                                    // the new key and value. If selectedData is null these writes
                                    // are skipped, yet the local key below still changes.
                                    component.metaData?.selectedData?.hasError = false
                                    component.metaData?.selectedData?.key = it.key
                                    component.metaData?.selectedData?.value = it.value

                                    showError.validationHandler(
                                        component = component
                                    )

                                    onComponentChanged.invoke(component)

                                    // The local key is set last and is what moves the radio
                                    // selection on screen.
                                    key = it.key
                                }
                        ) {
                            Text(
                                modifier = Modifier.padding(end = 4.dp),
                                text = it.value ?: "",
                                color = if (readOnly) {
                                    MaterialTheme.colors.disabledColor
                                } else if (showError == true && component.metaData?.selectedData?.hasError == true) {
                                    MaterialTheme.colors.errorColor
                                } else if (key == it.key) {
                                    MaterialTheme.colors.selectedTextColor
                                } else MaterialTheme.colors.defaultTextColor,
                                style = MaterialTheme.typography.body1
                            )

                            // The radio's three colours follow the same readOnly, then error, then
                            // normal priority as the label.
                            RadioButton(
                                selected = key == it.key,
                                modifier = Modifier,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = if (readOnly) MaterialTheme.colors.disabledColor
                                    else if (showError == true && component.metaData?.selectedData?.hasError == true) MaterialTheme.colors.errorColor
                                    else RadioSelectedColor,
                                    unselectedColor = if (readOnly) MaterialTheme.colors.disabledColor
                                    else if (showError == true && component.metaData?.selectedData?.hasError == true) MaterialTheme.colors.errorColor
                                    else MaterialTheme.colors.defaultTextColor,
                                    disabledColor = if (readOnly) MaterialTheme.colors.disabledColor
                                    else if (showError == true && component.metaData?.selectedData?.hasError == true) MaterialTheme.colors.errorColor
                                    else MaterialTheme.colors.defaultTextColor
                                ), onClick = null
                            )
                        }
                    }
                }
            }
            // The error border needs editing enabled, showError exactly true and the hasError
            // flag; the warning branch is checked only when no error border is drawn. Both are
            // half-transparent Spacers drawn over the card.
            if (!readOnly && showError == true && component.metaData?.selectedData?.hasError == true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(
                            1.dp,
                            MaterialTheme.colors.errorColor,
                            RoundedCornerShape(8.dp)
                        )
                )
            } else if (!readOnly && !component.regEx.matchesRegex(component.metaData?.selectedData?.value)) {
                // Drawn when matchesRegex returns false for the selected value, which may be null
                // if nothing has been stored yet.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4f)
                        .border(
                            1.dp,
                            WarningBorderColor,
                            RoundedCornerShape(8.dp)
                        )
                )
            }

            // The danger icon depends on the local key, so it vanishes as soon as a row is tapped,
            // even if selectedData could not be written.
            if (!readOnly && component.isRequired == true && key == null) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp, bottom = 0.dp)
                        .size(12.dp),
                    painter = if (isDarkTheme)
                        painterResource(id = AppDrawables.ic_danger_dark)
                    else
                        painterResource(id = AppDrawables.ic_danger),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Renders the item with mock data read from assets, in the light theme, with showError set to
 * true.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic list type at runtime so Gson can build
    // ArrayList<SelfDeclarationCategoryResponse> instead of raw maps.
    val listType: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>?>() {}.type
    // Parses the asset file; an empty list or a null components entry makes the indexing and !!
    // below throw.
    val selfDeclarationComponentArray: ArrayList<SelfDeclarationCategoryResponse> = Gson().fromJson(
        context.assets?.let { AssetJsonReader.readAsset(it, "mock/form_creator_component_list1.json") },
        listType
    )
    AppTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Uses the first component of the first category, editable, with a callback that
            // ignores changes.
            SelfDeclarationItemRadio(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                showError = true,
                component = selfDeclarationComponentArray[0].components!![0]!!,
                readOnly = false, onComponentChanged = {}
            )
        }
    }
}
