/*
 * Wraps a CameraX video capture use case tied to a Recorder in a sealed type whose one subtype
 * holds it.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder

import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture

sealed class CameraRecorder {
    class Modern(val videoCapture: VideoCapture<Recorder>) : CameraRecorder()
}
