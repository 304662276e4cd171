// Stand-in for the baro SDK's missing part (com.zenvitec.baro): the ad server client (AdLoader's stand-in asks no server).
package com.zenvitec.baro.common;

public class BaroProvider {
}
