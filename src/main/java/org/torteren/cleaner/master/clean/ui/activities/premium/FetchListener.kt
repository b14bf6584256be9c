/*
 * Callback for a subscription fetch: fetched receives the plan list, error reports failure.
 */
package org.torteren.cleaner.master.clean.ui.activities.premium

interface FetchListener {
    fun fetched(subs: List<SubsData>)
    fun error()
}
