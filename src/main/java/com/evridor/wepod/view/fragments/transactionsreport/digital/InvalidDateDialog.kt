/*
 * Checks a from/to pair of Persian date strings and, when the first rule fails, shows a dialog
 * with the matching localized error message. checkAndShowDateError turns each non-empty date into
 * milliseconds with PersianDateUtil.toMillis. It checks that neither date lies in the future, that
 * the dates are in order, and that the span fits within a day limit. The chosen message goes into
 * the fragment arguments through createInstance and is shown through
 * AppViewModelFactory.showDialog. onCreate restores the message, and onCreateView displays it in a
 * Compose MessageDialogScreen that dismisses on close.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.PersianDateUtil
import databinding.FragmentEmptyComposeBinding
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class InvalidDateDialog : DialogFragment() {

    private var message: String? = null

    companion object {

        private fun createInstance(message: String): InvalidDateDialog {
            return InvalidDateDialog().apply {
                arguments = bundleOf(Pair("message", message))
            }
        }

        /**
         * dateRange is the allowed span in days. isHazireCheckOuts skips only the two future-date
         * rules, not the ordering or span rules. Returns true when a dialog was shown. A null or
         * empty date skips every rule that uses it.
         */
        fun checkAndShowDateError(
            utils: AppViewModelFactory,
            activity: Activity,
            fromDate: String?,
            toDate: String?,
            dateRange: Int,
            isHazireCheckOuts: Boolean = false
        ): Boolean {
            // Last millisecond of today, the latest allowed "to" date
            val toDateCalendar = Calendar.getInstance()
            // Calendar.getInstance uses the device's default time zone, so "today" means the
            // device's local day.
            toDateCalendar.set(Calendar.HOUR_OF_DAY, 23)
            toDateCalendar.set(Calendar.MINUTE, 59)
            toDateCalendar.set(Calendar.SECOND, 59)
            toDateCalendar.set(Calendar.MILLISECOND, 999)

            val errorMessage = when {
                // The from date is compared with the current moment rather than the end of today.
                fromDate != null && fromDate.isNotEmpty() &&
                        PersianDateUtil.toMillis(fromDate) > Date().time && !isHazireCheckOuts -> {
                    activity.getString(StringRes.invalid_from_date)
                }
                toDate != null && toDate.isNotEmpty() &&
                        PersianDateUtil.toMillis(toDate) > toDateCalendar.timeInMillis && !isHazireCheckOuts -> {
                    activity.getString(StringRes.invalid_to_date)
                }
                // Equal dates pass. Only a from date strictly later than the to date fails.
                fromDate != null && fromDate.isNotEmpty() && toDate != null && toDate.isNotEmpty() &&
                        PersianDateUtil.toMillis(fromDate) > PersianDateUtil.toMillis(toDate) -> {
                    activity.getString(StringRes.invalid_card_to_card_filter_date_details)
                }
                !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty() &&
                        PersianDateUtil.toMillis(toDate) - PersianDateUtil.toMillis(fromDate) > 86400000L * (dateRange + 1) -> {
                    // The day count is passed as a format argument into the localized message.
                    activity.getString(StringRes.invalid_filter_date_from_range_date, dateRange.toString())
                }
                else -> null
            }

            // A message resource that resolves to an empty string counts as no error.
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                utils.showDialog(activity, createInstance(errorMessage))
                return true
            }

            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
        // A missing argument falls back to an empty message.
        message = requireArguments().getString("message") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    MessageDialogScreen(
                        isSystemInDarkTheme(),
                        false,
                        stringResource(id = StringRes.danger),
                        message,
                        0,
                        stringResource(id = StringRes.close)
                    ){
                        dismiss()
                    }
                }
            }
        }

        setupWindow()

        return binding.root
    }

    private fun setupWindow() {
        isCancelable = true

        // requestFeature must run before the window content is set. The transparent background
        // leaves the Compose screen to draw the dialog's visible shape.
        dialog?.window!!.also { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
