/*
 * Shows a dialog in which the user attaches files to one self-declaration component and then
 * confirms or dismisses. The public entry turns the component's stored comma-separated selection
 * into a list of already picked files and passes it to ContentSection. ContentSection renders the
 * title, a multi-file uploader and two buttons. The uploader reports its call status and current
 * file URLs through callbacks into remembered state. Confirm posts those URLs with the component
 * on the default EventBus and then closes through onDismiss, and a preview builds a component from
 * a bundled mock JSON asset.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import org.greenrobot.eventbus.EventBus

import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.screens.upload.FileUploaderMultiple
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import events.ValidationSelfDeclarationItemSelectedEvent

import java.lang.reflect.Type

/**
 * Splits the stored selection on commas, so "a.pdf,b.jpg" yields two entries, while a null
 * component, metadata or an empty value leaves the list empty; these entries only pre-fill the
 * uploader as pickedFiles.
 */
@Composable
fun ValidationSelfDeclarationUploadFilesDialogScreen(
    isRequired: Boolean,
    component: SelfDeclarationComponent?,
    onDismiss: () -> Unit
) {

    // Not remembered, so the list is rebuilt from the component on every recomposition.
    var files: ArrayList<String> = arrayListOf()
    if (!component?.metaData?.selectedData?.value.isNullOrEmpty()) {
        files =
            ArrayList(component?.metaData?.selectedData?.value?.split(",") ?: arrayListOf())
    }
    ContentSection(
        isRequired = isRequired,
        component = component,
        files = files,
        onDismiss = onDismiss
    )
}

@Composable
private fun ContentSection(
    isRequired: Boolean,
    component: SelfDeclarationComponent?,
    files: ArrayList<String>? = null,
    onDismiss: () -> Unit
) {
    // Holds the latest status reported by the uploader; the confirm button is disabled only while
    // it equals LOADING, so null or any other status leaves it enabled.
    var status by remember { mutableStateOf<CallStatus?>(null) }
    // Starts empty and is replaced wholesale each time the uploader reports its URL list, so
    // confirm posts exactly what was last reported, and pre-filled files reach the event only if
    // the uploader has passed them back here.
    val fileItems = remember { mutableStateOf(ArrayList<String>()) }
    // set on dismiss and reset by the uploader
    val isDataChanged = remember { mutableStateOf(false) }
    // The uploader accepts up to component.maxCountItems files, falling back to one when the
    // component or that value is null.
    DialogSimple(content = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.backgroundColor,
                ),
            contentAlignment = Alignment.Center
        ) {
            // Falls back to an empty title when the component is null, and long titles are cut off
            // after two lines.
            Text(
                text = component?.pureTitle ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.primaryTextColor
            )
        }

        // upload
        FileUploaderMultiple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            isRequired = isRequired,
            maxCount = component?.maxCountItems ?: 1,
            pickedFiles = files,
            onChangeStatus = {
                status = it
            }, fileUrlItems = { files ->
                fileItems.value = files
            },
            onDataChangeCallback = {
                isDataChanged.value = false
            },
        )

        // buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Closes without posting any event, so files picked in this session are not handed on.
            ButtonOutline(
                text = stringResource(id = AppStrings.dismiss),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp)
                    .padding(bottom = 16.dp)
                    .height(50.dp),
                textStyle = MaterialTheme.typography.h3,
                onClick = {
                    isDataChanged.value = true
                    onDismiss()
                }
            )

            // Posts the event before calling onDismiss, so listeners receive the component and its
            // URL list even though the dialog closes right after.
            ButtonSimple(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp)
                    .padding(bottom = 16.dp)
                    .height(50.dp),
                textStyle = MaterialTheme.typography.h3,
                text = stringResource(id = AppStrings.confirm),
                enable = status != CallStatus.LOADING,
                onClick = {
                    EventBus.getDefault().post(
                        ValidationSelfDeclarationItemSelectedEvent(component, fileItems.value)
                    )
                    onDismiss()
                }
            )
        }
    })
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken keeps the generic element type that Gson needs to build
    // SelfDeclarationCategoryResponse objects rather than untyped maps.
    val type: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val categories: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let {
                AssetJsonReader.readJsonFromAssets(
                    assets = it,
                    fileName = "mock/form_creator_component_list1.json"
                )
            },
            type
        )
    AppTheme(false) {
        // Takes the first component of the first parsed category, where the !! throws if that
        // category has no component list; files is omitted, so the uploader receives null.
        ContentSection(
            isRequired = false,
            component = categories[0].components!![0],
            onDismiss = {}
        )
    }
}
