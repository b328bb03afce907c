package com.calnozo.bibi

/**
 * Reversible transliteration: lat2cyr(cyr2lat(text)) gives the text back. Each Cyrillic letter
 * becomes its Latin letters below; a Latin letter or '`' already in the text gets a '`' before it,
 * so that lat2cyr leaves it as it is. Every other character stays.
 */
object Translit {

    // 'h' only ever follows z, c, s, e, y or q, and 'y' never stands alone, so reading the longest
    // match first gives each letter back.
    private val letters = listOf(
        "а" to "a", "б" to "b", "в" to "v", "г" to "g", "д" to "d", "е" to "e", "ё" to "yo",
        "ж" to "zh", "з" to "z", "и" to "i", "й" to "j", "к" to "k", "л" to "l", "м" to "m",
        "н" to "n", "о" to "o", "п" to "p", "р" to "r", "с" to "s", "т" to "t", "у" to "u",
        "ф" to "f", "х" to "x", "ц" to "c", "ч" to "ch", "ш" to "sh", "щ" to "shh", "ъ" to "qh",
        "ы" to "yh", "ь" to "q", "э" to "eh", "ю" to "yu", "я" to "ya"
    )
    private val toLat = letters.toMap()
    private val toCyr = letters.associate { it.second to it.first }

    fun cyr2lat(text: String): String {
        val lat = StringBuilder()
        for (c in text) {
            val latin = toLat[c.lowercaseChar().toString()]
            when {
                latin != null -> lat.append(if (c.isUpperCase()) latin.replaceFirstChar { it.uppercaseChar() } else latin)
                c in 'a'..'z' || c in 'A'..'Z' || c == '`' -> lat.append('`').append(c)
                else -> lat.append(c)
            }
        }
        return lat.toString()
    }

    fun lat2cyr(text: String): String {
        val cyr = StringBuilder()
        var i = 0
        while (i < text.length) {
            if (text[i] == '`' && i + 1 < text.length) {
                cyr.append(text[i + 1])
                i += 2
                continue
            }
            val length = (3 downTo 1).firstOrNull { i + it <= text.length && toCyr.containsKey(text.substring(i, i + it).replaceFirstChar { c -> c.lowercaseChar() }) }
            if (length == null) {
                cyr.append(text[i])
                i++
                continue
            }
            val letter = toCyr.getValue(text.substring(i, i + length).replaceFirstChar { c -> c.lowercaseChar() })
            cyr.append(if (text[i].isUpperCase()) letter.uppercase() else letter)
            i += length
        }
        return cyr.toString()
    }
}
