package com.dorratia.standard.map

import android.view.View
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.ui.map.MapFragment
import com.amap.api.maps.AMap
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class MapProbeTest : AppTest() {
    @Test
    fun probe() {
        val main = loginAs<MainActivity>()
        main.findViewById<View>(R.id.item_nav_map).performClick()
        ShadowLooper.idleMainLooper()
        val f = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is MapFragment } as MapFragment
        val amapF = MapFragment::class.java.getDeclaredField("mAMap").apply { isAccessible = true }
        val a = amapF.get(f) as AMap
        println("AMAP " + a + " zoom " + a.cameraPosition)
        Thread.sleep(3000); ShadowLooper.idleMainLooper()
        println("MARKERS " + a.mapScreenMarkers.size)
        val city = MapFragment::class.java.getDeclaredField("mCityDataBeans").apply { isAccessible = true }.get(f) as List<*>
        val sta = MapFragment::class.java.getDeclaredField("mMapDataBeans").apply { isAccessible = true }.get(f) as List<*>
        println("CITY ${city.size} STA ${sta.size}")
        val del = AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }.get(a)
        println("DEL " + del.javaClass)
        val layer = del.javaClass.declaredFields.map { it.isAccessible = true; it.get(del) }.first { it is com.amap.api.maps.interfaces.IGlOverlayLayer }
        println("LAYER " + layer.javaClass)
        for (fl in layer.javaClass.declaredFields) { fl.isAccessible = true; val v = fl.get(layer); println("  F ${fl.name} ${fl.type} ${if (v is Map<*,*>) "map " + v.size + " " + v.values.take(2) else if (v is Collection<*>) "coll " + v.size + " " + v.take(2) else ""}") }
    }
}
