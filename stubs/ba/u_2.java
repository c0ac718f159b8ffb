// Stand-in for Cloud Firestore's UserDataReader (obfuscated ba.u_2): turns a user value into a stored value.
package ba;

import com.google.firebase.firestore.FirebaseFirestore;

public class u_2 {
    /** parseData(value, context). */
    public ob.s_2 b(Object value, app.ads2.je_2 context) {
        return value instanceof h_2 ? null : new ob.s_2(FirebaseFirestore.GSON.toJsonTree(value));
    }
}
