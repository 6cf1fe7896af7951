/*
 * Supplies the fixed lists of sound paths and premium items and decides whether an item is still
 * locked. The unlock-by-ad state is a per-item boolean read and written through readBoolean and
 * writeBoolean on App.instance. Its key is "isOpenedWithAds" followed by the item id. openWithAds
 * sets the flag that isOpenedWithAds later reads, so both have to build the key the same way. Each
 * list getter builds a new list on every access.
 */
package com.quadalor.cattranslator

class Repository {
    /**
     * A premium item stays locked until the user buys premium or opens it with an ad.
     */
    fun isLocked(item: Item): Boolean {
        // A non-premium item is never locked, whatever is stored. For example, premium item "5"
        // stays locked while premium is not bought and its stored flag reads false.
        return item.isPremium && !App.isPremium() && !isOpenedWithAds(item)
    }

    fun isOpenedWithAds(item: Item): Boolean {
        // Item id "7" reads the key "isOpenedWithAds7", the same key openWithAds("7") writes.
        return readBoolean(App.instance, "isOpenedWithAds" + item.id)
    }

    fun openWithAds(itemId : String){
        // Only true is ever written, and nothing in this class clears the flag, so an item opened
        // this way stays open.
        writeBoolean(App.instance, "isOpenedWithAds" + itemId, true)
    }

    val sounds: List<String>
        get() {
        val sounds = mutableListOf<String>()
        // The range 0..198 is inclusive, so the list holds 199 paths, from sounds/0.wav to
        // sounds/198.wav.
        for (i in 0..198) sounds.add("sounds/$i.wav")
        
        return sounds
    }

    val items: List<Item>
        get() {
        // Every entry is premium, and the ids run from "1" to "32" in insertion order. The ids
        // also form the ad-unlock keys, so renumbering an item loses any unlock already stored for
        // it.
        val items = mutableListOf<Item>()
        items.add(Item("1", "images/10buttonNormal.png", "sounds/11.wav", true))
        items.add(Item("2", "images/20buttonNormal.png", "sounds/9button.wav", true))
        items.add(Item("3", "images/29buttonNormal.png", "sounds/1button.wav", true))
        items.add(Item("4", "images/23buttonNormal.png", "sounds/45.wav", true))
        items.add(Item("5", "images/19buttonNormal.png", "sounds/2.wav", true))
        items.add(Item("6", "images/27buttonNormal.png", "sounds/8button.wav", true))
        items.add(Item("7", "images/08buttonNormal.png", "sounds/19_31.wav", true))
        items.add(Item("8", "images/25buttonNormal.png", "sounds/10button.wav", true))
        items.add(Item("9", "images/24buttonNormal.png", "sounds/5button.wav", true))
        items.add(Item("10", "images/28buttonNormal.png", "sounds/13.wav", true))
        items.add(Item("11", "images/01buttonNormal.png", "sounds/1_1.wav", true))
        items.add(Item("12", "images/30buttonNormal.png", "sounds/30_1.wav", true))
        items.add(Item("13", "images/13buttonNormal.png", "sounds/15.wav", true))
        items.add(Item("14", "images/14buttonNormal.png", "sounds/14.wav", true))
        items.add(Item("15", "images/15buttonNormal.png", "sounds/12button.wav", true))
        items.add(Item("16", "images/17buttonNormal.png", "sounds/17.wav", true))
        items.add(Item("17", "images/18buttonNormal.png", "sounds/2button.wav", true))
        items.add(Item("18", "images/21buttonNormal.png", "sounds/19.wav", true))
        items.add(Item("19", "images/22buttonNormal.png", "sounds/22_1.wav", true))
        items.add(Item("20", "images/31buttonNormal.png", "sounds/21.wav", true))
        items.add(Item("21", "images/02buttonNormal.png", "sounds/22.wav", true))
        items.add(Item("22", "images/03buttonNormal.png", "sounds/23.wav", true))
        items.add(Item("23", "images/04buttonNormal.png", "sounds/24.wav", true))
        items.add(Item("24", "images/05buttonNormal.png", "sounds/25.wav", true))
        items.add(Item("25", "images/06buttonNormal.png", "sounds/6_1.wav", true))
        items.add(Item("26", "images/07buttonNormal.png", "sounds/7_1.wav", true))
        items.add(Item("27", "images/26buttonNormal.png", "sounds/7button.wav", true))
        items.add(Item("28", "images/28buttonNormal.png", "sounds/29.wav", true))
        items.add(Item("29", "images/32buttonNormal.png", "sounds/118.wav", true))
        items.add(Item("30", "images/11buttonNormal.png", "sounds/31.wav", true))
        items.add(Item("31", "images/12buttonNormal.png", "sounds/32.wav", true))
        items.add(Item("32", "images/09buttonNormal.png", "sounds/33.wav", true))

        return items
    }
}
