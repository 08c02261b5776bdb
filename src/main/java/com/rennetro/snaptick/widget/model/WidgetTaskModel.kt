package com.rennetro.snaptick.widget.model

import com.google.gson.annotations.SerializedName

/** A task as the widget shows it. */
data class WidgetTaskModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("isCompleted") val isCompleted: Boolean,
)
