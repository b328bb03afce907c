package com.calnozo.bibi.SpecialFun

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import com.calnozo.bibi.ACTIVITY_TIMER
import com.calnozo.bibi.WAITER_SHOWER
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * "show" shows a modal busy dialog with text; any other action hides it. The dialog is kept in
 * WAITER_SHOWER, so a second "show" replaces the first.
 */
fun call_waiter(context: Context, action: String = "", text: String = "") {
    WAITER_SHOWER?.dismiss()
    WAITER_SHOWER = null
    if (action == "show") {
        WAITER_SHOWER = ProgressDialog.show(context, "", text, true, false)
    }
}

// Shows a status message with its title and an OK button.
fun call_status(context: Context, title: String, message: String) {
    AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(android.R.string.ok, null).show()
}

// Marks user activity: MainActivity's polling thread then asks the server every 2 s, and slows
// down again while the screen is stopped.
fun Interaction() {
    ACTIVITY_TIMER = 20
}

// Text travels in HTTP headers: UTF-8 percent-encoding keeps it ASCII with no ':' or newline.
fun toServerText(text: String): String = URLEncoder.encode(text, "UTF-8")

@JvmName("toServerTextExt")
fun String.toServerText(): String = toServerText(this)

fun fromClientText(text: String): String = toServerText(text)

// The reverse of toServerText.
fun fromServerText(text: String): String = URLDecoder.decode(text, "UTF-8")

@JvmName("fromServerTextExt")
fun String.fromServerText(): String = fromServerText(this)

// The MD5 digest of the UTF-8 text as 32 lower-case hex digits.
fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

// Repeats text until it is at least length characters long.
fun More(text: String, length: Int): String =
    if (text.isEmpty()) text else text.repeat(length / text.length + 1)

/**
 * Returns "1" for a checked box and "0" otherwise.
 */
fun CheckORnot(checker : CheckBox):String{
    var tmp ="0";
    if(checker.isChecked){
        tmp = "1"
    }
    return tmp
}

// One line of a chat for the chat list: newlines become spaces and long text is cut to 40 characters.
fun TextFromFullChat(text: String): String {
    val line = text.replace("\n", " ")
    return if (line.length > 40) line.take(40) + "…" else line
}

// Writes the bitmap as a JPEG into the cache folder and returns the file.
fun bitmapToFile(context: Context, bitmap: Bitmap): File {
    val file = File.createTempFile("bitmap", ".jpg", context.cacheDir)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return file
}

// Keeps only digits, at most maxDigits, and puts the separator before each digit at the given places.
private fun mask(editText: EditText, maxDigits: Int, separators: Map<Int, Char>) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val masked = StringBuilder()
            s.filter { it.isDigit() }.take(maxDigits).forEachIndexed { i, c ->
                separators[i]?.let { masked.append(it) }
                masked.append(c)
            }
            if (masked.toString() != s.toString()) s.replace(0, s.length, masked)
        }
    })
}

// dd.MM.yyyy
fun FormatDate(editText: EditText) = mask(editText, 8, mapOf(2 to '.', 4 to '.'))

// Passport series and number: "1234 567890".
fun FormatPass(editText: EditText) = mask(editText, 10, mapOf(4 to ' '))
