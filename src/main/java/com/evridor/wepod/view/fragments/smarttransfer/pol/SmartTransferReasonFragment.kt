/*
 * Hosts the smart-transfer reason screen in a fragment. onCreate takes AppViewModel from the
 * activity's ViewModelProvider, so the screen uses the same instance as any other component that
 * asks that activity for it. onCreateView inflates a layout that holds one ComposeView and renders
 * SmartTransferSelectReasonScreen inside WepodTheme with that view model.
 */
package com.evridor.wepod.view.fragments.smarttransfer.pol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.smarttransfer.pol.SmartTransferSelectReasonScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class SmartTransferReasonFragment : Fragment() {

    /**
     * Set in onCreate, which runs before onCreateView reads it inside setContent.
     */
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // Compose tree does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    SmartTransferSelectReasonScreen(appViewModel = appViewModel)
                }
            }
        }

        return binding.root
    }
}
