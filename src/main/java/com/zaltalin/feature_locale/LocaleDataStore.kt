/*
 * Keeps the selected language code in a private SharedPreferences file and exposes it as Compose
 * state. The stored code is read once, on first composition. Each write updates the snapshot
 * state, so readers recompose, and queues an asynchronous save.
 */
package com.zaltalin.feature_locale

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The chosen language code, kept in the app's SharedPreferences: starts on the stored code, or on
 * [defaultValue] when none is stored, and stores each code written to it.
 */
@Composable
fun rememberMutableStarterLocaleDataStore(defaultValue: String?): MutableState<String?> {
    val context = LocalContext.current
    // There are no keys, so the same preferences and state last for the whole time this call stays
    // in the composition.
    return remember {
        val preferences = context.getSharedPreferences("feature_locale", Context.MODE_PRIVATE)
        val state = mutableStateOf(preferences.getString("lang_code", defaultValue))
        object : MutableState<String?> by state {
            override var value: String?
                get() = state.value
                set(value) {
                    state.value = value
                    // With SharedPreferences, storing null removes the key, so the next start
                    // falls back to defaultValue.
                    preferences.edit().putString("lang_code", value).apply()
                }
        }
    }
}
