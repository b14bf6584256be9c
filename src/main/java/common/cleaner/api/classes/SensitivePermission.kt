/*
 * Pairs a permission name with text that describes it.
 */
package common.cleaner.api.classes

data class SensitivePermission(val name: String, val description: String)
