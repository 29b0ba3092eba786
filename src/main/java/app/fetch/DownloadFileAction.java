/*
 * Click handler that turns the captured FileDetailsResponseModel into a
 * TicketEvent.DownloadFileClicked for callback. It reads hash, type and size through reflective
 * getter calls. A null model, hash or type sends nothing. Every exception leaves invoke unchecked,
 * and when a reflective call wraps a failure, the wrapped cause is thrown instead of the wrapper.
 */
package app.fetch;

import com.evridor.core.data.model.FileDetailsResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadFileAction implements Function0 {
    private FileDetailsResponseModel fileDetails;
    private Function1 callback;

    @Override
    public final Object invoke() {
        try {
            FileDetailsResponseModel fileDetails = this.fileDetails;
            Function1 callback = this.callback;
            if (fileDetails != null) {
                String hash;
                long size;
                String mimeType;
                try {
                    Object hashValue = Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getHash").invoke(fileDetails);
                    // Either null ends the click here with Unit and no event.
                    if (hashValue == null || Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getType").invoke(fileDetails) == null) {
                        return Unit.INSTANCE;
                    }
                    // The hash is read a second time, and the empty-string fallback covers a null
                    // from this read.
                    hash = (String) Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getHash").invoke(fileDetails);
                    if (hash == null) {
                        hash = "";
                    }
                    // The Long cast unboxes, so a null size throws NullPointerException. That
                    // exception has no cause, so the catch below rethrows it as is.
                    size = (Long) Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getSize").invoke(fileDetails);
                    String type = (String) Class.forName("com.evridor.core.data.model.FileDetailsResponseModel").getMethod("getType").invoke(fileDetails);
                    mimeType = type != null ? type : "";
                } catch (Throwable th) {
                    // Rethrow the underlying cause, if any
                    Throwable cause = th.getCause();
                    if (cause != null) throw stripInvocationTargetException(cause);
                    throw th;
                }
                // This call sits outside the inner try, so a failure in callback reaches only the
                // outer catch.
                callback.invoke(new TicketEvent.DownloadFileClicked(hash, size, mimeType));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw stripInvocationTargetException(th);
        }
    }

    /**
     * Throws t as the inferred unchecked T, so checked exceptions pass without a throws clause. It
     * never returns, and the RuntimeException return type only lets callers write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException stripInvocationTargetException(Throwable t) throws T {
        throw (T) t;
    }

    public DownloadFileAction(FileDetailsResponseModel fileDetails, Function1 callback) {
        this.fileDetails = fileDetails;
        this.callback = callback;
    }
}
