package com.rennetro.snaptick.ui.theme

import androidx.compose.ui.graphics.Color

val LightGray = Color(0xFFB0B0B0)
val black200 = Color(0xFF3A3A3A)
val black500 = Color(0xFF121212)
val blue = Color(0xFF2979FF)
val blue200 = Color(0xFF90B4F8)
val blue500 = Color(0xFF1E3A6E)
val white200 = Color(0xFFDADADA)
val white500 = Color(0xFFF7F7F7)
val darkGreen = Color(0xFF1B7F3A)
val lightGreen = Color(0xFF7CE0A0)

/** Indexed by a task's priority: low, medium, high. */
val priorityColors = listOf(Color(0xFF4CAF50), Color(0xFFFFC107), Color(0xFFF44336))

/** The chart's slices take these in turn; the last one is the free time. */
val pieChartColors = listOf(Color(0xFF2979FF), Color(0xFFFF7043), Color(0xFFAB47BC), Color(0xFF26A69A), Color(0xFFFFCA28), Color(0xFF9E9E9E))
