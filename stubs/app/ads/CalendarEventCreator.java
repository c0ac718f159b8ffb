// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.content.Context;

public class CalendarEventCreator {
    public Context context;
    public String title;
    public String location;
    public String description;
    public long startTime = -1;
    public long endTime = -1;
}
