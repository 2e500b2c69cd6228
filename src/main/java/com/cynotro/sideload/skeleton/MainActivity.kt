/*
 * Shows the app's package name and version, and checks the built-in update manifest URL on every
 * resume and whenever the check button is tapped.
 */
package com.cynotro.sideload.skeleton

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.cynotro.sideload.updater.SlotTenant
import com.cynotro.sideload.updater.Updater

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs with the tag "skeleton" before the layout is set, so it happens ahead of any view
        // setup on each creation.
        SlotTenant.ensure(this, "skeleton")
        setContentView(R.layout.activity_main)
        findViewById<TextView>(R.id.details).text =
            "$packageName\nv${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
        findViewById<Button>(R.id.check).setOnClickListener {
            Updater.checkForUpdates(this, BuildConfig.UPDATE_MANIFEST_URL)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate at first start, so this runs at launch and on each return
        // to the foreground.
        Updater.checkOnLaunch(this, BuildConfig.UPDATE_MANIFEST_URL)
    }
}
