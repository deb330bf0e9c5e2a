/*
 * Reports the JVM default locale as a string from Locale.toString(), such as en_US.
 */
package com.zaltalin.feature_locale

import java.util.Locale

internal actual fun getDefaultLocale(): String = Locale.getDefault().toString()
