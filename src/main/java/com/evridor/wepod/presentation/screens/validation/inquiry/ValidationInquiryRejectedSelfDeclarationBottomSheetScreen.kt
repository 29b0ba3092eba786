/*
 * Shows a bottom sheet that loads self-declaration categories through the view model and lists the
 * titles of rejected components, with buttons to dismiss or to open the editing sheet. The screen
 * starts the view model call once, behind a saveable flag. A second effect watches the view model
 * state, and on success turns the categories into bullet text using filterErroredTitles and
 * formatErrorMessage. ContentSection chooses what to draw from the call status alone. The edit
 * action forwards the affected component ids to FragmentNavigator.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.progressBackgroundColor
import com.evridor.wepod.presentation.theme.progressColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.view.fragments.validation.inquiry.ValidationInquiryRejectedSelfDeclarationArguments

@Composable
fun ValidationInquiryRejectedSelfDeclarationBottomSheetScreen(
    affectedComponentIds: IntArray,
    viewModel: SelfDeclarationDynamicComponentCreatorViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    onCancel: () -> Unit
) {
    val context = LocalContext.current

    // Call API once
    val shouldCall = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(shouldCall.value) {
        if (shouldCall.value) {
            viewModel.call()
            // Setting the flag to false changes the effect key and relaunches the effect, but the
            // if skips the call on that second run.
            shouldCall.value = false
        }
    }

    // A plain remember is not saved, so after recreation the text is empty until the state effect
    // runs again. It stays empty when no errored titles are found, and then the message Text shows
    // nothing.
    var errorMessage by remember { mutableStateOf("") }

    // The effect is keyed on the state object, so it restarts whenever recomposition sees a state
    // value that is not equal to the previous key.
    LaunchedEffect(viewModel.state) {
        if (viewModel.state.status == CallStatus.SUCCESS) {
            val categories = viewModel.state.data
            val erroredTitles = filterErroredTitles(categories)
            val message = formatErrorMessage(erroredTitles)
            // The text is only assigned when something is found, so a later success with no
            // errored titles keeps the earlier message.
            if (erroredTitles.isNotEmpty()) {
                errorMessage = message
            }
        }
    }

    // The status is read on every recomposition and alone decides which branch ContentSection
    // draws.
    val status = viewModel.state.status

    ContentSection(
        errorMessage = errorMessage,
        status = status,
        onEdit = {
            launchRejectedSheet(context, affectedComponentIds)
        },
        onDismiss = onCancel
    )
}

/**
 * A component is collected only when its category is flagged, the component's own selectedData is
 * flagged, and it has a non-null title. A null list gives an empty result. Example: category X
 * (hasError) holds A (error) and B (no error), and category Y (no hasError) holds C (error); the
 * result is ["A"], and C is skipped because its category is not flagged.
 */
private fun filterErroredTitles(categories: java.util.ArrayList<SelfDeclarationCategoryResponse>?): ArrayList<String> {
    val result = ArrayList<String>()
    categories?.forEach { category ->
        if (category.hasError) {
            category.components?.forEach { component ->
                val hasError = component.metaData?.selectedData?.hasError == true
                // The null-safe chain compared with true treats any missing metaData or
                // selectedData as no error.
                if (hasError) component.title?.let { result.add(it) }
            }
        }
    }
    return result
}

/**
 * Every item gets a "- " prefix, and a newline is placed before all items except the first.
 * Example: ["A", "B"] gives "- A\n- B", and an empty list gives "".
 */
private fun formatErrorMessage(items: ArrayList<String>): String {
    var result = ""
    items.forEachIndexed { index, item ->
        result = if (index == 0) {
            "$result- $item"
        } else {
            "$result\n- $item"
        }
    }
    return result
}

/**
 * The ids are wrapped in the arguments object for the destination sheet, so the editor receives
 * the same ids this screen was given.
 */
private fun launchRejectedSheet(context: Context, ids: IntArray) {
    FragmentNavigator.navigate(
        context,
        R.id.validationInquiryRejectedSelfDeclarationBottomSheet,
        ValidationInquiryRejectedSelfDeclarationArguments.create(ids)
    )
}

@Composable
private fun ContentSection(
    errorMessage: String,
    status: CallStatus,
    onEdit: () -> Unit,
    onDismiss: () -> Unit
) {
    BottomSheetSimple {
        // Any status other than SUCCESS or LOADING draws an empty sheet body.
        when (status) {
            CallStatus.SUCCESS -> {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        modifier = Modifier.size(48.dp),
                        painter = painterResource(id = R.drawable.ic_invalid),
                        contentDescription = "invalid self declaration",
                    )
                    Text(
                        text = stringResource(id = R.string.invalid_self_declaration),
                        style = MaterialTheme.typography.h4,
                        color = MaterialTheme.colors.primaryTextColor,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.edit_invalid_self_declaration),
                        style = MaterialTheme.typography.body2,
                        color = MaterialTheme.colors.secondaryTextColor,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                    )
                    // The text may be an empty string, and the row of buttons below it is still
                    // shown.
                    Text(
                        text = errorMessage,
                        style = MaterialTheme.typography.h4,
                        color = MaterialTheme.colors.primaryTextColor,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                    )
                    Row(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                    ) {
                        // The weights split the row 40/60 between dismiss and edit. The end
                        // padding on this button makes the gap between the two buttons.
                        com.evridor.wepod.presentation.components.button.ButtonOutline(
                            onClick = onDismiss,
                            modifier = Modifier
                                .height(50.dp)
                                .fillMaxWidth()
                                .weight(.4f)
                                .padding(end = 8.dp),
                            title = stringResource(id = R.string.dismiss),
                            textStyle = MaterialTheme.typography.h3
                        )
                        com.evridor.wepod.presentation.components.button.ButtonSimple(
                            onClick = onEdit,
                            modifier = Modifier
                                .height(50.dp)
                                .fillMaxWidth()
                                .weight(.6f),
                            title = stringResource(id = R.string.edit_self_declaration),
                            textStyle = MaterialTheme.typography.h3
                        )
                    }
                }
            }

            CallStatus.LOADING -> {
                // The fixed height keeps the sheet from collapsing while the spinner is shown.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(22.dp),
                        color = MaterialTheme.colors.progressColor,
                        strokeWidth = 2.dp,
                        backgroundColor = MaterialTheme.colors.progressBackgroundColor
                    )
                }
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        // Ids 1 and 2 are sample values that only reach the edit navigation. The view model comes
        // from the default argument.
        ValidationInquiryRejectedSelfDeclarationBottomSheetScreen(
            affectedComponentIds = intArrayOf(1, 2),
            onCancel = {}
        )
    }
}
