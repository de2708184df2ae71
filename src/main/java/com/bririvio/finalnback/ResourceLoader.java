/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.bririvio.finalnback;

public class ResourceLoader {
}
