// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (not served by any
// Maven registry): a part of a chart that can be switched off and has a text size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f; // dp
    /**
     * Dark grey here; MPAndroidChart defaults to black.
     */
    private int textColor = Color.DKGRAY;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float sizeDp) {
        textSize = sizeDp;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
