package com.calnozo.bibi.SpecialFun

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Calls onSwipeLeft or onSwipeRight for a horizontal fling. Other touches are left to the view,
 * so its click listener still works.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val distanceX = e2.x - e1.x
            if (abs(distanceX) < 100 || abs(distanceX) < abs(e2.y - e1.y) || abs(velocityX) < 100) return false
            if (distanceX < 0) onSwipeLeft() else onSwipeRight()
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}
}
