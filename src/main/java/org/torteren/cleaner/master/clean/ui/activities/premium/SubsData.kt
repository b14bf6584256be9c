/*
 * Sealed plan type: SubsMonth and SubsYear share ID, raw price text and valuta, differing only by
 * subtype.
 */
package org.torteren.cleaner.master.clean.ui.activities.premium

sealed class SubsData(val subsID : String, val price : String, val valuta : String) {
    class SubsMonth(subsID : String,price : String,valuta : String) : SubsData(subsID,price,valuta)
    class SubsYear(subsID : String,price : String,valuta : String) : SubsData(subsID,price,valuta)
}
