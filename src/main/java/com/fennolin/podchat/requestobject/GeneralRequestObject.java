package com.fennolin.podchat.requestobject;

/**
 * Base of the chat request objects. A request may carry the unique id its answer is matched by;
 * without one the sender makes a new id.
 */
public abstract class GeneralRequestObject {
    private String uniqueId;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Builders return their own type from self(), so chained setters keep the subclass type.
     */
    public abstract static class Builder<T extends Builder> {
        public abstract GeneralRequestObject build();

        protected abstract T self();
    }
}
