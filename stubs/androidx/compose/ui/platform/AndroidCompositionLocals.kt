/*
 * Stand-in for Android's Compose UI (not served here): the two composition locals this module
 * reads, which the host provides, as an app's ComposeView does.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * This stub uses staticCompositionLocalOf. Compose UI declares LocalConfiguration with
 * compositionLocalOf, which recomposes only the readers when the value changes.
 */
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("LocalConfiguration not provided") }

val LocalContext = staticCompositionLocalOf<Context> { error("LocalContext not provided") }
