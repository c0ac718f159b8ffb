// Stand-in for awesome-app-rating's RateButton (dialog option).
package nc;

import java.io.Serializable;

public class RatingButton implements Serializable {
    public int textRes;
}
