/*
 * Shows SettingScreen inside a data-bound fragment layout, wired to three activity-scoped view
 * models. onCreate fetches the view models, and onCreateView sets Compose content that also
 * supplies a mobile-number validator and a back handler that navigates through AppNavigator.
 */
package com.evridor.wepod.view.fragments.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.setting.SettingScreen
import com.evridor.wepod.presentation.screens.setting.viewmodel.SettingViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold
import util.ValidationUtil

@AndroidEntryPoint
class SettingFragment : Fragment() {
    /**
     * All three are lateinit and set in onCreate, which runs before onCreateView reads them.
     */
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var authenticationViewModel: AuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so other fragments of this activity that ask for these classes share
        // the same instances and state.
        settingViewModel = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)

        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)

        authenticationViewModel =
            ViewModelProvider(requireActivity()).get(AuthenticationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself, and
        // container only supplies layout parameters.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChequeScaffold {
                    SettingScreen(
                        settingViewModel = settingViewModel,
                        appViewModel = appViewModel,
                        authenticationViewModel = authenticationViewModel,
                        dialogMobileNumberValidator = ValidationUtil.validate(
                            authenticationViewModel.state.value.user.mobileNumber.orEmpty()
                        ),
                        onBackPressed = {
                            AppNavigator.navigate(
                                requireActivity(),
                                R.id.settingFragment,
                                SettingDirections.navOptions()
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
