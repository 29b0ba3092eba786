/*
 * Finishes an SSO sign-in from the redirect's error and code arguments. onCreate logs analytics,
 * shows any error, and either asks for a token by auth code or restarts through authManager.
 * onCreateView attaches the observers that react to the result. A token response goes to
 * authManager.handleAuthorizationResponse. On success, production builds post a successful
 * AuthorizationResultEvent at once, while other builds first check a whitelist. Failures post a
 * failed event, force a logout, or reset and reboot the app.
 */
package com.evridor.wepod.view.fragments.authentication.sso.targets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.util.AppUtils
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.viewmodel.GetTokenByAuthCodeViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.IsUserOnWhiteListViewModel
import dagger.hilt.android.AndroidEntryPoint
import g7.FragmentEmptyComposeBinding
import javax.inject.Inject
import u6.EventHandler
import w7.AuthorizationResultEvent
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AuthorizationFinishFragment : BaseAuthorizationFragment() {

    @Inject lateinit var eventHandler: EventHandler
    @Inject lateinit var authManager: AuthManager

    private lateinit var getTokenByAuthCodeViewModel: GetTokenByAuthCodeViewModel
    private lateinit var isUserOnWhiteListViewModel: IsUserOnWhiteListViewModel
    /**
     * Read in onCreate; error and code are used as non-null strings, and an empty string means
     * absent.
     */
    private lateinit var args: AuthorizationFinishArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = AuthorizationFinishArgs.Factory.fromBundle(requireArguments())
        // Both view models are scoped to this fragment. Because onCreate runs again when the
        // fragment is recreated, a non-empty code triggers another token request each time.
        getTokenByAuthCodeViewModel = ViewModelProvider(this)[GetTokenByAuthCodeViewModel::class.java]
        isUserOnWhiteListViewModel = ViewModelProvider(this)[IsUserOnWhiteListViewModel::class.java]

        // Error and code are checked separately: a redirect carrying both shows the toast and
        // still requests a token.
        if (args.error.isNotEmpty()) {
            val params = Bundle()
            params.putString("error_description", args.error)
            eventHandler.logEvent(Events.SEC_FINISH_VISIT_SSO_ERROR.value(), params, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = false)

            Toast.makeText(requireActivity(), args.error, Toast.LENGTH_SHORT).show()
        }

        if (args.code.isNotEmpty()) {
            eventHandler.logEvent(Events.SEC_FINISH_VISIT_CODE.value(), null, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = false)
            requestTokenByAuthCode()
        } else {
            eventHandler.logEvent(Events.SEC_FINISH_NO_CODE_OR_ERROR.value(), null, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = false)

            // With no code the flow restarts, whether or not an error was shown.
            authManager.restartWithDefault(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout using Data Binding
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutResources.fragment_empty_compose, container, false)

        binding.composeView.apply {
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {

            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are attached
        // again for each new view.
        bindView()
        configNetworkStatus()

        return binding.root
    }

    private fun bindView() {
        getTokenByAuthCodeViewModel.getTokenResult()
            .observe(viewLifecycleOwner) { authorizationResponse ->
                // Handle the login response here
                authorizationResponse?.let {
                    // A null isNewUser counts as not new. The sign-up event includes user_id only
                    // when a profile is present.
                    if (it.isNewUser == true) {
                        val params = Bundle().apply {
                            putString("sign_up_date", AppUtils.getCurrentDate())
                            it.profile?.let { profile ->
                                putString("user_id", profile.userId.toString())
                            }
                        }
                        eventHandler.logEvent(Events.SIGN_UP.value(), params, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = true)
                    }

                    authManager.handleAuthorizationResponse(
                        activity = requireActivity() as AppCompatActivity,
                        it,
                        object : AuthManager.Companion.TokenCallback {
                            override fun onFailure() {
                                // A failed event makes SsoRedirectActivity finish without
                                // reporting success.
                                EventBus.getDefault().post(AuthorizationResultEvent(false))
                            }

                            override fun onSuccess(token: String) {

                                // Outside production, success is posted only after the whitelist
                                // observer below gets a positive answer.
                                if (isNonProductionFlavor()) {
                                    checkWhiteList()
                                } else {
                                    EventBus.getDefault().post(AuthorizationResultEvent(true))
                                }
                            }
                        }
                    )
                }
            }

        isUserOnWhiteListViewModel.getWhiteListResult()
            .observe(viewLifecycleOwner) { res ->
                if (res?.isOnTheWhiteList == true) {
                    EventBus.getDefault().post(AuthorizationResultEvent(true))
                } else {
                    trackWhiteListFailure()
                    authManager.logoutAndRedirect(
                        activity = requireActivity(),
                        serverStop = false,
                        forceLogout = true
                    )
                }
            }
    }

    private fun requestTokenByAuthCode() {
        getTokenByAuthCodeViewModel.fetchToken(
            code = args.code,
            keyId = PreferenceHelper.getString("keyId", "")
        )
    }

    private fun checkWhiteList() {
        isUserOnWhiteListViewModel.checkWhiteList()
    }

    private fun configNetworkStatus() {
        getTokenByAuthCodeViewModel.getTokenError().observe(viewLifecycleOwner) { error ->
            error?.let {
                // The value is compared against RequestStatus codes; LOADING and any unmatched
                // value do nothing.
                when (it) {
                    RequestStatus.LOADING.get() -> {

                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        eventHandler.logEvent(Events.SEC_FINISH_SUCCESS_GET_TOKEN.value(), null, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = true)
                    }

                    // A failed token call resets to sign-in and reboots the app, instead of
                    // posting a result event.
                    RequestStatus.CALL_FAILURE.get() -> {
                        eventHandler.logEvent(Events.SEC_FINISH_FAILED_GET_TOKEN.value(), null, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = false)
                        authManager.resetToSignIn()
                        authManager.reboot(requireActivity(), false)
                    }
                }
            }
        }

        isUserOnWhiteListViewModel.getWhiteListError().observe(viewLifecycleOwner) { error ->
            error?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {

                    }

                    RequestStatus.CALL_SUCCESS.get() -> {

                    }

                    // A failed whitelist call shows a toast and forces the same logout as a
                    // negative answer, but without logging WHITE_LIST_FAILED.
                    RequestStatus.CALL_FAILURE.get() -> {
                        NotificationUtil.showToast(
                            getString(StringRes.check_access_failed),
                            ToastType.ALERT
                        )

                        authManager.logoutAndRedirect(
                            activity = requireActivity(),
                            serverStop = false,
                            forceLogout = true
                        )
                    }
                }
            }
        }
    }

    private fun isNonProductionFlavor(): Boolean {
        // Any environment other than production counts here, so whitelisting applies to all other
        // builds.
        return FlavorHandler().getEnvironment() != FlavorHandler.Environment.PRODUCTION.get()
    }

    private fun trackWhiteListFailure() {
        // The event carries authManager's mobile number and goes to Firebase only, not AppMetrica.
        val params = Bundle().apply {
            putString("mobile", authManager.mobileNumber)
        }

        eventHandler.logEvent(Events.WHITE_LIST_FAILED.value(), params, isIncludeFirebaseAnalytics = true, isIncludeAppMetrica = false)
    }
}
