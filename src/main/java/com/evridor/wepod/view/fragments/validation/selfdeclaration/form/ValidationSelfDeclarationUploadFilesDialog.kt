/*
 * Shows a dialog whose whole content is a Compose screen for uploading files to one
 * self-declaration component. The caller builds it with newInstance, which stores the preview flag
 * in the arguments, then passes the component through setSelfDeclarationComponent before showing
 * it. onCreateView sets up the window and gives the flag and the component to the screen. The
 * screen closes the dialog through its callback.
 */
package com.evridor.wepod.view.fragments.validation.selfdeclaration.form

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.form.ValidationSelfDeclarationUploadFilesDialogScreen
import com.evridor.wepod.presentation.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ValidationSelfDeclarationUploadFilesDialog : DialogFragment() {

    companion object {
        /**
         * The flag has to be in the arguments because requireArguments is read in
         * applyWindowSettings and onCreateView, and it throws IllegalStateException if the dialog
         * was made with the plain constructor.
         */
        fun newInstance(
            previewMode: Boolean,
        ): ValidationSelfDeclarationUploadFilesDialog =
            ValidationSelfDeclarationUploadFilesDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("PREVIEW_MODE", previewMode)
                }
            }
    }

    /**
     * The component is kept only in this field, not in the arguments. If no setter call happens
     * before the view is built, the screen receives null.
     */
    private var selfDeclarationComponent: SelfDeclarationComponent? = null

    private fun applyWindowSettings() {

        // Cancelable follows the flag. With PREVIEW_MODE true, a back press or a tap outside
        // closes the dialog; with false, only the screen's callback at dismiss() does.
        isCancelable = requireArguments().getBoolean("PREVIEW_MODE")

        // requestFeature has to run before the window gets content, and the view returned below is
        // not attached yet at this point. The !! throws if no dialog or window exists.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setSelfDeclarationComponent(component: SelfDeclarationComponent) {
        selfDeclarationComponent = component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowSettings()

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    ValidationSelfDeclarationUploadFilesDialogScreen(
                        requireArguments().getBoolean("PREVIEW_MODE"),
                        selfDeclarationComponent
                    ) {
                        dismiss()
                    }
                }
            }
        }

        return binding.root
    }
}
