/*
 * Hosts a Compose developer-tools screen inside a fragment. onCreate takes four view models from
 * the activity scope, and onCreateView inflates an empty compose layout whose content hands them,
 * along with the separately assigned pinning handler, to DeveloperToolsScreen inside
 * ChequeScaffold. Fragments run onCreate before onCreateView, so the lateinit view models are set
 * before the composition reads them.
 */
package com.evridor.wepod.view.fragments.setting.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.data.network.system.PinningSslHandler
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.setting.DeveloperToolsScreen
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

public class DeveloperToolsFragment : DrawClubDetailsArgs() {

    /**
     * Not assigned in this class, so it must be set before the composition first runs, because
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var pinningSslHandler: PinningSslHandler

    private lateinit var storiesViewModel: StoriesViewModel
    private lateinit var chatViewModel:ChatViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var authenticationViewModel: AuthenticationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view the superclass returns is discarded; only this binding's root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself, and a view cannot be given a second parent.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChequeScaffold(content = {
                    DeveloperToolsScreen(
                        authenticationViewModel = authenticationViewModel,
                        appViewModel = appViewModel,
                        storiesViewModel = storiesViewModel,
                        pinningSslHandler = pinningSslHandler,
                        chatViewModel = chatViewModel
                    )
                })
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each provider is keyed to the host activity, so these instances are shared with that
        // activity's other fragments and outlive this fragment; requireActivity throws if the
        // fragment is not attached.
        storiesViewModel = ViewModelProvider(requireActivity())[StoriesViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        authenticationViewModel = ViewModelProvider(requireActivity())[AuthenticationViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }
}
