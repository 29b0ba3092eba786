package com.evridor.wepod.common.util

import android.content.res.AssetManager

/**
 * Reads a text file (the mock JSON that previews parse) from the app's assets as one UTF-8 string.
 * The callers use several names for the same read; they all point at read.
 */
object AssetReader {
    fun read(assets: AssetManager, fileName: String): String =
        assets.open(fileName).bufferedReader().use { it.readText() }

    fun readAsset(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readAssetFile(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readAssetText(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readText(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readFile(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun loadJsonFromAssets(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readJsonFromAsset(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readJson(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readJsonFromAssets(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readJsonMockFile(assets: AssetManager, fileName: String): String = read(assets, fileName)
    fun readJsonDataFromAsset(assets: AssetManager, fileName: String): String = read(assets, fileName)
}
