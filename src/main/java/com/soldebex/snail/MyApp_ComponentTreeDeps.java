/*
 * Declares an empty package-private class that has no fields, methods or behaviour.
 */
package com.soldebex.snail;

class MyApp_ComponentTreeDeps {
}
