/*
 * Registers Data Binding adapters that let layout XML configure MPAndroidChart pie, bar, combined
 * and line charts through custom attributes. Each adapter is an extension function on one chart
 * class and forwards a single attribute value to a setter on the chart, one of its axes, its
 * legend or its description. The generated binding code calls an adapter when the bound value is
 * first applied or changes. Several attribute names are registered once per chart class, and the
 * binding compiler picks the overload that matches the element's type. The adapters share no
 * state, need no call order and never call invalidate() themselves.
 */
package com.dorratia.standard.common

import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis

/**
 * When true, the pie shows slice values as percentages of the total instead of raw values.
 */
@BindingAdapter("hasUserPercentValues")
fun PieChart.bindUserPercentValues(hasUserPercentValues: Boolean) {
    setUsePercentValues(hasUserPercentValues)
}

@BindingAdapter("descriptionIsEnabled")
fun PieChart.bindDescription(descriptionIsEnabled: Boolean) {
    description.isEnabled = descriptionIsEnabled
}

/**
 * Only the vertical padding comes from the attribute: it feeds the top and bottom offsets, while
 * left and right stay fixed at 20. For example, a value of 8 gives setExtraOffsets(left 20, top 8,
 * right 20, bottom 8).
 */
@BindingAdapter("extraOffsets")
fun PieChart.bindExtraOffsets(padding: Float) {
    setExtraOffsets(20f, padding, 20f, padding)
}

/**
 * The value is passed straight through as the drag deceleration coefficient, with no range check
 * here.
 */
@BindingAdapter("dragDecelerationFriction")
fun PieChart.bindDragDecelerationFriction(ratio: Float) {
    dragDecelerationFrictionCoef = ratio
}

/**
 * Hole drawing, hole radius and transparent circle radius are separate attributes, and each
 * adapter touches one property, so setting holeRadius does not switch the hole on.
 */
@BindingAdapter("isDrawHoleEnabled")
fun PieChart.bindDrawHoleEnabled(isDrawHoleEnabled: Boolean) {
    this.isDrawHoleEnabled = isDrawHoleEnabled
}

@BindingAdapter("holeRadius")
fun PieChart.bindHoleRadius(holeRadius: Float) {
    this.holeRadius = holeRadius
}

@BindingAdapter("transparentCircleRadius")
fun PieChart.bindTransparentCircleRadius(transparentCircleRadius: Float) {
    this.transparentCircleRadius = transparentCircleRadius
}

/**
 * Only toggles whether center text is drawn; no adapter here sets the text itself.
 */
@BindingAdapter("drawCenterEnable")
fun PieChart.bindSetDrawCenterText(drawCenterEnable: Boolean) {
    setDrawCenterText(drawCenterEnable)
}

@BindingAdapter("rotationAngle")
fun PieChart.bindRotationAngle(rotationAngle: Float) {
    setRotationAngle(rotationAngle)
}

@BindingAdapter("isRotationEnabled")
fun PieChart.bindRotationEnabled(isRotationEnabled: Boolean) {
    this.isRotationEnabled = isRotationEnabled
}

@BindingAdapter("isHighlightPerTapEnabled")
fun PieChart.bindHighlightPerTapEnabled(isHighlightPerTapEnabled: Boolean) {
    this.isHighlightPerTapEnabled = isHighlightPerTapEnabled
}

@BindingAdapter("legendEnable")
fun PieChart.bindLegendEnable(legendEnable: Boolean) {
    legend.isEnabled = legendEnable
}

/**
 * Maps an integer code to a legend shape: 0 gives CIRCLE, 1 gives LINE, and every other value,
 * negatives included, gives SQUARE, so 2 and -1 both draw squares.
 */
@BindingAdapter("legendForm")
fun PieChart.bindLegendForm(position: Int) {
    when (position) {
        0 -> legend.form = Legend.LegendForm.CIRCLE
        1 -> legend.form = Legend.LegendForm.LINE
        else -> legend.form = Legend.LegendForm.SQUARE
    }
}

/**
 * Only 1 gives VERTICAL; 0 and every unlisted code give HORIZONTAL, so passing 7 still yields a
 * horizontal legend.
 */
@BindingAdapter("legendOrientation")
fun PieChart.bindLegendOrientation(position: Int) {
    when (position) {
        0 -> legend.orientation = Legend.LegendOrientation.HORIZONTAL
        1 -> legend.orientation = Legend.LegendOrientation.VERTICAL
        else -> legend.orientation = Legend.LegendOrientation.HORIZONTAL
    }
}

/**
 * Codes 0 and 1 set the horizontal alignment to CENTER or RIGHT, and unknown codes set it to
 * CENTER. Code 2 sets the vertical alignment to CENTER instead and leaves the horizontal alignment
 * as it was, so a single call changes only one of the two alignments.
 */
