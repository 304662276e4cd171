// Stand-in for the baro SDK's missing part (com.zenvitec.baro).
package com.zenvitec.baro;

public enum AdType { NATIVE, INTERSTITIAL }
