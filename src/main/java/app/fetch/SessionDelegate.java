/*
 * A SessionStore that wraps another store. Each method it overrides passes its arguments straight
 * to the wrapped store and returns that store's result, adding no caching, checks or state of its
 * own. The delegate is fixed at construction, so ordering, threading and exceptions are all
 * whatever the wrapped store does.
 */
package app.fetch;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionDelegate extends AbstractSession {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final SessionStore delegate;

    public SessionDelegate(SessionStore delegate) {
        // The superclass ignores its byte array, so null is enough here.
        super(null);
        // The delegate is checked with TrackerProvider.checkNotNull before it is stored.
        TrackerProvider.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Calls pass through unchanged, so a null Bundle or null key reaches the wrapped store as is.
     */
    @Override
    public final void setEvent(String creator, String cacheInterface, Bundle value) {
        this.delegate.setEvent(creator, cacheInterface, value);
    }

    @Override
    public final Map getProperties(String eventType, String actionType, boolean includeFlags) {
        return this.delegate.getProperties(eventType, actionType, includeFlags);
    }

    @Override
    public final void update(Bundle bundle) {
        this.delegate.update(bundle);
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final String getUserId() {
        return this.delegate.getUserId();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final void deleteEntry(String userId) {
        this.delegate.deleteEntry(userId);
    }

    @Override
    public final String getToken() {
        return this.delegate.getToken();
    }

    @Override
    public final void recordEvent(String uuid, String anyBet, Bundle anyModel) {
        this.delegate.recordEvent(uuid, anyBet, anyModel);
    }

    @Override
    public final List findAll(String appId, String itemId) {
        return this.delegate.findAll(appId, itemId);
    }

    @Override
    public final void remove(String desKey) {
        this.delegate.remove(desKey);
    }

    @Override
    public final int count(String skuPackageName) {
        return this.delegate.count(skuPackageName);
    }
}
