// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (not served by any Maven
// registry): a text the chart draws in its bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Empty by default; MPAndroidChart shows "Description Label".
     */
    private String text = "";

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
