package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0's Description (served only by JitPack): the chart's description
 * text; every chart of the app switches it off, so only the switch is kept.
 */
public class Description extends ComponentBase {
}
