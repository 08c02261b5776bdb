/*
 * Stores a composable lambda that draws the filled Material delete icon.
 */
package com.rennetro.snaptick.presentation.add_edit_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val EditTaskScreenDeleteIcon = @Composable {
    // A null content description means screen readers skip this icon.
    Icon(Icons.Default.Delete, null)
}
