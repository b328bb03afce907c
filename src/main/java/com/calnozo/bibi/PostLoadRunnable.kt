/*
 * Waits on the shared "PostLoader" command, read with ReadCommand and written with WriteCommand,
 * then either fills the AddActivity form from postList[0] or leaves for MainActivity. "0" keeps it
 * waiting, while "1" resets the flag and posts one UI block. That block fills all fifteen photo
 * slots, the aggregator and option checkboxes, description, amount, make and model and year, then
 * calls call_waiter_new. "9" calls BaseFunction().Init_User_Fail, resets the flag, finishes
 * AddActivity and starts MainActivity.
 */
package com.calnozo.bibi

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

/**
 * Polls the "PostLoader" command flag on a worker thread and, once it reports ready, fills the
 * AddActivity form from postList[0]. It blocks with sleep, so it must never run on the UI
 * thread.
 */
class PostLoadRunnable(val activity: AddActivity,val postList: List<BaseFunction.PostClass>) : Runnable {
    /**
     * Each branch that acts ends with break, so the fill or the failure path happens at most once
     * per run.
     */
    override fun run() {
        // Values other than "0", "1" and "9" match no branch and are read again at once, with no
        // sleep.
        while (true) {
            val get_statusPostLoader = ReadCommand(activity, "PostLoader")
            // While the flag reads "0" the thread sleeps one second between reads, so a ready flag
            // can be noticed up to about a second late.
            if (get_statusPostLoader == "0") {
                Thread.sleep(1000)
                continue
            }
            if (get_statusPostLoader == "1") {
                // Resets the flag before posting the UI work, so any later PostLoadRunnable waits
                // again until "1" is written anew.
                WriteCommand(activity, "PostLoader", "0")
                // Views may only be touched on the UI thread. postList must be non-empty
                // by now, or postList[0] throws there.
                activity.runOnUiThread {
                    // Fills photo slots "1" to "15" in order, each from the matching photo_N field
                    // with the same trailing "" and 1 arguments.
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_1,
                        "1",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_2,
                        "2",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_3,
                        "3",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_4,
                        "4",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_5,
                        "5",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_6,
                        "6",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_7,
                        "7",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_8,
                        "8",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_9,
                        "9",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_10,
                        "10",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_11,
                        "11",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_12,
                        "12",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_13,
                        "13",
                        "",
                        1
                    )
                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_14,
                        "14",
                        "",
                        1
                    )

                    BaseFunction().photo_visible(
                        activity,
                        postList[0].photo_15,
                        "15",
                        "",
                        1
                    )
                    // agregators is a comma-separated flag list matched by position to
                    // agregators_1 to agregators_6; for example "1,0,0,1,0,0" checks boxes 1 and
                    // 4.
                    val agri = postList[0].agregators.split(",")
                    // Only "1" checks a box; any other value leaves it as it was rather than
                    // unchecking it. Fewer than six parts makes an index throw, e.g. "1,0" fails
                    // at agri[2].
                    if (agri[0] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.agregators_1)
                        element_input.isChecked = true
                    }
                    if (agri[1] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.agregators_2)
                        element_input.isChecked = true
                    }
                    if (agri[2] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.agregators_3)
                        element_input.isChecked = true
                    }
                    if (agri[3] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.agregators_4)
                        element_input.isChecked = true
                    }
                    if (agri[4] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.agregators_5)
                        element_input.isChecked = true
                    }
                    if (agri[5] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.agregators_6)
                        element_input.isChecked = true
                    }

                    // options follows the same positional rule for add_option_1 to add_option_6
                    // and also needs at least six comma-separated parts.
                    val option = postList[0].options.split(",")
                    if (option[0] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.add_option_1)
                        element_input.isChecked = true
                    }
                    if (option[1] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.add_option_2)
                        element_input.isChecked = true
                    }
                    if (option[2] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.add_option_3)
                        element_input.isChecked = true
                    }
                    if (option[3] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.add_option_4)
                        element_input.isChecked = true
                    }
                    if (option[4] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.add_option_5)
                        element_input.isChecked = true
                    }
                    if (option[5] == "1") {
                        val element_input =
                            activity.findViewById<CheckBox>(R.id.add_option_6)
                        element_input.isChecked = true
                    }
                    // A literal "null" string, not a Kotlin null, marks a missing description and
                    // clears the field.
                    if (postList[0].discription == "null") {
                        activity.findViewById<EditText>(R.id.editTextTextMultiLine)
                            .setText("")
                    } else {
                        // Otherwise the text goes through Translit.lat2cyr, and each "*NEWLINE*"
                        // marker in the result becomes a real line break.
                        activity.findViewById<EditText>(R.id.editTextTextMultiLine)
                            .setText(Translit.lat2cyr(postList[0].discription).replace("*NEWLINE*","\n"))
                    }


                    // Amount and year are enabled here as well as filled; MarkModelClickListener
                    // enables the same two inputs after a make and model is picked.
                    activity.findViewById<EditText>(R.id.add_list_ammount_input)
                        .setText(postList[0].ammount)
                    activity.findViewById<EditText>(R.id.add_list_ammount_input)
                        .setEnabled(true)
                    // The make and model goes into a TextView rather than an EditText, so it is
                    // only set, not enabled.
                    activity.findViewById<TextView>(R.id.add_list_marka_model_input_view)
                        .setText(postList[0].markaModel)
                    // year is written as given, with no check on its format.
                    activity.findViewById<EditText>(R.id.add_list_years_input)
                        .setText(postList[0].year)
                    activity.findViewById<EditText>(R.id.add_list_years_input)
                        .setEnabled(true)
                    // Runs last inside the posted block, so it sees the form fully filled.
                    activity.call_waiter_new(activity)
                }
                // Stops polling once the fill is posted; the UI work itself runs later on the main
                // thread.
                break
            }
            // postList is never read on this path, so it may be empty when "9" arrives.
            if (get_statusPostLoader == "9") {
                BaseFunction().Init_User_Fail(activity)
                WriteCommand(activity, "PostLoader", "0")
                val intent = Intent(activity, MainActivity::class.java)
                activity.finish()
                activity.startActivity(intent)
                break
            }
        }
    }
}
