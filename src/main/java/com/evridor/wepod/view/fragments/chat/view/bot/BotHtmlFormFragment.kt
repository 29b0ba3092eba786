/*
 * Shows a bot-supplied HTML form in a WebView with JavaScript, DOM storage and a bridge object
 * named app. onCreate reads the navigation arguments. onCreateView must copy the URL and title
 * before calling setupWebView, because both the client and the first load check pages against that
 * URL. Page start and finish events toggle the binding's loading flag.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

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
import com.evridor.wepod.R
import com.evridor.wepod.view.base.BaseFragment
import m4.FragmentBotHtmlFormBinding

class BotHtmlFormFragment : BaseFragment() {

    private lateinit var binding: FragmentBotHtmlFormBinding

    private var url: String? = null
    private lateinit var args: BotHtmlFormArgs

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        // The safeBrowsingEnabled setting exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.settings.safeBrowsingEnabled = true
        }
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.domStorageEnabled = true

        binding.webView.webChromeClient = WebChromeClient()

        // Page scripts reach BotJsInterface under the name app, built with the chat id and the
        // loan chat flag from the arguments.
        binding.webView.addJavascriptInterface(
            BotJsInterface(requireActivity(), args.chatId, args.shouldOpenLoanChat),
            "app"
        )

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the load. A main-frame request off the form host is blocked,
            // while subframe requests and same-host https pages load normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                request?.isForMainFrame == true && !isFormPage(request.url)

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.setIsLoading(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.setIsLoading(true)
            }
        }
        // A null URL, or one that fails isFormPage, loads nothing.
        url?.takeIf { isFormPage(Uri.parse(it)) }?.let { binding.webView.loadUrl(it) }
    }

    // The page gets the app bridge, so only an https page on the form URL's own host is loaded
    private fun isFormPage(page: Uri?): Boolean {
        val form = Uri.parse(url ?: return false)
        // The authority includes any port and is compared ignoring case. A host that differs only
        // in letter case still matches, while a different port or an http page does not.
        return form.scheme == "https" && page?.scheme == "https" && page.authority.equals(form.authority, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotHtmlFormArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bot_html_form,
            container,
            false
        )

        url = args.url
        binding.setTitle(args.title)
        setupWebView()

        return binding.root
    }

}
