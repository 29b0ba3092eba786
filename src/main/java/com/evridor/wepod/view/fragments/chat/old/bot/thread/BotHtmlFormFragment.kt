/*
 * Shows a bot's HTML form in a WebView and passes the page's result back into the app. onCreate
 * reads the arguments and the activity-scoped AppViewModel, which onCreateView and the bridge
 * callbacks depend on, so it must run first. setupWebView enables JavaScript, attaches the bridge
 * under the name app, and loads the initial URL only if isFormPage accepts it; the same check
 * stops main-frame navigation elsewhere. On submit, submitForm posts a SubmitFormEvent and then
 * calls the fragment manager's Z0, retrying at the next resume if that throws.
 */
package com.evridor.wepod.view.fragments.chat.old.bot.thread

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import webbridge.BotJsInterface

import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent

import databinding.FragmentBotHtmlFormBinding

class BotHtmlFormFragment : BaseBotHtmlFormFragment() {

    /**
     * Nullable because onDestroyView clears it; the WebView callbacks and B0 go through safe
     * calls, so they do nothing once it is null.
     */
    private var binding: FragmentBotHtmlFormBinding? = null

    private lateinit var args: BotHtmlFormArgs
    private lateinit var appViewModel: AppViewModel

    /**
     * Copied from the arguments in onCreateView; while it is null, isFormPage returns false, so
     * nothing loads and every main-frame navigation is cancelled.
     */
    private var initialUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotHtmlFormArgs.fromBundle(requireArguments())
        // Scoped to the activity, so the submitted form event reaches observers outside this
        // fragment.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_bot_html_form,
            container,
            false,
        )
        initialUrl = args.initialUrl()
        binding?.setBotId(args.botId())
        setupWebView()
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding?.webView?.requestFocus(View.FOCUS_DOWN or View.FOCUS_UP)
        // safeBrowsingEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.webView?.settings?.safeBrowsingEnabled = true
        }
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.webChromeClient = WebChromeClient()
        // Lets the page submit the form result or close the screen
        binding?.webView?.addJavascriptInterface(
            BotJsInterface(args.token(), args.botId(), args.conversationId(), args.userId(), args.metaData()?.response?.thirdPartyMetaData, ::submitForm, ::navigateBack),
            "app",
        )
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean = request?.isForMainFrame == true && !isFormPage(request.url)

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                binding?.setIsLoading(false)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                binding?.setIsLoading(true)
            }
        }
        initialUrl?.takeIf { isFormPage(Uri.parse(it)) }?.let { binding?.webView?.loadUrl(it) }
    }

    // The page gets the app bridge, so only an https page on the form URL's own host is loaded
    private fun isFormPage(page: Uri?): Boolean {
        val form = Uri.parse(initialUrl ?: return false)
        // The authority includes any port and user info, so the same host on another port is
        // rejected; the comparison ignores letter case.
        return form.scheme == "https" && page?.scheme == "https" && page.authority.equals(form.authority, true)
    }

    private fun submitForm(payload: String) {
        // The event is sent before any navigation, so the payload is delivered even when the Z0
        // call below fails.
        appViewModel.sendEvent(
            AppViewModelEvent.SubmitFormEvent(
                args.botId(),
                args.formId(),
                payload,
                args.userId(),
                thirdPartyMetaData = args.metaData()?.response?.thirdPartyMetaData,
            ),
        )
        // If Z0 throws, popWhenResumed retries the same call at the next ON_RESUME instead of
        // dropping it.
        try {
            requireActivity().supportFragmentManager.Z0()
        } catch (exception: Exception) {
            popWhenResumed()
        }
    }

    private fun popWhenResumed() {
        // With no attached activity the retry is abandoned.
        val hostActivity = activity ?: return
        // Bridge callbacks arrive on the WebView's background thread, but lifecycle observers must
        // be added on the main thread.
        hostActivity.runOnUiThread {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The observer removes itself before acting, so the call runs at most
                        // once; if the fragment is already resumed, the new observer receives
                        // ON_RESUME right away.
                        source.lifecycle.removeObserver(this)
                        try {
                            hostActivity.supportFragmentManager.Z0()
                        } catch (exception: Exception) {
                        }
                    }
                }
            })
        }
    }

    /**
     * Unlike submitForm, a failing Z0 call here is ignored and not retried.
     */
    private fun navigateBack() {
        try {
            requireActivity().supportFragmentManager.Z0()
        } catch (exception: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Tears down the WebView; if onDestroyView has already cleared the binding, these calls are
     * skipped.
     */
    override fun B0() {
        super.B0()
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
    }
}
