/*
 * Shows the notification settings screen as Compose UI inside a fragment. It inflates a data-bound
 * layout that holds a ComposeView, then sets that view's content to NotificationsSettingsScreen().
 */
package com.evridor.wepod.view.fragments.setting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppResources
import databinding.FragmentEmptyComposeBinding

class NotificationsSettingsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, group, bundle)
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_empty_compose,
            group,
            false
        )

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // UI lives as long as the fragment's view, not only while the ComposeView is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NotificationsSettingsScreen()
            }
        }

        return binding.root
    }

}
