// Stand-in for awesome-app-rating's rating-dialog listener: takes the calls and drops them.
package oc;

import java.io.Serializable;

public class RatingListener implements Serializable {
}
