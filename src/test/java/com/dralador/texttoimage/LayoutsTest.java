/*
 * Inflates every layout listed as a public field of R.layout inside a plain activity, and fails
 * with the layout's name if inflation returns null or throws.
 */
package com.dralador.texttoimage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflatesInAnActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Field layout : R.layout.class.getFields()) {
            // getInt(null) reads each static layout id. The FrameLayout parent with attachToRoot
            // false lets root layout params resolve without adding the view anywhere.
            assertNotNull(layout.getName(), inflater.inflate(layout.getInt(null), new FrameLayout(activity), false));
        }
    }
}
