// Stand-in for Cloud Firestore's model BasePath: a list of segments.
package com.google.firebase.firestore.model;

import java.util.List;

public abstract class BasePath {
    public final List<String> segments;
    protected BasePath(List<String> segments) { this.segments = segments; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && segments.equals(((BasePath) o).segments); }
    @Override public int hashCode() { return segments.hashCode(); }
}
