/*
 * Groups three colors into one value: primary, secondary and text.
 */
package com.rennetro.snaptick.presentation.settings.components

import androidx.compose.ui.graphics.Color

data class ThemeColor(val primaryColor: Color, val secondaryColor: Color, val textColor: Color)
