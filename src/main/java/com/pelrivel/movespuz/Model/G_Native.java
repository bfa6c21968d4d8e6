package com.pelrivel.movespuz.Model;

/**
 * Has no fields, so each "g_native" entry parses to an empty instance and only the list size
 * carries data.
 */
public class G_Native { /*Single Google Native data*/
}
