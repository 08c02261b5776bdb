/*
 * Draws a ring of proportional arcs for a list of values and animates their sweep and rotation
 * once on entry. Each value becomes its share of 360 degrees. The arcs are drawn in order from a
 * running start angle, with colors cycled from pieChartColors. A zero total draws one plain ring
 * instead.
 */
package com.rennetro.snaptick.presentation.free_time_screen.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.rennetro.snaptick.ui.theme.pieChartColors

@Composable
fun CustomPieChart(
    data: List<Long>,
    arcWidth: Dp = 30.dp,
    startAngle: Float = -180f,
    pieChartSize: Dp = 200.dp,
    animDuration: Int = 1000,
) {
    val totalValue = data.sum()
    // A zero total makes these angles NaN, but they are used only when the total is nonzero. For
    // example, 40 of 175 gives about 82.3 degrees.
    val angleList = data.map { (it.toFloat() / totalValue.toFloat()) * 360f }

    var setStartAngle = startAngle

    // animation
    val animationProgress = remember { Animatable(0f) }
    // Runs once on entry into composition and takes progress from 0 to 1 over animDuration ms.
    // Each sweep scales by this progress and the canvas turns up to 90 degrees, so the default
    // start of -180 ends at the top.
    LaunchedEffect(Unit) {
        animationProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(animDuration)
        )
    }

    // config
    val colorLength = pieChartColors.size

    Column(
        modifier = Modifier.size(pieChartSize * 1.5f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(pieChartSize)
                // rotate
                .rotate(animationProgress.value * 90f)
        ) {
            if (totalValue == 0L) {
                drawCircle(
                    color = pieChartColors.elementAt(colorLength - 1),
                    style = Stroke(width = arcWidth.toPx())
                )
            } else {
                angleList.forEachIndexed { index, floatVal ->
                    drawArc(
                        color = pieChartColors.elementAt(index % colorLength),
                        startAngle = setStartAngle,
                        sweepAngle = floatVal * animationProgress.value,
                        useCenter = false,
                        style = Stroke(width = arcWidth.toPx())
                    )

                    // The next arc begins where this one's full angle ends, not where its animated
                    // sweep ends.
                    setStartAngle += floatVal
                }
            }
        }
    }
}


@Composable
fun CustomPieChartPreview() {
    CustomPieChart(
        listOf(10L, 20L, 40L, 15L, 60L, 20L, 10L)
    )
}
