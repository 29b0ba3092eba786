/*
 * When a control is clicked, reads the control's analytics object through reflected getters and
 * sends its Firebase event names to FirebaseAnalytics and its Metrix slugs to MetrixAnalytics,
 * both with parameters built from the same params map. handleClickEvents reads the values and
 * picks the branches, converts params with toBundle, and hands each list to handleFirebaseEvents
 * and then to handleMetrixEvents. Those two resolve static fields and methods through
 * ReflectionCache under shared ids, so both read the same holder field and call the same
 * Bundle-taking method on it for each event. A failed reflected call is unwrapped to its cause and
 * rethrown unchecked through sneakyThrow.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.wepod.data.model.Control;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dorravo.analytics.MetrixAnalytics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.fetch.ReflectionCache;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class BotAnalyticsHandler {
    private final void log(String message) {
    }

    /**
     * Sends nothing when getAnalytics yields null. A null firebase_events only skips the Firebase
     * branch, while a null metrix_slugs ends the method after any Firebase events have already
     * gone out. Each getter is looked up by name with getMethod, so a renamed or removed getter
     * surfaces as NoSuchMethodException.
     */
    public final void handleClickEvents(Context context, Control control) {
        try {
            Throwable failure;
            // Every normal path returns inside this labeled block, and only a failed reflective
            // call leaves it, through break, with failure set.
            reflection: {
                Object controlType;
                try {
                    controlType = Control.class.getMethod("getControlType").invoke(control);
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                log("control clicked, type: " + controlType);
                Object analytics;
                try {
                    analytics = Control.class.getMethod("getAnalytics").invoke(control);
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                if (analytics == null) {
                    log("analytics object is null, no event to send.");
                    return;
                }
                log("analytics object is NOT null, preparing event handler...");
                boolean hasFirebaseEvents;
                List<String> firebaseEvents = null;
                try {
                    // The getter runs twice, once for the null check and once for the value, so it
                    // is called twice per click whenever it returns a list.
                    hasFirebaseEvents = Class.forName("com.evridor.wepod.data.model.Analytics").getMethod("getFirebase_events").invoke(analytics) != null;
                    if (hasFirebaseEvents) {
                        firebaseEvents = (List<String>) Class.forName("com.evridor.wepod.data.model.Analytics").getMethod("getFirebase_events").invoke(analytics);
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                if (hasFirebaseEvents) {
                    // This is reached only if the second call returns null after the first did
                    // not, and the empty list then sends no Firebase events.
                    if (firebaseEvents == null) {
                        firebaseEvents = new ArrayList<>();
                    }
                    Map<String, ?> firebaseParams;
                    try {
                        // params is read separately in each branch, and each branch gets its own
                        // Bundle from toBundle. A null map passes a null Bundle on.
                        firebaseParams = (Map<String, ?>) Class.forName("com.evridor.wepod.data.model.Analytics").getMethod("getParams").invoke(analytics);
                    } catch (Throwable e) {
                        failure = e;
                        break reflection;
                    }
                    handleFirebaseEvents(context, firebaseEvents, firebaseParams != null ? toBundle(firebaseParams) : null);
                }
                boolean hasMetrixSlugs;
                List<String> metrixSlugs = null;
                try {
                    hasMetrixSlugs = Class.forName("com.evridor.wepod.data.model.Analytics").getMethod("getMetrix_slugs").invoke(analytics) != null;
                    if (hasMetrixSlugs) {
                        metrixSlugs = (List<String>) Class.forName("com.evridor.wepod.data.model.Analytics").getMethod("getMetrix_slugs").invoke(analytics);
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                // Example: firebase_events ["open"] with metrix_slugs null sends one Firebase
                // event and then returns here.
                if (!hasMetrixSlugs) {
                    return;
                }
                if (metrixSlugs == null) {
                    metrixSlugs = new ArrayList<>();
                }
                Map<String, ?> metrixParams;
                try {
                    metrixParams = (Map<String, ?>) Class.forName("com.evridor.wepod.data.model.Analytics").getMethod("getParams").invoke(analytics);
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                handleMetrixEvents(metrixSlugs, metrixParams != null ? toBundle(metrixParams) : null);
                return;
            }
            // Rethrow the exception raised by the reflected getter itself
            Throwable cause = failure.getCause();
            // Method.invoke wraps an exception thrown by the getter in InvocationTargetException,
            // whose cause is the real error. A failure with no cause is thrown as it is.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions leave a method that declares none. It never
            // returns, so the throw keyword is only there for the method to type-check.
            throw sneakyThrow(t);
        }
    }

    /**
     * For each event name, reads a static field's value as the receiver, calls a Bundle-taking
     * method on it with the shared bundle, and logs the returned Bundle under that name. Example:
     * the names ["a","b"] give two logEvent calls, both with parameters built from the same input
     * bundle.
     */
    private final void handleFirebaseEvents(Context context, List<String> list, Bundle bundle) {
        try {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String next = it.next();
                log("handle firebase event: " + next);
                // Members are resolved at runtime and cached by id
                Object holderField = ReflectionCache.getCachedMember(-171399473);
                // A null from getCachedMember makes resolveMember look the member up. The result
                // must be a static Field, because get is called with a null receiver.
                if (holderField == null) {
                    int offset = 5 - TextUtils.getTrimmedLength("");
                    int count = TextUtils.indexOf("", '0', 0, 0) + 11;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    holderField = ReflectionCache.resolveMember(offset, count,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7965),
                            1621565178, false, "o", null);
                }
                Object holder = ((Field) holderField).get(null);
                Bundle eventParams;
                try {
                    Object[] args = {bundle};
                    // This id, -333998258, is the same one handleMetrixEvents uses, so both
                    // channels build their parameters through one method.
                    Object method = ReflectionCache.getCachedMember(-333998258);
                    if (method == null) {
                        method = ReflectionCache.resolveMember(7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16,
                                (char) ExpandableListView.getPackedPositionType(0L), 2037919611, false, "o",
                                new Class[]{Bundle.class});
                    }
                    eventParams = (Bundle) ((Method) method).invoke(holder, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so the method's own error
                    // is thrown. The error leaves the loop, so later events in the list are not
                    // sent.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FirebaseAnalytics.getInstance(context).logEvent(next, eventParams);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * For each slug, turns the shared bundle into event parameters the same way the Firebase path
     * does. It then passes those parameters to a second resolved method on another static field to
     * get an attribute map for MetrixAnalytics.
     */
    private final void handleMetrixEvents(List<String> list, Bundle bundle) {
        try {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String next = it.next();
                log("handle metrix event: " + next);
                // Members are resolved at runtime and cached by id
                Object holderField = ReflectionCache.getCachedMember(-171399473);
                if (holderField == null) {
                    holderField = ReflectionCache.resolveMember(4 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.keyCodeFromString("") + 10,
                            (char) (Color.red(0) + 7965), 1621565178, false, "o", null);
                }
                Object holder = ((Field) holderField).get(null);
                Object eventParams;
                try {
                    Object[] args = {bundle};
                    Object method = ReflectionCache.getCachedMember(-333998258);
                    if (method == null) {
                        method = ReflectionCache.resolveMember(7 - ExpandableListView.getPackedPositionType(0L),
                                AndroidCharacter.getMirror('0') - 33, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                2037919611, false, "o", new Class[]{Bundle.class});
                    }
                    eventParams = ((Method) method).invoke(holder, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This second holder is resolved under its own id. Its method (id 1965316873)
                // receives the Bundle from the previous step, not the original bundle.
                Object converterField = ReflectionCache.getCachedMember(-58401036);
                if (converterField == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    converterField = ReflectionCache.resolveMember(6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0) + 35, (char) (Drawable.resolveOpacity(0, 0) + 10991),
                            1777034945, false, "O", null);
                }
                Object converter = ((Field) converterField).get(null);
                Map attributes;
                try {
                    Object[] args = {eventParams};
                    Object method = ReflectionCache.getCachedMember(1965316873);
                    if (method == null) {
                        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
                        int count = 39 - KeyEvent.keyCodeFromString("");
                        float length = PointF.length(0.0F, 0.0F);
                        method = ReflectionCache.resolveMember(offset, count, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), -531897540, false,
                                "o", new Class[]{Bundle.class});
                    }
                    attributes = (Map) ((Method) method).invoke(converter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // A null map sends the slug with no attributes through the one-argument
                    // newEvent.
                    if (attributes == null) {
                        MetrixAnalytics.newEvent(next);
                    } else {
                        MetrixAnalytics.newEvent(next, attributes);
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    StringBuilder sb = new StringBuilder();
                    sb.append("metrix event '");
                    sb.append(next);
                    sb.append("' not sent: ");
                    sb.append(message);
                    log(sb.toString());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies each entry into a Kotlin Pair and passes the pairs to bundleOf as varargs. An empty
     * map gives an empty Bundle, and a value of a type bundleOf does not support makes it throw
     * IllegalArgumentException.
     */
    public final Bundle toBundle(Map<String, ? extends Object> map) {
        Pair[] pairs = (Pair[]) ((Collection) MapsKt.toList(map)).toArray(new Pair[0]);
        return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
