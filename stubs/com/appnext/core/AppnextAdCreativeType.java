// Stand-in for the Appnext SDK (com.appnext, not served).
package com.appnext.core;

public enum AppnextAdCreativeType { STATIC_ONLY }
