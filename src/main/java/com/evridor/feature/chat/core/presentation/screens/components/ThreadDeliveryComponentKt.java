/*
 * Shows a 12 dp delivery icon for a thread's last message: seen, else delivered, else sent, each
 * with a matching content description. The icon is drawn only for a non-group thread whose last
 * message's participant core user id equals userId; otherwise nothing is drawn. $dirty records
 * which arguments changed, so the body may be skipped.
 * ThreadDeliveryComponentKt$$ExternalSyntheticLambda2 is registered to re-run the call.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.mainmodel.Thread;

import app.fetch.AppResources4;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.ImageKt;
import kotlin.Unit;

public final class ThreadDeliveryComponentKt {

    /**
     * Displays the delivery status of the last message in a chat thread.
     * The delivery status indicates whether the last message has been seen, delivered, or sent.
     * It is shown only for non-group threads whose last message was sent by the given user.
     *
     * @param modifier  Modifier, Optional. Modifier to be applied to the layout.
     * @param thread    Thread. Required. Thread object containing the chat thread data.
     * @param userId    Long. Core user ID compared with the sender of the last message.
     */
    public static final void ThreadDeliveryComponent(
        Modifier modifier,
        final Thread thread,
        final Long userId,
        Composer composer,
        final int changed,
        final int defaultsChanged
    ) {
        Intrinsics.checkNotNullParameter(thread, "");
        Composer $composer = composer.startRestartGroup(-1803509718);
        int $dirty = changed;
        if ((defaultsChanged & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // The thread is compared by instance. A new Thread object with equal contents counts
            // as changed, but mutating the same object does not.
            $dirty |= $composer.changedInstance(thread) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // userId is compared by value.
            $dirty |= $composer.changed(userId) ? 256 : 128;
        }
        // The body may be skipped only when $dirty masked by 147 equals 146, that is, all three
        // arguments unchanged and bit 0 clear.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if ((defaultsChanged & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // Group threads keep isLoggedIn false, so they never show the icon.
            boolean isLoggedIn = false;
            if (!thread.isGroup()) {
                MessageVO it = thread.getLastMessageVO();
                Participant it2 = it != null ? it.getParticipant() : null;
                // Intrinsics.areEqual treats two nulls as equal. With userId null, a non-group
                // thread whose last message, participant or core user id is null gets isLoggedIn
                // true and shows the sent icon.
                isLoggedIn = Intrinsics.areEqual(it2 != null ? it2.getCoreUserId() : null, userId);
            }
            // The status lookup and painter loading run for every thread, before isLoggedIn
            // decides whether anything is drawn.
            MessageVO it3 = thread.getLastMessageVO();
            Painter painter = null;
            // The description starts as "sent", so the fallback branch needs no assignment.
            String description = "sent";
            // The checks run in order: seen, delivered, sent. A message that is both seen and
            // delivered gets the seen icon, and a null last message falls through to sent.
            if (it3 != null && it3.isSeen()) {
                $composer.startReplaceGroup(1993956850);
                painter = PainterResources_androidKt.painterResource(AppResources4.Drawable2.ic_seen, $composer, 0);
                description = "seen";
                $composer.endReplaceGroup();
            } else {
                MessageVO it4 = thread.getLastMessageVO();
                if (it4 != null && it4.isDelivered()) {
                    $composer.startReplaceGroup(1993960056);
                    painter = PainterResources_androidKt.painterResource(AppResources4.Drawable2.ic_delivered, $composer, 0);
                    description = "delivered";
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1993961906);
                    Painter painterResource = PainterResources_androidKt.painterResource(AppResources4.Drawable2.ic_sent, $composer, 0);
                    $composer.endReplaceGroup();
                    painter = painterResource;
                }
            }
            if (isLoggedIn) {
                $composer.startReplaceGroup(1683342695);
                // The 12 dp size is appended to the caller's modifier.
                ImageKt.Image(painter, description, SizeKt.size(modifier, Dp.constructor_impl(12)), null, null, 0.0f, null, $composer, 0, 120);
                $composer.endReplaceGroup();
            } else {
                // The empty replace group keeps the hidden branch distinct from the shown one
                // across passes.
                $composer.startReplaceGroup(1683455256);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The captured modifier is Modifier.Companion when the caller left it out, and
            // defaultsChanged goes along unchanged.
            scope.updateScope(new ThreadDeliveryComponentKt$$ExternalSyntheticLambda2(modifier, thread, userId, changed, defaultsChanged));
        }
    }

    /**
     * The restart entry point. It recomputes the flags the same way as the other components (a
     * lone bit 2 moves to bit 1, bit 0 is set) and calls ThreadDeliveryComponent again.
     */
    static final Unit ThreadDeliveryComponent$lambda$0(Modifier modifier, Thread thread, Long userId, int changed, int defaultsChanged, Composer composer, int changed1) {
        // Recompute the changed flags for the restarted call
        int changedFlags = changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ThreadDeliveryComponent(modifier, thread, userId, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultsChanged);
        return Unit.INSTANCE;
    }
}
