package com.zaltalin.feature_locale

import androidx.compose.ui.unit.LayoutDirection
import org.jetbrains.compose.resources.StringResource

/**
 * A language the app can be shown in.
 */
data class StarterLocale(
    val emoji: String,
    val langCode: String,
    val displayName: StringResource,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
)
