/*
 * Shows the intended wiring: the container's current code feeds LocalAppLocale, so the context
 * below it follows the selection. It prints the state before and after French is chosen.
 */
package com.zaltalin.feature_locale

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.zaltalin.feature_locale.ui.LocaleSelectorArgs
import com.zaltalin.feature_locale.ui.LocaleSelectorContainer
import org.jetbrains.compose.resources.getString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleExample {
    @Test
    fun selectLocale() {
        val french = StarterLocale("\uD83C\uDDEB\uD83C\uDDF7", "fr", LocaleRes.string.lang_en)
        // Without registration, the container would not accept french as a selection.
        StarterLocales.add(french)
        lateinit var args: LocaleSelectorArgs
        lateinit var context: Context
        composeInApp({
            LocaleSelectorContainer { selectorArgs ->
                CompositionLocalProvider(LocalAppLocale.provides(selectorArgs.currentLocale.langCode)) {
                    args = selectorArgs
                    context = LocalContext.current
                }
            }
        }) { recompose ->
            suspend fun show() = println("locale ${args.currentLocale.langCode}, named " +
                "${getString(args.currentLocale.displayName)}, context locale ${context.resources.configuration.locales[0]}")
            show()
            args.onLocaleSelected(french)
            // Without this call, args and context still hold the previous locale when the second
            // show runs.
            recompose()
            show()
        }
    }
}
