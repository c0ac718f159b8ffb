/*
 * Pairs an integer mode with an untyped target, like the other callback classes here: a either
 * marks cursor rows as having reached the retry limit or chains a lookup on the target, onResult
 * parses a JSON response into user credits or art styles, and run sets a flag. Mode and target
 * type must match, or the casts fail when the callback fires.
 */
package app.credits;

import android.database.Cursor;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.ArtStyles;
import com.dralador.basegpt.model.UserCreditsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import gallery.ui.StyleAdapter;
import xa.u0_2;
import xa.w0_2;

public final class ResultHandler implements ResultCallback, j4.v_2.a_2, ja.u_2.a_2, gd.a_2, gd.c_2 {
    public final int mode;
    public final Object target;

    @Override
    public final Object a(Object value) {
        switch (this.mode) {
            case 2: {
                j4.v_2 receiver = (j4.v_2) this.target;
                Cursor cursor = (Cursor) value;
                z3.b_2 tag = j4.v_2.f;
                Objects.requireNonNull(receiver);
                // Each row passes its int id from column 0 and string from column 1 to f with
                // MAX_RETRIES_REACHED; an empty cursor does nothing, and null is always returned.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String messageId = cursor.getString(1);
                    receiver.f(id, f4.c_2.a_2.MAX_RETRIES_REACHED, messageId);
                }
                return null;
            }
            default: {
                w0_2 receiver = (w0_2) this.target;
                u0_2 dependency = (u0_2) value;
                // Calls b on the target's field a with the value, then chains d with a mode-6
                // ActionDispatcher carrying both.
                return receiver.a.b(dependency).d(new ActionDispatcher(receiver, dependency, 6));
            }
        }
    }

    @Override
    public final void onResult(String response) {
        switch (this.mode) {
            case 0: {
                CreditsManager receiver = (CreditsManager) this.target;
                Objects.requireNonNull(receiver);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // Gson gives null for a null or empty response, which leads to initUserCredits;
                // any parsed object, even one with missing fields, leads to renewSubscription.
                receiver.userCredits = gson.fromJson(response, UserCreditsModel.class);
                UserCreditsModel userCredits = receiver.userCredits;
                if (userCredits == null) {
                    receiver.initUserCredits();
                    return;
                } else {
                    receiver.renewSubscription();
                    return;
                }
            }
            default: {
                ImageGeneratorActivity receiver = (ImageGeneratorActivity) this.target;
                int i = ImageGeneratorActivity.DEFAULT_RETRY;
                Objects.requireNonNull(receiver);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ArtStyles.ArtStyle[] styleArray = gson.fromJson(response, ArtStyles.ArtStyle[].class);

                // A failed fetch (null) leaves only the "Original" entry below.
                receiver.styles = styleArray == null ? new ArrayList() : new ArrayList(Arrays.asList(styleArray));
                ArtStyles.ArtStyle originalStyle = new ArtStyles.ArtStyle();
                originalStyle.setStyle("Original");
                originalStyle.setList(new ArrayList());
                originalStyle.setImageSampleUrl("https://assets.example/app-images/original.png");
                // Inserting at 0 puts Original ahead of every fetched style, so position 0 always
                // holds it.
                receiver.styles.add(0, originalStyle);

                // Each response builds a new adapter that replaces the earlier one on the
                // recycler.
                StyleAdapter styleAdapter = new StyleAdapter(receiver, receiver.styleRecycler, receiver.styles);
                receiver.styleAdapter = styleAdapter;
                receiver.styleRecycler.setAdapter(styleAdapter);

                StyleAdapter styleAdapter2 = receiver.styleAdapter;
                ArtStyles.ArtStyle artStyle = (ArtStyles.ArtStyle) receiver.styles.get(0);
                Objects.requireNonNull(styleAdapter2);

                return;
            }
        }


    }

    public ResultHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    /**
     * Sets flag j on the target; there is no mode check, so every instance does the same.
     */
    @Override
    public final void run() {
        ((xa.s_2) this.target).j = true;
    }
}
