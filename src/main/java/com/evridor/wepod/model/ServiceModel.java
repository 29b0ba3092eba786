/*
 * Serializable description of one service entry: an id, four int-valued visual fields (icon,
 * title, title image, recommended image), two text descriptions and an enabled flag, each with a
 * plain getter and setter.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class ServiceModel implements Serializable {
    public ServiceModel() {
    }

    private int icon;
    /**
     * The title is an int, not text; the readable descriptions live in the shortDesc and longDesc
     * strings.
     */
    private int title;
    private int id;
    private String shortDesc;
    private String longDesc;
    private int titleImage;
    private int recommendedImage;
    /**
     * Defaults to false, so a model built with the no-argument constructor starts disabled until
     * setEnable(true) is called.
     */
    private boolean enable;

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public int getRecommendedImage() {
        return recommendedImage;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public int getTitle() {
        return title;
    }

    public int getTitleImage() {
        return titleImage;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public void setRecommendedImage(int recommendedImage) {
        this.recommendedImage = recommendedImage;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }
}
