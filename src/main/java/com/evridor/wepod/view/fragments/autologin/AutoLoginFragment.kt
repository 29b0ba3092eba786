/*
 * Hosts AutoLoginScreen in a fragment. onCreate parses AutoLoginArgs from the fragment's
 * arguments, and onCreateView inflates a layout with a ComposeView whose content passes the
 * request id and target to the screen inside ChequeScaffold.
 */
package com.evridor.wepod.view.fragments.autologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.autologin.AutoLoginScreen
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class AutoLoginFragment : Fragment() {

    private lateinit var args: AutoLoginArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = AutoLoginArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    AutoLoginScreen(
                        requestId = args.requestId,
                        target = args.target
                    )
                }
            }
        }
        return binding.root
    }
}
