// Stand-in for the wheel picker library, which no registry here serves: see stubs/ in the README.
package com.commandiron.wheel_picker_compose.core

/** How the hour wheel labels its hours. */
enum class TimeFormat { HOUR_24, AM_PM }
