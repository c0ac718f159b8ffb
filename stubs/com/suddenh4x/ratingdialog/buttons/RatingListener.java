// Stand-in for an awesome-app-rating dialog listener (its class name in the library is not known; the library's
// click listeners live in this package): takes the calls and drops them.
package com.suddenh4x.ratingdialog.buttons;

import java.io.Serializable;

public class RatingListener implements Serializable {
}
