/*
 * Wraps widget content in Glance's default theme, so GlanceTheme.colors resolves inside it.
 */
package com.rennetro.snaptick.widget.components

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme

@Composable
fun SnaptickWidgetTheme(content: @Composable () -> Unit) {
    GlanceTheme(content = content)
}
