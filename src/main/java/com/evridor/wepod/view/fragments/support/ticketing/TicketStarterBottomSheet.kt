/*
 * Shows a bottom-sheet dialog whose body is the Compose screen TicketStarterBottomSheetScreen,
 * wrapped in Theme. onCreate sets the rounded-top dialog style, onCreateDialog attaches a show
 * listener, and onCreateView inflates a layout that only hosts a ComposeView. When the dialog is
 * shown, the listener finds the sheet container by id and configures its BottomSheetBehavior.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.support.ticket.TicketStarterBottomSheetScreen
import com.evridor.wepod.presentation.theme.Theme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import resources.IdResources

class TicketStarterBottomSheet : TicketStarterBaseBottomSheet() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The view returned by the base class is not used; the binding root below is what the fragment
    // shows.
    super.onCreateView(inflater, container, savedInstanceState)
    val binding = DataBindingUtil.inflate(
      inflater,
      LayoutResources.fragment_empty_compose,
      container,
      false,
    ) as FragmentEmptyComposeBinding
    binding.composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
      // outlive the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        Theme {
          TicketStarterBottomSheetScreen()
        }
      }
    }
    return binding.root
  }

  // Opens the sheet fully as soon as the dialog is shown.
  private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
    // If no view with this id exists, the let block is skipped and the behavior is left unchanged.
    dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)?.let {
      BottomSheetBehavior.from(it).apply {
        X0(true)
        Y0(BottomSheetBehavior.STATE_EXPANDED)
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast assumes the base class builds a BottomSheetDialog; any other Dialog type throws
    // ClassCastException here.
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style is set in onCreate because the dialog is built from it later, in onCreateDialog.
    setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
  }
}
