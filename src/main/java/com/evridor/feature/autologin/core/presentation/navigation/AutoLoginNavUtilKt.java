/*
 * Rebuilds the query string of the deep link that opened the current navigation destination,
 * leaving out serviceId and platformId. It takes the Intent that the Navigation library stores in
 * the current back stack entry's arguments and reads that intent's data URI. Escaped ampersands
 * are then turned back into plain ones, and each remaining parameter is joined as name=value with
 * '&'. A missing entry, arguments, intent or URI, or any exception along the way, gives an empty
 * string.
 */
package com.evridor.feature.autologin.core.presentation.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;

public final class AutoLoginNavUtilKt {
    /**
     * Because it reads the controller's current back stack entry rather than a given one, the
     * result describes whichever destination is on top when it is called.
     */
    public static final String extractAutoLoginParamsAsString(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "");
        // Names left out of the output; the auto-login graphs read these two from the destination
        // arguments instead.
        String[] strArr = {"serviceId", "platformId"};
        try {
            Uri data = null;
            // The deep link intent that opened the destination is kept in its arguments.
            if (Build.VERSION.SDK_INT < 33) {
                // Below API 33 only the untyped getParcelable is available, so its result is cast
                // to Intent; from 33 on, the typed overload returns an Intent directly.
                NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                if (entry != null) {
                    Bundle arguments = entry.getArguments();
                    if (arguments != null) {
                        Intent intent = (Intent) arguments.getParcelable("android-support-nav:controller:deepLinkIntent");
                        if (intent != null) {
                            data = intent.getData();
                        }
                    }
                }
            } else {
                NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                if (entry != null) {
                    Bundle arguments = entry.getArguments();
                    if (arguments != null) {
                        Intent intent = arguments.getParcelable("android-support-nav:controller:deepLinkIntent",
                                Intent.class);
                        if (intent != null) {
                            data = intent.getData();
                        }
                    }
                }
            }
            // With no deep link intent or no data URI, nothing is parsed and the method falls
            // through to the empty-string return.
            if (data != null) {
                String codeWithTag = data.toString();
                Intrinsics.checkNotNullExpressionValue(codeWithTag, "");
                // Escaped "&amp;" separators go back to "&" before parsing. Otherwise
                // "a=1&amp;b=2" would yield a parameter named "amp;b".
                Uri parse = Uri.parse(StringsKt.replace(codeWithTag, "&amp;", "&", false));
                Intrinsics.checkNotNullExpressionValue(parse, "");
                StringBuilder sb = new StringBuilder();
                // Each name appears once in this set, so a repeated name such as ref=a&ref=b adds
                // one pair, and getQueryParameter then returns its first decoded value, here
                // ref=a. An opaque URI makes this call throw UnsupportedOperationException, which
                // the catch turns into "".
                Set<String> queryParameterNames = parse.getQueryParameterNames();
                Intrinsics.checkNotNullExpressionValue(queryParameterNames, "");
                int i2 = 0;
                for (Object obj : queryParameterNames) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(strArr, "");
                    // Example: ...?serviceId=5&platformId=2&ref=x&amp;lang=en yields
                    // ref=x&lang=en. Values are appended in decoded form and are not re-encoded.
                    if (ArraysKt.indexOf(strArr, str) < 0) {
                        String queryParameter = parse.getQueryParameter(str);
                        if (queryParameter != null) {
                            // The first pair is written without a leading '&', so the result never
                            // begins with a separator.
                            if (((CharSequence) sb).length() == 0) {
                                sb.append(str + "=" + queryParameter);
                            } else {
                                sb.append("&" + str + "=" + queryParameter);
                            }
                        }
                    }
                    i2 = i3;
                }
                String sb2 = sb.toString();
                if (sb2 != null) {
                    return sb2;
                }
            }
        } catch (Exception unused) {
        }
        // Callers always get a string, never null; an empty one stands for no link, no extra
        // parameters, or a failure.
        return "";
    }
}
