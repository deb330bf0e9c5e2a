package com.zaltalin.feature_locale

/**
 * Lookups scan locales in the order they were added, because mutableSetOf keeps insertion order.
 */
object StarterLocales {
    val DEFAULT = StarterLocale(
        emoji = "\uD83C\uDDFA\uD83C\uDDF8",
        langCode = "en",
        displayName = LocaleRes.string.lang_en,
    )

    /**
     * Represents a mutable set of locales used for localization.
     * This variable stores a collection of `StarterLocale` objects,
     * which contain information about a specific language or region.
     * It is used internally to keep track of locales and can be
     * modified by adding new `StarterLocale` instances.
     */
    private val _locales = mutableSetOf(DEFAULT)

    /**
     * A snapshot of the locales known to this app.
     */
    val locales: Set<StarterLocale>
        get() = _locales.toSet()


    /**
     * Returns false when an equal locale is already present.
     */
    fun add(locale: StarterLocale) = _locales.add(locale)

    fun add(locales: Iterable<StarterLocale>) = _locales.addAll(locales)

    /**
     * Case-insensitive. Returns null when nothing matches, and the earliest-added locale when
     * several share a code.
     */
    fun findBy(langCode: String) =
        _locales.firstOrNull { it.langCode.equals(langCode, ignoreCase = true) }
}
