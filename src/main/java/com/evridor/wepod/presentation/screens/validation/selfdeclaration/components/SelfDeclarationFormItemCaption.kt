/*
 * Builds the caption for one self-declaration form field: the field's title followed, on the same
 * line, by a small red error message when the field is invalid. Two error sources are checked in
 * order: an error flagged on the selected data (shown only when showError is true), then a
 * regular-expression check of the entered value against the component's pattern. The preview
 * parses mock categories from a bundled JSON asset with Gson and renders the first component.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import android.content.Context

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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.theme.ValidationErrorColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.captionColor
import com.evridor.wepod.presentation.theme.errorColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import regex.RegexUtils

/**
 * Title and message share one annotated string, so the caption color and typography apply to the
 * title, and each error span overrides only the color and size.
 */
@Composable
fun SelfDeclarationFormItemCaption(
    modifier: Modifier = Modifier,
    showError: Boolean?,
    title: String? = null,
    component: SelfDeclarationComponent
) {
    Text(
        text = buildAnnotatedString {
            append(title?: component.pureTitle)
            // The two spaces are appended even when no message follows.
            append("  ")

            // The flagged error wins over the pattern check; a null showError counts as false
            // here.
            if (
                showError == true
                && component.metaData?.selectedData?.hasError == true
            ) {
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.errorColor,
                        fontSize = 10.sp
                    )
                ) {
                    // A non-empty errorDesc is shown; null or empty falls back to the generic
                    // invalid-value string.
                    append(
                        if (
                            !component.metaData?.selectedData?.errorDesc.isNullOrEmpty()
                        )
                            component.metaData?.selectedData?.errorDesc
                                ?: stringResource(AppStrings.entered_value_is_not_valid)
                        else
                            stringResource(AppStrings.entered_value_is_not_valid)
                    )
                }
            } else if (
                !RegexUtils.matches(
                    component.regEx,
                    component.metaData?.selectedData?.value
                )
            ) {
                // This branch runs whenever the first one doesn't, including when showError is
                // false or null, so a pattern mismatch is shown without waiting for showError.
                withStyle(
                    style = SpanStyle(
                        color = ValidationErrorColor,
                        fontSize = 10.sp
                    )
                ) {
                    // Same fallback rule as above, using the component's own validationError text.
                    append(
                        if (!component.validationError.isNullOrEmpty())
                            component.validationError
                        else stringResource(AppStrings.entered_value_is_not_valid)
                    )
                }
            }
        },
        modifier = modifier,
        color = MaterialTheme.colors.captionColor,
        style = MaterialTheme.typography.caption,
    )
}

@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    val context: Context = LocalContext.current
    // The anonymous TypeToken subclass keeps the ArrayList element type, which Gson needs to build
    // SelfDeclarationCategoryResponse objects.
    val myType: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val myData: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let {
                AssetJsonReader.readAsset(
                    it,
                    "mock/form_creator_component_list1.json"
                )
            },
            myType
        )
    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Needs the mock file to hold at least one category whose first component is non-null;
            // otherwise indexing or !! throws.
            SelfDeclarationFormItemCaption(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                showError = true,
                component = myData[0].components!![0]!!
            )
        }
    }
}
