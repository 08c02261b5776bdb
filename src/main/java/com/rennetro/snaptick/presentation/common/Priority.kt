package com.rennetro.snaptick.presentation.common

/** A task stores its priority as the ordinal, which also picks its colour from priorityColors. */
enum class Priority(val title: String) { LOW("Low"), MEDIUM("Medium"), HIGH("High") }
