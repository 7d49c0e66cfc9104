@file:JvmName("Roles")

package semantics

import androidx.compose.ui.semantics.Role

/** Java cannot construct the value class [Role]; this returns the boxed role for its index. */
fun role(value: Int): Role? = when (value) {
    // Indices 0 to 6 map in this fixed order; any other value gives null.
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> null
}
