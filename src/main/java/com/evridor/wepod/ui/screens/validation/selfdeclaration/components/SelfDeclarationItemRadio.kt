/*
 * Renders one self-declaration form field as a bordered list of labelled radio rows, one row per
 * entry of the component's metaDataList. The chosen entry's key is kept in saveable local state.
 * It is seeded from the component's selectedData when a component with a new componentId arrives,
 * and updated on tap. A tap writes the entry's key and value into the component's selectedData in
 * place, passes the component to SelfDeclarationJsonMapper.updateComponentState, then reports it
 * through onComponentChanged. Border overlays and a leading danger icon are drawn over the list,
 * based on the error flag, a regex check of the stored value and the required flag.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.defaultColor
import com.evridor.wepod.ui.theme.disabledColor
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.inactiveBorderColor
import com.evridor.wepod.ui.theme.radioSelectedColor
import com.evridor.wepod.ui.theme.selectedColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import validation.SelfDeclarationJsonMapper

@Composable
fun SelfDeclarationItemRadio(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDisabled: Boolean,
    showErrors: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {
    // componentIdState holds the componentId last copied into keyState, and keyState is the key of
    // the row drawn as selected. Both use rememberSaveable so they survive configuration changes.
    // Both start null, so no row is selected until the effect below runs.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    var keyState by rememberSaveable { mutableStateOf<Int?>(null) }

    val verticalSpace = 8.dp

    val GeneralHorizontalSpace =
        12.dp

    // An error is shown only when showErrors is exactly true and selectedData reports hasError. A
    // null or false showErrors hides errors even if the model flags one.
    val hasError: Boolean =
        if (showErrors == true)
            component.metaData?.selectedData?.hasError == true
        else false

    // Reruns whenever the component argument changes. If the incoming component has the
    // componentId already synced, it returns early so a tapped key is not overwritten by the
    // model. Example: id 7 with key 2 sets componentIdState to 7 and keyState to 2. A later
    // component with id 7 and key 3 keeps keyState 2, while id 8 reloads the key. A null
    // componentId leaves componentIdState null, so the early return never fires and the key is
    // re-read every time.
    LaunchedEffect(component) {
        if (componentIdState != null &&
            component.systemMetaData?.componentId == componentIdState
        )
            return@LaunchedEffect

        componentIdState = component.systemMetaData?.componentId

        // Select a *metaDataList item* based on its key
        keyState = component.metaData?.selectedData?.key
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The caption sits above the bordered list, separated by the same 8 dp used for corners
        // and inner padding.
        formItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = verticalSpace),
            showErrors = showErrors,
            component = component
        )

        // The outer box height is IntrinsicSize.Max so the overlay Spacers below, which use
        // fillMaxSize, match the height of the bordered list.
        Box(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {

            // Draws the base border and background. The clip keeps the background inside the
            // rounded corners, whose radius reuses verticalSpace.
            Box(
                Modifier
                    .fillMaxWidth()
                    .border(0.5.dp, MaterialTheme.colors.borderColor(), RoundedCornerShape(verticalSpace))
                    .clip(RoundedCornerShape(verticalSpace))
                    .background(MaterialTheme.colors.backgroundColor())
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = GeneralHorizontalSpace, vertical = verticalSpace),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {

                    // Rows are drawn in list order, and a null metaData or metaDataList draws no
                    // rows. A row counts as selected when its key equals keyState, so entries that
                    // share a key are all selected together.
                    component.metaData?.metaDataList?.forEachIndexed { _, metaDataItem ->
                        val currentSelected = keyState == metaDataItem.key
                        // Remembered per loop position and passed with indication null, so taps
                        // show no ripple.
                        val source = remember { MutableInteractionSource() }

                        // The whole row is the tap target, and it ignores taps while isDisabled is
                        // true.
                        Row(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    enabled = !isDisabled,
                                    onClick = {
                                        run {
                                            // The order matters: the error flag is cleared and the
                                            // new key and value are written into the shared
                                            // component before the mapper and the callback see it.
                                            // keyState is set last to redraw the selection. If
                                            // selectedData is null, the safe calls write nothing,
                                            // yet the callback still fires and the row still shows
                                            // as selected.
                                            component.metaData?.selectedData?.hasError = false
                                            component.metaData?.selectedData?.key =
                                                metaDataItem.key

                                            // IMPORTANT: send VALUE as stored selection
                                            component.metaData?.selectedData?.value =
                                                metaDataItem.value

                                            SelfDeclarationJsonMapper.updateComponentState(
                                                showErrors,
                                                component
                                            )
                                            onComponentChanged(component)
                                            keyState = metaDataItem.key
                                        }
                                    }),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Label colour priority is disabled first, then error, then selected,
                            // otherwise default. A null value shows an empty label.
                            Text(
                                text = metaDataItem.value ?: "", // SHOW TITLE
                                modifier = Modifier.padding(end = 4.dp),
                                color = when {
                                    isDisabled -> MaterialTheme.colors.disabledColor()
                                    hasError -> MaterialTheme.colors.errorColor()
                                    currentSelected -> MaterialTheme.colors.selectedColor()
                                    else -> MaterialTheme.colors.defaultColor()
                                },
                                style = MaterialTheme.typography.body1
                            )

                            // onClick is null, so the radio takes no taps of its own and the row's
                            // clickable handles them. Its colours follow the same
                            // disabled-then-error priority as the label.
                            RadioButton(
                                selected = currentSelected,
                                onClick = null,
                                modifier = Modifier,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = when {
                                        isDisabled -> MaterialTheme.colors.disabledColor()
                                        hasError -> MaterialTheme.colors.errorColor()
                                        else -> radioSelectedColor
                                    }, unselectedColor = when {
                                        isDisabled -> MaterialTheme.colors.disabledColor()
                                        hasError -> MaterialTheme.colors.errorColor()
                                        else -> MaterialTheme.colors.defaultColor()
                                    }, disabledColor = when {
                                        isDisabled -> MaterialTheme.colors.disabledColor()
                                        hasError -> MaterialTheme.colors.errorColor()
                                        else -> MaterialTheme.colors.defaultColor()
                                    }
                                )
                            )
                        }
                    }
                }
            }

            // Enabled fields with an error get a half-transparent 1 dp error-coloured border drawn
            // over the base border.
            if (isDisabled.not() && hasError) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(1.dp, MaterialTheme.colors.errorColor(), RoundedCornerShape(verticalSpace))
                )
            } else {
                // Otherwise, an enabled field whose stored value
                // SelfDeclarationJsonMapper.isValueValid rejects against component.regEx gets a
                // fainter inactive border. Valid or disabled fields get no overlay.
                if (!isDisabled &&
                    SelfDeclarationJsonMapper.isValueValid(
                        component.regEx,
                        component.metaData?.selectedData?.value
                    ).not()
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(1.dp, inactiveBorderColor, RoundedCornerShape(verticalSpace))
                    )
                }
            }


            when {
                // Disabled fields never show the icon. An enabled required field shows the danger
                // icon, picked for dark or light theme, at the start edge while keyState is null,
                // that is, until a key is loaded or tapped.
                isDisabled -> {}
                (component.isRequired == true && keyState == null) -> {
                    Image(
                        painter = painterResource(
                            if (isDarkTheme) R.drawable.ic_danger_dark else R.drawable.ic_danger
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = GeneralHorizontalSpace)
                            .size(GeneralHorizontalSpace)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    // Builds sample data by reading a mock JSON asset and parsing it with Gson into a list of
    // categories. The TypeToken carries the generic ArrayList type that Gson needs for the parse.
    val context = LocalContext.current

    val listType =
        object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type

    val gson = Gson()

    var jsonString = context.getAssets()?.let { AssetReader.read(it,"mock/form_creator_component_list1.json") }

    var componentList: ArrayList<SelfDeclarationCategoryResponse> =
        gson.fromJson(jsonString,listType)

    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Requires the asset to hold at least one category whose components list is non-null
            // and non-empty, otherwise the index or the !! throws. showErrors is true so error
            // styling can be previewed.
            val component = componentList[0].components?.get(0)!!
            SelfDeclarationItemRadio(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDisabled = false,
                showErrors = true,
                component = component,
                onComponentChanged = { })
        }

    }
}
