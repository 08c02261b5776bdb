/*
 * Defines the shared font and the text sizes used across the screens.
 */
package com.rennetro.snaptick.presentation.common

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rennetro.snaptick.R

/**
 * A monospaced face, so the digits in task details and in the timer keep a fixed width.
 */
val fontRobotoMono = FontFamily(Font(R.font.roboto_mono))

val h1TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
val infoDescTextStyle = TextStyle(fontSize = 14.sp)
val taskTextStyle = TextStyle(fontSize = 16.sp)
val taskDescTextStyle = TextStyle(fontSize = 12.sp, fontFamily = fontRobotoMono)
