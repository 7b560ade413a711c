/*
 * Mutable popupTime and popupCount pair, with data-class equals and copy over both.
 */
package com.solroto.clean.ui.main.bean

data class ExternalPopNumEntity(var popupTime: Long, var popupCount: Int)
