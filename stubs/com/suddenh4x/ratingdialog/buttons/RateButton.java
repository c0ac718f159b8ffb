// Stand-in for awesome-app-rating's RateButton (dialog option).
package com.suddenh4x.ratingdialog.buttons;

import java.io.Serializable;

public class RateButton implements Serializable {
    public int textId;
}
