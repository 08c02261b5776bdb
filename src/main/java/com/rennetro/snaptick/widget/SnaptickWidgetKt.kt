@file:JvmName("SnaptickWidgetKt")

package com.rennetro.snaptick.widget

import androidx.glance.action.ActionParameters

/**
 * Name and Int type must match on both sides, or the callback sees no id.
 */
val parameterTaskId = ActionParameters.Key<Int>("task_id")
