/*
 * Shows the face-video step of sign-up: a tap asks for camera permission, and a granted permission
 * opens VideoRecorderActivity, whose returned Uri goes to onUriSelected and then onPrepare. Each
 * new FileUploadState from the caller is mapped in a LaunchedEffect to a RecorderState, which
 * picks the panel that fills the 200dp box. A prepare event delivered in that state triggers
 * onStartUpload, so the upload runs only after preparing. A denied permission shows a dialog whose
 * confirm button opens this app's system settings page.
 */
package com.evridor.wepod.presentation.screens.authentication.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import analytics.logPermissionGranted
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.R
import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.videorecorder.VideoRecorderActivity
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiModeHelper
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.presentation.theme.ColorPalette
import com.evridor.wepod.presentation.theme.ColorUtils

/**
 * All upload data is hoisted into state and the callbacks. Only the visible step, recorderState,
 * is held here, and it is recomputed from state rather than set by the panels.
 */
@Composable
fun AuthVideoRecorderComponent(
	modifier: Modifier = Modifier,
	state: FileUploadState,
	flowType: Int = FlowType.NORMAL.get(),
	showMessage: Boolean,
	message: String?,
	onUriSelected: (Uri?) -> Unit,
	onPrepare: (Int) -> Unit,
	onStartUpload: () -> Unit,
	onCancelUpload: () -> Unit,
	onDeleteVideo: () -> Unit,
) {
	// Captured for the launcher callbacks, which run outside composition and need it for
	// findActivity and string lookups.
	val context: Context = LocalContext.current
	val composition by rememberLottieComposition(
		LottieCompositionSpec.RawRes(R.raw.face_lottie),
	)
	// Starts at BEFORE_RECORD, so the first frame shows the record button until the LaunchedEffect
	// below maps the real state.
	var recorderState by remember { mutableStateOf(RecorderState.BEFORE_RECORD) }

	val videoRecorderActivityLauncher =
		rememberLauncherForActivityResult(
			contract = ActivityResultContracts.StartActivityForResult(),
			onResult = {
				if (it.resultCode == Activity.RESULT_OK) {
					// Reached only on RESULT_OK. A cancelled recorder fires neither callback and
					// leaves the current panel as it is.
					val uri: Uri?
					val intent = it.data

					// Below API 33 the untyped Bundle.get is cast to Uri. From 33 the class-typed
					// getParcelable overload is used, which yields null when the "uri" extra is
					// absent.
					if (Build.VERSION.SDK_INT < 33) {
						uri = intent?.extras?.get("uri") as Uri
					} else {
						uri =
							intent?.extras?.getParcelable(
								"uri",
								Uri::class.java,
							)
					}
					// The Uri is passed on before onPrepare runs. onPrepare gets the flowType
					// handed to this composable, which is FlowType.NORMAL by default.
					onUriSelected(uri)
					onPrepare(flowType)
				}
			},
		)

	// Restarts whenever a state unequal to the previous one arrives, so every status change
	// re-derives the panel.
	LaunchedEffect(key1 = state) {
		// Derive the visible recorder step from the prepare and upload statuses
		recorderState =
			when {
				// Branch order matters because prepare statuses are checked first. With
				// prepareStatus LOADING and uploadStatus FAILURE, the result is LOADING. With
				// prepareStatus SUCCESS and uploadStatus NOTHING, no branch matches and the else
				// shows LOADING until the upload status moves.
				state.prepareStatus == CallStatus.NOTHING ->
					RecorderState.BEFORE_RECORD

				state.prepareStatus == CallStatus.LOADING -> RecorderState.LOADING
				state.prepareStatus == CallStatus.FAILURE ||
					state.uploadStatus == CallStatus.FAILURE
				-> RecorderState.FAILURE

				state.uploadStatus == CallStatus.LOADING -> RecorderState.UPLOADING
				state.uploadStatus == CallStatus.SUCCESS -> RecorderState.PLAYER
				else -> RecorderState.LOADING
			}
		// The prepare event is consumed here, and a non-null result starts the upload. This chains
		// prepare into upload without a user tap.
		state.prepareEvent?.getContentIfNotHandled()?.let {
			onStartUpload()
		}
	}

	// Only CAMERA is requested. A result map without that key counts as denied.
	val permissionLauncher =
		rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
			val cameraPermissionGranted = permissions[Manifest.permission.CAMERA] ?: false
			if (cameraPermissionGranted) {
				logPermissionGranted()
				val intent = Intent(context.findActivity(), VideoRecorderActivity::class.java)
				videoRecorderActivityLauncher.launch(intent)
			} else {
				// The text is read from resources because this callback runs outside composition,
				// where stringResource cannot be called.
				val message =
					context.resources.getString(
						StringResources.profile_wizard_permission_camera_needed,
					)
				showPermissionMessage(context, message)
			}
		}
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Text(
			text = stringResource(StringResources.face_detection_hint),
			modifier = Modifier.fillMaxWidth(),
			color = ColorUtils.onBackground(MaterialTheme.colorScheme),
			style = MaterialTheme.typography.titleMedium,
			textAlign = TextAlign.Justify,
		)
		LottieAnimation(
			composition = composition,
			modifier =
				Modifier
					.padding(top = 16.dp)
					.fillMaxWidth()
					.height(170.dp)
					.border(
						width = 1.dp,
						color = ColorUtils.primary(MaterialTheme.colorScheme),
						shape = RoundedCornerShape(12.dp),
					)
					.clip(RoundedCornerShape(16.dp)),
			restartOnPlay = true,
			iterations = LottieConstants.IterateForever,
			maintainOriginalImageBounds = true,
		)

		// A null message still renders, as empty text, whenever showMessage is true.
		if (showMessage) {
			Text(
				text = message ?: "",
				modifier =
					Modifier
						.fillMaxWidth()
						.padding(top = 8.dp),
				color = ColorUtils.onSurface(MaterialTheme.colorScheme),
				style = MaterialTheme.typography.bodySmall,
			)
		}
		Box(
			modifier =
				Modifier
					.padding(top = 24.dp)
					.fillMaxWidth()
					.height(200.dp)
					.clip(RoundedCornerShape(12.dp))
					.background(ColorUtils.surfaceVariant(MaterialTheme.colorScheme)),
			contentAlignment = Alignment.Center,
		) {
			// LOADING passes a no-op retry because there is nothing to retry while a call is in
			// flight.
			when (recorderState) {
				RecorderState.BEFORE_RECORD ->
					BeforeRecordComponent(
						modifier = Modifier.fillMaxSize(),
					) {
						permissionLauncher.launch(
							arrayOf(
								Manifest.permission.CAMERA,
							),
						)
					}

				RecorderState.LOADING ->
					LoadingComponent(
						modifier = Modifier.fillMaxSize(),
						status = CallStatus.LOADING,
						onRetry = { },
					)

				RecorderState.UPLOADING ->
					UploadingComponent(
						modifier = Modifier.fillMaxSize(),
						progress = state.uploadProgress,
						onCancelUpload = onCancelUpload,
					)

				// Retry reruns the stage that failed. Prepare is checked first, so when both
				// failed only onPrepare runs again, with the same flowType.
				RecorderState.FAILURE ->
					LoadingComponent(
						modifier = Modifier.fillMaxSize(),
						status = CallStatus.FAILURE,
						onRetry = {
							when {
								state.prepareStatus == CallStatus.FAILURE -> onPrepare(flowType)
								state.uploadStatus == CallStatus.FAILURE -> onStartUpload()
							}
						},
					)

				// Plays the Uri kept in state. Deleting goes to the caller, whose next state
				// decides which panel follows.
				RecorderState.PLAYER ->
					VideoPlayerComponent(
						modifier = Modifier.fillMaxSize(),
						uri = state.fileUri,
						onDeleteVideo = onDeleteVideo,
					)
			}
		}
	}
}

