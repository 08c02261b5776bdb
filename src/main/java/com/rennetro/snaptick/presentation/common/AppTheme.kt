package com.rennetro.snaptick.presentation.common

/** In the order of ThemeOptionComponent's white, blue and black swatches. */
enum class AppTheme { LIGHT, SYSTEM, DARK }

enum class CalenderView { MONTHLY, WEEKLY }
