package com.dralador.basegpt.model;

/** One InappPackages document: a credits package sold in app (ordered by id). */
public class InappPackagesModel {
    public int id;
    public String sku;
    public String title;
    public String price;
    public int totalImages;

    public InappPackagesModel() {
    }
}
