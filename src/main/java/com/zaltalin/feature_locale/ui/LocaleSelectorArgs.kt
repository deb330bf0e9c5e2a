package com.zaltalin.feature_locale.ui

import com.zaltalin.feature_locale.StarterLocale

/**
 * LocaleSelector's arguments
 */
data class LocaleSelectorArgs(
    val currentLocale: StarterLocale,
    val onLocaleSelected: (StarterLocale) -> Unit,
)
