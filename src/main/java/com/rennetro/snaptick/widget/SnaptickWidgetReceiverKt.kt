@file:JvmName("SnaptickWidgetReceiverKt")

package com.rennetro.snaptick.widget

/**
 * Tag for log messages written from this file, private to it.
 */
private const val LOGGER_TAG = "GLANCE_APP_WIDGET"
