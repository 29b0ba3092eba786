package com.evridor.wepod.common.util

/**
 * Asks the activity in front (BaseActivity subscribes to it on the EventBus) to show a snack bar
 * with title and message, drawn as a toast of the given type, for duration (a Snackbar length).
 */
data class SnackBarEvent(
    val title: String,
    val message: String,
    val type: ToastType,
    val duration: Int
)
