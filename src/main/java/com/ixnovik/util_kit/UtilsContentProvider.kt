/*
 * Serves no data and is used only for its onCreate side effect, which stores the Application in
 * ApplicationHolder and registers ActivityTracker.instance for activity lifecycle callbacks.
 */
package com.ixnovik.util_kit

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class UtilsContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // Store the application and start tracking activity lifecycles
        ApplicationHolder.instance = context as Application
        // This must follow the assignment because it reads ApplicationHolder.instance.
        ApplicationHolder.instance.registerActivityLifecycleCallbacks(ActivityTracker.instance)
        return true
    }

    // 以下都是override的一系列方法
    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        // Every data operation is a no-op: queries return no cursor and delete or update report
        // zero rows.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?,
    ): Int {
        return 0
    }

}
