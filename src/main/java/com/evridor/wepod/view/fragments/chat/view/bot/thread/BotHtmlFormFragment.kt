/*
 * Shows a bot's HTML form in a WebView that runs JavaScript and gets a bridge object named "app".
 * onCreate parses the navigation args. onCreateView stores the form URL and title, then calls
 * setupWebView, which enables JavaScript and DOM storage and registers the bridge built from bot,
 * user, thread and chat ids. setupWebView also installs a client that toggles the binding's
 * loading flag and cancels main-frame navigation that fails isFormPage. isFormPage reads the url
 * field, so url must be set before setupWebView runs.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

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
import androidx.fragment.app.Fragment
import binding.FragmentBotHtmlFormBinding
import com.evridor.wepod.LayoutResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BotHtmlFormFragment : Fragment() {
    /**
     * This is set in onCreate and read in onCreateView and setupWebView, which come later in the
     * lifecycle.
     */
    private lateinit var args: BotHtmlFormFragmentArgs
    private var binding: FragmentBotHtmlFormBinding? = null
    /**
     * When this is null, isFormPage returns false for every page, so nothing is loaded.
     */
    private var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotHtmlFormFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResources.fragment_bot_html_form,
                container,
                false
            )
        // This has to come before setupWebView, whose initial load and navigation checks both read
        // url.
        url = args.url
        binding?.title = args.formTitle
        setupWebView()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes child views, then destroys the WebView. Nulling the binding afterwards
        // turns the same calls in onDestroy into no-ops, since onDestroyView runs first.
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // These act only if the binding is still set, which is when onDestroyView did not clear
        // it.
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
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
        // Page scripts can reach this object as window.app. The last argument is null when the
        // metadata or its response is absent.
        binding?.webView?.addJavascriptInterface(
            BotHtmlFormJavascriptInterface(
                args.botId,
                args.formTitle,
                args.userId,
                args.threadId,
                args.chatId,
                args.botMessageMetaData?.response?.thirdPartyMetaData
            ), "app"
        )
        binding?.webView?.webViewClient =
            object : WebViewClient() {
                // Returning true cancels the load. Only main-frame requests that fail isFormPage
                // are cancelled, so subframes and resources load freely. A main-frame jump to an
                // http page or to another host is dropped, and a null request returns false.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    request?.isForMainFrame == true && !isFormPage(request.url)

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding?.loading = false
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // The loading flag is bound to the layout; it turns true when a page starts
                    // and false when it finishes.
                    binding?.loading = true
                }
            }
        // The first page loads only if the form URL itself passes isFormPage, so a non-https URL
        // leaves the WebView blank.
        url?.takeIf { isFormPage(Uri.parse(it)) }?.let { binding?.webView?.loadUrl(it) }
    }

    // The page gets the app bridge, so only an https page on the form URL's own host is loaded
    private fun isFormPage(page: Uri?): Boolean {
        // The comparison uses the whole authority, ignoring case, so a different port or user-info
        // part counts as a different host.
        val form = Uri.parse(url ?: return false)
        return form.scheme == "https" && page?.scheme == "https" && page.authority.equals(form.authority, true)
    }
}
