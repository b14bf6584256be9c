@file:JvmName("AppKt")

package org.torteren.cleaner.master.clean

import splitties.init.appCtx

/**
 * The cast fails if appCtx is not this App class.
 */
val app: App
    get() = appCtx as App
