/*
 * Helpers over one private preferences file named settings, which holds the premium flag and the
 * counters. An unset key reads as false or as the given default. Writes use apply, so a later read
 * sees the value at once, while it reaches disk in the background.
 */
package com.quadalor.cattranslator

import android.content.Context
import android.content.SharedPreferences

private fun preferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}

fun readBoolean(context: Context, key: String): Boolean {
    return preferences(context).getBoolean(key, false)
}

fun writeBoolean(context: Context, key: String, value: Boolean) {
    preferences(context).edit().putBoolean(key, value).apply()
}

fun readInteger(context: Context, key: String, default: Int): Int {
    return preferences(context).getInt(key, default)
}

fun writeInteger(context: Context, key: String, value: Int) {
    preferences(context).edit().putInt(key, value).apply()
}
