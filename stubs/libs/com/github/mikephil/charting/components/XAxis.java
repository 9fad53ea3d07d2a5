// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (not served by any Maven
// registry): the axis along the entries' x values.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Only two of MPAndroidChart's five positions.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping = false;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** When set, the first and last labels are moved inward so they are not cut at the chart's edges. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }
}
