package com.fennolin.podchat.model;

/** An uploaded chat image, as an uploaded file (ResultFile) is described. */
public class ResultImageFile {
    private long id;
    private String name;
    private String hashCode;
    private String description;
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