/**
 * The whole panel is clickable. The caller uses the click to request camera permission, which
 * starts the recording flow.
 */
@Composable
private fun BeforeRecordComponent(
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
) {
	Column(
		modifier = modifier.clickable { onClick() },
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.Center,
	) {
		Image(
			modifier = Modifier.width(60.dp),
			painter = painterResource(DrawableResources.ic_video_player),
			contentDescription = "record",
			contentScale = ContentScale.FillWidth,
		)
		Text(
			modifier = Modifier.padding(top = 8.dp),
			text = stringResource(StringResources.level_sendVideo),
			color = ColorUtils.onPrimary(MaterialTheme.colorScheme),
			style = MaterialTheme.typography.titleMedium,
		)
	}
}

/**
 * Shared by the LOADING and FAILURE panels. The retry label appears only for FAILURE, and taps are
 * handled through onRetry inside CallStatusIndicator.
 */
@Composable
private fun LoadingComponent(
	modifier: Modifier = Modifier,
	status: CallStatus,
	onRetry: () -> Unit,
) {
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.Center,
	) {
		CallStatusIndicator(
			status = status,
			onRetry = onRetry,
		)
		if (status == CallStatus.FAILURE) {
			Text(
				modifier = Modifier.padding(top = 8.dp),
				text = stringResource(StringResources.retry),
				color = ColorUtils.onPrimary(MaterialTheme.colorScheme),
				style = MaterialTheme.typography.titleSmall,
			)
		}
	}
}

