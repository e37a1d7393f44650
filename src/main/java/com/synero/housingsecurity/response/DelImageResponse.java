/*
 * An empty class, with no state, accessors or other behaviour defined.
 */
package com.synero.housingsecurity.response;

public class DelImageResponse {
}
