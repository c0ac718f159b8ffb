package com.dralador.basegpt.model;

/** One image of the community gallery, as supergpt/getGalleryImages answers it. */
public class GalleryModel {
    public long Id;
    public String url;
    public String Caption;

    public GalleryModel() {
    }
}
