/*
 * Drives the map tab after login and compares what MapFragment puts on AMap with the same data
 * fetched straight from the test server over HTTP. The tests cover city and station markers with
 * their AQI colours and info window, the pollutant, daily and historic-hour switches, the
 * downloaded surface and weather picture series with their ruler playback, and the region
 * shortcuts' camera moves. Markers are read out of AMap's private overlay layer by reflection, and
 * fragment state is read through private fields. The server clock is pinned before each test, so
 * the app's "latest" data and the test's own queries agree.
 */
package com.dorratia.standard.map

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.interfaces.IGlOverlayLayer
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
import com.autonavi.amap.mapcore.interfaces.IAMap
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.model.entity.MapBean
import com.dorratia.standard.ui.map.MapFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Map tab as zhangsan sees it. AMap keeps markers and overlays but draws nothing here; expected values asked from the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var map: MapFragment

    /**
     * Pinning now to its current value keeps the server's latest hour from moving between the
     * app's requests and the test's queries.
     */
    @Before
    fun freezeClock() = server.setNow(server.now())

    /** Logs in, opens the Map tab and waits until every city has its marker. */
    private fun mapTab() {
        main = loginAs()
        main.findViewById<View>(R.id.item_nav_map).performClick()
        // MapFragment is a child of one of the activity's fragments, so the children of every
        // top-level fragment are searched.
        val page = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is MapFragment } }
        await { page() != null }
        map = page() as MapFragment
        // Also waits for mMapDataBeans, so the fragment's data list is filled before tests read
        // bean values.
        await { markers().size == server.cities().size && field<List<*>>("mMapDataBeans").isNotEmpty() }
    }

    /**
     * The cast is unchecked, so a wrong T only fails where the value is used.
     */
    private fun <T> field(name: String): T = MapFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(map) as T

    /**
     * AMap forwards its calls to the private mapDelegate, and the overlay layer is held behind it.
     */
    private fun delegate(a: AMap) = AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }.get(a)

    /** The markers AMap holds (in its overlay layer). */
    private fun markers(): List<Marker> {
        val d = delegate(field("mAMap"))
        // Takes the first delegate field holding an IGlOverlayLayer, whatever that field is
        // called.
        val layer = d.javaClass.declaredFields.map { it.isAccessible = true; it.get(d) }.first { it is IGlOverlayLayer }
        // Collects the values of every Map field in the layer and keeps the Markers. Each map is
        // copied while holding its monitor, so a concurrent add cannot break the iteration.
        return layer.javaClass.declaredFields.mapNotNull { it.isAccessible = true; it.get(layer) as? Map<*, *> }
            .flatMap { synchronized(it) { it.values.toList() } }.filterIsInstance<Marker>()
    }

    /** Waits until the markers show [n] places and stay so (they are added from a worker thread). */
    private fun settledMarkers(n: Int): List<Marker> {
        await { markers().size == n }
        // After the count first matches, a short pause and a second read catch markers that were
        // still being replaced; the assert fails if the count moved.
        Thread.sleep(200)
        return markers().also { assertEquals(n, it.size) }
    }

    private fun Marker.bean() = `object` as MapBean

    /** The colour of the marker's picture: at its centre (a dot) or its corner (a label's background). */
    private fun Marker.color(center: Boolean) = icons[0].bitmap.let { if (center) it.getPixel(it.width / 2, it.height / 2) else it.getPixel(1, 1) }

    /**
     * Gives the AQI band colour for a value. A value of 0 or below is grey. Otherwise the first
     * upper bound the value does not exceed picks the colour: for example, 120 first fits under
     * 150, at index 2, which gives 0xFFFF7E00.
     */
    private fun levelColor(v: Int) = if (v <= 0) 0xFF9C9C9C.toInt()
    else intArrayOf(0xFF00E400.toInt(), 0xFFFFFF00.toInt(), 0xFFFF7E00.toInt(), 0xFFFF0000.toInt(), 0xFF99004C.toInt(), 0xFF7E0023.toInt())[
        listOf(50, 100, 150, 200, 300, 500).indexOfFirst { v <= it }]

    /** The stand-in's rows of a dataSup query, by [key] (the city name unless given). */
    private fun rows(path: String, key: (JsonObject) -> String = { it["city"].asString }): Map<String, JsonObject> = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "dataSup/$path&adm=a&pwd=p").build()
    ).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject["content"].asJsonArray.map { it.asJsonObject }.associateBy(key) }

    /**
     * Opens the anchor's PopupWindow, whose content is a flat list of TextViews, and clicks the
     * one whose text equals item.
     */
    private fun popup(anchor: Int, item: String) {
        main.findViewById<View>(anchor).performClick()
        (shadowOf(app).latestPopupWindow.contentView as ViewGroup).let { l ->
            (0 until l.childCount).map { l.getChildAt(it) as TextView }.first { it.text == item }.performClick()
        }
    }

    /**
     * Searches the activity window's whole view tree unless another root view is given.
     */
    private fun text(id: Int, v: View = main.window.decorView) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun citiesByAqiThenStationsAtZoomTenAndTheTappedMarkersInfoWindow() {
        mapTab()
        // The latest city-hour rows hold each city's AQI, which the city markers should show.
        val cities = rows("getEnvLatestCityHourData?city=&hours=1")
        for (m in markers()) {
            assertEquals(cities[m.bean().city]!!["aqi"].asString, m.bean().aqi)
            // City markers are dots, so their colour is read from the centre pixel.
            assertEquals(levelColor(m.bean().aqi!!.toInt()), m.color(center = true))
        }
        // AMap reports the camera change after a zoom to 11
        map.onCameraChangeFinish(CameraPosition(LatLng(32.05, 118.78), 11f, 0f, 0f))
        // Keyed by city plus station name, so each key names one station within its city.
        val stations = rows("getEnvLatestStaHourData?city=&days=1") { it["city"].asString + it["staName"].asString }
        // Past the zoom change the markers become stations; one in 南京市 is picked so its row can be
        // looked up.
        val marker = settledMarkers(stations.size).first { it.bean().city == "南京市" }
        val s = stations["南京市" + marker.bean().staName]!!
        // Station markers are labels, so their colour is read from the background pixel in the
        // corner.
        assertEquals(levelColor(s["aqi"].asInt), marker.color(center = false))
        // True tells AMap the fragment handled the tap itself. getInfoWindow then builds the view
        // whose fields are compared below.
        assertTrue(map.onMarkerClick(marker))
        val window = map.getInfoWindow(marker)
        assertEquals(s["staName"].asString, text(R.id.mTvCity, window))
        assertEquals("AQI ${s["aqi"].asInt}", text(R.id.mTvAQI, window))
        assertEquals(s["pm25"].asString, text(R.id.mTvPM25, window))
        assertEquals(s["co"].asString, text(R.id.mTvCO, window))
    }

    @Test
    fun pollutantDayAndHistoricHourRedrawTheMarkersFromTheServersData() {
        mapTab()
        popup(R.id.AQI, "PM₂.₅")
        val hour = rows("getEnvLatestCityHourData?city=&hours=1")
        // PM2.5 mode colours each marker by its city's pm25Iaqi, and the wait ends once every
        // marker matches.
        await { markers().size == hour.size && markers().all { m -> m.color(true) == levelColor(hour[m.bean().city]!!["pm25Iaqi"].asInt) } }

        popup(R.id.dayevery, "日均")
        val day = rows("getEnvLatestCityDayData?city=&days=1")
        // Day mode labels the date of the first day row's obsTime, which is read as epoch
        // milliseconds.
        await { text(R.id.mTvTime) == SimpleDateFormat("yyyy-MM-dd").format(Date(day.values.first()["obsTime"].asLong)) }
        settledMarkers(day.size).forEach { assertEquals(day[it.bean().city]!!["aqi"].asString, it.bean().aqi) }

        popup(R.id.dayevery, "小时")
        // Back in hour mode, the label shows the hour with minutes fixed at 00.
        await { text(R.id.mTvTime) == SimpleDateFormat("yyyy-MM-dd HH:00").format(Date(hour.values.first()["obsTime"].asLong)) }
        main.findViewById<View>(R.id.mCvTime).performClick()
        val picker = main.window.decorView.all(NumberPicker::class.java)
        picker[0].value = picker[0].value - 1 // the same hour a year before
        main.window.decorView.all(TextView::class.java).first { it.text == "确定" }.performClick()
        // Applies the same one-year shift to the server's obsTime, so the label check and the
        // history query use the same hour.
        val before = Calendar.getInstance().apply { timeInMillis = hour.values.first()["obsTime"].asLong; add(Calendar.YEAR, -1) }.time
        await { text(R.id.mTvTime) == SimpleDateFormat("yyyy-MM-dd HH:00").format(before) }
        // Ten digits from year to hour. Using the same value for both ends of the range asks for a
        // single hour.
        val t = SimpleDateFormat("yyyyMMddHH").format(before)
        val old = rows("getEnvObsCityHour?obsTime1=$t&obsTime2=$t")
        settledMarkers(old.size).forEach { assertEquals(old[it.bean().city]!!["aqi"].asString, it.bean().aqi) }
    }

    /** BitmapFactory.decodeFile, which AMap reads the pictures with, needs java.io opened to Robolectric's native graphics; the legacy one reads them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun surfaceMapDownloadsItsPicturesAndTheRulerPlaysThem() {
        mapTab()
        popup(R.id.maptype, "面图")
        // 73 hourly pictures, hour0 through hour72, must all reach filesDir before the ruler
        // settles on 71.
        val files = (0..72).map { File(app.filesDir, "hour$it") }
        await { files.all { it.length() > 0 } && map.mRulerView!!.currentValue == 71f }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mLlBottom).visibility)
        main.findViewById<View>(R.id.mRlPlay).performClick()
        // Any value from 3 to 70 shows that playback moved the ruler without running to the end.
        await { map.mRulerView!!.currentValue in 3f..70f }
        main.findViewById<View>(R.id.mRlPlay).performClick()
        // The second click stops playback, so the play icon flag is set again.
        assertTrue(map.mIsPlayIcon)
        // A 120-pixel-wide bitmap shows that a downloaded picture was decoded into the overlay.
        assertEquals(120, map.houraqibitmapDescriptor!!.bitmap.width)

        popup(R.id.dayevery, "日均")
        // Day mode reads eight files named day00, day10 and so on up to day70, and parks its ruler
        // at 60.
        await { (0..7).all { File(app.filesDir, "day${it}0").length() > 0 } && map.mRulerViewDay!!.currentValue == 60f }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mLlBottomDay).visibility)
        main.findViewById<View>(R.id.mRlPlayDay).performClick()
        await { map.mRulerViewDay!!.currentValue >= 10f }
        assertEquals(120, map.dayaqibitmapDescriptor!!.bitmap.width)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun weatherLayersDownloadTheirHoursAndShowTheirLegend() {
        mapTab()
        main.findViewById<View>(R.id.rbStandardYear).performClick()
        await { (0..71).all { File(app.filesDir, "RH$it").length() > 0 } && map.PicnumAdd == 144 } // the mode and its humidity button each fetch the 72 hours; all counted before the next layer
        val legend = main.findViewById<View>(R.id.img)
        assertEquals(View.VISIBLE, legend.visibility)
        // The legend drawables are ColorDrawables here, so the legend is identified by its colour.
        assertEquals((app.getDrawable(R.drawable.humidityimg) as ColorDrawable).color, (legend.background as ColorDrawable).color)
        main.findViewById<View>(R.id.TMP).performClick()
        // After the switch, PicnumAdd counts only temperature's own 72 fetches.
        await { (0..71).all { File(app.filesDir, "TMP$it").length() > 0 } && map.PicnumAdd == 72 && map.mRulerView!!.currentValue == 71f }
        assertEquals((app.getDrawable(R.drawable.tempimg) as ColorDrawable).color, (legend.background as ColorDrawable).color)
        assertEquals(120, map.hourbitmapDescriptor!!.bitmap.width)
    }

    @Test
    fun regionShortcutMovesTheCamera() {
        mapTab()
        // record the camera moves the fragment asks of AMap (the engine that would apply them does not run here)
        val real = delegate(field("mAMap"))
        val moves = mutableListOf<AbstractCameraUpdateMessage>()
        val spy = Proxy.newProxyInstance(IAMap::class.java.classLoader, arrayOf(IAMap::class.java)) { _, m, a ->
            a?.filterIsInstance<CameraUpdate>()?.let { l -> moves += l.map { it.cameraUpdateFactoryDelegate } }
            // Unwraps the reflection wrapper, so the fragment sees the delegate's own exception.
            try { m.invoke(real, *(a ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
        }
        // A new AMap built around the proxy replaces the fragment's field, so every later fragment
        // call passes through the recorder.
        MapFragment::class.java.getDeclaredField("mAMap").apply { isAccessible = true }
            .set(map, AMap::class.java.getDeclaredConstructor(IAMap::class.java).apply { isAccessible = true }.newInstance(spy))
        popup(R.id.district, "长三角")
        assertEquals("长三角", text(R.id.district))
        // moves lists the CameraUpdates in call order: the shortcut's zoom comes first, then its
        // target.
        assertEquals(6.5f, moves[0].zoom)
        assertEquals(LatLng(32.03, 118.46), moves[1].cameraPosition.target)
        // own city: its centre and boundary come from AMap's DistrictSearch, which needs AMap's servers
        main.findViewById<View>(R.id.mIvLocation).performClick()
        assertEquals("本市", text(R.id.district))
        // Only the zoom of the own-city move can be checked; it is the third recorded update.
        assertEquals(8f, moves[2].zoom)
    }

    /**
     * Collects every view of the type depth-first in child order. A matching view's own children
     * are not searched.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()
}
