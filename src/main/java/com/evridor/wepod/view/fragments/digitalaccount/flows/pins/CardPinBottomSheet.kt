/*
 * Shows the card PIN Compose screen inside a Material bottom sheet dialog with rounded top
 * corners. It follows a fixed order: onCreate sets the style and gets the activity-scoped
 * UserViewModel, then onCreateView hosts the screen in a ComposeView and hands it that ViewModel.
 * The screen's back action dismisses the dialog. This sheet takes no arguments and does not force
 * an expanded state, so it opens however the bottom sheet behavior places it by default.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.pins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.digitalaccount.flows.pin.CardPinBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardPinBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreate, before onCreateView composes content that reads it.
     */
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the dialog is created for the theme to apply.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)

        // The activity scope gives the PIN screen the same UserViewModel instance as other
        // fragments in that activity.
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is released when the view's lifecycle ends, not when the ComposeView
            // is detached.
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    CardPinBottomSheetScreen(
                        userViewModel = userViewModel,
                        onBackClick = {
                            dismiss()
                        }
                    )
                }
            }
        }

        // The returned root becomes the content placed inside the bottom sheet dialog.
        return binding.root
    }

}
