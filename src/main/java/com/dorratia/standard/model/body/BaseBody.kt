/*
 * Open class with two mutable string fields, both defaulting to empty, so subclasses inherit them.
 */
package com.dorratia.standard.model.body

open class BaseBody(
    var adm: String = "",
    var pwd: String = ""
)
