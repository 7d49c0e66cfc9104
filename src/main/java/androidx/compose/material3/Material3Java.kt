@file:JvmName("Material3Java")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Java cannot name Text--4IGK_g / HorizontalDivider-9IZ8Weo; these wrappers take plain parameters
// (overflow: 1 = Clip, 2 = Ellipsis, 3 = Visible) and get the Compose-compiled shape
// (..., Composer, int changed, int defaults).

@Composable
@JvmName("Text")
fun javaText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // An overflow other than 2 or 3 falls back to Clip, as the default 1 does. The style default
    // reads LocalTextStyle, so it needs a composition.
    Text(
        text = text,
        modifier = modifier,
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}

@Composable
@JvmName("HorizontalDivider")
fun javaHorizontalDivider(modifier: Modifier = Modifier) {
    // Only the modifier is passed, so thickness and colour stay the library defaults.
    HorizontalDivider(modifier)
}
