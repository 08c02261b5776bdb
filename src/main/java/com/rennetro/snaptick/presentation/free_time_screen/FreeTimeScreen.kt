package com.rennetro.snaptick.presentation.free_time_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.rennetro.snaptick.R
import com.rennetro.snaptick.presentation.common.h1TextStyle

/**
 * Analysis title kept as a composable value, so it can be passed straight into a slot parameter.
 */
val analysisTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.analysis),
        style = h1TextStyle
    )
}

/**
 * Null contentDescription means accessibility services skip this icon.
 */
val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.ArrowBack,
        contentDescription = null
    )
}
