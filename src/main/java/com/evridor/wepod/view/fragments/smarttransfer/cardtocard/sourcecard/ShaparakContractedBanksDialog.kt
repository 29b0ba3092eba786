/*
 * Hosts a Compose screen inside a bottom-sheet dialog fragment. v0 applies a top-rounded
 * bottom-sheet style. onCreateView then inflates an empty data-binding layout and sets the themed
 * contracted-banks screen as the content of its ComposeView, routing the screen's dismiss request
 * to S1.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.StyleIds
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakContractedBanksBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentEmptyComposeBinding

class ShaparakContractedBanksDialog : BottomSheetDialogFragment() {
    override fun v0(savedInstanceState: Bundle?) {
        super.v0(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment returns this root and the framework attaches
        // it; attaching here as well would add the view twice.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed rather
            // than when the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { WepodTheme {
                ShaparakContractedBanksBottomSheetScreen(
                    onDismissRequest = { S1() }
                )
            } }
        }

        return binding.root
    }
}
