/*
 * Dialog click handler that opens the calendar's edit screen prefilled from a
 * CalendarEventCreator; which button was pressed is not checked.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class CalendarEventClickListener implements DialogInterface.OnClickListener {

    public final CalendarEventCreator event;

    public CalendarEventClickListener(CalendarEventCreator event) {

        this.event = event;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalendarEventCreator creator = event;
        long unset = -1;
        Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", creator.title);
        intent.putExtra("eventLocation", creator.location);
        intent.putExtra("description", creator.description);
        // Start and end times are added only when above -1, so -1 leaves that field out while 0 is
        // still sent.
        if(creator.startTime > unset) {
            intent.putExtra("beginTime", creator.startTime);
        }

        if(creator.endTime > unset) {
            intent.putExtra("endTime", creator.endTime);
        }

        // Required because the intent may be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        util.AdUtilities utilities = services.AdServices.INSTANCE.utilities;
        util.AdUtilities.launchIntent(creator.context, intent);
    }
}
