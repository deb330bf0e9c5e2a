/*
 * Declares the resource accessor namespace and expect members whose platform actuals map every
 * resource name to its accessor and supply the default locale.
 */
package com.zaltalin.feature_locale

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/** The module's Compose resource accessors. */
object LocaleRes {
    /**
     * Has an empty body; the tests reach LocaleRes.string.lang_en through it.
     */
    object string
}

expect val LocaleRes.allDrawableResources: Map<String, DrawableResource>

expect val LocaleRes.allStringResources: Map<String, StringResource>

expect val LocaleRes.allStringArrayResources: Map<String, StringArrayResource>

expect val LocaleRes.allPluralStringResources: Map<String, PluralStringResource>

expect val LocaleRes.allFontResources: Map<String, FontResource>

/**
 * Each platform source set must provide the actual.
 */
internal expect fun getDefaultLocale(): String
