/*
 * Tests the shared StarterLocales registry, the generated resource maps, the container that
 * persists and rebuilds its selection, and LocalAppLocale. The registry is global, so locales
 * added in one test remain for the later ones.
 */
package com.zaltalin.feature_locale

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.zaltalin.feature_locale.ui.LocaleSelectorArgs
import com.zaltalin.feature_locale.ui.LocaleSelectorContainer
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FeatureLocaleTest {
    @Test
    fun starterLocalesAddOnceAndFindTheEarliestIgnoringCase() {
        val first = StarterLocale("a", "zz", LocaleRes.string.lang_en)
        val second = StarterLocale("b", "ZZ", LocaleRes.string.lang_en)
        // Taken before any additions. The final assertion shows that locales returns a snapshot,
        // not a live view.
        val before = StarterLocales.locales
        assertTrue(StarterLocales.add(first))
        // The copy is equal by value, so add rejects it and returns false.
        assertFalse(StarterLocales.add(first.copy()))
        assertTrue(StarterLocales.add(listOf(second)))
        assertEquals(first, StarterLocales.findBy("Zz"))
        assertNull(StarterLocales.findBy("yy"))
        assertFalse(first in before)
    }

    @Test
    fun langEnIsEnglishAndTheOnlyResource() {
        assertEquals("English", runBlocking { getString(LocaleRes.string.lang_en) })
        // Exact map equality means lang_en is the only string resource.
        assertEquals(mapOf("lang_en" to LocaleRes.string.lang_en), LocaleRes.allStringResources)
        assertTrue(LocaleRes.allDrawableResources.isEmpty() && LocaleRes.allStringArrayResources.isEmpty())
        assertTrue(LocaleRes.allPluralStringResources.isEmpty() && LocaleRes.allFontResources.isEmpty())
    }

    @Test
    fun containerStoresTheSelectionAndRebuildsArgs() {
        // Registered so the container will accept it as a selection.
        val german = StarterLocale("", "de", LocaleRes.string.lang_en)
        StarterLocales.add(german)
        lateinit var args: LocaleSelectorArgs
        composeInApp({ LocaleSelectorContainer { args = it } }) { recompose ->
            assertEquals(StarterLocales.DEFAULT, args.currentLocale)
            // The code xx is not registered, so the current locale is expected to stay DEFAULT.
            args.onLocaleSelected(german.copy(langCode = "xx"))
            recompose()
            assertEquals(StarterLocales.DEFAULT, args.currentLocale)
            args.onLocaleSelected(german)
            recompose()
            assertEquals(german, args.currentLocale)
        }
        // This is a fresh composition with no callback. It reads the code stored by the first one,
        // so german comes back.
        composeInApp({ LocaleSelectorContainer { args = it } })
        assertEquals(german, args.currentLocale)
    }

    @Test
    fun providesAppliesTheLocaleAndNullRestoresTheOriginal() {
        // Recorded so the null case can be checked for restoring it.
        val original = Locale.getDefault()
        lateinit var context: Context
        lateinit var current: String
        composeInApp({
            CompositionLocalProvider(LocalAppLocale.provides("de")) {
                context = LocalContext.current
                current = LocalAppLocale.current
            }
        })
        // Providing de changes both the context's configuration and the JVM default locale.
        assertEquals(Locale.GERMAN, context.resources.configuration.locales[0])
        assertEquals(Locale.GERMAN, Locale.getDefault())
        assertEquals("de", current)
        composeInApp({ CompositionLocalProvider(LocalAppLocale.provides(null)) {} })
        assertEquals(original, Locale.getDefault())
    }
}
