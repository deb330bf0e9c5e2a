/*
 * Reads the stored language code, resolves it to a known locale and gives the content lambda that
 * locale plus a callback that writes a newly chosen code back to the same state.
 */
package com.zaltalin.feature_locale.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltalin.feature_locale.StarterLocales
import com.zaltalin.feature_locale.rememberMutableStarterLocaleDataStore

@Composable
fun LocaleSelectorContainer(
    content: @Composable (LocaleSelectorArgs) -> Unit
) {
    val localeLangCodeState = rememberMutableStarterLocaleDataStore(null)
    val localeLangCode = localeLangCodeState.value

    // Keyed on the code, so the args and their callback are rebuilt only when the stored code
    // changes.
    val args = remember(localeLangCode) {
        // Unknown or missing language codes fall back to the default locale
        val currentLocale = localeLangCode?.let { StarterLocales.findBy(it) }
            ?: StarterLocales.DEFAULT

        LocaleSelectorArgs(
            currentLocale = currentLocale,
            onLocaleSelected = { selectedLocale ->
                localeLangCodeState.value = selectedLocale.langCode
            }
        )
    }

    content(args)
}
