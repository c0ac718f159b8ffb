/*
 * Gives Gson the full generic list type for parsing gallery JSON.
 */
package gallery.ui;

import com.dralador.basegpt.model.GalleryModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GalleryListTypeToken extends TypeToken<ArrayList<GalleryModel>> {
}
