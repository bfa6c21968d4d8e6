package com.pelrivel.movespuz.Model;

/**
 * Has no fields, so each "g_interstitial" entry parses to an empty instance and only the list size
 * carries data.
 */
public class G_Fullscreen { /*Single Google FullScreen data*/
}
