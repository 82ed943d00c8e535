/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.vector.update_app.a;

public interface c_2 {
}
