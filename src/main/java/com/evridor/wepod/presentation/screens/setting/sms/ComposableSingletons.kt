package com.evridor.wepod.presentation.screens.setting.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Compose stability singletons for SmsSettingsScreen.
 * Prevents unnecessary recompositions by caching lambda instances.
 * Contains UI composable lambdas extracted from SmsSettingsScreen.kt.
 */
object ComposableSingletons {

    /**
     * Lambda for the editable success state without the toggle section.
     */
    val successWithToggleLambda: @Composable () -> Unit = {
        ShowContentSection(
            isReadOnlyScreen = true,
            status = CallStatus.SUCCESS,
            shouldShowSmsToggleSection = false,
            isEditable = true,
            smsToggleSubtitle = stringResource(StringRes.sms_settings_title),
            onSmsToggleChanged = {},
            onRetryClick = {}
        )
    }

    /**
     * Lambda for the editable loading state.
     */
    val loadingTitleLambda: @Composable () -> Unit = {
        ShowContentSection(
            isReadOnlyScreen = true,
            status = CallStatus.LOADING,
            shouldShowSmsToggleSection = false,
            isEditable = true,
            smsToggleSubtitle = stringResource(StringRes.sms_settings_title),
            onSmsToggleChanged = {},
            onRetryClick = {}
        )
    }

    /**
     * Lambda for the success state with the sms toggle section.
     */
    val successTitleLambda: @Composable () -> Unit = {
        ShowContentSection(
            isReadOnlyScreen = true,
            status = CallStatus.SUCCESS,
            shouldShowSmsToggleSection = true,
            isEditable = false,
            smsToggleSubtitle = stringResource(StringRes.sms_settings_title),
            onSmsToggleChanged = {},
            onRetryClick = {}
        )
    }

    /**
     * Lambda for the read-only notice text.
     */
    val readOnlyNoticeLambda: @Composable () -> Unit = {
        ShowContentSection(
            isReadOnlyScreen = true,
            status = CallStatus.SUCCESS,
            shouldShowSmsToggleSection = false,
            isEditable = false,
            smsToggleSubtitle = "متن دلخواه که در ریسورس قابل تغییر است.",
            onSmsToggleChanged = {},
            onRetryClick = {}
        )
    }

    /**
     * Stable lambda for the screen's toolbar.
     */
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(title = stringResource(id = StringRes.sms_settings))
    }
}
