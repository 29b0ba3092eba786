package app.fetch;

import app.fetch.uvm;

/**
 * The argument must be an Integer or null. It is otherwise ignored, and nothing happens.
 */
public final class EmptyPauseCallback implements uvm {
    @Override
    public final Object invoke(Object value) {
        Integer integer = (Integer) value;
        return VoiceRecorderPreviews.emptyPauseHandler();
    }
}
