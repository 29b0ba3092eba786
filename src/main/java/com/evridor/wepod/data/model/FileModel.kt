/*
 * Holds a file's url, hash and expiration date, each nullable and mutable.
 */
package com.evridor.wepod.data.model

data class FileModel(var url: String?, var hash: String?, var expirationDate: String?)
