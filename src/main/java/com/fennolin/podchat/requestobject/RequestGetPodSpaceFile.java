package com.fennolin.podchat.requestobject;

/**
 * A request to download one PodSpace file by its hash code. RequestGetPodSpaceImage extends it
 * with the image options; the downloader names the file from the hash and the extension.
 */
public class RequestGetPodSpaceFile extends GeneralRequestObject {

    private final String hashCode;
    private final Long id;
    private final String ext;
    // No caller in the tree turns the cache off, so every request may use it.
    private final boolean useCache;

    protected RequestGetPodSpaceFile(Builder builder) {
        this.hashCode = builder.hashCode;
        this.id = builder.id;
        this.ext = builder.ext;
        this.useCache = builder.useCache;
    }

    public String getHashCode() {
        return hashCode;
    }

    public Long getId() {
        return id;
    }

    public String getExt() {
        return ext;
    }

    public boolean canUseCache() {
        return useCache;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final String hashCode;
        private final Long id;
        private String ext;
        private final boolean useCache = true;

        public Builder(String hashCode) {
            this(hashCode, null);
        }

        public Builder(String hashCode, Long id) {
            this.hashCode = hashCode;
            this.id = id;
        }

        public Builder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        @Override
        public RequestGetPodSpaceFile build() {
            return new RequestGetPodSpaceFile(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
