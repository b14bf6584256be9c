/*
 * Declares an empty final class with no fields or methods.
 */
package org.torteren.cleaner.master.clean;

public final class App_ComponentTreeDeps {
}
