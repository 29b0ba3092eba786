package com.evridor.feature.authentication.core.presentation.screens.videorecorder

import app.fetch.axy
import app.fetch.azh

/**
 * Sealed, so a when over it must cover every subclass; Modern is currently the only one.
 */
sealed class CameraRecorder {
    class Modern(val videoCapture: azh<axy>) : CameraRecorder()
}
