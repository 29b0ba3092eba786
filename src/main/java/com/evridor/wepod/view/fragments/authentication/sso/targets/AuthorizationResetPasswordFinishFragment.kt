/*
 * Finishes the SSO reset-password flow by reading its navigation arguments and branching on their
 * errorDescription. An empty description counts as success and posts
 * AuthorizationResultEvent(true) on the default EventBus. A non-empty one is logged to analytics,
 * shown as a toast and followed by a dialog whose positive action relaunches through AuthManager.
 * Arguments are parsed in onCreate, which runs before onCreateView reads them.
 */
package com.evridor.wepod.view.fragments.authentication.sso.targets

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.presentation.util.DialogUtils
import com.evridor.wepod.view.fragments.authentication.AuthManager
import events.AuthorizationResultEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AuthorizationResetPasswordFinishFragment : BaseResetPasswordFinishFragment() {

    @Inject lateinit var authManager: AuthManager

    @Inject lateinit var utils: AppHelper

    @Inject lateinit var eventHandler: EventHandler

    /**
     * Assigned in onCreate; reading it before that throws, because it is a lateinit property that
     * has not been initialized.
     */
    private lateinit var args: AuthorizationResetPasswordFinishFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an argument bundle.
        args = AuthorizationResetPasswordFinishFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                }
            }
        }

        // Example: a description such as "expired" takes this branch, and no success event is
        // posted at all. An empty string goes straight to the else branch.
        if (args.errorDescription.isNotEmpty()) {
            val eventBundle = Bundle().apply {
                putString("error_description", args.errorDescription)
            }
            // The raw error text goes into the event bundle under error_description, so the
            // analytics entry carries the same message the toast shows.
            eventHandler.logEvent(Events.SEC_RES_PASS_FINISH_VISIT_SSO_ERROR.value(), eventBundle, true, false)

            Toast.makeText(requireActivity(), args.errorDescription, Toast.LENGTH_SHORT).show()
            DialogUtils.showDialog(
                false,
                message = getString(R.string.change_password_failed),
                positiveButtonText = getString(R.string.alert),
                onPositiveAction = { authManager.relaunch(requireActivity()) }
            )
        } else {
            EventBus.getDefault().post(
                AuthorizationResultEvent(true)
            )
        }

        return binding.root
    }

}
