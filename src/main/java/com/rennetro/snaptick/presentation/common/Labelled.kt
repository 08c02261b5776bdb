package com.rennetro.snaptick.presentation.common

import androidx.annotation.StringRes
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** An icon button that names what it does, since the icons it holds carry no description. */
@Composable
fun LabelledIconButton(@StringRes label: Int, onClick: () -> Unit, icon: @Composable () -> Unit) {
    val description = stringResource(label)
    IconButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = description }, content = icon)
}
