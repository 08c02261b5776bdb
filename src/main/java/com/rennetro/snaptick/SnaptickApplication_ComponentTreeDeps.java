/*
 * Empty final class with no fields or methods, so it adds no runtime behavior.
 */
package com.rennetro.snaptick;

public final class SnaptickApplication_ComponentTreeDeps {
}
