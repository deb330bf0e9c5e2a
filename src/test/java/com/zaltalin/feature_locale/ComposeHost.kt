/*
 * Runs a composition in a JVM test without any view. It uses an applier that does nothing, since
 * no nodes are emitted, and a recomposer driven only by a manual frame clock. The Robolectric
 * application serves as context. The then callback gets a recompose function that lets pending
 * state changes recompose before assertions. The composition is disposed afterwards.
 */
package com.zaltalin.feature_locale

import android.content.res.Configuration
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.withRunningRecomposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.robolectric.RuntimeEnvironment

/** The host, as an app's ComposeView: composes [content] over Robolectric's application, then runs [then]. */
fun composeInApp(content: @Composable () -> Unit, then: suspend (recompose: suspend () -> Unit) -> Unit = {}) {
    val clock = BroadcastFrameClock()
    val app = RuntimeEnvironment.getApplication()
    // Putting the clock in the coroutine context makes the recomposer wait on it, so frames arrive
    // only through sendFrame.
    runBlocking(clock) {
        withRunningRecomposer { recomposer ->
            val composition = Composition(object : AbstractApplier<Unit>(Unit) {
                override fun insertTopDown(index: Int, instance: Unit) {}
                override fun insertBottomUp(index: Int, instance: Unit) {}
                override fun remove(index: Int, count: Int) {}
                override fun move(from: Int, to: Int, count: Int) {}
                override fun onClear() {}
            }, recomposer)
            composition.setContent {
                CompositionLocalProvider(
                    LocalContext provides app,
                    LocalConfiguration provides Configuration(app.resources.configuration),
                    content = content,
                )
            }
            then {
                // Publishes state written outside composition, such as by onLocaleSelected, so the
                // recomposer sees the invalidation.
                Snapshot.sendApplyNotifications()
                // The first yield lets the recomposer start awaiting a frame. The frame then runs
                // recomposition, and the second yield lets it finish before the caller asserts.
                yield()
                clock.sendFrame(0L)
                yield()
            }
            composition.dispose()
        }
    }
}
