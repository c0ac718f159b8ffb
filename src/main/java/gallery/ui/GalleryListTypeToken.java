package gallery.ui;

import com.dralador.basegpt.model.GalleryModel;

import types.GenericTypeHolder;

import java.util.ArrayList;

/**
 * Carries the full type ArrayList<GalleryModel> so that JSON parsing keeps the element type.
 */
public final class GalleryListTypeToken extends GenericTypeHolder<ArrayList<GalleryModel>> {
}
