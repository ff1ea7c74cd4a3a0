package com.garlevia.design.bridalmehndi.mehndidesign.model;

import java.io.Serializable;

/**
 * One image of the combine screen: a bundled drawable (viewType 0) or a server URL (viewType 1).
 */
public class CombineModel implements Serializable {
    public int photo;
    public String url;
    public int viewType;

    public CombineModel(int photo, int viewType) {
        this.photo = photo;
        this.viewType = viewType;
    }

    public CombineModel(String url, int viewType) {
        this.url = url;
        this.viewType = viewType;
    }

    public CombineModel(String url) {
        this(url, 1);
    }

    public String getUrl() {
        return url;
    }
}
