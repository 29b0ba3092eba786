/*
 * Turns the captured model into a TicketEvent.DownloadFileClicked and sends it to callback. Hash,
 * type and size are read by reflective getter calls. Nothing is sent when the model, hash or type
 * is null. Any failure, including the cause inside a reflective call's wrapper, is rethrown
 * without being declared.
 */
package app.fetch;

import com.evridor.core.data.model.FileDetailsResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadFileInvoker implements Function0 {
    private FileDetailsResponseModel model;
    private Function1 callback;

    @Override
    public final Object invoke() {
        try {
            FileDetailsResponseModel fileDetails = this.model;
            Function1 callback = this.callback;
            if (fileDetails != null) {
                String hash;
                long size;
                String mimeType;
                try {
                    Object hashValue = Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getHash").invoke(fileDetails);
                    // Type is only checked for null here and is read again below.
                    if (hashValue == null || Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getType").invoke(fileDetails) == null) {
                        return Unit.INSTANCE;
                    }
                    // This second hash read falls back to an empty string if it yields null.
                    hash = (String) Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getHash").invoke(fileDetails);
                    if (hash == null) {
                        hash = "";
                    }
                    // Unboxing the Long throws NullPointerException when size is null. With no
                    // cause attached, that exception is rethrown unchanged below.
                    size = (Long) Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getSize").invoke(fileDetails);
                    String type = (String) Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getType").invoke(fileDetails);
                    mimeType = type != null ? type : "";
                } catch (Throwable th) {
                    // Rethrow the underlying cause, if any
                    Throwable cause = th.getCause();
                    if (cause != null) throw stripInvocationTargetException(cause);
                    throw th;
                }
                // This call is outside the inner try, so exceptions from callback go straight to
                // the outer catch.
                callback.invoke(new TicketEvent.DownloadFileClicked(hash, size, mimeType));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw stripInvocationTargetException(th);
        }
    }

    /**
     * Rethrows t cast to an unchecked type parameter, so checked exceptions escape invoke. It
     * never completes normally, and its return type exists so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException stripInvocationTargetException(Throwable t) throws T {
        throw (T) t;
    }

    public DownloadFileInvoker(FileDetailsResponseModel model, Function1 callback) {
        this.model = model;
        this.callback = callback;
    }
}
