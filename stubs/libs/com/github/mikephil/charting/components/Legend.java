// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served by any Maven
// registry). Every caller switches the legend off, so the stand-in charts never draw one.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
