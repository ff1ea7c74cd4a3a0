package com.garlevia.design.bridalmehndi.mehndidesign.model;

import java.io.Serializable;

/**
 * One image listed by the server, by its URL.
 */
public class ServerImagesModel implements Serializable {
    public String image;

    public ServerImagesModel(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
