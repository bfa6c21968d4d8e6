/*
 * Holds only a public IsAd flag, false until a caller sets it.
 */
package com.pelrivel.movespuz.Model;

public class NotificationData{
    public boolean IsAd = false;

}
