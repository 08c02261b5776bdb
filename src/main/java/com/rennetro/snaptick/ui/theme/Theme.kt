/*
 * Picks one of three fixed color schemes for the app's AppTheme setting and hands it to
 * MaterialTheme for everything inside. No other colors are computed, so all colors the app reads
 * from MaterialTheme come from these schemes.
 */
package com.rennetro.snaptick.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.rennetro.snaptick.presentation.common.AppTheme

/**
 * Gray containers on a near-white background with a blue primary.
 */
private val lightScheme = lightColorScheme(
    primary = blue, onPrimary = Color.White, primaryContainer = white200, onPrimaryContainer = black200,
    background = white500, onBackground = black500, surface = white500, onSurface = black500,
)

private val darkScheme = darkColorScheme(
    primary = blue200, onPrimary = black500, primaryContainer = black200, onPrimaryContainer = white200,
    background = black500, onBackground = white500, surface = black500, onSurface = white500,
)

/**
 * A dark scheme built on blues; only the SYSTEM case uses it.
 */
private val blueScheme = darkColorScheme(
    primary = blue200, onPrimary = black500, primaryContainer = Color(0xFF2B4C86), onPrimaryContainer = white200,
    background = blue500, onBackground = white500, surface = blue500, onSurface = white500,
)

@Composable
fun SnaptickTheme(appTheme: AppTheme = AppTheme.SYSTEM, content: @Composable () -> Unit) {
    // DARK always gives darkScheme. SYSTEM gives blueScheme when the device is in dark mode and
    // lightScheme otherwise.
    val colorScheme = when (appTheme) {
        AppTheme.LIGHT -> lightScheme
        AppTheme.DARK -> darkScheme
        AppTheme.SYSTEM -> if (isSystemInDarkTheme()) blueScheme else lightScheme
    }
    // Everything inside content reads its colors from MaterialTheme.colorScheme, so a new appTheme
    // recolors the whole tree.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
