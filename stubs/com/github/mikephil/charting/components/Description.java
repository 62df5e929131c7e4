// Stand-in for MPAndroidChart 3.1 (not the real library, which no registry here serves); draws nothing.
package com.github.mikephil.charting.components;

/**
 * MPAndroidChart's Description has setText and setPosition; this one adds nothing.
 */
public class Description extends ComponentBase {
}
