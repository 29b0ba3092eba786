/*
 * Shows a dialog for attaching files to one self-declaration component. The entry composable turns
 * the component's stored comma-separated selection into a list and passes it to ContentSection.
 * ContentSection draws a title header, a multi-file uploader and dismiss/confirm buttons. The
 * uploader's callbacks write into remembered state: the upload status gates the confirm button,
 * and the reported selection is what confirm posts on the event bus before closing. The preview
 * renders the first component parsed from a mock JSON asset.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.screens.upload.FileUploaderMultiple
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.dialogHeaderBackground
import com.evridor.wepod.ui.theme.dialogHeaderText
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import event.SelfDeclarationEvent
import org.greenrobot.eventbus.EventBus

@Composable
fun ValidationSelfDeclarationUploadFilesDialogScreen(
    canChange: Boolean,
    component: SelfDeclarationComponent?,
    onDismiss: () -> Unit
) {
    // Stays empty when the component, its metadata or the stored value is missing.
    var selectedDataList : ArrayList<String> = arrayListOf()

    // The null-or-empty check matters because splitting an empty string yields a single empty
    // entry rather than no entries. For example, "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"], and
    // spaces around commas are kept.
    if (component?.metaData?.selectedData?.value.isNullOrEmpty().not())
        selectedDataList = ArrayList(
            component?.metaData?.selectedData?.value?.split(",") ?: arrayListOf()
        )

    // The list is rebuilt on every recomposition of this function, since it is not remembered.
    ContentSection(canChange, component, selectedDataList, onDismiss)
}

@Composable
private fun ContentSection(canChange: Boolean, component: SelfDeclarationComponent?,selectedDataList:ArrayList<String>?=null,onDismiss: () -> Unit) {

    // Holds the uploader's most recent call status. It is null until the first upload callback,
    // and confirm is disabled only while it equals LOADING.
    var status = remember {
        mutableStateOf<CallStatus?>(null)
    }

    // Starts empty and is replaced only by the uploader's changeSelected callback. It does not
    // start from selectedDataList, so confirm posts only what the uploader has reported.
    var selectedImageList = remember {
        mutableStateOf<List<String>>(arrayListOf())
    }
    // Set to true by the dismiss button and reset to false by the uploader's
    // noThisWorkNowCallBack.
    var noThisWorkNow = remember {
        mutableStateOf(false)
    }


    DialogSimple() {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.dialogHeaderBackground),
            contentAlignment = Alignment.Center) {
            Text(
                text = component?.pureTitle ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = MaterialTheme.colors.dialogHeaderText,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.h5
            )
        }

        // maxCount falls back to 1 when the component or its maxCountItems is null.
        FileUploaderMultiple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            canChange = canChange,
            maxCount = component?.maxCountItems ?: 1,
            currentList = selectedDataList,
            uploadCallBack = {
                status.value = it
            },
            changeSelected = {
                selectedImageList.value = it
            },
            noThisWorkNowCallBack = {
                noThisWorkNow.value = false
            }
        )

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {

            ButtonOutline(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp)
                    .padding(bottom = 16.dp)
                    .height(50.dp),
                text = stringResource(R.string.dismiss),
                textStyle = MaterialTheme.typography.h3,
            ) {
                noThisWorkNow.value = true
                onDismiss()
            }

            ButtonSimple(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp)
                    .padding(bottom = 16.dp)
                    .height(50.dp),
                text = stringResource(R.string.confirm),
                textStyle = MaterialTheme.typography.h3,
                enabled = status.value != CallStatus.LOADING,
            ) {
                // Publish the chosen files for this component, then close the dialog
                EventBus.getDefault().post(SelfDeclarationEvent(component,selectedImageList.value))
                onDismiss()
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type, which erasure would
    // otherwise drop, so Gson builds SelfDeclarationCategoryResponse items.
    val itemTypeRequestToken = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val selfDeclarationDataList = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        context.assets?.let {
            AssetReader.readAssetFile(it,"mock/form_creator_component_list1.json")
        }, itemTypeRequestToken)

    AppTheme(false) {
        // Uses the first component of the first category with canChange false. selectedDataList is
        // left at its null default, so the uploader starts with no current files.
        ContentSection(false, selfDeclarationDataList[0].components!![0], onDismiss = {},)
    }

}
