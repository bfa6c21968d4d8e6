package com.pelrivel.movespuz.Model;

/**
 * Has no fields, so each "g_video" entry parses to an empty instance and only the list size
 * carries data.
 */
public class G_Video { /*Single Google Video data*/
}
