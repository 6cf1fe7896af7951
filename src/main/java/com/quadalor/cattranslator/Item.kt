/*
 * Holds one grid entry: its id, icon and sound asset paths, and a premium flag.
 */
package com.quadalor.cattranslator

class Item(val id: String, val icon: String, val sound: String, val isPremium: Boolean = false) {
}
