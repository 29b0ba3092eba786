/*
 * Draws one self-declaration form field as a tappable drop-down box, built from the component's
 * selected value, error flag, required flag and regex. The box shows the chosen value or a
 * "choose" placeholder. Text and icon colours depend on whether the field is disabled, touched
 * with an error, filled or empty. A border overlay marks either a flagged error or a regex
 * mismatch. Tapping does not pick a value: it posts the component on the default EventBus, and the
 * field redraws from whatever component it is given next.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.theme.ThemeKit
import com.evridor.wepod.presentation.theme.disabledText
import com.evridor.wepod.presentation.theme.dropDownBackground
import com.evridor.wepod.presentation.theme.dropDownBorder
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.filledText
import com.evridor.wepod.presentation.theme.hintColor
import com.evridor.wepod.presentation.theme.invalidFieldBorder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import events.SelfDeclarationItemEvent
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.theme.roundedShape
import validation.RegexUtils

/**
 * Design-time sample that parses a mock asset into category responses and shows the first
 * component of the first category, enabled and touched.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic ArrayList element type at runtime, so
    // Gson builds SelfDeclarationCategoryResponse objects rather than generic maps.
    val components =
        Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
            context.assets?.let {
                AssetJsonReader.readJsonDataFromAsset(
                    it,
                    "mock/form_creator_component_list1.json"
                )
            },
            object : com.google.gson.reflect.TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
        )

    ThemeKit(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationItemDropDown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDisabled = false,
                isTouched = true,
                component = components[0].components!![0]!!,
            )
        }
    }
}

/**
 * Only isTouched == true turns on error styling, so null and false behave the same. isDarkTheme
 * only chooses which danger icon is drawn.
 */
@Composable
fun SelfDeclarationItemDropDown(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDisabled: Boolean,
    isTouched: Boolean?,
    component: SelfDeclarationComponent
) {
    // A missing metaData or selectedData gives a null value, which both the placeholder and the
    // empty checks below treat as no selection.
    val value = component.metaData?.selectedData?.value
    // Comparing with true makes a null flag count as no error.
    val hasError = component.metaData?.selectedData?.hasError == true
    // An empty string counts as empty here, but it still reaches the Text below as "" rather than
    // the placeholder. In that case the text is blank, hint-coloured and styled body2.
    val isValueEmpty = value.isNullOrEmpty()
    // rememberSaveable keeps this id across configuration changes.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    // Keyed on component, so the effect runs again whenever a different component is passed.
    // Either branch leaves the state equal to the current componentId, which is null when
    // systemMetaData is absent.
    LaunchedEffect(key1 = component) {
        if (componentIdState != null) {
            if (component.systemMetaData?.componentId != componentIdState)
                componentIdState = component.systemMetaData?.componentId
        } else {
            componentIdState = component.systemMetaData?.componentId
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        SelfDeclarationFormItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            isTouched = isTouched,
            component = component,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            // Tapping does not pick a value here. It only posts a SelfDeclarationItemEvent
            // carrying this component on the default EventBus.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colors.dropDownBorder,
                        shape = 8.dp.roundedShape()
                    )
                    .clip(8.dp.roundedShape())
                    .background(
                        color = MaterialTheme.colors.dropDownBackground
                    )
                    .clickable(
                        enabled = !isDisabled,
                        onClick = {
                            EventBus.getDefault().post(SelfDeclarationItemEvent(component))
                        }
                    ),
            ) {
                // Colour checks run in order: disabled wins over a touched error, which wins over
                // filled, and hint is the fallback. For example, a disabled field with an error
                // still shows disabledText. The style is body2 when empty and body1 when filled.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = value ?: stringResource(R.string.choose),
                    color = if (isDisabled)
                        MaterialTheme.colors.disabledText
                    else if (isTouched == true && hasError)
                        MaterialTheme.colors.errorColor
                    else if (!isValueEmpty)
                        MaterialTheme.colors.filledText
                    else
                        MaterialTheme.colors.hintColor,
                    style = if (isValueEmpty) androidx.compose.material.MaterialTheme.typography.body2 else androidx.compose.material.MaterialTheme.typography.body1
                )
                // At most one overlay is drawn. The error border needs the field enabled, touched
                // and flagged. Otherwise, an enabled field gets the fainter invalidFieldBorder
                // when RegexUtils.matches returns false for component.regEx and the value, whether
                // touched or not. The trailing else Unit completes the if expression.
                if (!isDisabled && isTouched == true && hasError) Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.errorColor,
                            shape = 8.dp.roundedShape()
                        ),
                ) else if (!isDisabled && !RegexUtils.matches(
                        component.regEx,
                        value
                    )
                ) Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4f)
                        .border(
                            width = 1.dp,
                            color = invalidFieldBorder,
                            shape = 8.dp.roundedShape()
                        ),
                ) else Unit
                // The arrow sits 12dp from the start unless the field is enabled, required and
                // empty. In that case it moves to 32dp so it clears the danger icon drawn at 12dp
                // below. For example, required with a null value and enabled gives 32dp; the same
                // field disabled gives 12dp. A disabled field also dims the arrow to 0.3 alpha.
                Icon(
                    modifier = Modifier
                        .alpha(if (isDisabled) 0.3f else 1f)
                        .align(Alignment.CenterStart)
                        .padding(
                            start = if (isDisabled || (component.isRequired == true && isValueEmpty).not()) 12.dp else 32.dp,
                            bottom = 0.dp
                        )
                        .size(11.dp),
                    painter = painterResource(id = R.drawable.down_arrow),
                    contentDescription = null,
                    tint = if (!isDisabled && isTouched == true && hasError) MaterialTheme.colors.errorColor else MaterialTheme.colors.hintColor
                )
                // The danger marker shows under exactly the condition that pushed the arrow to
                // 32dp. Its drawable follows isDarkTheme, which defaults to the system setting.
                if (!isDisabled && component.isRequired == true && isValueEmpty) Image(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = 12.dp,
                            bottom = 0.dp
                        )
                        .size(size = 12.dp),
                    painter = painterResource(id = if (isDarkTheme) R.drawable.ic_danger_dark else R.drawable.ic_danger),
                    contentDescription = null,
                )
            }
        }
    }
}
