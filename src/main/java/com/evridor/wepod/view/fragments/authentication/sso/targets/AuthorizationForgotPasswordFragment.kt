/*
 * Acts as an invisible hand-off screen for the password-reset target. When its view is created, it
 * shows an empty full-screen Compose box and posts a successful AuthorizationResultEvent on the
 * default EventBus. It then launches ForgotPasswordActivity with the mobile number held by the
 * injected AuthManager. Both side effects run from onCreateView, so they happen again each time
 * the view is recreated.
 */
package com.evridor.wepod.view.fragments.authentication.sso.targets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.authentication.securityfactors.forgotpassword.ForgotPasswordActivity
import events.AuthorizationResultEvent
import javax.inject.Inject
import navigation.ActivityNavigator
import org.greenrobot.eventbus.EventBus

class AuthorizationForgotPasswordFragment : BaseForgotPasswordFragment() {

    @Inject lateinit var authManager: AuthManager

    /**
     * Packs the extras that ForgotPasswordActivity receives: the AuthManager's current mobile
     * number, an expiresIn of 1, automatic authorization switched on and the RESET_PASSWORD flow
     * type as an int. FLAG_ACTIVITY_CLEAR_TOP is passed to ActivityNavigator's launcher together
     * with the intent.
     */
    private fun startForgotPasswordActivity() {
        val bundle = Bundle().apply {
            putString("mobile", authManager.mobileNumber)
            putInt("expiresIn", 1)
            putBoolean("automaticAuthorization", true)
            putInt("flowType", FlowType.RESET_PASSWORD.get())
        }

        val intent = Intent(requireActivity(), ForgotPasswordActivity::class.java)
        intent.putExtras(bundle)

        ActivityNavigator.launcher.startActivity(
            requireActivity(),
            intent,
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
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
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view detaching from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                }
            }
        }


        // The success result is posted before the activity below is started, so this order holds
        // for any subscriber on the default bus.
        EventBus.getDefault().post(
            AuthorizationResultEvent(true)
        )

        startForgotPasswordActivity()

        return binding.root
    }


}
