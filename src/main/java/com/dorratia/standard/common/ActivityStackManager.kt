/*
 * Keeps activities in one list in the order they were added and treats the last one as the top.
 * Callers add and remove entries, and removing an entry also finishes that activity.
 */
package com.dorratia.standard.common

import android.app.Activity

/**
 * 描述： Activity栈管理
 */
object ActivityStackManager {
    private val activityList: MutableList<Activity> = ArrayList()

    //添加Activity
    @JvmStatic
    fun addActivity(activity: Activity): Boolean {
        return activityList.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        // Only activities still in the list are finished here; any other activity is left alone.
        if (activityList.contains(activity)) {
            activityList.remove(activity)
            activity.finish()
        }
    }

    @JvmStatic
    val topActivity: Activity?
        //获取栈顶Activity
        get() = if (activityList.isEmpty()) null else activityList[activityList.size - 1]

    @JvmStatic
    fun finishAll() {
        // Gathers the activities that are not yet finishing, then finishes them; the list keeps
        // its entries.
        val tempList: MutableList<Activity> = ArrayList()
        for (activity in activityList) {
            if (!activity.isFinishing) {
                tempList.add(activity)
            }
        }
        for (activity in tempList) {
            activity.finish()
        }
    }

}
