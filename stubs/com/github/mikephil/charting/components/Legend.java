package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0's Legend (served only by JitPack): every chart of the app
 * switches the legend off (the pie chart builds its own), so only the switch is kept.
 */
public class Legend extends ComponentBase {
}
