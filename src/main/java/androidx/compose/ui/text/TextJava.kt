@file:JvmName("TextJava")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Java cannot call TextStyle's constructor or copy (value-class parameters); these take the raw
// Color long, packed TextUnit longs (TextUnitKt.getSp) and the TextAlign int.

private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
              fontFeatureSettings: String?, letterSpacing: Long): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight,
        fontFamily = fontFamily, fontFeatureSettings = fontFeatureSettings, letterSpacing = textUnit(letterSpacing))

/** style.copy(textAlign = ...): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun withTextAlign(style: TextStyle, textAlign: Int): TextStyle = style.copy(textAlign = when (textAlign) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
})
