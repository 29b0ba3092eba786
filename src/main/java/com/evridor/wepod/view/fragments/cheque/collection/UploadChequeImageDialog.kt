/*
 * Shows an untitled, non-cancelable dialog around a Compose screen that previews one cheque image,
 * front or back, chosen by the type in the navigation arguments. The image URI comes from the UI
 * state of the activity-scoped ChequeAssignmentViewModel. When the screen reports success, the
 * dialog confirms that same side on the view model and then dismisses. Arguments and the view
 * model are read in onCreate, so both are ready by the time onCreateView composes the screen.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.cheque.collection.UploadChequeImageDialogScreen
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding

class UploadChequeImageDialog : BaseDialogFragment() {
    private lateinit var args: UploadChequeImageDialogArgs
    private lateinit var chequeAssignmentViewModel: ChequeAssignmentViewModel

    // Type 1 is the front image, type 2 the back image
    private fun getUriForType(type: Int): Uri? = when (type) {
        1 -> chequeAssignmentViewModel.uiState.value.frontImageUri
        2 -> chequeAssignmentViewModel.uiState.value.backImageUri
        else -> null
    }

    /**
     * Any type other than 1 or 2 confirms nothing, which matches getUriForType returning null for
     * such a type.
     */
    private fun performPendingAction() {
        when (args.type) {
            1 -> {
                chequeAssignmentViewModel.confirmFrontImage()
            }

            2 -> {
                chequeAssignmentViewModel.confirmBackImage()
            }
        }
    }

    private fun setupDialogWindow() {
        // With cancel disabled, back presses and outside touches do not close the dialog; only the
        // screen's callback dismisses it.
        setCancelable(false)
        // Window features must be requested before the dialog's content is set, so this call runs
        // in onCreateView before the view is returned.
        this.dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = UploadChequeImageDialogArgs.fromBundle(requireArguments())
        chequeAssignmentViewModel = ViewModelProvider(requireActivity())[ChequeAssignmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        setupDialogWindow()

        val inflate: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        inflate.composeView.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // isBackImage is true only for type 2. The callback's second value is ignored,
                    // and the dialog dismisses whether or not the image was confirmed.
                    UploadChequeImageDialogScreen(
                        imageUri = getUriForType(args.type),
                        isBackImage = args.type == 2,
                        chequeAssignmentViewModel = chequeAssignmentViewModel,
                        type = args.type
                    ) { isSuccessful, _ ->
                        if (isSuccessful) {
                            performPendingAction()
                        }
                        this@UploadChequeImageDialog.dismiss()
                    }
                }
            }
        }

        return inflate.root
    }
}
