package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.Keep;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.notification.TokenRefresher;

public final class ChatModule {
    public static final ChatModule INSTANCE = new ChatModule();

    private ChatModule() {
    }

    @Keep
    public final Chat provideChat(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Each call initializes Chat with a fresh TokenRefresherImpl; a null result from init
        // throws.
        Chat init = Chat.init(context, (TokenRefresher) new TokenRefresherImpl());
        Intrinsics.checkNotNullExpressionValue(init, "");
        return init;
    }
}
