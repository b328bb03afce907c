/*
 * Start screen offering two paths. Each button shows a loading overlay, writes the Profile_ORG
 * settings through WriteCommand, opens the next screen and finishes this one. The find button
 * stores Profile_ORG "0", sets TMP_FIRST_RUN and goes to login. The arend button stores "1" and
 * goes to profile editing. Both set LoginFormStatus to 0 and Profile_ORG_new to "0".
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_choise.*

class choise : AppCompatActivity() {

    // With "show", it sets the overlay text, starts the spinner animation, shows the overlay and
    // hides button_find. Any other action only hides the overlay and leaves button_find hidden.
    fun call_waiter_new(activity: Activity, action: String = "", text: String = "") {
        if(action=="show"){
            loader_text.text = text
            val animation:Animation = AnimationUtils.loadAnimation(activity,R.anim.actwaiter)
            imageView3.startAnimation(animation)
            loader1.visibility = View.VISIBLE
            button_find.visibility = View.GONE
        } else {
            loader1.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choise)

        button_find.setOnClickListener{
            call_waiter_new(this,"show", "Добро пожаловать!")
            TMP_FIRST_RUN = true
            LoginFormStatus = 0
            WriteCommand(this, "Profile_ORG", "0")
            WriteCommand(this, "Profile_ORG_new", "0")
            val homeScreen = Intent(this, LoginActivity::class.java)
            startActivity(homeScreen)
            // Finishing after startActivity removes this screen from the back stack.
            finish()
        }

        button_arend.setOnClickListener{
            LoginFormStatus = 0
            call_waiter_new(this,"show", "Переходим в профиль..")
            WriteCommand(this, "Profile_ORG", "1")
            WriteCommand(this, "Profile_ORG_new", "0")
            val homeScreen = Intent(this, editProfile::class.java)
            startActivity(homeScreen)
            finish()
        }




    }
}
