/*
 * Holds a DelayedPageClient in a public field, behind ShareActivity's empty EmptyCallback
 * interface.
 */
package com.dralador.basegpt.activities;

public final class ClientCallback implements ShareActivity.EmptyCallback {
    public final DelayedPageClient client;

    public ClientCallback(DelayedPageClient client) {
        this.client = client;
    }
}
