/*
 * Shows the information step of the wizard as Compose content, passing along the description and
 * address from the navigation arguments. onCreate parses the arguments once, and onCreateView
 * builds the screen from them. The lateinit args field must therefore be filled before the view is
 * created.
 */
package com.evridor.wepod.view.fragments.card.request.physical.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.AutoPhysicalCardRequestInfoScreen
import com.evridor.wepod.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import res.LayoutRes

@AndroidEntryPoint
class AutoPhysicalCardRequestInfoFragment : Fragment() {
    private lateinit var args: AutoPhysicalCardRequestInfoFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AutoPhysicalCardRequestInfoFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value from super is discarded; only the binding root below is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AutoPhysicalCardRequestInfoScreen(
                        description = args.description,
                        currentAddress = args.address ?: Address()
                    )
                }
            }
        }
        return binding.root
    }
}