@BindingAdapter("legendAlignment")
fun PieChart.bindLegendAlignment(position: Int) {
    when (position) {
        0 -> legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        1 -> legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        2 -> legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        else -> legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    }
}

/**
 * The bar chart adapters reuse attribute names from the pie version, so each name needs its own
 * BarChart overload here.
 */
@BindingAdapter("descriptionIsEnabled")
fun BarChart.bindDescription(descriptionIsEnabled: Boolean) {
    description.isEnabled = descriptionIsEnabled
}

@BindingAdapter("drawGridBackgroundEnabled")
fun BarChart.bindDrawGridBackgroundEnabled(drawGridBackgroundEnabled: Boolean) {
    setDrawGridBackground(drawGridBackgroundEnabled)
}

@BindingAdapter("drawBordersEnabled")
fun BarChart.bindDrawBorders(drawBordersEnabled: Boolean) {
    setDrawBorders(drawBordersEnabled)
}

/**
 * setTouchEnabled governs touch on the whole chart, while doubleTapToZoomEnabled and dragXEnabled
 * below each toggle a single gesture.
 */
@BindingAdapter("touchEnabled")
fun BarChart.bindTouchEnabled(touchEnabled: Boolean) {
    setTouchEnabled(touchEnabled)
}


@BindingAdapter("xAxisDrawAxisLineEnables")
fun BarChart.bindXAxisDrawAxisLineEnables(xAxisDrawAxisLineEnables: Boolean) {
    xAxis.setDrawAxisLine(xAxisDrawAxisLineEnables)
}


@BindingAdapter("xAxisDrawLabels")
fun BarChart.bindXAxisDrawLabels(xAxisDrawLabels: Boolean) {
    xAxis.setDrawLabels(xAxisDrawLabels)
}

/**
 * 0 puts the x axis at the TOP. 1 and any other code put it at the BOTTOM, so an out-of-range
 * value such as 3 behaves like 1.
 */
@BindingAdapter("xAxisPosition")
fun BarChart.bindXAxisPosition(position: Int) {
    when (position) {
        0 -> xAxis.position = XAxis.XAxisPosition.TOP
        1 -> xAxis.position = XAxis.XAxisPosition.BOTTOM
        else -> xAxis.position = XAxis.XAxisPosition.BOTTOM
    }
}

/**
 * Rotates only the x axis labels; the library takes the angle in degrees.
 */
@BindingAdapter("xAxisLabelRotationAngle")
fun BarChart.bindXAxisLabelRotationAngle(xAxisLabelRotationAngle: Float) {
    xAxis.labelRotationAngle = xAxisLabelRotationAngle
}

/**
 * Despite the generic attribute name, this sets the minimum of the x axis, not of either y axis.
 * For example, -0.5 starts the axis half a unit before an entry at x 0.
 */
@BindingAdapter("axisMinimum")
fun BarChart.bindAxisMinimum(axisMinimum: Float) {
    xAxis.axisMinimum = axisMinimum
}

@BindingAdapter("xAxisDrawGridLinesEnables")
fun BarChart.bindXAxisDrawGridLinesEnables(xAxisDrawGridLinesEnables: Boolean) {
    xAxis.setDrawGridLines(xAxisDrawGridLinesEnables)
}

/**
 * axisRightsEnables and axisLeftEnables switch the two y axes independently, and axisEnables below
 * switches the x axis.
 */
@BindingAdapter("axisRightsEnables")
fun BarChart.bindAxisRightsEnables(axisRightsEnables: Boolean) {
    axisRight.isEnabled = axisRightsEnables
}

@BindingAdapter("axisLeftEnables")
fun BarChart.bindAxisLeftEnables(axisLeftEnables: Boolean) {
    axisLeft.isEnabled = axisLeftEnables
}

/**
 * Switches the x axis, the same property that CombinedChart exposes as xAxisEnabled.
 */
@BindingAdapter("axisEnables")
fun BarChart.bindAxisEnables(axisEnables: Boolean) {
    xAxis.isEnabled = axisEnables
}

/**
 * Affects the left y axis grid only; the right y axis keeps its current grid setting.
 */
@BindingAdapter("axisLeftDrawGridLinesEnables")
fun BarChart.bindAxisLeftDrawGridLinesEnables(axisLeftDrawGridLinesEnables: Boolean) {
    axisLeft.setDrawGridLines(axisLeftDrawGridLinesEnables)
}

@BindingAdapter("legendEnable")
fun BarChart.bindLegendEnable(legendEnable: Boolean) {
    legend.isEnabled = legendEnable
}

@BindingAdapter("doubleTapToZoomEnabled")
fun BarChart.bindDoubleTapToZoomEnabled(doubleTapToZoomEnabled: Boolean) {
    isDoubleTapToZoomEnabled = doubleTapToZoomEnabled
}

