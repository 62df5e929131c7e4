/*
 * Shows a list of ChartHourBean readings as table rows in a RecyclerView, one row per list
 * element. onCreateViewHolder inflates R.layout.more_item, and each ViewHolder looks up its cells
 * once. onBindViewHolder passes the position to ViewHolder.setData, which reads data[position] and
 * fills every cell. The type string, fixed at construction, picks which ozone field fills the o3
 * cell. The adapter reads the data list on every bind, so code that changes the list must notify
 * the adapter.
 */
package com.dorratia.standard.ui.analyse.Distribution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorratia.standard.R
import com.dorratia.standard.model.entity.ChartHourBean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ChartRecycleAdapter(var context: Context, var data: ArrayList<ChartHourBean>, var type: String):RecyclerView.Adapter<ChartRecycleAdapter.ViewHolder>(){

    /**
     * Formats obsTime as month/day and 24-hour hour; for example, 5 March at 14:xx shows as "03/05
     * 14".
     */
    private val simpleDateFormat = SimpleDateFormat("MM/dd HH")
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Passing false attaches the row to the RecyclerView, not here, while still using the
        // parent's layout params.
        val view = inflater.inflate(R.layout.more_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 绑定数据
            holder.setData(position)
    }


    /**
     * Inner class so setData can read the adapter's data and type; the lookups run once per holder
     * and the holder is reused for many positions.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * Nullable, so a cell missing from the layout is skipped by the ?. calls rather than
         * throwing.
         */
        var aqi: TextView? = view.findViewById<TextView>(R.id.aqi)
        var pm25: TextView? = view.findViewById<TextView>(R.id.pm25)
        var pm10: TextView? = view.findViewById<TextView>(R.id.pm10)
        var no2: TextView? = view.findViewById<TextView>(R.id.no2)
        var o3: TextView? = view.findViewById<TextView>(R.id.o3)
        var so2: TextView? = view.findViewById<TextView>(R.id.so2)
        var co: TextView? = view.findViewById<TextView>(R.id.co)
        var time: TextView? = view.findViewById<TextView>(R.id.time)
        var itemlin: LinearLayout? = view.findViewById<LinearLayout>(R.id.container)

        /**
         * Every branch writes its cell, because a recycled holder still shows the previous row's
         * text until it is overwritten.
         */
        fun setData(position: Int) {
            // The value -999 is shown as "--" instead of a number; the same rule applies to each
            // integer field below.
            if (data[position].aqi == -999){
                aqi?.text="--"
            }else{
                aqi?.text="" + data[position].aqi
            }
            if (data[position].pm10 == -999){
                pm10?.text="--"
            }else{
                pm10?.text="" + data[position].pm10
            }
            if (data[position].pm25 == -999){
                pm25?.text="--"
            }else{
                pm25?.text="" + data[position].pm25
            }
            // "hour" shows o3 and "day" shows o38h in the same o3 cell.
            if (type == "hour"){
                if (data[position].o3 == -999){
                    o3?.text="--"
                }else{
                    o3?.text="" + data[position].o3
                }
            }else if (type == "day"){
                if (data[position].o38h == -999){
                    o3?.text="--"
                }else{
                    o3?.text="" + data[position].o38h
                }
            }
            if (data[position].no2 == -999){
                no2?.text="--"
            }else{
                no2?.text="" + data[position].no2
            }
            if (data[position].so2 == -999){
                so2?.text="--"
            }else{
                so2?.text="" + data[position].so2
            }
            // co is a Double, so the -999 check compares against -999.0.
            if (data[position].co == -999.0){
                co?.text="--"
            }else{
                // Drops a trailing ".0" from whole numbers: 2.0 becomes "2" via the substring
                // before the dot, while 0.8 is shown unchanged.
                if (data[position].co.toString().substring(data[position].co.toString().length-1, data[position].co.toString().length) == "0"){
                    co?.text=data[position].co.toString().substring(0,data[position].co.toString().indexOf("."))
                }else{
                    co?.text="" + data[position].co
                }
            }
            try {
                // obsTime is read as epoch milliseconds, in the device's default time zone.
                time?.text = simpleDateFormat.format(Date(data[position].obsTime))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Alternates row shading: position 0 is white, 1 gray, 2 white. Both branches set a
            // drawable so recycled rows do not keep the wrong shade.
            if (position % 2 == 0){
                itemlin?.setBackgroundResource(R.drawable.grade_recycle_bg_white)
            }else{
                itemlin?.setBackgroundResource(R.drawable.grade_recycle_bg_gray)
            }
        }

    }

}
