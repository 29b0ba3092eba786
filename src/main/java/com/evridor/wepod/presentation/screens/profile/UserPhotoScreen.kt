/*
 * Shows the user's profile photo with edit and delete buttons, and chains the view models that
 * replace or clear it. Edit opens an attachment sheet limited to one gallery or camera pick, and
 * the picked Uri is handed to showCropper. A FileUploaded event in the app state starts an upload,
 * and a successful upload's file hash is sent to the profile-image update. Delete asks for
 * confirmation, then sends an empty image through the profile update. Each successful update shows
 * a toast and refetches the profile, and all three loading flags feed one progress indicator.
 */
package com.evridor.wepod.presentation.screens.profile

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import button.VerticalButton

import com.evridor.wepod.R
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.wepod.presentation.screens.attachments.AttachmentsBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.profile.viewmodel.UpdateProfileImageViewModel
import com.evridor.wepod.presentation.screens.profile.viewmodel.UpdateProfileViewModel
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadSingleFileViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.changeStatusBarContentColor
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialog

import com.evridor.wepod.presentation.theme.BackgroundColor

/**
 * userViewModel and appViewModel have no defaults, so the caller supplies them and this screen
 * reads the same profile and event state as the caller; the other view models fall back to
 * hiltViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserPhotoScreen(
    updateProfileViewModel: UpdateProfileViewModel = hiltViewModel(),
    updateProfileImageViewModel: UpdateProfileImageViewModel = hiltViewModel(),
    uploadSingleFileViewModel: UploadSingleFileViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    appViewModel: AppViewModel,
    chatAttachmentViewModel: ChatAttachmentViewModel = hiltViewModel(),
    showCropper: (Uri) -> Unit,
) {
    val context = LocalContext.current
    // Both strings are read during composition because stringResource is composable and cannot be
    // called inside the onDeleteClick lambda that builds the dialog.
    val imageTitle = stringResource(id = StringRes.delete_profile_image)
    val imageDescription = stringResource(id = StringRes.delete_profile_image_confirm_description)
    // Each collectAsState value recomposes the screen on emission and serves as the key of one
    // LaunchedEffect below.
    val userProfileState = userViewModel.state.collectAsState().value
    val updateProfileImageState = updateProfileImageViewModel.state.collectAsState().value
    val updateProfileState = updateProfileViewModel.state.collectAsState().value
    val screenState = uploadSingleFileViewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value
    // Remembered so the sheet's open flag survives recomposition; it is set true by the edit
    // button and reset by the sheet's dismiss callback.
    val sheetOpen = remember { mutableStateOf(false) }

    changeStatusBarContentColor(darkIcons = true)



    // Restarts whenever the app state object changes; the when runs only if getContentIfNotHandled
    // returns non-null, and it then reads event.value.
    LaunchedEffect(appState) {
        if (appState.event.getContentIfNotHandled() != null) {
            when (val event = appState.event.value) {
                is UiEvent.FileUploaded -> {
                    // The upload is tagged with the profile-image flow type, and its progress and
                    // result arrive through screenState.
                    uploadSingleFileViewModel.uploadFile(
                        context, event.uri, UploadUserGroupFlowType.PROFILE_IMAGE.get()
                    )
                }
                else -> {}
            }
        }
    }

    // This effect runs on every new updateProfileState; in this screen only the delete
    // confirmation calls updateProfile, so success is reported as a deleted image.
    LaunchedEffect(updateProfileState) {
        if (updateProfileState.isSuccess()) {
            ToastHelper.show(
                message = context.getString(StringRes.profile_image_deleted),
                type = ToastType.SUCCESS
            )
            // Refetching the profile changes imageUrl, so the photo shown below reflects the
            // deletion.
            userViewModel.getProfile(true)
        }
    }

    // updateProfileImageState only moves here after the upload effect below sends a file hash, so
    // its success means the photo was replaced.
    LaunchedEffect(updateProfileImageState) {
        if (updateProfileImageState.isSuccess()) {
            ToastHelper.show(
                message = context.getString(StringRes.profile_image_edited),
                type = ToastType.SUCCESS
            )
            userViewModel.getProfile(true)
        }
    }

    LaunchedEffect(screenState) {
        // A successful upload with a null fileHash is ignored, so no image update is sent.
        if (screenState.fileState.uploadStatus == CallStatus.SUCCESS) {
            screenState.fileState.fileHash?.let { hash ->
                updateProfileImageViewModel.updateProfileImage(true, hash)
            }
        }
    }


    // skipPartiallyExpanded makes the sheet open fully expanded instead of stopping at a
    // half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    AttachmentsBottomSheetScreen(
        chatAttachmentViewModel,
        enableReminder = false,
        sheetOpen = sheetOpen.value,
        sheetState = sheetState,
        onSheetDismiss = { sheetOpen.value = false },
        onImagesPicked = { _, uris ->
            showCropper(uris[0])
        },
        onContactSelected = { },
        attachmentTypes = listOf(
            AttachmentType.GALLERY,
            AttachmentType.CAMERA
        ),
        maxSelectionCount = 1
    )

    // The upload counts as loading only while its status is LOADING, and the other two flags come
    // from each view model's isLoading.
    ContentSection(
        imageUrl = userProfileState.profile?.profileImage,
        isProfileLoading = updateProfileState.isLoading(),
        isUploadLoading = screenState.fileState.uploadStatus == CallStatus.LOADING,
        isImageLoading = updateProfileImageState.isLoading(),
        onEditClick = {
            sheetOpen.value = true
        }, onDeleteClick = {
            showAlertDialog(
                title = imageTitle,
                description = imageDescription,
                onConfirmClick = { updateProfileViewModel.updateProfile(profileImage = "") },
            )
        }
    )
}

/**
 * isDarkTheme defaults to the app theme at call time and only selects which placeholder drawable
 * is used when the image cannot be shown.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    imageUrl: String?,
    isProfileLoading: Boolean,
    isUploadLoading: Boolean,
    isImageLoading: Boolean,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    ScreenScaffold(
        topBar = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the image box all the column height left after the button row, so
            // the buttons stay at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {

                ContractImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    model = imageUrl,
                    error = if (isDarkTheme) {
                        // The placeholder is chosen by theme: the dark variant when isDarkTheme is
                        // true, the light one otherwise.
                        painterResource(id = R.drawable.default_contact_dark)
                    } else {
                        painterResource(id = R.drawable.default_contact)
                    },
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    crossfade = true,
                    cornerRadius = 72.dp
                )
                // Any one of the three operations in progress overlays a centered spinner on the
                // image, and it disappears only when all three are idle.
                if (isProfileLoading || isUploadLoading || isImageLoading) {
                    ProgressBar(
                        Modifier
                            .align(Alignment.Center),
                        true,
                    )
                }
            }

            // Both buttons use weight(1f) inside this row, so they split the width equally after
            // the 16dp padding.
            Row(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                VerticalButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(52.dp),
                    text = stringResource(id = StringRes.edit),
                    onClick = onEditClick,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    icon = painterResource(id = R.drawable.edit)
                )
                // Tapping delete only calls onDeleteClick; in UserPhotoScreen that opens the
                // confirmation dialog, and nothing changes until it is confirmed.
                VerticalButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(52.dp),
                    text = stringResource(id = StringRes.delete),
                    onClick = onDeleteClick,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    icon = painterResource(id = R.drawable.ic_recycler)
                )
            }

        }

    }
}
