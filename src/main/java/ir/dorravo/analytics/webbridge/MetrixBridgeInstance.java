/*
 * Exposes analytics events, revenues and user-profile setters to JavaScript running in a WebView.
 * setWebView stores the view, sets a flag and adds this object as a JavaScript interface. Every
 * @JavascriptInterface method other than teardown first calls isInitialized() and silently returns
 * when no view is held or the flag is cleared; otherwise it forwards to static MetrixAnalytics
 * calls. String arguments are converted on the way: JSON text through
 * BridgeJsonUtils.parseAttributes and enum names through valueOf. teardown, callable from
 * JavaScript, only clears the flag, while unregister also detaches the interface and drops the
 * view.
 */
package ir.dorravo.analytics.webbridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import ir.dorravo.analytics.BridgeJsonUtils;
import ir.dorravo.analytics.MetrixAnalytics;
import ir.dorravo.analytics.MetrixBridgeCompanion;
import ir.dorravo.analytics.messaging.MessageChannel;
import ir.dorravo.analytics.messaging.RevenueCurrency;
import ir.dorravo.analytics.messaging.UserGender;

import java.io.IOException;
import java.util.Map;

public final class MetrixBridgeInstance {
    public static final MetrixBridgeCompanion Companion = new MetrixBridgeCompanion();
    /**
     * The name JavaScript uses to reach this object; setWebView adds and unregister removes the
     * interface under it, so both must use this constant.
     */
    private static final String JAVASCRIPT_INTERFACE_NAME = "MetrixAnalyticsBridge";
    /**
     * True from setWebView until teardown or unregister; on its own it does not enable calls,
     * since isInitialized() also requires a view.
     */
    private boolean isInitialized;
    private WebView webView;

    /**
     * Holds no view, so every bridge call returns early until setWebView is called.
     */
    public MetrixBridgeInstance() {
    }

    public MetrixBridgeInstance(WebView webView) {
        setWebView(webView);
    }

    /**
     * The webView field and the flag decide this. The webView is non-null from setWebView until
     * unregister(), and teardown() clears the flag.
     */
    private final boolean isInitialized() {
        return webView != null && isInitialized;
    }

    @JavascriptInterface
    public final void deleteUserCustomId() {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.deleteUserCustomId();
    }

    @JavascriptInterface
    public final void newEvent(String slug, String attributesJson) throws IOException {
        if (!isInitialized()) {
            return;
        }
        // Any IOException from parsing the attributes string propagates to the caller, and no
        // event is recorded.
        MetrixAnalytics.newEvent(slug, BridgeJsonUtils.parseAttributes(attributesJson));
    }

