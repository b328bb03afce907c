// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), which no registry serves:
// Material's BottomNavigationView with the members the app calls, each mapped onto Material 1.2.1.
package com.ittianyu.bottomnavigationviewex

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    // Material 1.2.1 has no switch for its item animation; with the labels hidden nothing animates.
    fun enableAnimation(enable: Boolean) {}

    // Shifting mode shows only the selected item's label and widens that item.
    fun enableShiftingMode(enable: Boolean) {
        if (enable) {
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
        } else if (labelVisibilityMode != LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED) {
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        }
    }

    // Item shifting moves the selected item's icon and label sideways.
    fun enableItemShiftingMode(enable: Boolean) {
        isItemHorizontalTranslationEnabled = enable
    }

    fun setTextVisibility(visibility: Boolean) {
        labelVisibilityMode = if (visibility) LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        else LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
    }

    // A null tint makes the item's icon keep its own colours.
    fun setIconTintList(position: Int, tint: ColorStateList?) {
        ((getChildAt(0) as BottomNavigationMenuView).getChildAt(position) as BottomNavigationItemView).setIconTintList(tint)
    }
}
