/*
 * Keeps lazily built lookup maps from string keys to Compose drawable, string, string array,
 * plural and font resources, and exposes each one through an actual extension property on
 * LocaleRes. Of these maps, only the string map has entries added here. Each getter returns the
 * same map instance on every read.
 */
package com.zaltalin.feature_locale

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Built on first access, never written here, so it stays empty; its read-only Map type keeps
 * callers of allDrawableResources from adding entries.
 */
private val drawableResourcesMap: Map<String, DrawableResource>
    by lazy { mutableMapOf<String, DrawableResource>() }

/**
 * On first read, the new mutable map is passed to _collectCommonMainString0Resources before being
 * stored as a read-only Map.
 */
private val stringResourcesMap: Map<String, StringResource>
    by lazy { mutableMapOf<String, StringResource>().apply { _collectCommonMainString0Resources(this) } }

private val stringArrayResourcesMap: Map<String, StringArrayResource>
    by lazy { mutableMapOf<String, StringArrayResource>() }

private val pluralStringResourcesMap: Map<String, PluralStringResource>
    by lazy { mutableMapOf<String, PluralStringResource>() }

private val fontResourcesMap: Map<String, FontResource>
    by lazy { mutableMapOf<String, FontResource>() }

actual val LocaleRes.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResourcesMap

actual val LocaleRes.allStringResources: Map<String, StringResource>
    get() = stringResourcesMap

actual val LocaleRes.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResourcesMap

actual val LocaleRes.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResourcesMap

actual val LocaleRes.allFontResources: Map<String, FontResource>
    get() = fontResourcesMap
