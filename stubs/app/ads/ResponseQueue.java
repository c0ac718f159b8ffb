// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class ResponseQueue {
    public final Deque<Object> deque = new ArrayDeque<>();
}
