/*
 * Mutable time and count pair, with data-class equality, hashing and copy.
 */
package com.solroto.clean.ui.main.bean

data class InsideAdEntity(var time: Long, var count: Int)