/**
 * Controls horizontal dragging only; no adapter here sets the vertical drag flag.
 */
@BindingAdapter("dragXEnabled")
fun BarChart.bindDragXEnabled(dragXEnabled: Boolean) {
    isDragXEnabled = dragXEnabled
}


/**
 * The attribute name does not say which axis, but the setter acts on the left y axis line. The x
 * axis line has its own xAxisDrawAxisLineEnables adapter.
 */
@BindingAdapter("drawAxisLineEnable")
fun BarChart.bindDrawAxisLineEnabled(drawAxisLineEnable: Boolean) {
    axisLeft.setDrawAxisLine(drawAxisLineEnable)
}

/**
 * The combined chart registers no legendEnable, axisLeftEnables or drawAxisLineEnable adapter, and
 * it uses xAxisEnabled where the bar and line charts use axisEnables.
 */
@BindingAdapter("drawGridBackgroundEnabled")
fun CombinedChart.bindDrawGridBackgroundEnabled(drawGridBackgroundEnabled: Boolean) {
    setDrawGridBackground(drawGridBackgroundEnabled)
}

@BindingAdapter("drawBordersEnabled")
fun CombinedChart.bindDrawBorders(drawBordersEnabled: Boolean) {
    setDrawBorders(drawBordersEnabled)
}

@BindingAdapter("descriptionIsEnabled")
fun CombinedChart.bindDescription(descriptionIsEnabled: Boolean) {
    description.isEnabled = descriptionIsEnabled
}

@BindingAdapter("touchEnabled")
fun CombinedChart.bindTouchEnabled(touchEnabled: Boolean) {
    setTouchEnabled(touchEnabled)
}

@BindingAdapter("dragXEnabled")
fun CombinedChart.bindDragXEnabled(dragXEnabled: Boolean) {
    isDragXEnabled = dragXEnabled
}

/**
 * Registered only for the combined chart; one switch enables or disables scaling on both x and y.
 */
@BindingAdapter("scaleEnabled")
fun CombinedChart.bindScaleEnabled(scaleEnabled: Boolean) {
    setScaleEnabled(scaleEnabled)
}

@BindingAdapter("doubleTapToZoomEnabled")
fun CombinedChart.bindDoubleTapToZoomEnabled(doubleTapToZoomEnabled: Boolean) {
    isDoubleTapToZoomEnabled = doubleTapToZoomEnabled
}

@BindingAdapter("xAxisEnabled")
fun CombinedChart.bindXAxisEnabled(xAxisEnabled: Boolean) {
    xAxis.isEnabled = xAxisEnabled
}


@BindingAdapter("xAxisDrawAxisLineEnables")
fun CombinedChart.bindXAxisDrawAxisLineEnables(xAxisDrawAxisLineEnables: Boolean) {
    xAxis.setDrawAxisLine(xAxisDrawAxisLineEnables)
}


@BindingAdapter("xAxisDrawLabels")
fun CombinedChart.bindXAxisDrawLabels(xAxisDrawLabels: Boolean) {
    xAxis.setDrawLabels(xAxisDrawLabels)
}

/**
 * Same mapping as the bar chart: 0 gives TOP, and any other code gives BOTTOM.
 */
@BindingAdapter("xAxisPosition")
fun CombinedChart.bindXAxisPosition(position: Int) {
    when (position) {
        0 -> xAxis.position = XAxis.XAxisPosition.TOP
        1 -> xAxis.position = XAxis.XAxisPosition.BOTTOM
        else -> xAxis.position = XAxis.XAxisPosition.BOTTOM
    }
}

@BindingAdapter("xAxisLabelRotationAngle")
fun CombinedChart.bindXAxisLabelRotationAngle(xAxisLabelRotationAngle: Float) {
    xAxis.labelRotationAngle = xAxisLabelRotationAngle
}

/**
 * This also targets the x axis; a value of 0 makes the x axis start at 0 whatever the data.
 */
@BindingAdapter("axisMinimum")
fun CombinedChart.bindAxisMinimum(axisMinimum: Float) {
    xAxis.axisMinimum = axisMinimum
}

@BindingAdapter("xAxisDrawGridLinesEnables")
fun CombinedChart.bindXAxisDrawGridLinesEnables(xAxisDrawGridLinesEnables: Boolean) {
    xAxis.setDrawGridLines(xAxisDrawGridLinesEnables)
}

@BindingAdapter("axisRightsEnables")
fun CombinedChart.bindAxisRightsEnables(axisRightsEnables: Boolean) {
    axisRight.isEnabled = axisRightsEnables
}

/**
 * Affects the left y axis grid only; the combined chart has no adapter that hides the left axis
 * itself.
 */
