// Stand-in for the Mobile Ads SDK's flag reader: every flag reads as its default value.
package client;

import app.ads.Flag;

public class FlagReader {
    public Object get(Object flag) {
        return ((Flag) flag).defaultValue;
    }
}
