// Stand-in for In-App Messaging's Clock: compile-level only.
package inapp;

public interface Clock {
    long now();
}
