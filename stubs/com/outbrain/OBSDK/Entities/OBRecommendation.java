// Stand-in for the Outbrain SDK (not served): the class SdkUtils checks for.
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {
}