@BindingAdapter("axisLeftDrawGridLinesEnables")
fun CombinedChart.bindAxisLeftDrawGridLinesEnables(axisLeftDrawGridLinesEnables: Boolean) {
    axisLeft.setDrawGridLines(axisLeftDrawGridLinesEnables)
}


/**
 * The line chart adapters repeat the bar chart set name for name, and each one acts on the same
 * chart component as its bar counterpart.
 */
@BindingAdapter("descriptionIsEnabled")
fun LineChart.bindDescription(descriptionIsEnabled: Boolean) {
    description.isEnabled = descriptionIsEnabled
}

@BindingAdapter("drawGridBackgroundEnabled")
fun LineChart.bindDrawGridBackgroundEnabled(drawGridBackgroundEnabled: Boolean) {
    setDrawGridBackground(drawGridBackgroundEnabled)
}

@BindingAdapter("drawBordersEnabled")
fun LineChart.bindDrawBorders(drawBordersEnabled: Boolean) {
    setDrawBorders(drawBordersEnabled)
}

@BindingAdapter("touchEnabled")
fun LineChart.bindTouchEnabled(touchEnabled: Boolean) {
    setTouchEnabled(touchEnabled)
}


@BindingAdapter("xAxisDrawAxisLineEnables")
fun LineChart.bindXAxisDrawAxisLineEnables(xAxisDrawAxisLineEnables: Boolean) {
    xAxis.setDrawAxisLine(xAxisDrawAxisLineEnables)
}


@BindingAdapter("xAxisDrawLabels")
fun LineChart.bindXAxisDrawLabels(xAxisDrawLabels: Boolean) {
    xAxis.setDrawLabels(xAxisDrawLabels)
}

/**
 * 0 gives TOP, while 1 and every other code give BOTTOM.
 */
@BindingAdapter("xAxisPosition")
fun LineChart.bindXAxisPosition(position: Int) {
    when (position) {
        0 -> xAxis.position = XAxis.XAxisPosition.TOP
        1 -> xAxis.position = XAxis.XAxisPosition.BOTTOM
        else -> xAxis.position = XAxis.XAxisPosition.BOTTOM
    }
}

@BindingAdapter("xAxisLabelRotationAngle")
fun LineChart.bindXAxisLabelRotationAngle(xAxisLabelRotationAngle: Float) {
    xAxis.labelRotationAngle = xAxisLabelRotationAngle
}

/**
 * Sets the x axis minimum, as the bar and combined versions do.
 */
@BindingAdapter("axisMinimum")
fun LineChart.bindAxisMinimum(axisMinimum: Float) {
    xAxis.axisMinimum = axisMinimum
}

@BindingAdapter("xAxisDrawGridLinesEnables")
fun LineChart.bindXAxisDrawGridLinesEnables(xAxisDrawGridLinesEnables: Boolean) {
    xAxis.setDrawGridLines(xAxisDrawGridLinesEnables)
}

@BindingAdapter("axisRightsEnables")
fun LineChart.bindAxisRightsEnables(axisRightsEnables: Boolean) {
    axisRight.isEnabled = axisRightsEnables
}

@BindingAdapter("axisLeftEnables")
fun LineChart.bindAxisLeftEnables(axisLeftEnables: Boolean) {
    axisLeft.isEnabled = axisLeftEnables
}

/**
 * Switches the x axis, not the y axes.
 */
@BindingAdapter("axisEnables")
fun LineChart.bindAxisEnables(axisEnables: Boolean) {
    xAxis.isEnabled = axisEnables
}

@BindingAdapter("axisLeftDrawGridLinesEnables")
fun LineChart.bindAxisLeftDrawGridLinesEnables(axisLeftDrawGridLinesEnables: Boolean) {
    axisLeft.setDrawGridLines(axisLeftDrawGridLinesEnables)
}

@BindingAdapter("legendEnable")
fun LineChart.bindLegendEnable(legendEnable: Boolean) {
    legend.isEnabled = legendEnable
}

@BindingAdapter("doubleTapToZoomEnabled")
fun LineChart.bindDoubleTapToZoomEnabled(doubleTapToZoomEnabled: Boolean) {
    isDoubleTapToZoomEnabled = doubleTapToZoomEnabled
}

@BindingAdapter("dragXEnabled")
fun LineChart.bindDragXEnabled(dragXEnabled: Boolean) {
    isDragXEnabled = dragXEnabled
}


/**
 * Acts on the left y axis line, matching the BarChart adapter of the same name.
 */
@BindingAdapter("drawAxisLineEnable")
fun LineChart.bindDrawAxisLineEnabled(drawAxisLineEnable: Boolean) {
    axisLeft.setDrawAxisLine(drawAxisLineEnable)
}
