/*
 * Fetches a JSON descriptor on a background thread and compares its versionCode with the installed
 * package's. Back on the UI thread, it offers an install dialog that opens the returned URL.
 * Manual checks also toast "up to date" or a failure, while launch checks stay silent.
 */
package com.cynotro.sideload.updater

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import org.json.JSONObject
import java.net.URL

object SlotTenant {
    /**
     * Overwrites any earlier value; apply writes asynchronously.
     */
    fun ensure(activity: Activity, slot: String) =
        activity.getSharedPreferences("sideload", Activity.MODE_PRIVATE).edit().putString("slot", slot).apply()
}

object Updater {
    fun checkOnLaunch(activity: Activity, url: String) = check(activity, url, false)

    fun checkForUpdates(activity: Activity, url: String) = check(activity, url, true)

    private fun check(activity: Activity, url: String, manual: Boolean) = Thread {
        val result = runCatching {
            // The system property "updater.url", when set, replaces the given URL.
            val json = JSONObject(URL(System.getProperty("updater.url", url)).readText())
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            // Remote 12 against installed 11 yields the URL; any exception, such as a missing key,
            // yields a failed result.
            if (json.getInt("versionCode") > info.versionCode) json.getString("url") else null
        }
        // Dialogs and toasts must be shown on the UI thread.
        activity.runOnUiThread {
            val apk = result.getOrNull()
            if (apk != null) AlertDialog.Builder(activity).setMessage("Update available")
                .setPositiveButton("Install") { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(apk)))
                }.show()
            else if (manual) Toast.makeText(activity,
                if (result.isSuccess) "Up to date" else "Update check failed", Toast.LENGTH_SHORT).show()
        }
    }.start()
}
