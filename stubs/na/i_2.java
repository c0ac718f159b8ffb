// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package na;

public enum i_2 {
    CLICK_EVENT_TYPE
}
