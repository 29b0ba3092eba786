/*
 * Shows a Jalali date picker, written in Compose, inside a dialog fragment. newInstance puts year,
 * month and day into the fragment arguments and keeps the listener in a field. onCreate rebuilds
 * the preselected date from those arguments, and onCreateView styles the window and composes the
 * picker under WepodTheme. Confirming passes the picked date to the listener, and dismissing
 * closes the dialog.
 */
package com.evridor.wepod.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.common.datepicker.JalaliDatePicker
import com.evridor.wepod.presentation.theme.WepodTheme
import d7.JalaliDate
import k7.FragmentEmptyComposeBinding

class DatePickerDialog : DialogFragment() {

    private var dateListener: OnDateSelectedListener? = null

    /**
     * Stays null unless year, month and day all arrive as nonzero values.
     */
    private var selectedDate: JalaliDate? = null

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    private fun configureWindow() {
        isCancelable = true
        // Hides the title bar, which takes space from the composed picker.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent background leaves only the picker's own shapes and colors visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {

        fun newInstance(
            year: Int?,
            month: Int?,
            day: Int?,
            onDateSelected: OnDateSelectedListener
        ): DatePickerDialog {
            val args = bundleOf(
                "year" to year,
                "month" to month,
                "day" to day,
            )
            return DatePickerDialog().apply {
                // The listener is set directly on the instance and is not stored in the arguments
                // bundle.
                dateListener = onDateSelected
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NORMAL,
            StyleIds.DialogFragmentNormal
        )

        // getInt returns 0 when a key holds null, so a null year, month or day from newInstance
        // reads as 0 here.
        val year = requireArguments().getInt("year")
        val month = requireArguments().getInt("month")
        val day = requireArguments().getInt("day")
        // Zero stands for "no value": newInstance(1402, null, 5) reads month as 0, so the picker
        // opens with no preselected date.
        if (year != 0 && month != 0 && day != 0) {
            selectedDate = JalaliDate(year, month, day)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from the superclass is ignored; the root of the binding is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        val datePickerBinding = DataBindingUtil
            .inflate<FragmentEmptyComposeBinding>(inflater, LayoutIds.fragment_empty_compose, container, false)
            .apply {
                composeView.apply {
                    // Ties disposal of the composition to the view tree's lifecycle, so it ends
                    // when the dialog's view is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        WepodTheme {
                            // Changing the date does nothing until confirm. onConfirm only
                            // notifies the listener and does not close the dialog; only onDismiss
                            // calls dismiss().
                            JalaliDatePicker(
                                date = selectedDate,
                                onDateChanged = {},
                                onConfirm = {
                                    dateListener?.onDateSelected(it.year, it.month, it.day)
                                    Log.d("Date", "onConfirm: ${it.day} ${it.monthName} ${it.year}")
                                },
                                onDismiss = {
                                    dismiss()
                                }
                            )
                        }
                    }
                }
            }
        return datePickerBinding.root
    }

}
