package ir.dorravo.session;

import ir.dorravo.utils.common.rx.Relay;

public final class Session {
    private final SessionProvider sessionProvider;
    private final SessionIdProvider sessionIdProvider;

    public Session(final SessionProvider sessionProvider,
                   final SessionIdProvider sessionIdProvider) {
        this.sessionProvider = sessionProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    public boolean isFirstSession() {
        // A session number of 0 or below counts as the first session.
        return sessionIdProvider.getSessionNumber() <= 0;
    }

    public Relay<SessionStart> onSessionStarted() {
        // Returns the provider's own relay, so every caller shares the same stream.
        return sessionProvider.sessionStarted;
    }

    public Relay<SessionStop> onSessionStopped() {
        return sessionProvider.sessionStopped;
    }

    /**
     * Registers a new listener for getting notified of current sessionId.<br>
     * Metrix app info service calls your newly added listener immediately,
     * if current session id isn't pending.
     *
     * @param listener Your app's <i>SessionIdListener</i> callback listener
     * @see SessionIdListener
     */
    public void setSessionIdListener(SessionIdListener listener) {
        // The listener is kept for later changes. When the id is not pending, it is also called
        // once right away on the caller's thread with the current id; while the id is pending,
        // only later changes reach it.
        sessionIdProvider.sessionIdListeners.add(listener);
        if (!sessionIdProvider.pending) {
            listener.onSessionIdChanged(sessionIdProvider.sessionId);
        }
    }

    /**
     * Registers a new listener for getting notified of current session number.<br>
     * Metrix app info service calls your newly added listener immediately,
     * if current session id isn't pending.
     *
     * @param listener Your app's <i>SessionNumberListener</i> callback listener
     * @see SessionNumberListener
     */
    public void setSessionNumberListener(SessionNumberListener listener) {
        // Same rule as the session id listener: stored first, then called right away only when the
        // id is not pending.
        sessionIdProvider.sessionNumberListeners.add(listener);
        if (!sessionIdProvider.pending) {
            listener.onSessionNumberChanged(sessionIdProvider.getSessionNumber());
        }
    }

}
