/*
 * Shows a cancelable bottom-sheet dialog whose Compose screen displays a title and description
 * from navigation arguments and closes the sheet through a callback. onCreate sets the dialog
 * style and parses args, so args is ready before onCreateView reads it. onCreateDialog attaches a
 * show listener. onCreateView first configures the already-created dialog window, then inflates a
 * layout hosting a ComposeView. When the dialog is shown, the listener adjusts the sheet's
 * BottomSheetBehavior.
 */
package com.evridor.wepod.view.fragments.support.ticketing.create

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.support.ticket.create.TicketSubjectInfoBottomSheetScreen
import com.evridor.wepod.presentation.theme.Theme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import resources.IdResources

class TicketSubjectInfoBottomSheet : TicketCreateBaseBottomSheet() {
  /**
   * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var args: TicketSubjectInfoBottomSheetArgs

  // Opens the sheet fully as soon as the dialog is shown.
  private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
    // If the sheet container is missing, none of the four behavior calls run and no error is
    // raised.
    dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)?.let {
      BottomSheetBehavior.from(it).apply {
        X0(true)
        Y0(BottomSheetBehavior.STATE_EXPANDED)
        T0(0)
        L0(false)
      }
    }
  }

  // Cancelable, untitled dialog with a transparent window background.
  private fun configureDialog() {
    // Setting both the fragment flag and the dialog's outside-touch flag lets a back press or a
    // tap outside the sheet dismiss it.
    isCancelable = true
    // Each safe call makes its step do nothing when the fragment has no dialog.
    dialog?.setCanceledOnTouchOutside(true)

    dialog?.window?.apply {
      requestFeature(Window.FEATURE_NO_TITLE)
    }

    // Replaces the window's default background with a fully transparent one, so only the sheet's
    // own content is drawn.
    dialog?.window?.setBackgroundDrawable(
      ColorDrawable(Color.TRANSPARENT),
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
    // requireArguments throws IllegalStateException if the fragment was created without an
    // arguments bundle.
    args = TicketSubjectInfoBottomSheetArgs.fromBundle(requireArguments())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // This runs in onCreateView because DialogFragment creates the dialog before this callback, so
    // the window can already be configured here.
    configureDialog()
    val binding = DataBindingUtil.inflate(
      inflater,
      LayoutResources.fragment_empty_compose,
      container,
      false
    ) as FragmentEmptyComposeBinding
    binding.composeView.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        Theme {
          // The dismiss lambda is the screen's close action and closes this dialog fragment.
          TicketSubjectInfoBottomSheetScreen(
            args.title,
            args.description,
            { dismiss() },
          )
        }
      }
    }
    return binding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // As in onCreate's style setup, the cast relies on the base class returning a
    // BottomSheetDialog; any other type throws ClassCastException.
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }
    return dialog
  }
}
