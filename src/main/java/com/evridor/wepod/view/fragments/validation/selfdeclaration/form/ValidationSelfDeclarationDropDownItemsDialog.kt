/*
 * Shows a dialog whose content is a Compose screen listing a self-declaration component's
 * drop-down items. The caller builds it with newInstance, gives it a component with
 * setSelfDeclarationComponent and then shows it. onCreateView passes whatever component is stored
 * at that moment into the screen, and the screen's close callback dismisses the dialog.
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
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.form.ValidationSelfDeclarationDropDownItemsDialogScreen
import com.evridor.wepod.presentation.theme.Theme
import databinding.FragmentEmptyComposeBinding

class ValidationSelfDeclarationDropDownItemsDialog : DialogFragment() {

    companion object {
        /**
         * The arguments Bundle stays empty, so the component must be supplied through the setter
         * before the dialog is shown.
         */
        fun newInstance(): ValidationSelfDeclarationDropDownItemsDialog {
            val fragment = ValidationSelfDeclarationDropDownItemsDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held only in this field and not in the arguments; it stays null until the setter runs, and a
     * null value goes straight to the screen.
     */
    private var component: SelfDeclarationComponent? = null

    private fun configureWindow() {
        // Runs from onCreateView, before the content view is set, because requestFeature must be
        // called before the window has content. The transparent background leaves only what the
        // Compose screen draws visible.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty_compose, container, false
        )
        val composeView = binding.composeView
        // Ties the composition's disposal to the dialog's view lifecycle being destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Theme {
                ValidationSelfDeclarationDropDownItemsDialogScreen(
                    selfDeclarationComponent = component,
                    onCloseAction = {
                        dismiss()
                    }
                )
            }
        }
        return binding.root
    }

    fun setSelfDeclarationComponent(component: SelfDeclarationComponent) {
        this.component = component
    }
}
