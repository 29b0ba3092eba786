/*
 * Shows the app currency picker as a bottom sheet that hosts a Compose screen. onCreate sets the
 * sheet style and takes SettingViewModel from the activity, onCreateView builds a ComposeView that
 * draws SelectAppCurrencyScreen in WepodTheme, and onViewCreated blocks cancelling and expands the
 * sheet. The screen gets a dismiss callback, the view model and a callback that toggles
 * cancelling.
 */
package com.evridor.wepod.view.fragments.setting.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.setting.currency.SelectAppCurrencyScreen
import com.evridor.wepod.presentation.screens.setting.viewmodel.SettingViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.FragmentEmptyComposeBinding
import material.MaterialIds

/**
 * This bottom sheet selects the app currency
 */
public class SelectAppCurrencyBottomSheet : BaseBottomSheetDialogFragment {
    /**
     * Activity-scoped, so it is shared with other SettingViewModel users there; valid only after
     * onCreate.
     */
    private lateinit var settingViewModel: SettingViewModel

    public constructor() : super()

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot close the sheet until the screen re-enables
        // cancelling.
        this.isCancelable = false
        val bottomSheet: FrameLayout = this@SelectAppCurrencyBottomSheet.dialog?.findViewById<View>(MaterialIds.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        // 3 is the library's expanded state, so the sheet opens fully rather than at peek height.
        bottomSheetBehavior.setState(3)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it applies before the dialog is built; 0 is the normal style.
        this.setStyle(0, StyleIds.BottomSheetDialogThemeTopRounded)
        settingViewModel = ViewModelProvider(this@SelectAppCurrencyBottomSheet.requireActivity()).get(SettingViewModel::class.java)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {
                WepodTheme {
                    SelectAppCurrencyScreen(
                        {
                            this@SelectAppCurrencyBottomSheet.dismiss()
                        },
                        settingViewModel,
                        {
                            // Lets the screen switch cancelling on or off as it needs.
                            this@SelectAppCurrencyBottomSheet.isCancelable = it
                        }
                    )
                }
            }
        }
        return binding.root
    }

    public companion object {
        /**
         * No arguments are passed; state comes from the view model.
         */
        public fun newInstance(): SelectAppCurrencyBottomSheet {
            return SelectAppCurrencyBottomSheet()
        }
    }
}
