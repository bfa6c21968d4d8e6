// Stand-in for Unity Services' error kinds.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {INIT_SANITY_CHECK_FAIL}
}
