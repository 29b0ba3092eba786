package app.fetch;

import app.fetch.uvm;

/**
 * The argument must be an Integer or null. It is otherwise ignored, and nothing happens.
 */
public final class EmptyPlayCallback implements uvm {
    @Override
    public final Object invoke(Object integer) {
        Integer integer1 = (Integer) integer;
        return VoiceRecorderPreviews.emptyPlayHandler();
    }
}
