// Stand-in for FirebaseMessaging (compile-level: only SDK roles touch it); auto-init is off.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();
    public static class AutoInit {
        /** isEnabled. */
        public boolean b() { return false; }
    }
}
