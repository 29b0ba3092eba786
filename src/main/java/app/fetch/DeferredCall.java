/*
 * Wraps a TransferProcessor, a request and four collections so that a call to
 * TransferProcessor.process can run later as a Kotlin Function0; nothing runs until invoke.
 */
package app.fetch;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {

    public final List arguments;

    public final Map options;

    public final List extras;

    public final List tags;

    public final TransferProcessor.Request2 request;

    public final TransferProcessor processor;

    public DeferredCall(TransferProcessor p, TransferProcessor.Request2 req, List args, Map rawOptions,
                        List extras, List tags) {
        this.processor = p;
        this.request = req;
        this.arguments = args;
        this.options = rawOptions;
        this.extras = extras;
        this.tags = tags;
    }


    /**
     * Each call repeats process with the same captured objects; the lists and map are held by
     * reference, so changes made to them before invoke are seen.
     */
    @Override
    public final Object invoke() {

        return TransferProcessor.process(this.processor, this.request, this.arguments, this.options, this.extras, this.tags);
    }
}
