/*
 * A response class that carries no data and defines no methods.
 */
package com.synero.housingsecurity.response;

public class FaceRecognitionResponse {
}
