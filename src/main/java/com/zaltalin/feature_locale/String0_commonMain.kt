/*
 * Declares the lang_en string resource, built lazily on first access and pointing into the common
 * strings file under the MD prefix, and registers it in a caller-supplied map.
 */
package com.zaltalin.feature_locale

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD = "composeResources/com.zaltalin.feature_locale/"

@ResourceContentHash(-2005328783)
internal val LocaleRes.string.lang_en: StringResource
  by lazy {
    StringResource("string:lang_en", "lang_en", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 27),
    ))
  }

@InternalResourceApi internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The map key matches the resource's own key, so lookups by "lang_en" return this same instance.
  map.put("lang_en", LocaleRes.string.lang_en)
}
