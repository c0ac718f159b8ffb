package com.dralador.texttoimage.activities;

import com.dralador.basegpt.model.GalleryModel;

import java.util.ArrayList;

/**
 * Type token capturing the generic type ArrayList of GalleryModel objects for deserialization.
 */
public final class GalleryListTypeToken extends r8.a_2<ArrayList<GalleryModel>> {
}
