/*
 * Builds the caption for one self-declaration form component as an annotated string: the title,
 * two spaces, then an optional small error message. A stored error from the selected data is shown
 * only when showError is true and that data reports hasError; otherwise the selected value is
 * checked against the component's regEx, and a mismatch appends validationError or a default text.
 * The preview parses a mock JSON asset with Gson and renders the first component of the first
 * category.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.validationErrorColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import validation.SelfDeclarationJsonMapper

/**
 * caption of component that contains:
 * - title
 * - extra validation error if exists
 * @param modifier modifier we want to apply to ui
 * @param showError error status of the component
 * @param title title we want to apply to caption
 * @param component component whose title and errors are shown
 */
@Composable
fun SelfDeclarationFormItemCaption(
    modifier: Modifier = Modifier,
    showError: Boolean?,
    title: String? = null,
    component: SelfDeclarationComponent
) {
    val builder = AnnotatedString.Builder()

    // An explicit title wins even when empty; pureTitle is used only when title is null.
    builder.append((title ?: component.pureTitle))
    // Two spaces keep the error text apart from the title within the same Text.
    builder.append("  ")

    val selectedData = component.metaData?.selectedData

    // showError is nullable, so null counts as false, and the regex check below then runs
    // regardless of showError.
    if (showError == true && selectedData?.hasError == true) {
        // The pushed style is never popped, so it covers everything appended afterwards, which
        // here is only the error text.
        builder.pushStyle(SpanStyle(
                color = MaterialTheme.colors.errorColor,
                fontSize = 10.sp
            )
        )
        // A null or empty errorDesc falls back to the default string, so the error span is never
        // blank.
        builder.append(
            if (component.metaData?.selectedData?.errorDesc.isNullOrEmpty())
                stringResource(StringRes.entered_value_is_not_valid)
            else
                component.metaData?.selectedData?.errorDesc ?: stringResource(StringRes.entered_value_is_not_valid)
        )
    } else {
        // check the selected value against the component's regex
        if (!SelfDeclarationJsonMapper.matchesRegex(
                component.regEx,
                component.metaData?.selectedData?.value)
        ) {
            // This branch uses validationErrorColor directly rather than a theme colour, unlike
            // the stored-error branch.
            builder.pushStyle(SpanStyle(
                    color = validationErrorColor,
                    fontSize = 10.sp
                ))
            // An empty or null validationError is replaced by the same default message.
            builder.append(
                if (component.validationError.isNullOrEmpty())
                    stringResource(StringRes.entered_value_is_not_valid) else component.validationError)
        }
    }

    // captionColor colours the title, while the error span's own colour overrides it for the
    // appended message.
    Text(
        modifier = modifier,
        text = builder.toAnnotatedString(),
        color = MaterialTheme.colors.captionColor,
        style = MaterialTheme.typography.caption
    )
}

// ********** region preview
@Composable
@Preview(showSystemUi = true)
private fun Preview() {

    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the generic list type, letting Gson build
    // SelfDeclarationCategoryResponse items.
    val listType = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type

    val rawStringList = context.assets?.let {
        AssetReader.readAssetFile(it, "mock/form_creator_component_list1.json")
    }

    val componentList: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(rawStringList, listType)

    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationFormItemCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                showError = true,
                component = componentList[0].components!![0]!!
            )
        }
    }
}
// ********** endregion preview
