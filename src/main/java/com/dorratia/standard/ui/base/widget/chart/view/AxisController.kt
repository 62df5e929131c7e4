/*
 * Holds only the label position that StackBarChartView checks against NONE.
 */
package com.dorratia.standard.ui.base.widget.chart.view

class AxisController {
    enum class LabelPosition { NONE, OUTSIDE }
}
