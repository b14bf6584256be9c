/*
 * Shows one app's sensitive permissions, its counts of normal and sensitive permissions, and a
 * shortcut to the system settings page for that app. The package name arrives as an intent extra
 * written by start and read lazily, so start is the entry point callers should use. Permission
 * data comes from AppsMaster and is paired with two string-array resources to build the list rows.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.SensitivePermission
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityAppPermsInfoBinding
import org.torteren.cleaner.master.clean.ui.adapter.AppSensPermAdapter

@AndroidEntryPoint
class AppPermissionsInfoActivity : Hilt_AppPermissionsInfoActivity() {

    private val binding by lazy { ActivityAppPermsInfoBinding.inflate(layoutInflater) }

    @Inject
    lateinit var appsMaster: AppsMaster

    private val adapter = AppSensPermAdapter()
    /**
     * Read on first use. The non-null assertion throws if the activity was launched without this
     * extra.
     */
    private val appPackage: String by lazy {
        intent.getStringExtra(EXTRA_PACKAGE_NAME)!!
    }

    companion object {

        private const val EXTRA_PACKAGE_NAME: String = "package_name"

        fun start(context: Context, packageName: String) {
            val intent = Intent(context, AppPermissionsInfoActivity::class.java).apply {
                putExtra(EXTRA_PACKAGE_NAME, packageName)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up closes the screen directly.
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.sensPermRecycler.adapter = adapter

        // These arrays are read in parallel: the description for the name at index i sits at index
        // i of the second array.
        val sensitivePermissionNames = resources.getStringArray(R.array.sensitive_permissions)
        val sensitiveDescriptions = resources.getStringArray(
            R.array.sensitive_permission_descriptions
        )
        // When no info is returned for the package, the header and list keep their layout
        // defaults.
        appsMaster.getAppPermissionInfo(appPackage)?.let { appPermInfo ->
            val allPermissions = appsMaster.retrievePermissions(this@AppPermissionsInfoActivity, appPackage)
            val sensitivePermissions = appPermInfo.permissions
            val sensPermSize = sensitivePermissions.size.toString()

            binding.appIconImg.setImageDrawable(appPermInfo.icon)
            binding.appName.text = appPermInfo.name
            binding.permissions.text = resources.getString(R.string.num_sensitive_permissions, sensPermSize)

            // Normal permissions are the requested permissions that are not in the sensitive list.
            // For example, 12 in total with 3 sensitive gives 9.
            binding.normPermSize.text =
                allPermissions.count { !sensitivePermissions.contains(it) }
                    .toString()
            binding.sensPermSize.text = sensPermSize


            // Every sensitive permission must appear in the names array, because its index there
            // selects the description.
            val data = sensitivePermissions.map { permission ->
                val index = sensitivePermissionNames.indexOf(permission)
                // The label is the last dotted segment with underscores turned into spaces. For
                // example, android.permission.READ_CONTACTS becomes READ CONTACTS.
                SensitivePermission(
                    permission.substringAfterLast('.').replace('_', ' '),
                    sensitiveDescriptions[index],
                )
            }
            adapter.setData(data)
        }

        binding.detail.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The package URI makes the settings screen open on this app's details page rather
                // than a general list.
                data = Uri.fromParts("package", appPackage, null)
            }
            startActivity(intent)
        }

    }

}
