package com.dralador.texttoimage.activities;

import com.dralador.basegpt.model.GalleryModel;

import java.util.ArrayList;

/**
 * Type token capturing the generic type ArrayList of GalleryModel objects for deserialization.
 */
public final class GalleryListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<GalleryModel>> {
}
