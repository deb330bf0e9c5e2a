package com.zaltalin.feature_locale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

/**
 * An object for applying the locale change.
 */
object LocalAppLocale {

    private var defaultLocale: Locale? = null

    /**
     * Retrieves the current locale of the platform.
     */
    val current: String
        /**
         * Reflects the last locale applied by provides, since that overwrites the JVM default.
         */
        @Composable get() = Locale.getDefault().toString()

    /**
     * Applies the given locale (or the original default locale when null) and
     * provides a context configured with it.
     */
    @Composable
    fun provides(value: String?): ProvidedValue<*> {
        val configuration = LocalConfiguration.current
        // Captured only once, before any setDefault, so a null value restores the original
        // platform locale.
        if (defaultLocale == null) {
            defaultLocale = Locale.getDefault()
        }
        val localeToSet = value?.let { Locale.forLanguageTag(it) } ?: defaultLocale!!
        Locale.setDefault(localeToSet)
        // createConfigurationContext builds the new context from this updated configuration.
        configuration.setLocale(localeToSet)

        val context = LocalContext.current
        val newContext = context.createConfigurationContext(configuration)

        return LocalContext provides newContext
    }
}
