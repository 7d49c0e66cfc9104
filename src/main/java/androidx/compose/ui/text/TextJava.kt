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
    // The low 32 bits are the value's float bits, and the unit type sits above them.
    val value = Float.fromBits(packed.toInt())
    // Bits 32 to 39 select the unit: 1 is sp, 2 is em, anything else is Unspecified. 16.sp packs
    // as 0x141800000, 0x41800000 being the bits of 16f.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * fontSize and letterSpacing use the same packing, so a long with no unit bits, such as 0, leaves
 * them unspecified.
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
              fontFeatureSettings: String?, letterSpacing: Long): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight,
        fontFamily = fontFamily, fontFeatureSettings = fontFeatureSettings, letterSpacing = textUnit(letterSpacing))

/** style.copy(textAlign = ...): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun withTextAlign(style: TextStyle, textAlign: Int): TextStyle = style.copy(textAlign = when (textAlign) {
    // Numbers outside 1 to 6 give TextAlign.Unspecified.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
})

/** Paragraph(intrinsics, constraints, maxLines, ellipsis) for Java; [constraints] is the packed Constraints long. */
fun paragraph(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    Paragraph(intrinsics, androidx.compose.ui.unit.Constraints(constraints), maxLines, ellipsis)

/**
 * The app's weight-axis font entry (weight + 'wght' variation) for Java. The build has no font
 * resource, so it uses the device's variable sans-serif family with the same weight and settings.
 */
fun deviceFont(weight: androidx.compose.ui.text.font.FontWeight,
               variationSettings: androidx.compose.ui.text.font.FontVariation.Settings): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(androidx.compose.ui.text.font.DeviceFontFamilyName("sans-serif"), weight,
        variationSettings = variationSettings)
