/*
 * Mutable backTotalCount, popupCount and lastTime fields, with data-class equality and copy.
 */
package com.solroto.clean.ui.main.bean

data class ExitRetainEntity(var backTotalCount: Int, var popupCount: Int, var lastTime: Long)
