/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lansatro.pharos.view;

class EmptyStub {
}
