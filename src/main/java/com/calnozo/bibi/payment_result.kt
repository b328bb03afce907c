/*
 * Shows a payment outcome from the shared values PAYMENTICON, PAYMENTAMMOUNT and PAYMENTSAD; an
 * icon code of 0 closes the screen.
 */
package com.calnozo.bibi

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_payment_result.*

class payment_result : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_result)
        if (PAYMENTICON==0 ) {
            finish()
        }

        result_mon.text="+$PAYMENTAMMOUNT"

        // Code 2 replaces the image with the failure icon and clears the amount set above, so a
        // failed payment shows no sum.
        if (PAYMENTICON==2)
        {
            result_img.setImageResource(R.drawable.ic_fail_img)
            result_mon.text=""
            rub.visibility=View.GONE

        }



        result_msg.text=PAYMENTSAD
        close_btn_res.setOnClickListener {
            finish()
        }

    }

}
