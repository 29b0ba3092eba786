/*
 * Holds the options for fetching an image as a request object that cannot change once built:
 * output size, extension, quality, target width and height, aspect-ratio and conversion flags, a
 * crop box, a password and a cache policy. Callers set options on the nested Builder, which
 * extends the parent file-request builder, then call build. The private constructor copies every
 * builder field into final fields, and the getters only read them.
 */
package com.fennolin.podchat.requestobject.download;

import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;

public class RequestGetPodSpaceImage extends RequestGetPodSpaceFile {

    private final String size;
    private final String extension;
    private final float quality;
    private final Integer width;
    private final Integer height;
    private final boolean keepRatio;
    private final boolean forceConvert;
    private final boolean crop;
    private final Integer cropX;
    private final Integer cropY;
    private final Integer cropWidth;
    private final Integer cropHeight;

    private final String password;
    private final String cachePolicy;

    /**
     * The parent constructor runs first so the shared file-request fields come from the same
     * builder, then each image option is copied; since the fields are final, setting values on the
     * builder afterwards does not alter a request already built.
     */
    private RequestGetPodSpaceImage(Builder builder) {
        super(builder);
        this.size = builder.size;
        this.extension = builder.extension;
        this.quality = builder.quality;
        this.width = builder.width;
        this.height = builder.height;
        this.keepRatio = builder.keepRatio;
        this.forceConvert = builder.forceConvert;
        this.crop = builder.crop;
        this.cropX = builder.cropX;
        this.cropY = builder.cropY;
        this.cropWidth = builder.cropWidth;
        this.cropHeight = builder.cropHeight;

        this.password = builder.password;
        this.cachePolicy = builder.cachePolicy;
    }

    public String getSize() {
        return size;
    }

    public String getExtension() {
        return extension;
    }

    public float getQuality() {
        return quality;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public boolean isKeepRatio() {
        return keepRatio;
    }

    public boolean isForceConvert() {
        return forceConvert;
    }

    public boolean isCrop() {
        return crop;
    }

    public Integer getCropX() {
        return cropX;
    }

    public Integer getCropY() {
        return cropY;
    }

    public Integer getCropWidth() {
        return cropWidth;
    }

    public Integer getCropHeight() {
        return cropHeight;
    }

    public String getPassword() {
        return password;
    }

    public String getCachePolicy() {
        return cachePolicy;
    }


    public static class Builder extends RequestGetPodSpaceFile.Builder {

        /**
         * Defaults are size "ACTUAL", quality 1, keepRatio on, and forceConvert and crop off; the
         * Integer width, height and crop-box fields stay null unless set, so a default request
         * carries no dimensions.
         */
        private String size = "ACTUAL";
        private String extension;
        private float quality = 1;
        private Integer width;
        private Integer height;
        private boolean keepRatio = true;
        private boolean forceConvert = false;
        private boolean crop = false;
        private Integer cropX;
        private Integer cropY;
        private Integer cropWidth;
        private Integer cropHeight;

        private String password;
        private String cachePolicy;

        /**
         * Takes only the hash code; the two-argument constructor also hands theId to the parent
         * builder.
         */
        @Deprecated
        public Builder(String hashCode) {
            super(hashCode);
        }

        public Builder(String hashCode, Long theId) {
            super(hashCode, theId);
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        public Builder setExtension(String extension) {
            this.extension = extension;
            return this;
        }

        /**
         * The value is stored as given with no bounds check, replacing the default of 1.
         */
        public Builder setQuality(float quality) {
            this.quality = quality;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setKeepRatio(boolean keepRatio) {
            this.keepRatio = keepRatio;
            return this;
        }

        public Builder setForceConvert(boolean forceConvert) {
            this.forceConvert = forceConvert;
            return this;
        }

        /**
         * This flag is set separately from the crop box: calling setCropX, setCropY, setCropWidth
         * or setCropHeight leaves crop false unless this is also called.
         */
        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setCropX(Integer cropX) {
            this.cropX = cropX;
            return this;
        }

        public Builder setCropY(Integer cropY) {
            this.cropY = cropY;
            return this;
        }

        public Builder setCropWidth(Integer cropWidth) {
            this.cropWidth = cropWidth;
            return this;
        }

        public Builder setCropHeight(Integer cropHeight) {
            this.cropHeight = cropHeight;
            return this;
        }

        /**
         * Writes the value both to this builder's extension and to the parent's ext, so the two
         * stay equal after this call, whereas setExtension alone changes only extension. It
         * returns the parent builder type, so a chain that continues after it sees only the
         * parent's setters unless cast back to this Builder.
         */
        @Override
        public RequestGetPodSpaceFile.Builder setExt(String ext) {
            this.setExtension(ext);
            return super.setExt(ext);
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setCachePolicy(String cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }

        /**
         * The covariant return type gives callers a RequestGetPodSpaceImage without a cast; each
         * call makes a new instance from the builder's current state, so one builder can produce
         * several requests.
         */
        @Override
        public RequestGetPodSpaceImage build() {
            return new RequestGetPodSpaceImage(this);
        }
    }
}