    @JavascriptInterface
    public final void newEvent(String slug) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.newEvent(slug);
    }

    @JavascriptInterface
    public final void newEventByName(String name, String attributesJson) throws IOException {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.newEventByName(name, BridgeJsonUtils.parseAttributes(attributesJson));
    }

    @JavascriptInterface
    public final void newEventByName(String name) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.newEventByName(name);
    }

    @JavascriptInterface
    public final void newRevenueByNameCurrency(String name, double d, String currency) {
        if (!isInitialized()) {
            return;
        }
        // valueOf needs the exact constant name, such as "USD"; "usd" or any other string throws
        // IllegalArgumentException, and a null currency throws NullPointerException.
        MetrixAnalytics.newRevenueByName(name, d, RevenueCurrency.valueOf(currency));
    }

    @JavascriptInterface
    public final void newRevenueByNameSimple(String name, double d) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.newRevenueByName(name, d);
    }

    @JavascriptInterface
    public final void newRevenueCurrency(String slug, double d, String currency) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.newRevenue(slug, d, RevenueCurrency.valueOf(currency));
    }

    @JavascriptInterface
    public final void newRevenueSimple(String slug, double d) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.newRevenue(slug, d);
    }

    @JavascriptInterface
    public final void setUserAttributes(String userAttributesJson) throws IOException {
        if (!isInitialized()) {
            return;
        }
        // A null result, which the check below allows for, sets nothing; otherwise each entry
        // becomes its own setCustomAttribute call, in the map's iteration order.
        Map<String, Object> parseAttributes = BridgeJsonUtils.parseAttributes(userAttributesJson);
        if (parseAttributes != null) {
            for (Map.Entry<String, Object> entry : parseAttributes.entrySet()) {
                MetrixAnalytics.User.setCustomAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    @JavascriptInterface
    public final void setUserBirthday(double d) {
        if (!isInitialized()) {
            return;
        }
        // JavaScript numbers arrive as double; the cast drops any fraction toward zero, so 1234.9
        // becomes 1234, and values beyond the long range clamp to its limits.
        MetrixAnalytics.User.setBirthday((long) d);
    }

    @JavascriptInterface
    public final void setUserCity(String city) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setCity(city);
    }

    @JavascriptInterface
    public final void setUserCountry(String country) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setCountry(country);
    }

    @JavascriptInterface
    public final void setUserCustomId(String id) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setUserCustomId(id);
    }

    @JavascriptInterface
    public final void setUserEmail(String email) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setEmail(email);
    }

    @JavascriptInterface
    public final void setUserFcmToken(String fcmToken) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setFcmToken(fcmToken);
    }

    @JavascriptInterface
    public final void setUserFirstName(String firstName) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setFirstName(firstName);
    }

    @JavascriptInterface
    public final void setUserGender(String gender) {
        if (!isInitialized()) {
            return;
        }
        // Takes the constant names MALE, FEMALE or OTHER; the "Male"-style names from the enum's
        // JSON mapping throw IllegalArgumentException here.
        MetrixAnalytics.User.setGender(UserGender.valueOf(gender));
    }

    @JavascriptInterface
    public final void setUserHashedEmail(String hashedEmail) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setHashedEmail(hashedEmail);
    }

    @JavascriptInterface
    public final void setUserHashedPhoneNumber(String hashedPhoneNumber) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setHashedPhoneNumber(hashedPhoneNumber);
    }

    @JavascriptInterface
    public final void setUserIdListener(String userIdCallbackName) {
        if (!isInitialized()) {
            return;
        }
        // The listener keeps the callback name and reads the webView field when it fires, not when
        // it is set, so it uses whichever view is registered at that time.
        MetrixAnalytics.setUserIdListener(userId -> BridgeJsonUtils.invokeCallback(userIdCallbackName, userId, webView));
    }

    @JavascriptInterface
    public final void setUserLastName(String lastName) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setLastName(lastName);
    }

    @JavascriptInterface
    public final void setUserLocality(String locality) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setLocality(locality);
    }

    @JavascriptInterface
    public final void setUserPhoneNumber(String phoneNumber) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setPhoneNumber(phoneNumber);
    }

    @JavascriptInterface
    public final void setUserRegion(String region) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.setRegion(region);
    }

    /**
     * Also re-enables the bridge after teardown or unregister, since it sets the flag again and
     * re-adds the interface.
     */
    public final void setWebView(WebView webView) {
        this.webView = webView;
        isInitialized = true;

        webView.addJavascriptInterface(this, JAVASCRIPT_INTERFACE_NAME);
    }

    @JavascriptInterface
    public final void teardown() {
        // Only clears the flag: the interface stays attached and JavaScript can still call
        // methods, but each returns at its check until setWebView runs again.
        isInitialized = false;
    }

    /**
     * Reverses what is done when registering the WebView.
     */
    public final void unregister() {
        // With no view there is nothing to remove, and the flag is left as it is.
        if (webView == null) {
            return;
        }
        WebView webView = this.webView;
        // The interface is removed under the same name before the reference is dropped, since
        // afterwards the view is no longer reachable from here.
        webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE_NAME);
        this.webView = null;
        isInitialized = false;
    }

    @JavascriptInterface
    public final void userChannelDisabled(String channel) {
        if (!isInitialized()) {
            return;
        }
        // valueOf needs SMS, PUSH or EMAIL; the JSON names "Push" and "Email" do not match and
        // throw IllegalArgumentException.
        MetrixAnalytics.User.channelDisabled(MessageChannel.valueOf(channel));
    }

    @JavascriptInterface
    public final void userChannelEnabled(String channel) {
        if (!isInitialized()) {
            return;
        }
        MetrixAnalytics.User.channelEnabled(MessageChannel.valueOf(channel));
    }
}
