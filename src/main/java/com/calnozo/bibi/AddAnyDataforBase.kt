/*
 * Shows the activity_add_any_datafor_base layout when created and holds no other logic or state.
 */
package com.calnozo.bibi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AddAnyDataforBase : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_any_datafor_base)
    }
}
