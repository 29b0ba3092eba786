/*
 * Shows the signed-in user's profile photo with Delete and Edit buttons, and drives the photo's
 * change and removal through several view models. Edit opens an attachment sheet limited to one
 * gallery or camera image, and that image is handed to the caller through onImagePicked. An edited
 * image then comes back as an app event, is uploaded, and the resulting file hash is sent to the
 * profile-image update. Delete asks for confirmation before it calls the delete action. After
 * either an update or a removal succeeds, the screen shows a toast and reloads the profile, which
 * changes the displayed image URL.
 */
@file:JvmName("UserPhotoScreenKt")

package com.evridor.feature.profile.core.presentation.screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.ChangeStatusBarContentColor
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.black000
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileImageViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.AttachmentsBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel

/**
 * Stateful entry point that links the effects and callbacks of the four view models. userViewModel
 * and appViewModel have no defaults, so the caller must supply them. The other view models are
 * resolved from the current composition.
 */
@Composable
fun UserPhotoScreen(
    viewModel: UpdateProfileImageViewModel = hiltViewModel(),
    uploadViewModel: UploadSingleFileViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    appViewModel: AppViewModel,
    chatAttachmentViewModel: ChatAttachmentViewModel = viewModel(),
    onImagePicked : (Uri)-> Unit
) {

    //region # localVariables
    val context = LocalContext.current
    // Resources is captured here because the toasts are built inside LaunchedEffect blocks, which
    // are not composable and so cannot call stringResource.
    val resources = LocalResources.current
    // Both dialog strings are resolved during composition for the same reason: they are read later
    // inside the non-composable delete click lambda.
    val deleteTitle = stringResource(R.string.delete_profile_image)
    val deleteDescription = stringResource(R.string.delete_profile_image_confirm_description)
    //endregion

    //region #observeState
    val userState = userViewModel.state.collectAsState().value
    // Each collectAsState read recomposes the screen when that flow emits, and the snapshots below
    // also serve as LaunchedEffect keys.
    val state = viewModel.state.collectAsState().value
    val uploadSingleFileState = uploadViewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value
    //endregion

    //region # sheet
    var isSheetVisible by remember { mutableStateOf(false) }
    //endregion

    //region # effects
    ChangeStatusBarContentColor(true)

    // The effect restarts whenever the app state snapshot changes, so only a new appState value
    // can trigger an upload.
    LaunchedEffect(appState) {
        // The event is acted on only when getContentIfNotHandled returns non-null. Its type is
        // then read again through peekContent rather than from that return value.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            // Other app event types are ignored here. Only an edited image starts an upload,
            // tagged with the profile-image flow type.
            if (event is AppEvent.OnEditedImageSelected) {
                uploadViewModel.call(
                    context,
                    event.uri,
                    UploadUserGroupFlowType.PROFILE_IMAGE.get()
                )
            }
        }
    }

    // This effect handles both outcomes of the profile view model. It reruns whenever the state
    // snapshot changes, and both branches can fire in the same run.
    LaunchedEffect(key1 = state, block = {
        if (state.getUpdateIsSuccess()) {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.profile_image_edited),
                ToastType.SUCCESS
            )
            // The argument true is passed to the profile reload. The refreshed profileResult then
            // supplies the new imageUrl to ContentSection.
            userViewModel.getProfile(true)
        }


        if (state.profileImageRemovedEvent?.getContentIfNotHandled() != null) {
            // Removal is reported only when the removed event exists and getContentIfNotHandled
            // yields non-null content. If the event is null, this branch is skipped.
            NotificationUtil.customMessageToast(
                resources.getString(R.string.profile_image_deleted),
                ToastType.SUCCESS
            )
            userViewModel.getProfile(true)
        }

    })

    // This is the second stage of the upload chain: the upload result feeds the profile-image
    // update.
    LaunchedEffect(uploadSingleFileState) {
        if (uploadSingleFileState.fileState.uploadStatus == CallStatus.SUCCESS) {
            // If the upload reports SUCCESS but has no fileHash, no update call is made, and the
            // screen shows no toast for it.
            uploadSingleFileState.fileState.fileHash?.let { viewModel.updateProfileImage(true, it) }
        }
    }

    //endregion

    //region # bottomSheet
    AttachmentsBottomSheetScreen(
        viewModel = chatAttachmentViewModel,
        showBottomSheet = isSheetVisible,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = {
            isSheetVisible = false
        },
        onFilesConfirmed = { _, imageItems ->
            imageItems.firstOrNull()?.let(onImagePicked)
        },
        onContactSelected = {

        },
        attachmentTypes = listOf(
            AttachmentType.GALLERY,
            AttachmentType.CAMERA
        ),
        maxSelectableFilesCount = 1,
        showVideosInGallery = false
    )
    //endregion

    ContentSection(
        imageUrl = userState.profileResult?.profileImage,
        deleteIsLoading = state.deleteIsLoading,
        isUploading = uploadSingleFileState.fileState.uploadStatus == CallStatus.LOADING,
        updateIsLoading = state.updateIsLoading,
        onOpenSheetClick = {
            isSheetVisible = true
        },
        onDeleteClick =
        {
            showYesOrNoMessageDialog(
                onYesClick = {
                    viewModel.deleteImage()
                },
                title = deleteTitle,
                subtitle = deleteDescription,
            )
        }
    )


}

/**
 * Stateless layout that receives everything as parameters. darkTheme defaults from the app theme,
 * so callers normally omit it.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    imageUrl: String?,
    deleteIsLoading: Boolean,
    isUploading: Boolean,
    updateIsLoading: Boolean,
    onOpenSheetClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The top bar is empty, so the screen shows no title row.
    AppScaffold(topBar = {}) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = black000),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            // weight(1f) gives this box all the column height left after the button row is
            // measured, so the image area grows with the screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f)

            ) {

                // A null imageUrl, for example right after a delete and before the reload, relies
                // on the placeholder. The placeholder is the dark-theme contact drawable when
                // darkTheme is true and the light one otherwise, drawn at 72dp with a circular
                // shape.
                ImageLoader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    identifier = imageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    placeHolderImage = if (darkTheme) painterResource(id = R.drawable.default_contact_dark) else painterResource(id = R.drawable.default_contact),
                    shape = ImageShape.CIRCLE,
                    placeHolderSize = 72.dp
                )
                // The spinner is shown if any of the three flags is true. For example,
                // deleteIsLoading=false, isUploading=true and updateIsLoading=false still show it,
                // so it covers the whole upload-then-update sequence.
                if (deleteIsLoading.or(isUploading.or(updateIsLoading))) {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        isLoading = true
                    )
                }
            }
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top

            ) {
                // The Delete button is tinted with the general red from the current color scheme
                // for its border, text and icon. It only opens the confirmation dialog through
                // onDeleteClick.
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(52.dp),
                    text = stringResource(R.string.delete),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    icon = painterResource(id = R.drawable.ic_recycler),
                    borderColor = getGeneralRed(MaterialTheme.colorScheme),
                    contentColor = getGeneralRed(MaterialTheme.colorScheme),
                    iconTint = getGeneralRed(MaterialTheme.colorScheme),
                    onClick = onDeleteClick
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Both buttons use weight(1f), so they split the row width equally, with the 8dp
                // spacer between them. Edit only sets isSheetVisible through onOpenSheetClick.
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(52.dp),
                    icon = painterResource(id = R.drawable.edit),
                    text = stringResource(R.string.edit),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onOpenSheetClick
                )
            }
        }
    }
}
