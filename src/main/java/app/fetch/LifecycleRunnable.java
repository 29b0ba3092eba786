/*
 * Brings an ActivityDelegate up to the lifecycle state its LifecycleFragment has already reached,
 * replaying the callbacks in order. For any state above 0, the delegate first gets onCreate with
 * the sub-bundle stored under key, or null; each higher state then adds the next callback. A state
 * of 0 or lower triggers no callback at all.
 */
package app.fetch;

import android.os.Bundle;

import com.fennolin.podchat.chat.ChatListenerManager$$ExternalSyntheticLambda69;

import java.util.Objects;

final class LifecycleRunnable implements Runnable {
    final ActivityDelegate delegate;
    final String key;
    final LifecycleFragment fragment;

    LifecycleRunnable(LifecycleFragment fragment, ActivityDelegate delegate, String key) {
        this.delegate = delegate;
        this.key = key;
        this.fragment = Objects.requireNonNull(fragment);
    }

    @Override
    public final void run() {
        LifecycleFragment fragment = this.fragment;
        if (fragment.getState() > 0) {
            ActivityDelegate delegate = this.delegate;
            Object[] args = {fragment};
            int methodId = ChatListenerManager$$ExternalSyntheticLambda69.l();
            int hash = ChatListenerManager$$ExternalSyntheticLambda69.l();
            int offset = ChatListenerManager$$ExternalSyntheticLambda69.l();
            // The fragment's bundle is fetched twice, once to test it for null and once to read
            // the entry; getBundle returns null when key has no entry, so onCreate can receive
            // null on either path.
            Bundle bundle;
            // Reads the fragment's bundle through the dispatcher.
            if ((Bundle) LifecycleFragment.dispatch(ChatListenerManager$$ExternalSyntheticLambda69.l(), offset, args, 1091014764, hash, -1091014763, methodId) != null) {
                String key = this.key;
                args = new Object[]{fragment};
                methodId = ChatListenerManager$$ExternalSyntheticLambda69.l();
                hash = ChatListenerManager$$ExternalSyntheticLambda69.l();
                offset = ChatListenerManager$$ExternalSyntheticLambda69.l();

                bundle = ((Bundle) LifecycleFragment.dispatch(ChatListenerManager$$ExternalSyntheticLambda69.l(), offset, args, 1091014764, hash, -1091014763, methodId)).getBundle(key);
            } else {
                bundle = null;
            }

            delegate.onCreate(bundle);
        }

        // Each threshold is checked separately and in order, so a state of 3 calls onCreate,
        // onStart and onResume.
        if (fragment.getState() >= 2) {
            this.delegate.onStart();
        }

        if (fragment.getState() >= 3) {
            this.delegate.onResume();
        }

        // For example, a state of 5 runs onCreate, onStart, onResume, onPause and onDestroy in
        // that order, because no threshold stops at an earlier step.
        if (fragment.getState() >= 4) {
            this.delegate.onPause();
        }

        if (fragment.getState() >= 5) {
            this.delegate.onDestroy();
        }

    }
}
