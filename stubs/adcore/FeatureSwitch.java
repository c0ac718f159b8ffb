// Stand-in for a Mobile Ads SDK feature switch.
package adcore;

public final class FeatureSwitch {
    public final Object value;

    public FeatureSwitch(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
