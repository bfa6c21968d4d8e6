/*
 * Declares no fields, so Gson maps each JSON object to an empty instance.
 */
package com.pelrivel.movespuz.Model;

public class Country {
}
