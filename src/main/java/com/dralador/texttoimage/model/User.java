/*
 * Plain holder for one device's record: its locale, app version and device type, plus its creation
 * and last-activity dates.
 */
package com.dralador.texttoimage.model;

import java.util.Date;

/** A GptUsers document, keyed by deviceId. */
public class User {
    public String deviceId;
    public String language;
    public String country_code;
    public String app_version;
    public String deviceType;
    public Date createDate;
    public Date lastDateActive;

    public User() {
    }
}
