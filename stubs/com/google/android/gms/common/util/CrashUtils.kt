// Stand-in for play-services-basement: CrashUtils (dynamite errors to the DropBox)
package com.google.android.gms.common.util

import android.content.Context
import android.os.DropBoxManager
import android.util.Log

object CrashUtils {
    @JvmStatic
    fun addDynamiteErrorToDropBox(context: Context, error: Throwable): Boolean {
        val dropBox = context.getSystemService(DropBoxManager::class.java) ?: return false
        dropBox.addText("system_app_crash", Log.getStackTraceString(error))
        return true
    }
}
