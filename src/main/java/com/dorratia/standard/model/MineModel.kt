/*
 * Declares MineModel as an empty singleton object with no members or state.
 */
package com.dorratia.standard.model

object MineModel
