/*
 * Snapshot of the tasks the widget shows; Gson maps the list under the key tasks.
 */
package com.rennetro.snaptick.widget

import com.google.gson.annotations.SerializedName
import com.rennetro.snaptick.widget.model.WidgetTaskModel

data class SnaptickWidgetState(
    @SerializedName("tasks") val tasks: List<WidgetTaskModel> = emptyList()
)