/**
 * progress is a percentage from state.uploadProgress. This panel does not clamp it.
 */
@Composable
private fun UploadingComponent(
	modifier: Modifier = Modifier,
	progress: Int,
	onCancelUpload: () -> Unit,
) {
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.Center,
	) {
		Box(
			modifier = Modifier.size(22.dp),
			contentAlignment = Alignment.TopStart,
		) {
			// Circular track drawn behind the progress indicator
			Spacer(
				modifier =
					Modifier
						.fillMaxSize()
						.border(
							width = 3.dp,
							color = ColorUtils.primary(MaterialTheme.colorScheme),
							shape = CircleShape,
						),
			)
			// The division is done in Double before converting, so 45 becomes 0.45f. Integer
			// division would give 0 for every value below 100.
			CircularProgressIndicator(
				progress = (progress / 100.0).toFloat(),
				modifier = Modifier.fillMaxSize(),
				color = ColorPalette.primaryColor(),
				strokeWidth = 3.dp,
			)
		}
		// Clipping before clickable gives the ripple rounded corners. Padding after clickable puts
		// the 8dp margin inside the touch area.
		Row(
			modifier =
				Modifier
					.clip(RoundedCornerShape(8.dp))
					.clickable {
						onCancelUpload()
					}
					.padding(8.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Text(
				modifier = Modifier,
				text = stringResource(StringResources.cancel),
				color = ColorUtils.onSurface(MaterialTheme.colorScheme),
				style = MaterialTheme.typography.bodySmall,
			)
			Image(
				modifier =
					Modifier
						.padding(start = 4.dp)
						.size(10.dp),
				painter = painterResource(DrawableResources.ic_cross),
				contentDescription = null,
				colorFilter = ColorFilter.tint(ColorUtils.onSurface(MaterialTheme.colorScheme)),
			)
		}
	}
}

/**
 * Builds a "package:" Uri for the activity's own package to open this app's details screen. If
 * findActivity yields null, startActivity is skipped through the safe call.
 */
private fun openAppSettings(context: Context) {
	val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
	val uri = Uri.fromParts("package", context.findActivity()?.packageName, null)
	intent.data = uri
	context.findActivity()?.startActivity(intent)
}

/**
 * Confirming the dialog sends the user to app settings, where camera access can be granted after a
 * denial.
 */
private fun showPermissionMessage(
	context: Context,
	message: String,
) {
	UiModeHelper.showDialog(
		message = message,
		onConfirm = {
			openAppSettings(context = context)
		},
	)
}
