/*
 * Immutable holder of an integer icon value with title and content strings.
 */
package com.solroto.clean.model

data class DeepCleanPermissionBean(val icon: Int, val title: String, val content: String)
