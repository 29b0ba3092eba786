/*
 * Hosts the blocked-user list as a Compose screen inside a data-bound fragment layout, using a
 * Hilt-injected contact manager. onCreateView inflates the empty compose layout and sets the
 * themed screen as the compose view's content. Each unblock request from the screen goes to the
 * contact manager with the user and contact ids unchanged.
 */
package com.evridor.wepod.view.fragments.chat.view.blocklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.presentation.screens.chat.blocklist.blockedUserListScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.view.fragments.contacts.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlockListFragment : Fragment() {

    @Inject
    lateinit var contactManager: ContactManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                LayoutResources.fragment_empty_compose,
                container,
                false
            ) as FragmentEmptyComposeBinding

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    blockedUserListScreen { userId: Long?, contactId: Long? ->
                        contactManager.unblockContact(userId, contactId)
                    }
                }
            }
        }

        return binding.root
    }

}
